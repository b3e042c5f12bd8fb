package com.galdelin.hzb.driver.module.home.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * The pages of the home screen's bottom tabs, in tab order.
 */
public class HomeViewPagerAdapter extends ViewPagerAdapter {

    public HomeViewPagerAdapter(@NonNull FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity, fragments);
    }
}
