/*
 * Clears the owner's attached flag, then detaches the Facebook native banner container from its
 * parent and takes the ad view out of the container.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class NativeBannerRemoveTask implements Runnable {
    final FacebookAdManager owner;
    NativeBannerRemoveTask(FacebookAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        try {
            // The attached flag is cleared before detaching, so it is false even if the removal
            // throws.
            owner.nativeBannerAttached =false;
            ViewGroup parentViewGroup = (ViewGroup) owner.nativeBannerContainer.getParent();
            // When the container has no parent, the ad view is left inside it and nothing is
            // logged.
            if(parentViewGroup!=null) {
                Logger.log(this,"FB  remove fb native banner");
                parentViewGroup.removeView(owner.nativeBannerContainer);
                owner.nativeBannerContainer.removeView(owner.nativeBannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
