/*
 * Inflates activity_main and makes each tap on its button start ScanActivity. The intent is built
 * from the application context but started by this activity, and this screen is never finished, so
 * it stays under the check.
 */
package com.torririx.cameraendoscope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, opened by the splash and by the check's OK button; its button opens the
 * compatibility check.
 */
public class MainActivity extends AppCompatActivity {
    Button Scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Looked up after setContentView, because before the layout is set findViewById finds no
        // button and the listener call would throw.
        Scan = findViewById(R.id.button);

        Scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ScanActivity.class));
            }
        });
    }
}
