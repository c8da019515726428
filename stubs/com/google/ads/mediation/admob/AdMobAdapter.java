// Plain stand-in for Google Mobile Ads' SDK class AdMobAdapter (not the real SDK); the project only
// names the class as the key of the request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
