// Stand-in for the Baidu navigation SDK's BNRoutePlanNode: one point (latitude, longitude) of a route to plan.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    private double mLatitude;
    private double mLongitude;

    public static class Builder {
        private final BNRoutePlanNode mNode = new BNRoutePlanNode();

        public Builder latitude(double latitude) {
            mNode.mLatitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            mNode.mLongitude = longitude;
            return this;
        }

        public BNRoutePlanNode build() {
            return mNode;
        }
    }
}
