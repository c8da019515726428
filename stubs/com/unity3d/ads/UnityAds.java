// Plain stand-in for Unity Ads' SDK class UnityAds (not the real SDK): only the finish state that a show reports.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState {
        COMPLETED
    }
}
