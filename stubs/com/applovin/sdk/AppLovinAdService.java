// Stand-in for the AppLovin ad SDK: there is no ad network here.
package com.applovin.sdk;

public class AppLovinAdService {
    /** Hands the listener a plain placeholder ad at once. */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Never fails, unlike the real service, which fetches over the network and can call
        // failedToReceiveAd.
        listener.adReceived(new AppLovinAd() {
        });
    }
}
