/*
 * Runs once at startup. It tries the country lookup with a one-second timeout and starts periodic
 * LocationCheckTask retries if that fails. It then posts the init request with device info and
 * ignores the reply.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.Logger;
import com.synodex.sdk.ads.event.DeviceInfo;

import org.json.JSONObject;

final class InitRequestTask implements Runnable {
	@Override
	public void run() {
		try {

			if (!LogReporter.refreshCountry(1000)) {
				LogReporter.scheduleLocationCheck();
			}

			JSONObject body = new JSONObject();
			body.put("requestId", LogReporter.initRequestId);
			body.put("DeviceInfo", DeviceInfo.getInstance().toJson());
			ConfigClient.requestConfig(body.toString());

		} catch (Exception e) {
			Logger.log(this, e.getMessage());
		}
	}
}
