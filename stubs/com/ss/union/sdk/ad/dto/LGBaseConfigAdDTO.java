// Plain stand-in for Pangle's LG SDK class LGBaseConfigAdDTO (not the real SDK).
package com.ss.union.sdk.ad.dto;

public class LGBaseConfigAdDTO {
    public static class ExpectedImageSize {
        public ExpectedImageSize(int width, int height) {
        }
    }
}
