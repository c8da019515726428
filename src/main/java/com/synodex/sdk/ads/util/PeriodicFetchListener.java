/*
 * Handles each periodic Remote Config fetch from FetchTask. On success it activates the fetched
 * values and, if "adConfig" is non-empty and valid JSON, passes it to FYAdSDK.updateServerConfig
 * with true, as heartbeat replies do. Unlike InitialFetchListener, it does not start ad loading,
 * and exceptions outside the JSON check are not caught here.
 */
package com.synodex.sdk.ads.util;

import android.support.annotation.NonNull;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

class PeriodicFetchListener implements OnCompleteListener {
	final FetchTask task;

	PeriodicFetchListener(FetchTask task) {
		this.task = task;
	}

	public void onComplete(@NonNull Task t) {
		if (t.isSuccessful()) {
			RemoteConfigManager.remoteConfig.activateFetched();
			String res = task.manager.getConfigValue("adConfig");
			
			if (!SdkUtils.isNullOrEmpty(res)) {
				try {
					// validates the config before handing it over
					new JSONObject(res);
					FYAdSDK.getInstance().updateServerConfig(res, true);
					Logger.log(this, "get firebase remote config success");
				} catch (Exception e) {
					Logger.log(this, "parse json error " + e.getMessage());
				}
				
			}
		} else {
			Logger.log(this, "firebase remote config task fail ");
		}
	}
}
