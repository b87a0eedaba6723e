/*
 * Drives the app's screens under Robolectric, opening each one either through the launcher Intent
 * or directly with an Intent, then taps views and checks drawable backgrounds, the visibility of
 * the warning text and the extras handed to the next screen. The helpers share one pattern: open
 * creates the activity, tap clicks and then drains the main looper, and started pops the next
 * started Intent and checks its target class. The extras genderid, skinid and frontbackid are
 * followed along MbGB, SocialMedia, GBOfferasadold, UpperLowerActivity and LastActivityasadold.
 */
package free_data.free_data_asadold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each screen of the flow, opened as the app opens it: from the launcher or by an Intent. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /**
     * The Robolectric application, used for resources, drawables and the package manager in every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass overwrites any component already on the Intent, so both the launcher Intent and
        // a bare new Intent() open the requested class; setup() carries the activity through
        // creation to a resumed state.
        return Robolectric.buildActivity(screen, intent.setClass(context, screen)).setup().get();
    }

    private MbGB launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher entry is not MbGB.
        assertEquals(MbGB.class.getName(), launch.getComponent().getClassName());
        return open(MbGB.class, launch);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper, such as a dialog's dismiss
        // callback, before the test asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Intent that the screen started last, checked to open the given screen. */
    private static Intent started(Activity activity, Class<?> screen) {
        // Robolectric removes the Intent from its queue as it returns it, so a later assertNull on
        // getNextStartedActivity means no new screen was started since this check.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertBackground(int drawable, Activity activity, int id) {
        // Constant states are compared because getDrawable returns a fresh Drawable each call; the
        // shared state shows which resource is set as the background.
        assertSame(context.getDrawable(drawable).getConstantState(),
                activity.findViewById(id).getBackground().getConstantState());
    }

    private static void assertToolbarIsActionBar(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        // Matching titles show that the toolbar was installed as the support action bar.
        assertEquals(activity.getTitle(), toolbar.getTitle());
    }

    private static int warning(Activity activity) {
        return activity.findViewById(R.id.txtwarning).getVisibility();
    }

    @Test
    public void launcherOpensMbGBWithItsToolbar() {
        assertToolbarIsActionBar(launch());
    }

    @Test
    public void genderIsMarkedAndPassedOnOnlyOnceTheAdIsClosed() {
        MbGB gender = launch();
        // The warning is made visible first, so the INVISIBLE check below proves that picking a
        // gender hides it.
        gender.findViewById(R.id.txtwarning).setVisibility(View.VISIBLE);
        tap(gender, R.id.btnfemale);
        tap(gender, R.id.btnmale);
        assertBackground(R.drawable.male_p, gender, R.id.btnmale);
        assertBackground(R.drawable.female, gender, R.id.btnfemale);
        assertEquals(View.INVISIBLE, warning(gender));
        tap(gender, R.id.btnfemale);
        assertBackground(R.drawable.male, gender, R.id.btnmale);
        assertBackground(R.drawable.female_p, gender, R.id.btnfemale);

        tap(gender, R.id.btnnext);
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad dialog is showing, nothing has started; SocialMedia starts only after the
        // dismiss callback runs.
        assertNull(shadowOf(gender).getNextStartedActivity());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Female was tapped last and is passed on as 2.
        assertEquals(2, started(gender, SocialMedia.class).getIntExtra("genderid", 0));

        tap(gender, R.id.btnnext);
        // A second press raises no new dialog, because show() does nothing once loaded is false,
        // yet SocialMedia still starts right away with the same gender.
        assertSame(ad, ShadowAlertDialog.getLatestDialog());
        assertEquals(2, started(gender, SocialMedia.class).getIntExtra("genderid", 0));
    }

    @Test
    public void skinIsNeededAndPassedOnWithTheGender() {
        SocialMedia skin = open(SocialMedia.class, new Intent().putExtra("genderid", 2));
        tap(skin, R.id.btnnext);
        assertEquals(View.VISIBLE, warning(skin));
        // With no skin picked, pressing next shows the warning and starts nothing.
        assertNull(shadowOf(skin).getNextStartedActivity());

        int[] buttons = {R.id.skin1, R.id.skin2, R.id.skin3, R.id.skin4};
        int[] picked = {R.drawable.full_white_p, R.drawable.medium_white_p, R.drawable.light_brown_p,
                R.drawable.brown_p};
        // Each pass taps one skin and then next; skinid is the button's position plus one, so
        // skin3 gives 3.
        for (int i = 0; i < buttons.length; i++) {
            tap(skin, buttons[i]);
            assertBackground(picked[i], skin, buttons[i]);
            tap(skin, R.id.btnnext);
            Intent offer = started(skin, GBOfferasadold.class);
            assertEquals(2, offer.getIntExtra("genderid", 0));
            assertEquals(i + 1, offer.getIntExtra("skinid", 0));
        }
    }

    @Test
    public void offerIsNeededAndGivesFrontOrBack() {
        GBOfferasadold offer = open(GBOfferasadold.class,
                new Intent().putExtra("genderid", 1).putExtra("skinid", 4));
        tap(offer, R.id.btnnext);
        assertEquals(View.VISIBLE, warning(offer));
        assertNull(shadowOf(offer).getNextStartedActivity());

        int[] buttons = {R.id.btnfront, R.id.btnfifteen, R.id.btnbacks, R.id.btntwenty, R.id.btntwentyfive};
        int[] picked = {R.drawable.front_body_p, R.drawable.fifteen_p, R.drawable.back_body_p,
                R.drawable.twenty_p, R.drawable.twentyfive_p};
        // Front and fifteen give frontbackid 1; back, twenty and twentyfive give 2.
        int[] frontback = {1, 1, 2, 2, 2};
        for (int i = 0; i < buttons.length; i++) {
            tap(offer, buttons[i]);
            assertBackground(picked[i], offer, buttons[i]);
            assertEquals(View.INVISIBLE, warning(offer));
            tap(offer, R.id.btnnext);
            Intent request = started(offer, UpperLowerActivity.class);
            assertEquals(1, request.getIntExtra("genderid", 0));
            assertEquals(4, request.getIntExtra("skinid", 0));
            assertEquals(frontback[i], request.getIntExtra("frontbackid", 0));
        }
    }

    @Test
    public void requestNeedsBothFieldsThenOpensTheLastScreen() {
        UpperLowerActivity request = open(UpperLowerActivity.class, new Intent());
        EditText number = request.findViewById(R.id.et_number);
        EditText netName = request.findViewById(R.id.et_net_name);
        tap(request, R.id.tv_request);
        // With both fields empty, each one gets its own error and no screen opens.
        assertNotNull(number.getError());
        assertNotNull(netName.getError());
        assertNull(shadowOf(request).getNextStartedActivity());

        // Once both fields hold text the errors are cleared and the last screen starts.
        number.setText("03001234567");
        netName.setText("Net");
        tap(request, R.id.tv_request);
        assertNull(number.getError());
        assertNull(netName.getError());
        started(request, LastActivityasadold.class);
    }

    @Test
    public void backClosesEachScreen() {
        Activity[] screens = {launch(), open(SocialMedia.class, new Intent()),
                open(GBOfferasadold.class, new Intent())};
        for (Activity screen : screens) {
            // The back button finishes the screen it is on.
            tap(screen, R.id.btnback);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void lastScreenOpensWithItsToolbar() {
        assertToolbarIsActionBar(open(LastActivityasadold.class, new Intent()));
    }
}
