/*
 * Runs the third selection screen, reached from SocialMedia with gender and skin ids in its
 * Intent. Five image buttons act as one single-choice group: each handler repaints all five, hides
 * the warning, records a code in frontbackId and starts the Next-button blink. Next refuses to
 * leave while frontbackId is still 0. Once a choice exists, Next forwards the two received ids
 * plus frontbackId to UpperLowerActivity.
 */
package free_data.free_data_asadold;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class GBOfferasadold extends AppCompatActivity {

    /**
     * Holds the choice code shared by the button handlers and the Next handler: 0 means nothing
     * picked yet, front and fifteen store 1, and back, twenty and twentyfive store 2.
     */
    int frontbackId = 0;
    TextView txtWarning;
    /**
     * Kept as a field, unlike the other buttons, because manageBlinkEffect animates it outside
     * onCreate.
     */
    private ImageButton btnNext;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.gb_offer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageButton btnBackPress = findViewById(R.id.btnback);
        btnNext = findViewById(R.id.btnnext);

        txtWarning=findViewById(R.id.txtwarning);
        Intent intent = getIntent();

        //here we are getting Gender ID and Skin ID from Intent
        int gendernumID = intent.getIntExtra("genderid",0);
        // Both reads fall back to 0 when the extra is absent. The Next listener captures these
        // effectively final locals and forwards them unchanged.
        int skinnumID = intent.getIntExtra("skinid",0);

        btnBackPress.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        }));


        ImageButton btnfront = findViewById(R.id.btnfront);
        ImageButton btnbacks = findViewById(R.id.btnbacks);


        ImageButton btnTwenty = findViewById(R.id.btntwenty);
        ImageButton btnfifteen = findViewById(R.id.btnfifteen);
        ImageButton btnTwentyFive =findViewById(R.id.btntwentyfive);


        // Every handler resets all five backgrounds, not just the tapped one, so only one button
        // ever shows its "_p" drawable after a tap. Hiding txtWarning clears a warning left by an
        // earlier Next press.
        btnfront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnfront.setBackgroundResource(R.drawable.front_body_p);
                btnbacks.setBackgroundResource(R.drawable.back_body);

                btnfifteen.setBackgroundResource(R.drawable.fifteen);
                btnTwenty.setBackgroundResource(R.drawable.twenty);
                btnTwentyFive.setBackgroundResource(R.drawable.twentyfive);
                txtWarning.setVisibility(View.INVISIBLE);
                frontbackId=1;

                manageBlinkEffect();
            }
        });
        btnbacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnfront.setBackgroundResource(R.drawable.front_body);
                btnbacks.setBackgroundResource(R.drawable.back_body_p);

                btnfifteen.setBackgroundResource(R.drawable.fifteen);
                btnTwenty.setBackgroundResource(R.drawable.twenty);
                btnTwentyFive.setBackgroundResource(R.drawable.twentyfive);
                txtWarning.setVisibility(View.INVISIBLE);

                frontbackId=2;
                manageBlinkEffect();
            }
        });
        // Fifteen stores 1 like front, while twenty and twentyfive store 2 like back. The next
        // screen therefore receives only 1 or 2 and cannot tell which of these three buttons was
        // tapped.
        btnfifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnfront.setBackgroundResource(R.drawable.front_body);
                btnbacks.setBackgroundResource(R.drawable.back_body);

                btnfifteen.setBackgroundResource(R.drawable.fifteen_p);
                btnTwenty.setBackgroundResource(R.drawable.twenty);
                btnTwentyFive.setBackgroundResource(R.drawable.twentyfive);
                txtWarning.setVisibility(View.INVISIBLE);

                frontbackId=1;


                manageBlinkEffect();
            }
        });
        btnTwenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnfront.setBackgroundResource(R.drawable.front_body);
                btnbacks.setBackgroundResource(R.drawable.back_body);

                btnfifteen.setBackgroundResource(R.drawable.fifteen);
                btnTwenty.setBackgroundResource(R.drawable.twenty_p);
                btnTwentyFive.setBackgroundResource(R.drawable.twentyfive);
                txtWarning.setVisibility(View.INVISIBLE);

                frontbackId=2;

                manageBlinkEffect();
            }
        });
        btnTwentyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnfront.setBackgroundResource(R.drawable.front_body);
                btnbacks.setBackgroundResource(R.drawable.back_body);

                btnfifteen.setBackgroundResource(R.drawable.fifteen);
                btnTwenty.setBackgroundResource(R.drawable.twenty);
                btnTwentyFive.setBackgroundResource(R.drawable.twentyfive_p);
                txtWarning.setVisibility(View.INVISIBLE);

                frontbackId=2;

                manageBlinkEffect();
            }
        });

        // Example: the user taps twenty, then Next, so frontbackId is 2. UpperLowerActivity starts
        // with genderid and skinid as received, plus frontbackid 2. If nothing was tapped,
        // frontbackId is still 0, only the warning appears and the screen stays.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frontbackId == 0){
                    txtWarning.setVisibility(View.VISIBLE);
                }else {

                    // This local intent shadows the one read in onCreate. The extras come from the
                    // captured locals, not from getIntent() again.
                    Intent intent = new Intent(GBOfferasadold.this, UpperLowerActivity.class);
                    intent.putExtra("genderid", gendernumID);
                    intent.putExtra("skinid",skinnumID);
                    intent.putExtra("frontbackid",frontbackId);
                    startActivity(intent);
                }
            }

        });

    }



        /**
         * Only delegates to the default behaviour, which the back image button also relies on to
         * close this screen.
         */
        @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Cycles btnNext's background from white to red to white over 1500 ms to draw attention to
     * Next after a selection. Each call creates and starts a new animator.
     */
    private void manageBlinkEffect() {
        ObjectAnimator anim = ObjectAnimator.ofInt(btnNext, "backgroundColor", Color.WHITE, Color.RED, Color.WHITE);
        anim.setDuration(1500);
        // ofInt alone would interpolate the packed colour integers as plain numbers. ArgbEvaluator
        // blends each alpha, red, green and blue channel separately, so the steps between white
        // and red stay real colours.
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        // With REVERSE and INFINITE the animation plays forward, then backward, and repeats until
        // the view or activity goes away.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

}
