/*
 * Sends requests to the SDK's server over HttpURLConnection. requestConfig posts to the
 * setServerUrl override if one is set, and otherwise to the built-in address decrypted with
 * DesCipher. It then parses the reply as JSON. postRequest encrypts and gzips the body, and undoes
 * both layers on the reply. getRequest does a plain GET and stores the gap between the local clock
 * and the server's Date header in timeOffset, which LogReporter reads after the country lookup.
 */
package com.synodex.sdk.ads.util;

import android.app.Activity;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.Logger;
import com.gameanalytics.sdk.GameAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ConfigClient {
	/**
	 * Held in encrypted form; requestConfig decrypts it on each call unless an override is set.
	 */
	private static String serverUrl = "KiXq7WqN3TJyo/GaF60wyb8Jpr2oXzeO9MfjGOCjTHGYJe6hO8hPhw==";
	
	static boolean testMode = false;	

	static Long timeOffset;

	static String serverUrlSetting;

	/**
	 * When set, the POSTs and the country lookup go to this address in place of the built-in ones,
	 * whatever the test mode; null restores the built-in addresses.
	 */
	public static void setServerUrl(String url) {
		serverUrlSetting = url;
	}

	public static void init(Activity activity) {
		// 启用测试模式
		setTestMode(FYAdSDK.getInstance().isTest());
	}

	/**
	 * Only switches test mode on: passing false leaves any earlier test flag and address in place.
	 */
	public static void setTestMode(boolean isTest) {
		if (isTest) {
			testMode = true;
			serverUrl = "KiXq7WqN3TI+LVF+cv+ZzphoCeWogKPCM4Tootw7N00r39sivX8DMEsHZC5AEMW3";
		}
	}

	public static JSONObject requestConfig(String config) {
		JSONObject serverResp = null;
		String respStr = null;

		try {
			// The 2000 ms timeout applies separately to connecting and to reading.
			respStr = postRequest(serverUrlSetting != null ? serverUrlSetting : DesCipher.decrypt(serverUrl), config, "utf-8", 2000);
			if (!SdkUtils.isNullOrEmpty(respStr)) {
				serverResp = new JSONObject(respStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// serverResp stays null when the post fails or when the reply does not parse as JSON;
		// callers treat null as a failed request.
		if (serverResp == null) {
			Logger.log("adsdk", "request error req " + config + " resp " + respStr);
		}

		return serverResp;
	}

	public static String postRequest(String strUrl, String requestStr, String encoding, int timeout) {
		
		String responseStr = null;
		try {
			URL url = new URL(strUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();

			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setReadTimeout(timeout);
			connection.setConnectTimeout(timeout);
			connection.setAllowUserInteraction(false);
		 
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + encoding);

			// Layer order matters: the body is encrypted (flag "2") and then gzipped (flag "1"),
			// and the reply is un-gzipped before it is decrypted, which mirrors this order.
			requestStr = TextCodec.encryptIfNeeded(requestStr, "2");

			OutputStream ot = connection.getOutputStream();
		 
			TextCodec.writeText(ot, requestStr, "1");

			responseStr = TextCodec.readText(connection.getInputStream(), "1");

			responseStr = TextCodec.decryptIfNeeded(responseStr, "2");
			
		} catch (Exception e) {
			// A failed post is also reported as a GameAnalytics design event that carries the
			// exception message.
			GameAnalytics.addDesignEventWithEventId("ad_get_config_error:"+e.getMessage());
			e.printStackTrace();
			responseStr = null;
		}

		return responseStr;
	}

	public static String getRequest(String strUrl, String encoding, int timeout) {
		String responseStr = null;
		try {
			URL url = new URL(strUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();

			connection.setDoInput(true); // Allow inputs
			connection.setDoOutput(false); // No request body
			connection.setReadTimeout(timeout);
			connection.setConnectTimeout(timeout);
			connection.setAllowUserInteraction(false);
			
			connection.setUseCaches(false);
			connection.setRequestMethod("GET");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + encoding);
			responseStr = readStream(connection.getInputStream(), "utf-8");
			
			long webTime =  connection.getDate();
			long local = System.currentTimeMillis();
			// Local time is cut to whole seconds to match the Date header's precision. For
			// example, a local time of 1234567 ms becomes 1234000, and the offset is that value
			// minus the server time, so a positive value means the device clock is ahead.
			local = local - local%1000;
			timeOffset = local-  webTime;
			

		} catch (Exception e) {
			Logger.log("adsdk", "getLocation " + e.getMessage());
		}
		return responseStr;
	}

	public static Long getTimeOffset() {
		return timeOffset;
	}

	/**
	 * Reads until read returns a value of 0 or less, then decodes with the given encoding (utf-8
	 * when none is given). The input stream is closed in finally; if decoding fails, the method
	 * returns null.
	 */
	public static String readStream(InputStream is, String encoding) throws Exception {
		if (null == encoding || "".equals(encoding)) {
			encoding = "utf-8";
		}

		ByteArrayOutputStream out = null;
		String responseStr = null;
		try {
			out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = is.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			out.flush();

			responseStr = out.toString(encoding);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			is.close();
			try {
				if (null != out) {
					out.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return responseStr;
	}
}
