package com.pribenia.FishingMaster;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pribenia.FishingMaster";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hykb";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.7";
  public static final String TeaAppId = "0";
  public static final boolean isUseTeaSDK = false;
  public static final String assetsConfigName = "FZCBb7NqeUnkBaahU3MDtw==";
  public static final String TTAppId = "YOUR_TT_APP_ID";
  public static final String params = "{\"isShowReview\":0,\"reviewUrl\":\"\",\"isUseUmeng\":1,\"umengAppkey\":\"YOUR_UMENG_APPKEY\",\"umengChannel\":\"Android\",\"isUseGameAnalytics\":0,\"gameAnalyticsGamekey\":\"\",\"gameAnalyticsSecretkey\":\"\",\"isVerifySign\":0,\"isCommonLog\":0}";
}
