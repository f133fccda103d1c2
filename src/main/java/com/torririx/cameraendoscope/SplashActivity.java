/*
 * Runs a splash screen: it starts the AppLovin SDK, requests an interstitial ad, animates the logo
 * and, 4000 ms later, either shows the ad or goes straight to MainActivity. The load callback
 * stores the ad in loadedAd, which the timer task reads; closing the ad or reaching the end of its
 * video both lead to startMainActivity.
 */
package com.torririx.cameraendoscope;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {
    private ImageView logo;
    private Timer waitTimer;
    AppLovinInterstitialAdDialog interstitialAd;
    AppLovinAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppLovinSdk.initializeSdk( getApplicationContext () );

        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // The ad loads asynchronously: a load that fails leaves loadedAd null, and one that
        // finishes after the timer has run is never shown.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {

            }

            @Override
            public void adHidden(AppLovinAd ad) {
                startMainActivity();
            }
        });
        interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd ad) {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                startMainActivity();
            }
        });

        logo = findViewById(R.id.logo_splash);
        logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash));
        waitTimer = new Timer();
        // Timer runs its task on its own background thread, so the view and activity work is
        // posted back with runOnUiThread; the task runs once, 4000 ms after onCreate.
        waitTimer.schedule(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With no ad received by now, the app moves on at once instead of waiting
                        // longer.
                        if(loadedAd != null){
                            interstitialAd.showAndRender(loadedAd);
                        }else {
                            startMainActivity();
                        }
                    }
                });
            }
        }, 4000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending task from showing an ad or starting MainActivity after this
        // activity is gone.
        waitTimer.cancel();
    }
    private void startMainActivity() {
        // A video ad that plays to the end and is then closed calls this twice; open MainActivity once.
        if(isFinishing()){
            return;
        }
        // finish() makes isFinishing() return true, which the guard above relies on to ignore
        // repeat calls.
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
