// Plain stand-in for Pangle's LG SDK class LGRewardVideoAdDTO (not the real SDK): the reward video request.
package com.ss.union.sdk.ad.dto;

import android.content.Context;

public class LGRewardVideoAdDTO {
    public Context context;
    public String codeID;
    public String userID;
    public LGBaseConfigAdDTO.ExpectedImageSize expectedImageSize;
    public String rewardName;
    public int rewardAmount;
    public int videoPlayOrientation;
}
