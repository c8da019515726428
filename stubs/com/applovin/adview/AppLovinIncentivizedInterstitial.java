// Plain stand-in for AppLovin's SDK class AppLovinIncentivizedInterstitial (not the real SDK).
// preload answers adReceived on the main thread; show fires, on the main thread: displayed,
// playback began, reward verified, playback ended (fully watched), then hidden.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    final Context context;
    AppLovinAd ad;

    AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new AppLovinAd() {
            };
            listener.adReceived(ad);
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** An ad is shown once; a new one must be preloaded for the next show. */
    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        final AppLovinAd shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            displayListener.adDisplayed(shown);
            videoListener.videoPlaybackBegan(shown);
            // The SDK's response map carries reward keys such as currency and amount; here it is
            // always empty.
            rewardListener.userRewardVerified(shown, new HashMap<String, String>());
            // The share viewed is in percent.
            videoListener.videoPlaybackEnded(shown, 100.0, true);
            displayListener.adHidden(shown);
        });
    }

    public void destroy() {
        ad = null;
    }
}
