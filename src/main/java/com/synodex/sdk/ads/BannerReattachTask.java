/*
 * Moves the owner's Facebook banner container to the top of the activity's content and marks the
 * Facebook banner as the shown banner platform.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class BannerReattachTask implements Runnable {
    final FacebookAdManager owner;
    BannerReattachTask(FacebookAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // A view can have only one parent, so it is detached first; otherwise addContentView would
        // throw.
        ViewGroup parentViewGroup = (ViewGroup) owner.bannerContainer.getParent();
        if(parentViewGroup!=null)
            parentViewGroup.removeView(owner.bannerContainer);

        FYAdSDK.getInstance().getActivity().addContentView(owner.bannerContainer, owner.bannerLayoutParams);
        FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.FBADS_BANNER.getValue());
    }
}
