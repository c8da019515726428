/*
 * Runs on the manager's scheduler after a rewarded close and posts RewardReloadOnUiTask to the
 * current activity's UI thread, where the reload is performed.
 */
package com.synodex.sdk.ads;

class ScheduledRewardRetryTask implements Runnable {
    final RewardVideoAdListener listener;

    ScheduledRewardRetryTask(RewardVideoAdListener rewardVideoAdListener) {
        this.listener = rewardVideoAdListener;
    }

    @Override
    public void run() {
        FYAdSDK.getInstance().getActivity().runOnUiThread(
                new RewardReloadOnUiTask(this));
    }


}
