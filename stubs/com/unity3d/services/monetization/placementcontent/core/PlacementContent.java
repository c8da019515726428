// Plain stand-in for Unity Ads' SDK class PlacementContent (not the real SDK): the content of one placement.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    private final String type;

    protected PlacementContent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
