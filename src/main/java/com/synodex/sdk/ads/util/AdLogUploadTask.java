/*
 * Takes one entry per run from LogReporter's pending queue and posts it through ConfigClient.
 * Entries have the form "retries$body". If the reply is null, has no result object, or has a
 * status other than 1, the body is put back with the count raised by one. Re-queuing stops once
 * the count reaches 5, so an entry is tried at most six times.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.Logger;

import org.json.JSONObject;

final class AdLogUploadTask implements Runnable {

	@Override
	public void run() {
		try {

			String item = (String) LogReporter.pendingLogs.poll();
			if (item == null) {
				return;
			}

			// A limit of 2 keeps every "$" inside the JSON body in splits[1]; for example "0$..."
			// yields retry count 0 and the whole body.
			String[] splits = item.split("\\$", 2);

			int reties = SdkUtils.getIntSafe(splits[0]);
			try {
				JSONObject serverResp = ConfigClient.requestConfig(splits[1]);
				if (serverResp == null) {
					if (reties < 5) {
						LogReporter.pendingLogs.add((reties + 1) + "$" + splits[1]);
					}
					return;
				}
				JSONObject result = SdkUtils.getJSONObjectSafe(serverResp, "result");
				if (result != null) {
					int status = SdkUtils.getIntSafe(result, "status");
					if (status != 1) {
						String msg = SdkUtils.getStrSafe(result, "msg");
						Logger.log(this, "post adlog error " + msg);
						if (reties < 5) {
							LogReporter.pendingLogs.add((reties + 1) + "$" + splits[1]);
						}
					}
				}else {
					if (reties < 5) {
						LogReporter.pendingLogs.add((reties + 1) + "$" + splits[1]);
					}
				}

			} catch (Exception e) {
				Logger.log(this, e.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
