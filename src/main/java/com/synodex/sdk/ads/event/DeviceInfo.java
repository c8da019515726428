/*
 * Gathers device, locale, screen, app and advertising identifiers into a lazily created shared
 * singleton. toJson serializes them into one JSON object for event reporting, together with values
 * set from outside such as game id, session and country. collectDeviceInfo reads everything
 * through the Activity held by FYAdSDK, so that SDK must already hold an Activity. getInstance
 * must have been called first, because collection writes into the static instance rather than into
 * this. toJson can be called at any time; fields not yet collected or set are left out or sent at
 * their defaults.
 */
package com.synodex.sdk.ads.event;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.os.ConfigurationCompat;
import android.support.v4.os.LocaleListCompat;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.util.PrefsUtil;
import com.synodex.sdk.ads.util.SdkUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Shared singleton created by getInstance; collectDeviceInfo fills this object, whichever
     * DeviceInfo it is invoked on.
     */
    static DeviceInfo instance;

    private String brand;
    private String model;
    private String language;
    private String localCountryCode;
    private String systemVersion;
    private String cpuABI;
    private String densityDpi;
    private String displayScreenWidth;
    private String displayScreenHeight;
    private String fingerprint;
    private String manufacturer;
    private String buildType;
    private String buildId;
    private String androidId;
    private String googleAId;

    private String packageName;
    private String versionName;
    private String signature;
    private int clientType = 0;
    /**
     * Boxed so toJson can tell an unset interval (null, key omitted) from a real one.
     */
    private Long timeInterval;

    private int gameId;
    private String countryCode;
    private String country;
    private String sessionId;
    private String fromSource = "";  //来源渠道
    private String serial;
    //false–表示SDK正式渠道上报 true-代表测试广告标记
    private boolean debug = false; //是否是测试广告标记 false–表示SDK正式渠道上报 true-代表测试广告标记
    /**
     * Reported by every toJson as sdkVersionName; static, so shared by all instances.
     */
    private static String sdkVersionName = "2.0.0_1.0.5";

    private String timeZone;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPackageName() {
        return packageName;
    }


    public String getSdkVersionName() {
        return sdkVersionName;
    }

    /**
     * Hashes only the first signing certificate with md5Hex into a 32-character lowercase hex
     * string; returns an empty string when the package cannot be found.
     */
    public String getSignature() {
        try {
           PackageInfo info = FYAdSDK.getInstance().getActivity().getPackageManager()
                    .getPackageInfo(FYAdSDK.getInstance().getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            return md5Hex(info.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Each group of reads sits in its own try, so one failure, such as a missing window service,
     * only leaves that group's fields null while the later groups still run.
     */
    public void collectDeviceInfo() {
        try {
            instance.brand = Build.BRAND;
            instance.model = Build.MODEL;

            instance.debug = FYAdSDK.getInstance().isTest();

            //LocaleListCompat
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleListCompat list = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // The first locale in the list, the user's primary one, is taken.
                if (list.size() > 0) {
                    instance.language = list.get(0).getLanguage();
                    instance.localCountryCode = list.get(0).getCountry();
                }
            } else {
                Locale loc = Locale.getDefault();
                instance.language = loc.getLanguage();
                instance.localCountryCode =  loc.getCountry();
            }

            instance.systemVersion = Build.VERSION.RELEASE;
            instance.cpuABI = Build.CPU_ABI;
            instance.fingerprint = Build.FINGERPRINT;
            instance.manufacturer = Build.MANUFACTURER;
            instance.buildId = Build.ID;
            instance.buildType = Build.TYPE;

            instance.androidId = Settings.System.getString(FYAdSDK.getInstance().getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                // SERIAL is read by reflection; any failure is logged and serial stays null.
                instance.serial = Build.class.getField("SERIAL").get(null).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Activity mActivity = FYAdSDK.getInstance().getActivity();
                WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                instance.densityDpi = String.valueOf(displayMetrics.densityDpi);
                instance.displayScreenWidth = String.valueOf(displayMetrics.widthPixels);
                instance.displayScreenHeight = String.valueOf(displayMetrics.heightPixels);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                instance.packageName = FYAdSDK.getInstance().getActivity().getPackageName();
                PackageInfo info = FYAdSDK.getInstance().getActivity().getPackageManager().getPackageInfo(FYAdSDK.getInstance().getActivity().getPackageName(), 0);
                instance.versionName = info.versionName;
                // Runs only after the package lookup succeeds, so a failed lookup skips
                // versionName and signature together.
                instance.signature = getSignature();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The advertising id lookup blocks, and the library rejects calls made on the main
                // thread; if it throws, the fromSource read below is skipped too, since both share
                // this try.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(FYAdSDK.getInstance().getActivity());
                if (adInfo != null) {
                    instance.googleAId = adInfo.getId();
                }

                instance.fromSource = SdkUtils.trimToEmpty(PrefsUtil.getStringPref(FYAdSDK.getInstance().getActivity(), "game_info", "track_info"));
            }catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first calls create just one instance.
     */
    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public void setTimeInterval(Long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * org.json drops a key whose value is put as null, so uncollected string fields do not appear
     * at all. Build.TYPE goes out under adPlatform and Build.ID under id. clientTs is the time of
     * this call, not of collection, and timeInterval is added only when set.
     */
    public JSONObject toJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();

            ret.put("serial", serial);

            ret.put("brand", brand);
            ret.put("model", model);

            ret.put("language", language); //Locale
            ret.put("localCountryCode", localCountryCode); //Locale
            ret.put("systemVersion", systemVersion);
            ret.put("cpuABI", cpuABI);

            ret.put("densityDpi", densityDpi);
            ret.put("displayScreenWidth", displayScreenWidth);
            ret.put("displayScreenHeight", displayScreenHeight);

            ret.put("fingerprint", fingerprint);
            ret.put("manufacturer", manufacturer);

            ret.put("adPlatform", buildType);
            ret.put("id", buildId);
            ret.put("androidId", androidId);
            ret.put("googleAId", googleAId);

            ret.put("packageName", packageName);
            ret.put("versionName", versionName);
            ret.put("signature", signature);
            ret.put("sdkVersionName", sdkVersionName);
            ret.put("clientType", clientType);
            ret.put("sessionId", sessionId);

            ret.put("gameId", gameId);
            ret.put("countryCode", countryCode);
            ret.put("country", country);

            //external information
            ret.put("fromSource", fromSource);

            ret.put("clientTs", System.currentTimeMillis());
            ret.put("timeZone", timeZone);
            if (timeInterval != null ) {
                ret.put("timeInterval", timeInterval.longValue());
            }
            ret.put("debug", debug);
        } catch (Exception e) {
           e.printStackTrace();
        }
        return ret;
    }

    /**
     * Masks each digest byte to 0..255 and left-pads single hex digits: byte 10 gives a, padded to
     * 0a, and byte -1 gives ff. A 16-byte MD5 digest thus yields 32 characters. If MD5 is
     * unavailable, the result is an empty string.
     */
    public static String md5Hex(byte[] bytes) {
        StringBuffer sbu = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(bytes);
            byte[] bs = md.digest();
            for (int i = 0; i < bs.length; i++) {
                if (Integer.toHexString(0xFF & bs[i]).length() == 1) {
                    sbu.append("0").append(Integer.toHexString(0xFF & bs[i]));
                } else {
                    sbu.append(Integer.toHexString(0xFF & bs[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sbu.toString();
    }
}
