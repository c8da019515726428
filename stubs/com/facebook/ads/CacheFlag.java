// Plain stand-in for Facebook Audience Network's SDK class CacheFlag (not the real SDK).
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
