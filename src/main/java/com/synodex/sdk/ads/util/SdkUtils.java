/*
 * Static helpers for display size, manifest meta-data, system properties, network state, asset
 * text and tolerant parsing of strings and org.json values, with no shared state. Each lookup
 * turns a failure into a default (0, "", null or false) rather than throwing. isNullOrEmpty and
 * getMetaData normalise text through trimToEmpty, and getStrFromAssets reads through streamRead.
 */
package com.synodex.sdk.ads.util;

import android.content.Context;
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
import java.util.List;

import org.json.JSONObject;

public class SdkUtils {

	  /**
	   * Adds 0.5 before truncating, which rounds to the nearest integer: 11 dp at density 1.5 is
	   * 16.5, which becomes 17 px.
	   */
	  public static int dip2px(Context context, float dpValue)
	    {
	        float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (dpValue * scale + 0.5f);
	    }
	  
	    //获得屏幕高度dpi
	    public static int getScreenHeightDpi(final Context context) {
	    	  // Height in dp is truncated: 1920 px at density 3.0 gives 640.
	    	  DisplayMetrics dm = context.getResources().getDisplayMetrics();
	        return (int) (dm.heightPixels / dm.density);
	    }
	    
	    //安全获取json对象
	    public static Object getObjectSafe(JSONObject jo, String objStr) {
	    	try {
	        	// A null object or a missing key gives null instead of an exception.
	        	if (jo != null && jo.has(objStr))
	        		return jo.get(objStr);
			} catch (Exception e) {}
	    	return null;
	    }
	    
	    public static boolean isNullOrEmpty(String v)
	    {
	        // trimToEmpty never returns null, so null, "null" and blank strings all end up empty
	        // here.
	        v = SdkUtils.trimToEmpty(v);
	        return v == null || "".equals(v.trim());
	    }
	    
	    //获取应用的meta-data值
	    public static String getMetaData(Context context, String name) {
		    String result = "";
		    try {
		        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		        if (metaData != null) {
		        	// The stored value's type picks the form: text is trimmed, a Boolean becomes
		        	// "1" or "0", and an Integer becomes its decimal digits. Other types or an
		        	// absent key keep "".
		        	Object obj = metaData.get(name);
		        	if (obj instanceof String) {
		        		result = SdkUtils.trimToEmpty(metaData.getString(name));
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
	    
	    public static String getProp(String params) {
	    	 Process process = null;
	    	 String value = null;
	    	 InputStreamReader ir = null;
	    	    try {
	    	     // The property name is appended to the getprop command. Only the first output
	    	     // line is kept, and null comes back if the command fails or prints nothing.
	    	     process = Runtime.getRuntime().exec("getprop " + params);
	    	     ir = new InputStreamReader(process.getInputStream());
	    	     BufferedReader input = new BufferedReader(ir);
	    	     value = input.readLine();
	    	    } catch (IOException ex) {
	    	    	 ex.printStackTrace();
	    	    }finally {
	    	    	// The reader is closed and the process destroyed, and failures while closing are ignored.
	    	    	if (ir != null) {
						try {
							ir.close();
						} catch (Exception e2) {}
					}
					if (process != null) {
						process.destroy();
					}
	    		}
	    	    return value;
	    }
	    
	    public static int getIntSafe(String v)
	    {
	        try
	        {
	            // Null, non-numeric or out-of-range text gives 0, the same as a real zero.
	            return v == null ? 0 : Integer.parseInt(v);
	        } catch (Exception e)
	        {
	        }
	        return 0;
	    }
	    
	    public static String getStrSafe(JSONObject jo, String name) {
			try {
				// A null object, an absent key or a failed conversion gives null.
				if(jo != null && jo.has(name))
					return jo.getString(name);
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
	    
	    public static boolean isNetworkConn(Context context) {
			try {
				// Any exception, including a missing connectivity service, is reported as no
				// connection.
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
				return (activeNetInfo != null && activeNetInfo.isAvailable());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

	    /**
	     * Maps null and the literal text "null" to "", so the result needs no null check; other
	     * strings are trimmed of surrounding whitespace.
	     */
	    public static String trimToEmpty(String s)
	    {
	        if (s == null || "null".equals(s))
	            return "";
	        return s.trim();
	    }
	    
	    public final static int[] listIntToArray(List<Integer> list) {
			// Elements are unboxed, so a null element throws.
			int[] array = new int[list.size()];
			int size = list.size();
			for (int i = 0; i < size; i++)
				array[i] = list.get(i);
			return array;
		}
	    
	    public static int[] arrayCopy(int[] data) {
	        // Always returns a new array: zero length for null or empty input, otherwise a copy
	        // independent of the caller's array.
	        if (data == null || data.length == 0)
	        	return new int[0];

	        int[] arrCopy = new int[data.length];
	        System.arraycopy(data, 0, arrCopy, 0, data.length);
	        return arrCopy;
	    }
	    
	    public static String getStrFromAssets(Context context, String fileName, String charSet) {
			try {
				AssetManager am = context.getResources().getAssets();
				// try-with-resources closes the asset stream. Any failure, such as a missing file
				// or an unsupported charset name, returns null.
				try (InputStream in = am.open(fileName)) {
					return streamRead(in, charSet);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	    
	    /**
	     * Decodes in 1024-char chunks until read returns -1, and leaves closing the stream to the
	     * caller.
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
	    
	    public static int getIntSafe(JSONObject jo, String name) {
			try {
				// Gives 0 for a missing key, a null object or any value getInt rejects.
				if(jo != null && jo.has(name))
					return jo.getInt(name);
			} catch (Exception e) {}
			return 0;
		}
	    
	    public static String getApplicationName(Context context) {
			// Returns the manifest label as text, resolved through the package manager.
			return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
			}
}
