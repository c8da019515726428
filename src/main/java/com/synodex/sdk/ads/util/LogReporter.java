/*
 * Schedules server reporting and holds the queue of logs waiting to upload. scheduleTasks starts
 * the init request and the heartbeat every minute on FYAdSDK's scheduler. It also starts the
 * ad-log uploader, which first runs after 2 s and then repeats 1.5 s after each run. queueAdLog
 * and queueEventLog wrap their data with a requestId and device info, then push "0$body" onto
 * pendingLogs for AdLogUploadTask to drain. refreshCountry fills DeviceInfo's country and clock
 * offset from a GET.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.event.DeviceInfo;
import com.synodex.sdk.ads.event.PurchaseEvent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LogReporter {
	/**
	 * The requestId values let the server tell request kinds apart: 1 init, 3 ad log, 4 heartbeat,
	 * 5 event.
	 */
	static int initRequestId = 1;
	
	private static int adLogRequestId = 3;
	private static int heartbeatRequestId = 4;
	private static int eventRequestId = 5;

	/**
	 * Capacity is 1000. When the queue is full, add throws IllegalStateException, which every
	 * caller shown catches, so the entry is dropped.
	 */
	static final LinkedBlockingQueue pendingLogs = new LinkedBlockingQueue(1000);
	

	/**
	 * Holds the LocationCheckTask future so that the task can cancel itself once a country code is
	 * known.
	 */
	static ScheduledFuture locationTask = null;

	public static void scheduleTasks() {
		try {
			FYAdSDK.getInstance().scheduler.submit(new InitRequestTask());
			FYAdSDK.getInstance().scheduler.scheduleWithFixedDelay(new AdLogUploadTask(), 2000, 1500, TimeUnit.MILLISECONDS);
			FYAdSDK.getInstance().scheduler.scheduleWithFixedDelay(new HeartbeatTask(), 1, 1, TimeUnit.MINUTES);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void scheduleLocationCheck() {
		// First run after 10 ms, then 30 seconds between the end of one run and the start of the
		// next.
		locationTask = FYAdSDK.getInstance().scheduler.scheduleWithFixedDelay(new LocationCheckTask(), 10, 30 * 1000, TimeUnit.MILLISECONDS);

	}

	public static void sendHeartbeat() {

		try {
			JSONObject body = new JSONObject();
			body.put("requestId", heartbeatRequestId);
			body.put("DeviceInfo", DeviceInfo.getInstance().toJson());
			String requestBody = body.toString();
			FYAdSDK.getInstance().scheduler.submit(new HeartbeatRequestTask(requestBody));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	/**
	 * Uses the same override address as the POSTs when one is set. Returns true only when the
	 * reply parses as JSON containing "countryCode" and the country and time offset are stored as
	 * well.
	 */
	public static boolean refreshCountry(int timeout) {
		String locString = ConfigClient.getRequest(ConfigClient.serverUrlSetting != null ? ConfigClient.serverUrlSetting
				: DesCipher.decrypt("5NT9dj4oOLa8r3VEB2Ks6MsaSfV/i0YV"), "utf-8", timeout);
		if (!SdkUtils.isNullOrEmpty(locString)) {
			try {
				JSONObject body = new JSONObject(locString);
				
				if (body.has("countryCode")) {
					DeviceInfo deviceInfo = DeviceInfo.getInstance();
					deviceInfo.setCountryCode(body.getString("countryCode"));
					deviceInfo.setCountry(body.getString("country"));
					deviceInfo.setTimeInterval(ConfigClient.getTimeOffset());
					return true;
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return false;
	}
	
	public static void queueAdLog(AdStatistics stats) {
		try {
			JSONObject body = new JSONObject();
			body.put("requestId", adLogRequestId);
			body.put("DeviceInfo", DeviceInfo.getInstance().toJson());

			// adPlatform keeps the original adType. adType is then replaced by the AdType ordinal
			// whose name appears in the platform name, ignoring case; for example, "xBanner" gives
			// BANNER.ordinal(). When no name matches, adType stays as it was.
			int adType = stats.adType;
			stats.adPlatform = adType;
			String platfName = SdkUtils.trimToEmpty(FYAdSDK.getInstance().getPlatformName(adType));
			if (platfName.toUpperCase().contains("BANNER")) {
				stats.adType = FYAdSDK.AdType.BANNER.ordinal();
			} else if (platfName.toUpperCase().contains("INTERSTITIAL")) {
				stats.adType = FYAdSDK.AdType.INTERSTITIAL.ordinal();
			} else if (platfName.toUpperCase().contains("REWARDVIDEO")) {
				stats.adType = FYAdSDK.AdType.REWARDVIDEO.ordinal();
			}
			body.put("AdLog",stats.toJson());
			// The "0$" prefix starts the entry at zero retries for AdLogUploadTask.
			pendingLogs.add("0$" + body.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void queueEventLog(PurchaseEvent event) {
		try {
			JSONObject body = new JSONObject();
			body.put("requestId", eventRequestId);
			body.put("DeviceInfo", DeviceInfo.getInstance().toJson());
			body.put("EventLog", event.toJson());
			pendingLogs.add("0$" + body.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
