// Plain stand-in for Facebook Audience Network's SDK class Ad (not the real SDK).
package com.facebook.ads;

public interface Ad {
    void destroy();
}
