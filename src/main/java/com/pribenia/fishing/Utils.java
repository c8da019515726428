/*
 * Stateless static helpers for the app: display unit conversion, time strings, manifest meta-data
 * and version lookups, asset text reading, tolerant parsing of strings and org.json values, system
 * property reads and a network check. Failures become a default (0, "", null or false) rather than
 * an exception, so callers must check for that default. getStrFromAssets reads through streamRead,
 * and isNullOrEmpty and getMetaData normalise text through V.
 */
package com.pribenia.fishing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

//工具类
public class Utils{
    /**
     * Width in dp is physical pixels divided by density and then truncated: 1080 px at density 3.0
     * gives 360.
     */
    public static int getScreenWidthDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.widthPixels / dm.density);
    }
    //获得屏幕高度dpi
    public static int getScreenHeightDpi(final Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.heightPixels / dm.density);
    }
    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest integer: 10 dp at
     * density 2.75 is 27.5, plus 0.5 gives 28 px.
     */
    public static int dip2px(Context context, float dpValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * This is the inverse of dip2px with the same rounding: 100 px at density 3.0 is 33.33, plus
     * 0.5 gives 33 dp.
     */
    public static int px2dip(Context context, float pxValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * Only the first vararg is used as the pattern; with none, the default pattern applies.
     */
    public static String getTimeUTCStr(String... dateFormat) {
        try {
            String fmt = "yyyy-MM-dd HH:mm:ss";
            if (dateFormat.length > 0)
                fmt = dateFormat[0];
            SimpleDateFormat formatter = new SimpleDateFormat(fmt);
            Calendar calendar = Calendar.getInstance();
            // Shifts local time back by the zone and daylight offsets, so a formatter using the
            // default time zone prints UTC: at UTC+8 the offset is 28,800,000 ms, so local 16:00
            // prints as 08:00.
            calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
            return formatter.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the pattern is invalid or formatting fails, so callers get null instead of
        // text.
        return null;
    }

    public static String getDateTimeStr(String... dateFormat) {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        if (dateFormat.length > 0)
            fmt = dateFormat[0];
        // Unlike getTimeUTCStr, this prints local time; the English locale keeps month and day
        // names the same on every device.
        DateFormat formatter = new SimpleDateFormat(fmt, Locale.ENGLISH);
        return formatter.format(new Date());
    }
    public static String getMetaData(Context context, String name) {
        String result = "";
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object obj = metaData.get(name);
                // A String value is trimmed and "null" becomes empty, a Boolean becomes "1" or
                // "0", and an Integer becomes decimal text. Any other type, or a missing key,
                // keeps the "" default.
                if (obj instanceof String) {
                    result = V(metaData.getString(name));
                }
                else if (obj instanceof Boolean) {
                    result = ((Boolean)obj) ? "1":"0";
                }
                else if (obj instanceof Integer) {
                    result = String.valueOf(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static boolean isNullOrEmpty(String v) {
        // After V, null, the text "null" and whitespace-only strings all count as empty.
        v = V(v);
        return v == null || "".equals(v.trim());
    }

    /**
     * Callers never get null back: null and the literal "null" give "", and any other string is
     * trimmed.
     */
    public static String V(String s) {
        if (s == null || "null".equals(s))
            return "";
        return s.trim();
    }
    public static int getIntSafe(String v) {
        try {
            // Null, non-numeric text such as "12a", and values beyond the int range all give 0,
            // which cannot be told apart from a real zero.
            return v == null ? 0 : Integer.parseInt(v);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Elements are unboxed one at a time, so the list must not contain null.
     */
    public final static int[] listIntToArray(List<Integer> list) {
        int[] array = new int[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++)
            array[i] = list.get(i);
        return array;
    }

    public static int[] arrayCopy(int[] data) {
        // Null or empty input gives a new zero-length array, never null; any other input gives an
        // independent copy.
        if (data == null || data.length == 0)
            return new int[0];

        int[] arrCopy = new int[data.length];
        System.arraycopy(data, 0, arrCopy, 0, data.length);
        return arrCopy;
    }
    public static String getStrFromAssets(Context context, String fileName, String charSet) {
        try {
            AssetManager am = context.getResources().getAssets();
            // try-with-resources closes the asset stream even when reading fails. A missing asset
            // or an unknown charset ends in the catch and returns null.
            try (InputStream in = am.open(fileName)) {
                return streamRead(in, charSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Reads decoded characters in 1024-char chunks until read returns -1. It does not close the
     * stream; that stays the caller's job.
     */
    public static String streamRead(InputStream inStream, String charSet) throws Exception {
        StringBuffer result = new StringBuffer();
        Reader in = new InputStreamReader(inStream, charSet);
        final char[] cbuf = new char[1024];
        int size = 0;
        while ((size = in.read(cbuf)) != -1) {
            result.append(cbuf, 0, size);
        }
        return result.toString();
    }
    /**
     * A null object, a missing key or a value getInt cannot convert all give 0.
     */
    public static int getIntSafe(JSONObject jo, String name) {
        try {
            if(jo != null && jo.has(name))
                return jo.getInt(name);
        } catch (Exception e) {}
        return 0;
    }

    public static String getStrSafe(JSONObject jo, String name) {
        try {
            if(jo != null && jo.has(name))
                return jo.getString(name);
        } catch (Exception e) {}
        return null;
    }
    //安全获取json对象
    public static Object getObjectSafe(JSONObject jo, String objStr) {
        try {
            if (jo != null && jo.has(objStr))
                return jo.get(objStr);
        } catch (Exception e) {}
        return null;
    }
    //安全获取json对象
    public static JSONObject getJSONObjectSafe(JSONObject jo, String objStr) {
        try {
            if (jo != null && jo.has(objStr))
                return jo.getJSONObject(objStr);
        } catch (Exception e) {}
        return null;
    }
    //安全获取json对象
    public static JSONArray getJSONArraySafe(JSONObject jo, String objStr) {
        try {
            if (jo != null && jo.has(objStr))
                return jo.getJSONArray(objStr);
        } catch (Exception e) {}
        return null;
    }
    public static String getProp(String params) {
        Process process = null;
        String value = null;
        InputStreamReader ir = null;
        try {
            // Runs the getprop shell command with the property name appended and keeps only the
            // first line of output; readLine gives null when there is none.
            process = Runtime.getRuntime().exec("getprop " + params);
            ir = new InputStreamReader(process.getInputStream());
            BufferedReader input = new BufferedReader(ir);
            value = input.readLine();
        } catch (IOException ex) {
            ex.printStackTrace();
        }finally {
            if (ir != null) {
                try {
                    ir.close();
                } catch (Exception e2) {}
            }
        }
        return value;
    }
    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
    /**
     * Any failure while looking up the connectivity service is reported as no network.
     */
    public static boolean isNetworkConn(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            return (activeNetInfo != null && activeNetInfo.isAvailable());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前应用的版本号
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
