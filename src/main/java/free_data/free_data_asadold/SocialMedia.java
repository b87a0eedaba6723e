/*
 * Runs the second selection screen, reached from MbGB with "genderid" in its Intent. Four skin
 * buttons form a single-choice group that records 1 to 4 in skinID, hides the warning and starts
 * the Next-button blink. Next shows the warning while skinID is 0. Otherwise it opens
 * GBOfferasadold with the gender id passed through unchanged and the chosen skin id.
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

public class SocialMedia extends AppCompatActivity {

    ImageButton btnNext;
    TextView txtWarning;
    /**
     * 0 means no skin chosen. Buttons skin1 to skin4 store 1 to 4 respectively, and Next sends the
     * value as "skinid".
     */
    int skinID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_media);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageButton btnBackPress = findViewById(R.id.btnback);
        btnNext = findViewById(R.id.btnnext);
        ImageButton skin1 = findViewById(R.id.skin1);
        ImageButton skin2 = findViewById(R.id.skin2);
        ImageButton skin3 = findViewById(R.id.skin3);
        ImageButton skin4 = findViewById(R.id.skin4);
        txtWarning = findViewById(R.id.txtwarning);
        Intent intent = getIntent();
        // Defaults to 0 if the extra is missing. The Next listener captures this local and
        // forwards it as "genderid".
        int gendernumID = intent.getIntExtra("genderid", 0);

        btnBackPress.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        }));

        // Each of the four handlers sets its own button to the "_p" drawable and the other three
        // to their plain drawables. This keeps exactly one highlighted button after any tap.
        skin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                skin1.setBackgroundResource(R.drawable.full_white_p);
                skin2.setBackgroundResource(R.drawable.medium_white);
                skin3.setBackgroundResource(R.drawable.light_brown);
                skin4.setBackgroundResource(R.drawable.brown);
                txtWarning.setVisibility(View.INVISIBLE);
                skinID = 1;

                manageBlinkEffect();
            }
        });
        skin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                skin2.setBackgroundResource(R.drawable.medium_white_p);
                skin1.setBackgroundResource(R.drawable.full_white);
                skin3.setBackgroundResource(R.drawable.light_brown);
                skin4.setBackgroundResource(R.drawable.brown);
                txtWarning.setVisibility(View.INVISIBLE);
                skinID = 2;

                manageBlinkEffect();
            }
        });
        skin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                skin3.setBackgroundResource(R.drawable.light_brown_p);
                skin2.setBackgroundResource(R.drawable.medium_white);
                skin1.setBackgroundResource(R.drawable.full_white);
                skin4.setBackgroundResource(R.drawable.brown);
                txtWarning.setVisibility(View.INVISIBLE);
                skinID = 3;

                manageBlinkEffect();
            }
        });
        skin4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                skin4.setBackgroundResource(R.drawable.brown_p);
                skin2.setBackgroundResource(R.drawable.medium_white);
                skin3.setBackgroundResource(R.drawable.light_brown);
                skin1.setBackgroundResource(R.drawable.full_white);
                txtWarning.setVisibility(View.INVISIBLE);
                skinID = 4;

                manageBlinkEffect();
            }
        });

        // Example: skin3 was tapped and genderid 2 arrived. GBOfferasadold then starts with
        // genderid 2 and skinid 3. Without any skin tap, only the warning is shown.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skinID == 0) {

                    txtWarning.setVisibility(View.VISIBLE);
                } else {
                    // This local intent shadows the one from getIntent() in onCreate.
                    Intent intent = new Intent(SocialMedia.this, GBOfferasadold.class);
                    intent.putExtra("genderid", gendernumID);
                    intent.putExtra("skinid", skinID);
                    startActivity(intent);
                }
            }

        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Same pulse as the other selection screens: a white to red to white background on btnNext
     * over 1500 ms, blended per channel by ArgbEvaluator and reversed forever.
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
