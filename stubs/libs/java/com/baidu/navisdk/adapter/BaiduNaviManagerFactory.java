// Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory: there is no navigation engine, so every route plan fails.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/** No engine: no cruise ever runs, and routePlan reports start then failure to the handler. */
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
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
        }

        /** No route is ever planned, so there is no link data to report. */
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
