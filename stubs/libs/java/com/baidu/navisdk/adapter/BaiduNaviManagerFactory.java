// Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory: there is no navigation engine; a route plan
// succeeds when it has a start and an end point, and the guide is then ready.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/** No engine: no cruise ever runs; routePlan reports start, then success and guide-ready, or failure. */
public class BaiduNaviManagerFactory {
    private static final IBNCruiserManager CRUISER = new IBNCruiserManager() {
        @Override
        public boolean isCruiserStarted() {
            return false;
        }

        @Override
        public void stopCruise() {
        }
    };

    private static final IBNRoutePlanManager ROUTE_PLAN = new IBNRoutePlanManager() {
        @Override
        public void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
            if (nodes.size() < 2) {
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
                return;
            }
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS);
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_GUIDE_READY);
        }

        /** The engine computes no road links, so there is no link data to report. */
        @Override
        public void setRouteLinkDataListener(RouteLinkDataListener listener) {
        }
    };

    public static IBNCruiserManager getCruiserManager() {
        return CRUISER;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }
}
