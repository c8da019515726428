/*
 * Holds a MoPub manager that is one shared object, created lazily by getInstance. init stores the
 * activity and the event listener on it. The load, show, hide and reset methods have empty bodies,
 * so calling them changes no state and sends no event to the listener or to the statistics log.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

public class MoPubManager {
    static  MoPubManager instance;
    Activity activity;
    FYAdSDK.AdEventListener callback;
    boolean isLoading = false;
    boolean isShowing = false;
    boolean isLoaded = false;

    /**
     * Synchronized, so concurrent first calls still produce one shared object.
     */
    public static synchronized MoPubManager getInstance(){
        if( instance==null){
            instance = new MoPubManager();
        }
        return instance;
    }

    public void init(Activity activity, FYAdSDK.AdEventListener callback){
        // This writes through the static instance, so it assumes init is called on the object
        // returned by getInstance.
        instance.activity = activity;
        this.callback = callback;
    }

    public void loadInterstitial(int index){
    }

    public void loadRewardVideo(int index,String adId){
    }

    public void reset(){
    }

    public void loadBanner(int index){
    }

    public void showRewardVideo(int index,String adId){
    }

    public void hideBanner(){
    }

    public void showBanner(int index){
    }
}
