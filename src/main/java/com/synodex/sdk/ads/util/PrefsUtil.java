/*
 * Reads and writes single long and string values in private SharedPreferences files named by the
 * caller; missing keys read as 0 and "".
 */
package com.synodex.sdk.ads.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsUtil {
	public static long getLongPref(Context context, String file, String name) {

		SharedPreferences userData = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return userData.getLong(name, 0l);
	}
	
	public static String getStringPref(Context context, String file, String name) {

		SharedPreferences userData = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return userData.getString(name, "");
	}

	public static void putLongPref(Context context, String file, String name, long val) {
		SharedPreferences userData = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = userData.edit();
		editor.putLong(name, val);
		// commit writes synchronously, so the caller blocks until the value is saved.
		editor.commit();
	}
	
	public static void putStringPref(Context context, String file, String name, String val) {
		// Null or empty values are skipped, so this method cannot clear a stored string; the old
		// value stays.
		if (!TextUtils.isEmpty(val)) {
			SharedPreferences userData = context.getSharedPreferences(file, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = userData.edit();
			editor.putString(name, val);
			editor.commit();
		}
	}
}
