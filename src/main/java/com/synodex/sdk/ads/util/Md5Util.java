/*
 * Returns the lowercase hex MD5 digest of the string's UTF-8 bytes, or null if hashing fails.
 */
package com.synodex.sdk.ads.util;

import java.security.MessageDigest;

public class Md5Util {
	public final static String md5(String s) {
		try {
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(s.getBytes("utf-8"));
			byte[] data = mdInst.digest();

			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < data.length; i++) {
				// Java bytes are signed, so adding 256 maps -1 to 255. The leading "0" pads values
				// under 16 to two digits, which makes the 16-byte digest exactly 32 characters.
				int r = data[i];
				if (r < 0) {
					r = r + 256;
				}
				if (r < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(r));
			}

			return sb.toString().toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
