// Plain stand-in for AppLovin's SDK class AppLovinAdViewDisplayErrorCode (not the real SDK).
package com.applovin.adview;

/**
 * No constants here, unlike the SDK's enum.
 */
public enum AppLovinAdViewDisplayErrorCode {
}
