/*
 * Runs the form screen opened after GBOfferasadold, with a number field and a network-name field.
 * Tapping tv_request runs validate. Only when both fields are non-empty does openLastScreen start
 * LastActivityasadold. validate marks each empty field with an error message on the field itself.
 */
package free_data.free_data_asadold;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;

public class UpperLowerActivity extends AppCompatActivity {

    /**
     * Public fields bound in onCreate. validate reads them, so it must not be called before
     * setContentView and findViewById have run.
     */
    public EditText et_number, et_net_name;

    TextView tv_request;
    private FrameLayout adContainerView;


    ProgressBar progbar;
    RelativeLayout lay1;
    TextView txtWarning;

    ProgressBar progBar;
    TextView tv_loading;

    int genderID = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upper_lower);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progbar = findViewById(R.id.progbar);

        txtWarning = findViewById(R.id.txtwarning);
        Intent intent = getIntent();
        intent.getIntExtra("genderid", 0);
        intent.getIntExtra("skinid", 0);



        et_number = findViewById(R.id.et_number);
        et_net_name = findViewById(R.id.et_net_name);

        et_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        et_net_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        tv_request = findViewById(R.id.tv_request);
        tv_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when validate returns true. A failed check leaves the
                // user here, with the error markers showing on the empty fields.
                if (validate()) {

                    openLastScreen();


                }

            }
        });


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Checks both fields every time instead of stopping at the first empty one, so both errors can
     * appear together. Example: an empty number and a name of "x" mark only et_number and return
     * false. Only emptiness is checked, so a single space counts as filled.
     */
    public boolean validate() {
        boolean valid = true;
        String phone = et_number.getText().toString();
        String name = et_net_name.getText().toString();
        if (phone.isEmpty()) {
            et_number.setError("The Number Cannot be Empty");
            valid = false;
        } else {

            // Clearing with null removes an error left by an earlier failed attempt once the field
            // is filled.
            et_number.setError(null);
        }
        if (name.isEmpty()) {
            et_net_name.setError("The Network Name Cannot be Empty");
            valid = false;
        } else {
            et_net_name.setError(null);

        }
        return valid;
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Determine the width of a banner ad.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Starts the final screen with a bare Intent. No extras from this screen or the earlier ones
     * are passed along.
     */
    private void openLastScreen() {

        startActivity(new Intent(UpperLowerActivity.this, LastActivityasadold.class));

    }


}
