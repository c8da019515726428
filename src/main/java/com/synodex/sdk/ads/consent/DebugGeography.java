package com.synodex.sdk.ads.consent;

//设置测试地域
public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED(0), //未启用
    DEBUG_GEOGRAPHY_EEA(1), //欧盟经济区（EEA）
    DEBUG_GEOGRAPHY_NOT_EEA(2);

    private final int value;

    /**
     * The int code is fixed per constant rather than taken from ordinal(), so reordering the
     * constants does not change a code.
     */
    private DebugGeography(int value) {
        this.value = value;
    }

    /**
     * Returns the value of the geography constant.
     */
    public Integer getCode() {
        return value;
    }
}
