// Stand-in for IronSource's Placement.
package com.ironsource.mediationsdk.model;

public class Placement {
    public final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }

    /**
     * Here the name is always empty and the amount always 1; the IronSource SDK gives the reward
     * set up for the placement.
     */
    public String getRewardName() {
        return "";
    }

    public int getRewardAmount() {
        return 1;
    }
}
