/*
 * Scheduled by LogReporter.scheduleLocationCheck, it retries the country lookup with a 10-second
 * timeout while DeviceInfo's country code is empty. Once a code is known, whether already present
 * or just fetched, it cancels its own scheduled future through LogReporter.locationTask.
 * Exceptions are swallowed.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.Logger;
import com.synodex.sdk.ads.event.DeviceInfo;

final class LocationCheckTask implements Runnable {
	@Override
	public void run() {
		try {
			DeviceInfo info = DeviceInfo.getInstance();
			if (SdkUtils.isNullOrEmpty(info.getCountryCode())) {
				if (LogReporter.refreshCountry(10000)) {
					if (LogReporter.locationTask != null) {
						if (!LogReporter.locationTask.isCancelled()) {
							LogReporter.locationTask.cancel(true);
						}
					}
					Logger.log(this, "get location success cancel task " + info.getCountryCode());

				}

			} else {
				Logger.log(this, "stop get location task " + info.getCountryCode());
				if (LogReporter.locationTask != null) {
					if (!LogReporter.locationTask.isCancelled()) {
						LogReporter.locationTask.cancel(true);
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
