/*
 * Removes the SDK's placeholder view from its parent when run; a missing view or a missing parent
 * is skipped.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class DetachViewTask implements Runnable {

  final FYAdSDK sdk;

  DetachViewTask(FYAdSDK s) {
    sdk = s;
  }

  @Override
  public void run() {
    // Exceptions are printed rather than thrown out of run.
    try {
      // detach the placeholder view.
      if (sdk.placeholderView != null) {
        ViewGroup vp = (ViewGroup) sdk.placeholderView.getParent();
        if (vp != null)
          vp.removeView(sdk.placeholderView);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
