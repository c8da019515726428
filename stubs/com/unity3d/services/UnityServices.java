// Plain stand-in for Unity Ads' SDK class UnityServices (not the real SDK): only the error type that
// IUnityMonetizationListener reports.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {
        INVALID_ARGUMENT
    }
}
