/*
 * Pairs a display name with an integer route preference and picks the matching drawable for the
 * selected or normal state of that preference. Both fields are public and can be changed after
 * construction, and getPreferIconId reads mPreferValue on each call.
 */
package com.galdelin.hzb.driver.module.nav;

import com.galdelin.hzb.driver.R;

public class RouteSortModel {

    public String mItemName = null;
    public int mPreferValue = 0;

    public RouteSortModel(String itemName, int preferValue) {
        mItemName = itemName;
        mPreferValue = preferValue;
    }

    /**
     * Values are checked in order: 4 gives the nohighway icons, and 8 or 1024 give the notoll
     * icons. 16, 128, 256 and 512 give the avoid-traffic-jam, distance-first, time-first and
     * road-first icons. Any other value, 0 included, falls to the default icons. For example, 1024
     * with isSelected true returns nsdk_drawable_route_sort_notoll_selected. Every branch assigns
     * icon, so the initial 0 is never returned.
     */
    public int getPreferIconId(boolean isSelected) {
        int icon = 0;
        if (mPreferValue == 4) {
            icon = isSelected ? R.drawable.nsdk_drawable_route_sort_nohighway_selected : R.drawable.nsdk_drawable_route_sort_nohighway_normal;
        } else if (mPreferValue != 8 && mPreferValue != 1024) {
            if (mPreferValue == 16) {
                icon = isSelected ? R.drawable.nsdk_drawable_route_sort_avoid_traffic_jam_selected : R.drawable.nsdk_drawable_route_sort_avoid_traffic_jam_normal;
            } else if (mPreferValue == 128) {
                icon = isSelected ? R.drawable.nsdk_drawable_route_sort_distance_first_selected : R.drawable.nsdk_drawable_route_sort_distance_first_normal;
            } else if (mPreferValue == 256) {
                icon = isSelected ? R.drawable.nsdk_drawable_route_sort_time_first_selected : R.drawable.nsdk_drawable_route_sort_time_first_normal;
            } else if (mPreferValue == 512) {
                icon = isSelected ? R.drawable.nsdk_drawable_route_sort_road_first_selected : R.drawable.nsdk_drawable_route_sort_road_first_normal;
            } else {
                icon = isSelected ? R.drawable.nsdk_drawable_route_sort_default_selected : R.drawable.nsdk_drawable_route_sort_default_normal;
            }
        } else {
            icon = isSelected ? R.drawable.nsdk_drawable_route_sort_notoll_selected : R.drawable.nsdk_drawable_route_sort_notoll_normal;
        }

        return icon;
    }
}
