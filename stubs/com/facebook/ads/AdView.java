// Plain stand-in for Facebook Audience Network's SDK class AdView (not the real SDK): a plain view.
// A load answers on the main thread; an empty or blank placement id fails with AdError.NO_FILL.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    final String placementId;
    AdListener listener;
    boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onError(this, AdError.NO_FILL);
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdInvalidated() {
        // True only after destroy; the SDK also reports an expired ad as invalidated.
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
