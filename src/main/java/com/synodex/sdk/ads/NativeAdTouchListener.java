/*
 * Logs which part of the native ad view a finger first touched, telling apart the call-to-action
 * button, the icon and anything else.
 */
package com.synodex.sdk.ads;

import android.view.MotionEvent;
import android.view.View;

import com.synodex.a.R;

//原生广告视图触摸监听，用于检查点击的button
class NativeAdTouchListener implements View.OnTouchListener {
    final NativeBannerShowTask owner;
    NativeAdTouchListener(NativeBannerShowTask owner){
        this.owner=owner;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN is inspected, so each touch is logged once. Returning false leaves the
        // view's own touch and click handling to run.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int viewID = view.getId();

            // Check which ad component was touched.
            if (viewID == R.id.native_ad_call_to_action) {
                Logger.log(this,"FB Call to action button clicked");

            } else if (viewID == R.id.native_icon_view) {
                Logger.log(this,"FB Main image clicked");

            } else {
                Logger.log(this,"FB Other ad component clicked");

            }
        }
        // The touch event is not consumed.
        return false;
    }
}
