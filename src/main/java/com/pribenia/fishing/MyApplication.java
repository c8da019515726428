/*
 * Sets up the TTAdSdk once per process, when the application object is created and before any
 * activity runs, using a fixed app id and the app label as its name.
 */
package com.pribenia.fishing;

import android.support.multidex.MultiDexApplication;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class MyApplication extends MultiDexApplication {

	@Override
	public void onCreate() {
		// The base class runs its own setup first, so the SDK is initialised on a fully created
		// application.
		super.onCreate();

        String appId="YOUR_TT_APP_ID";
        // The label comes from the manifest through the package manager, so renaming the app there
        // changes what the SDK receives.
        String appName = com.pribenia.fishing.Utils.getApplicationName(this);
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(appId) //在头条联盟媒体平台申请
                .useTextureView(false) //使用TextureView控件播放视频，默认为SurfaceView，当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName) //此参数选填，默认读取当前应用名称
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build());



    }
}
