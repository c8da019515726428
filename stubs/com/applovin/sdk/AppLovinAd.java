// Plain stand-in for AppLovin's SDK class AppLovinAd (not the real SDK).
package com.applovin.sdk;

/**
 * Declares none of the SDK ad's getters, such as getSize.
 */
public interface AppLovinAd {
}
