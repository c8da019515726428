package com.synodex.sdk.ads.util;

import android.util.Base64;

/**
 * Standard-alphabet Base64 for the stored config and the server protocol, handed on to the platform's Base64.
 */
public class Base64Codec {
	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}

	public static String encode(byte[] data) {
		// DEFAULT breaks lines every 76 characters and ends the output with a newline.
		return Base64.encodeToString(data, Base64.DEFAULT);
	}
}
