package com.synodex.sdk.ads;

import android.app.Activity;

/**
 * Singleton holding the activity and callback; the lifecycle hooks below do nothing.
 */
public class AdCallbackManager {
    static  AdCallbackManager instance;
    Activity activity;
    FYAdSDK.AdEventListener callback;
    boolean isLoading = false;
    boolean isShowing = false;
    boolean isLoaded = false;

    public static synchronized AdCallbackManager getInstance(){
        if( instance==null){
            instance = new AdCallbackManager();
        }
        return instance;
    }

    public void setup(Activity activity, FYAdSDK.AdEventListener callback){
        // This writes through the static instance, so it assumes setup is called on the object
        // returned by getInstance.
        instance.activity = activity;
        this.callback = callback;
    }

    public void onLoaded(int adType){
    }

    public void onLoadFailed(int adType,String errorCode){
    }

    public void show(){
    }

    public void onShown(int adType){
    }

    public void onShowFailed(int adType,String errorCode){
    }

    public void dismiss(){
    }

    public void onDismissed(int adType){
    }
}
