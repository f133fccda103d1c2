/*
 * Shows whether the device declares the external-camera feature, as an image and a message, and
 * offers two buttons: one moves on to MainActivity, the other opens this app's store listing.
 */
package com.torririx.cameraendoscope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ScanActivity extends AppCompatActivity {
    ImageView Im;
    TextView Tv;
    Button Ok, Rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        Im = findViewById(R.id.imageView);
        Tv = findViewById(R.id.textView);
        Ok = findViewById(R.id.button2);
        Rate = findViewById(R.id.button3);
        // Must come after the findViewById calls, because the check writes into Im and Tv.
        CheckExternalCameraSupport();

        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // Finishing takes this screen off the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });

        Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String package_name = getPackageName();
                try{
                    // The market: scheme needs an installed app that handles it; without one,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +  package_name )));
                }catch (ActivityNotFoundException ex){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" +  package_name )));
                }

            }
        });
    }

    public void CheckExternalCameraSupport(){
        // The boolean from hasSystemFeature is turned into its text form for the two checks below.
        String TestSupported = String.valueOf(getPackageManager().hasSystemFeature("android.hardware.camera.external"));
        if (TestSupported  == "false"){
            Im.setImageResource(R.drawable.no);
            Tv.setText(R.string.not_compatible_nfc);
        }
        if (TestSupported  == "true"){
            Im.setImageResource(R.drawable.yes);
            Tv.setText(R.string.compatible_nfc);
        }
    }

}
