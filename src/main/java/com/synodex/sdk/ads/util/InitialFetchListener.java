/*
 * Handles the first Firebase Remote Config fetch. On success it activates the fetched values,
 * reads "adConfig", and passes it to FYAdSDK.updateServerConfig with false when it parses as JSON.
 * Whatever the outcome, including a failed fetch or bad JSON, it then starts ad loading unless the
 * SDK is already initialized.
 */
package com.synodex.sdk.ads.util;

import android.support.annotation.NonNull;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

class InitialFetchListener implements OnCompleteListener{
	final RemoteConfigManager manager;
	InitialFetchListener(RemoteConfigManager manager){
		this.manager=manager;
	}
	public void onComplete(@NonNull Task t) {
		 try {
			if (t.isSuccessful()) {
				
				RemoteConfigManager.remoteConfig.activateFetched();
				String res = manager.getConfigValue("adConfig");
				if (!SdkUtils.isNullOrEmpty(res)) {
					try {
						// validates the config before handing it over
						new JSONObject(res);
						FYAdSDK.getInstance().updateServerConfig(res, false);
						Logger.log(this, "get firebase remote config success");
					} catch (Exception e) {
						Logger.log(this, "parse json error " + e.getMessage());
					}
				}else {
					Logger.log(this, "firebase remote config empty");
				}
			} else {
				Logger.log(this, "firebase remote config fail");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Placed after the outer try so that a failed fetch or any exception above still lets ad
		// loading start.
		if(!FYAdSDK.getInstance().initialized) {
			FYAdSDK.getInstance().startAdLoading();
		}
	}
}
