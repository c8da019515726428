/*
 * Scheduled by RemoteConfigManager, each run asks Firebase Remote Config for a fetch with a
 * 300-second cache expiry and hands the outcome to a PeriodicFetchListener.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.Logger;

class FetchTask implements Runnable {
	final RemoteConfigManager manager;

	FetchTask(RemoteConfigManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			Logger.log(this, "try to get firebase config");
			RemoteConfigManager.remoteConfig.fetch(5 * 60).addOnCompleteListener(new PeriodicFetchListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
