/*
 * Runs every minute from LogReporter.scheduleTasks and triggers a heartbeat only while the SDK is
 * not paused; exceptions are logged.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.Logger;

final class HeartbeatTask implements Runnable {

	@Override
	public void run() {
		try {

			if (!FYAdSDK.getInstance().paused) {

				LogReporter.sendHeartbeat();
			}

		} catch (Exception e) {
			Logger.log(this, e.getMessage());
		}
	}
}
