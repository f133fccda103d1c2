// Stand-in for the AppLovin ad SDK: there is no ad network here.
package com.applovin.adview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/** Shows the placeholder ad as a plain dialog; closing it counts as a video watched to the end. */
public class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoListener = listener;
    }

    public void showAndRender(final AppLovinAd ad) {
        // In this stub, a text dialog with one Close button stands in for the SDK's full-screen
        // ad, and no ad content is rendered.
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        videoListener.videoPlaybackEnded(ad, 100, true);
                        displayListener.adHidden(ad);
                    }
                })
                .show();
        displayListener.adDisplayed(ad);
        videoListener.videoPlaybackBegan(ad);
    }
}
