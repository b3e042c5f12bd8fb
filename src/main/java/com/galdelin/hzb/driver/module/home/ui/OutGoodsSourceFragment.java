/*
 * Hosts a two-tab header above a frame container, swaps a child fragment into that container
 * whenever a tab is tapped, and forwards taps on a scan area to the hosting activity. onCreate
 * fetches the child fragment manager. Then onCreateView inflates the layout, looks up the views
 * and calls initListener, which registers this fragment for all three clicks and shows the first
 * tab at once. Both tab methods follow the same steps: restyle the two labels so only the chosen
 * one has the highlighted background and white text, then replace the container's content with a
 * new instance.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;

public class OutGoodsSourceFragment extends Fragment implements View.OnClickListener {
    /**
     * Created on the first showProgressDialog call, so calling closeProgressDialog before any show
     * does nothing.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView, so it is ready when
     * initListener first switches tabs.
     */
    private FragmentManager fm = null;
    /**
     * Holds only the latest transaction; each tab switch begins and commits its own.
     */
    private FragmentTransaction transaction = null;
    private FrameLayout fragment;
    private TextView snatch_orders;
    private TextView tv_bidding;
    private ViewGroup mScanParent;
    View view ;
    public void showProgressDialog() {
        if (null == mProgressDialogUtil) {
            mProgressDialogUtil = new ProgressDialogUtil(getContext());
        }
        mProgressDialogUtil.showProgressDialog();
    }

    public void closeProgressDialog() {
        if (mProgressDialogUtil != null) {
                mProgressDialogUtil.closeProgressDialog();
        }
    }

    public static OutGoodsSourceFragment newInstance() {
        OutGoodsSourceFragment goodsSourceFragment = new OutGoodsSourceFragment();
        return goodsSourceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params of the layout's root element are not resolved
        // against the container.
        view = inflater.inflate(R.layout.fragment_goodssource_out, null);
         fragment = view.findViewById(R.id.fragment);
        snatch_orders = view.findViewById(R.id.snatch_orders);
        tv_bidding = view.findViewById(R.id.tv_bidding);
        mScanParent = view.findViewById(R.id.scan_parent);
        initListener();
        return view;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getChildFragmentManager();



    }

    // Wires the tab and scan clicks, then shows the snatch-orders tab by default
    private void initListener() {
        snatch_orders.setOnClickListener(this);
        tv_bidding.setOnClickListener(this);
        mScanParent.setOnClickListener(this);
        // Showing the default tab here means the container already holds a list the first time the
        // view appears, and again each time the view is recreated.
        setSnatchOrdersFragment();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.snatch_orders:
                setSnatchOrdersFragment();
                break;
            case R.id.tv_bidding:
                setBiddingFragment();
                break;
            case R.id.scan_parent:
                scanQRCode();
                break;
        }
    }

    void scanQRCode() {
        FragmentActivity activity = getActivity();
        // Returns quietly when the fragment is detached or hosted by a different activity type, so
        // a tap then does nothing.
        if (null == activity || !(activity instanceof HomeActivity)) return;
        HomeActivity homeActivity = (HomeActivity) activity;
        homeActivity.scanQRCode();
    }
    private void setSnatchOrdersFragment() {
        snatch_orders.setBackgroundResource(R.drawable.bidding_bg);
        // A resource id of 0 clears the background, leaving only the selected tab highlighted.
        tv_bidding.setBackgroundResource(0);
        snatch_orders.setTextColor(Color.parseColor("#ffffff"));
        tv_bidding.setTextColor(Color.parseColor("#666666"));
        transaction = fm.beginTransaction();
        GoodsSourceFragment fragment = GoodsSourceFragment
                .newInstance(1);
        // Replace removes whatever the container holds, so tapping the already selected tab still
        // puts a new instance in its place.
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    //竞价
    private void setBiddingFragment() {
        // Mirror image of setSnatchOrdersFragment: the highlight moves to the bidding label and
        // the container gets a BiddingFragment.
        tv_bidding.setBackgroundResource(R.drawable.bidding_bg);
        snatch_orders.setBackgroundResource(0);
        snatch_orders.setTextColor(Color.parseColor("#666666"));
        tv_bidding.setTextColor(Color.parseColor("#ffffff"));
        transaction = fm.beginTransaction();
        BiddingFragment fragment = BiddingFragment
                .newInstance(1);
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }
}
