/*
 * Posts a prepared heartbeat body through ConfigClient. When the reply has a result with status 1
 * and an adConfig object, that config goes to FYAdSDK.updateServerConfig with true. A null reply
 * or a missing result ends the run silently, and any other status logs the server message; none of
 * these cases retries.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.Logger;

import org.json.JSONObject;

final class HeartbeatRequestTask implements Runnable {

	final String requestBody;

	HeartbeatRequestTask(String requestBody) {
		this.requestBody = requestBody;
	}

	@Override
	public void run() {
		try {

			JSONObject serverResp = ConfigClient.requestConfig(requestBody);
			if (serverResp == null)
				return;

			JSONObject result = SdkUtils.getJSONObjectSafe(serverResp, "result");
			if (result == null)
				return;
			int status = SdkUtils.getIntSafe(result, "status");
			if (status != 1) {
				String msg = SdkUtils.getStrSafe(result, "msg");
				Logger.log(this, "post hearbeat error " + msg);
				return;
			}

			JSONObject adConfig = SdkUtils.getJSONObjectSafe(serverResp, "adConfig");
			if (adConfig != null) {
				FYAdSDK.getInstance().updateServerConfig(adConfig.toString(), true);
			}
		} catch (Exception e) {
			Logger.log(this, e.getMessage());
		}
	}
}
