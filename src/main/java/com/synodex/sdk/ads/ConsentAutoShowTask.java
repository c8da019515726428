/*
 * Logs, then asks ConsentSDK to show the consent form, passing true.
 */
package com.synodex.sdk.ads;

class ConsentAutoShowTask implements Runnable {

  final ConsentInfoCallback owner;

  ConsentAutoShowTask(ConsentInfoCallback c) {
    owner = c;
  }

  @Override
  public void run() {
    Logger.log(this, "show consent");
    ConsentSDK.getInstance().showConsent(true);
  }
}
