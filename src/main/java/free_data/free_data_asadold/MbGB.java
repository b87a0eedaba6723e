/*
 * Runs the first selection screen: the user picks male or female, and Next moves on to SocialMedia
 * with that choice as "genderid". An interstitial ad starts loading in onCreate. When Next is
 * pressed with a gender chosen, the ad is shown if it has loaded, and closing it leads on to
 * SocialMedia. If it has not loaded, SocialMedia starts at once.
 */
package free_data.free_data_asadold;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MbGB extends AppCompatActivity {

    /**
     * Created and loaded in onCreate so the ad has the time the user spends choosing to finish
     * loading before Next is pressed.
     */
    private InterstitialAd mInterstitialAd;


    ImageButton btnNext;
    private AdView adView;
    private FrameLayout adContainerView;

    Toolbar toolbar;
    RelativeLayout toolrellay;
    View borderup;
    ProgressBar progBar;
    TextView tv_loading;
    TextView tv_adtext;
    LinearLayout lay1;
    TextView txtWarning;

    FrameLayout banner;

    /**
     * 0 means no gender chosen yet, 1 is male and 2 is female. The Next handler reads it, and both
     * navigation paths send it as "genderid".
     */
    int genderID = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_or_gb);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        mInterstitialAd = new InterstitialAd(this);


        // The ad unit id comes from the string resource intersone and must be set before loadAd is
        // called.
        mInterstitialAd.setAdUnitId(getString(R.string.intersone));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        toolrellay = findViewById(R.id.toolrellay);
        progBar = findViewById(R.id.progBar);
        tv_loading = findViewById(R.id.tv_loading);
        toolbar = findViewById(R.id.toolbar);
        lay1 = findViewById(R.id.lay1);

        ImageButton btnBackPress = findViewById(R.id.btnback);
        btnNext = findViewById(R.id.btnnext);

        btnBackPress.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        }));


        ImageButton btnMale = findViewById(R.id.btnmale);
        ImageButton btnFemale = findViewById(R.id.btnfemale);
        txtWarning = findViewById(R.id.txtwarning);
        // The two handlers mirror each other: each gives its own button the "_p" drawable and
        // resets the other, hides the warning, stores its code and starts the blink on Next.
        btnMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnMale.setBackgroundResource(R.drawable.male_p);
                btnFemale.setBackgroundResource(R.drawable.female);
                txtWarning.setVisibility(View.INVISIBLE);
                genderID = 1;

                manageBlinkEffect();
            }
        });
        btnFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnMale.setBackgroundResource(R.drawable.male);
                btnFemale.setBackgroundResource(R.drawable.female_p);

                txtWarning.setVisibility(View.INVISIBLE);
                genderID = 2;

                manageBlinkEffect();
            }
        });


        // Like the later steps, Next shows the warning and stays here until a gender is chosen.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (genderID == 0) {
                    txtWarning.setVisibility(View.VISIBLE);
                } else {
                    showInterstitialOrContinue();
                }


            }
        });

    }

    /**
     * Chooses between two routes to SocialMedia. A loaded ad is shown and the move to SocialMedia
     * happens in onAdClosed. Otherwise SocialMedia starts right away. In both routes the listener
     * is registered on every Next press.
     */
    private void showInterstitialOrContinue() {


        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            Intent intent = new Intent(MbGB.this, SocialMedia.class);
            intent.putExtra("genderid", genderID);
            startActivity(intent);
        }
        // The same intent as the direct route. genderID is read when the ad closes, so it carries
        // whatever the field holds at that moment.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                //on after ad done
                Intent intent = new Intent(MbGB.this, SocialMedia.class);
                intent.putExtra("genderid", genderID);
                startActivity(intent);


            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Animates btnNext's background between white and red over 1500 ms. ArgbEvaluator blends the
     * colour channels separately, and the reverse, infinite repeat makes the button pulse
     * continuously.
     */
    private void manageBlinkEffect() {
        ObjectAnimator anim = ObjectAnimator.ofInt(btnNext, "backgroundColor", Color.WHITE, Color.RED, Color.WHITE);
        anim.setDuration(1500);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

}
