package com.synodex.sdk.ads;

/**
 * Runnable that shows the consent prompt when posted.
 */
class ConsentShowTask2 implements Runnable {

  final ConsentInfoCallback owner;

  ConsentShowTask2(ConsentInfoCallback c) {
    owner = c;
  }

  @Override
  public void run() {
    Logger.log(this, "show consent");
    ConsentSDK.getInstance().showConsent(true);
  }
}
