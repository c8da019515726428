/*
 * Runs on the UI thread and reloads the Facebook rewarded video for the placement held by the
 * listener behind the retry task, passing -1.
 */
package com.synodex.sdk.ads;

class RewardReloadOnUiTask implements Runnable {
    final ScheduledRewardRetryTask task;

    RewardReloadOnUiTask(ScheduledRewardRetryTask scheduledRewardRetryTask) {
        this.task = scheduledRewardRetryTask;
    }

    @Override
    public void run() {
        task.listener.manager.loadRewardVideo(-1, task.listener.placementId);
    }


}
