/*
 * Logs which part of the Facebook native interstitial was pressed, telling the call-to-action
 * button and the media view apart from other components by view id.
 */
package com.synodex.sdk.ads;

import android.view.MotionEvent;
import android.view.View;

import com.synodex.a.R;

class NativeInterstitialTouchListener implements View.OnTouchListener {

    final FacebookAdManager holder;

    NativeInterstitialTouchListener(FacebookAdManager holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (MotionEvent.ACTION_DOWN == motionEvent.getAction()) {
            int id = view.getId();
            if (id == R.id.native_ad_call_to_action) {
                Logger.log(this, "Call to action button clicked");
            } else if (id == R.id.native_ad_media) {
                Logger.log(this, "Main image clicked");
            } else {
                Logger.log(this, "Other ad component clicked");
            }
        }
        // Returning false leaves the touch unconsumed, so the views' own click handling still
        // runs.
        return false;
    }
}
