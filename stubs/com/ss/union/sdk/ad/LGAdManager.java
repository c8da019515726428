// Plain stand-in for Pangle's LG SDK class LGAdManager (not the real SDK). A reward video load answers on the main
// thread: a blank code id fails with onError, otherwise the ad is handed over.
package com.ss.union.sdk.ad;

import android.os.Handler;
import android.os.Looper;

import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

public class LGAdManager {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(LGRewardVideoAd ad);

        void onError(int code, String message);
    }

    public void loadRewardVideoAd(final LGRewardVideoAdDTO dto, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (dto.codeID == null || dto.codeID.trim().isEmpty()) {
                    listener.onError(-1, "code id is empty");
                    return;
                }
                listener.onRewardVideoAdLoad(new LGRewardVideoAd(dto.rewardAmount, dto.rewardName));
            }
        });
    }
}
