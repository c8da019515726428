/*
 * Holds ad counters for one platform, ad type and place (requests, no-fill, fills, shows,
 * completed shows, clicks and two kinds of disables) as public mutable fields, and turns them into
 * a flat JSON object with one key per field.
 */
package com.synodex.sdk.ads.event;

import org.json.JSONObject;

/*
广告统计
 */
public class AdStatistics {

    public int adPlatform;
    public int adType;
    /**
     * Starts at -1, which toJson writes unchanged when no place has been set.
     */
    public int adPlace = -1;

    public int request;
    public int noAd;
    public int fill;
    public int show;//广告展示
    public int showOver;//广告展示完成，一般用于激励视频
    public int click;
    public int timeoutDisable; //超时重试,禁用广告的次数
    public int maxReqDisable; //最大请求,禁用广告的次数
    public int index;

    /**
     * ret is assigned before any put, so a throwing put returns a partly filled object rather than
     * null.
     */
    public JSONObject toJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();
            ret.put("adPlatform", adPlatform);
            ret.put("adType", adType);
            ret.put("adPlace", adPlace);

            ret.put("request", request);
            ret.put("noAd", noAd);
            ret.put("fill", fill);
            ret.put("show", show);
            ret.put("showOver", showOver);
            ret.put("click", click);
            ret.put("index", index);
            ret.put("timeoutDisable", timeoutDisable);
            ret.put("maxReqDisable", maxReqDisable);
         } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
