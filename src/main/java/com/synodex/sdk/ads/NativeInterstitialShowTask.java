/*
 * Puts the AdMob native interstitial on screen. It inflates the layout, wires the close button,
 * fills the view from the owner's loaded nativeAd, places it in the owner's container, and adds
 * that container to the activity if it is not already there. It then logs every view under the
 * window and under the container. Finally it drops the owner's nativeAd, so each loaded ad is
 * shown only once.
 */
package com.synodex.sdk.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.synodex.a.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

//显示原生插屏
class NativeInterstitialShowTask implements Runnable {
    final AdMobAdManager owner;
    NativeInterstitialShowTask(AdMobAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) FYAdSDK.getInstance().getActivity().getLayoutInflater().inflate(R.layout.admob_native_insterstitial, null);
        Button ic =adView.findViewById(R.id.native_interstitial_close_btn);
        ic.setOnClickListener(new NativeAdClickListener(this));

        // Needs the owner's nativeAd set by the loaded listener; after this task it stays null
        // until the next load.
        owner.populateUnifiedNativeAdView(owner.nativeAd,adView);

        owner.nativeInterstitialContainer.removeAllViews();
        owner.nativeInterstitialContainer.addView(adView);

        // Looking the container up by its id tells whether it is already in the activity, so a
        // repeat show does not add it twice.
        ViewGroup viewGroup = FYAdSDK.getInstance().getActivity().findViewById(owner.nativeInterstitialContainer.getId());
        if(viewGroup==null)
            FYAdSDK.getInstance().getActivity().addContentView(owner.nativeInterstitialContainer,owner.nativeContainerParams);

        View allView = FYAdSDK.getInstance().getActivity().getWindow().getDecorView();
        List<View> hideList = FYAdSDK.getInstance().getChildViews(allView);
        for( View v: hideList){
            Logger.log(this,"allview "+v.getId()+" "+v.toString());
        }

        List<View> adList = FYAdSDK.getInstance().getChildViews(owner.nativeInterstitialContainer);
        for( View v: adList){
            Logger.log(this,"nativeInterstitial views "+v.getId()+" "+v.toString());
        }

        owner. nativeAd = null;
    }
}
