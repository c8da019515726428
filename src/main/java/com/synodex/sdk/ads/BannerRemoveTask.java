/*
 * Detaches the Facebook banner container from whatever parent holds it. If it has no parent
 * nothing happens, and any exception is printed instead of thrown.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class BannerRemoveTask implements Runnable{
    final FacebookAdManager owner;
    BannerRemoveTask(FacebookAdManager owner){
        this.owner=owner;
    }
    @Override
    public void run() {
        try {
            ViewGroup parentViewGroup = (ViewGroup) owner.bannerContainer.getParent();
            if(parentViewGroup!=null)
                parentViewGroup.removeView(owner.bannerContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
