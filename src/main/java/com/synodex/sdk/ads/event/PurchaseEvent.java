/*
 * Serializable record of a purchase event (type, price, product name, success flag) that toJson
 * turns into a flat JSON object with one key per field.
 */
package com.synodex.sdk.ads.event;

import java.io.Serializable;

import org.json.JSONObject;

/*
触发事件埋点
 */
public class PurchaseEvent implements Serializable {

    public int eventType;//事件类型
    public double buyMoney; //消耗价格
    public String buyProductName; //商品名称
    public int buySuccess; //购买状态

    /**
     * A null buyProductName leaves its key out of the result.
     */
    public JSONObject toJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();

            ret.put("eventType", eventType);

            ret.put("buyMoney", buyMoney);
            ret.put("buyProductName", buyProductName);
            ret.put("buySuccess", buySuccess);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
