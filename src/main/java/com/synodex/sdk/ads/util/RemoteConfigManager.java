/*
 * Wraps Firebase Remote Config in a lazily created singleton. fetchConfig starts one fetch handled
 * by InitialFetchListener, then schedules FetchTask every five minutes; both listeners read values
 * through getConfigValue. The static remoteConfig is shared with the listeners and FetchTask, so
 * getInstance must run before any of them.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.FYAdSDK;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {
	static RemoteConfigManager instance;
	static FirebaseRemoteConfig remoteConfig;

	/**
	 * Synchronized so that concurrent first calls create only one instance and configure Firebase
	 * once.
	 */
	public static synchronized RemoteConfigManager getInstance() {
		try {
			if (instance == null) {
				instance = new RemoteConfigManager();

				remoteConfig = FirebaseRemoteConfig.getInstance();
				FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

				remoteConfig.setConfigSettings(configSettings);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return instance;
	}

	public void fetchConfig() {
		try {
			// With a 300-second expiry, values fetched within the last five minutes are served
			// from cache instead of the network.
			long cacheExpiration = 5 * 60;
			remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new InitialFetchListener(this));
			schedulePolling();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void schedulePolling() {
		// The first periodic fetch comes five minutes after this call, so it does not overlap the
		// initial fetch.
		FYAdSDK.getInstance().scheduler.scheduleWithFixedDelay(new FetchTask(this), 5 * 60, 5 * 60, TimeUnit.SECONDS);
	}

	public String getConfigValue(String name) {
		String res = null;
		try {
			res = RemoteConfigManager.remoteConfig.getString(name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}

}
