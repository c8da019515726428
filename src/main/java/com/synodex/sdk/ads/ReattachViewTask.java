/*
 * Moves the placeholder view onto the activity content with the SDK's saved layout params, first
 * detaching it from any current parent so it is never added twice.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class ReattachViewTask implements Runnable {

  final FYAdSDK sdk;

  ReattachViewTask(FYAdSDK s) {
    sdk = s;
  }

  @Override
  public void run() {
    try {
      ViewGroup vp = (ViewGroup)sdk.placeholderView.getParent();
      if (vp != null)
        vp.removeView(sdk.placeholderView);
      FYAdSDK.activity.addContentView(sdk.placeholderView, sdk.layoutParams);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
