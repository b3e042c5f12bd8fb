// Stand-in for the Baidu navigation SDK's route planner interface, as the app calls it.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public interface IBNRoutePlanManager {
    /** Route planning sends what codes to the handler: 1000 started, 1002 succeeded, 1003 failed, 8000 guide ready. */
    int MSG_NAVI_ROUTE_PLAN_START = 1000;
    int MSG_NAVI_ROUTE_PLAN_SUCCESS = 1002;
    int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;
    int MSG_NAVI_ROUTE_GUIDE_READY = 8000;

    void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);

    void setRouteLinkDataListener(RouteLinkDataListener listener);

    interface RouteLinkDataListener {
        void onDataChange(ArrayList<Bundle> data);
    }
}
