/*
 * Hosts a titled page with two tabs that swap a child fragment inside R.id.fragment. One tab shows
 * the snatch-orders list and the other the bidding list, and both are built from the same operator
 * id, shipper id and data source. onCreate reads the arguments set by newInstance. onCreateView
 * wires the views and shows the snatch-orders tab first. Each tab click then replaces the child
 * through the child fragment manager, and the left title group finishes the host activity.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class GoodsListFragment extends Fragment implements View.OnClickListener {


    /**
     * Bundle key for the title; the shipper and operator keys are shared with GoodsSourceFragment.
     */
    private static String KEY_TITLE = "title";
    private FragmentManager fm = null;
    private TextView tv_bidding,snatch_orders;
    private TextView mTitleTextView;
    private String mTitle; // 页面标题
    private int mDataSource;
    /**
     * Reassigned on every tab switch; each transaction is committed exactly once.
     */
    private FragmentTransaction transaction = null;
    View view;
    private String mShipperId,mOperatorId;
    private ProgressDialogUtil mProgressDialogUtil;


    /**
     * Creates the dialog helper lazily with the current context on first use, then reuses it.
     */
    public void showProgressDialog() {

        if (mProgressDialogUtil == null) {
            mProgressDialogUtil = new ProgressDialogUtil(getContext());
        }
        mProgressDialogUtil.showProgressDialog();
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    public void closeProgressDialog() {
        if (mProgressDialogUtil != null)
            mProgressDialogUtil.closeProgressDialog();
    }


    /**
     * The framework recreates fragments through a public no-argument constructor, so all inputs
     * travel through the arguments bundle built in newInstance.
     */
    public GoodsListFragment() {
        // Required empty public constructor
    }



    /**
     * Null ids or a null title are left out of the bundle, so onCreate reads them back as null.
     * dataSource is always stored under "extra_source".
     */
    public static GoodsListFragment newInstance(String operatorId,String shipperId, String title, int dataSource) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        if(shipperId != null){
            bundle.putString(GoodsSourceFragment.KEY_SHIPPER_ID, shipperId);
        }
        if(operatorId != null){
            bundle.putString(GoodsSourceFragment.KEY_OPERATOR_ID, operatorId);
        }

        if(title != null){
            bundle.putString(KEY_TITLE, title);
        }
        bundle.putInt("extra_source",dataSource);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Inflates the layout with a null parent, so the container's layout params are not applied. It
     * then wires both tabs to this fragment's onClick and sets the title. mTitle is already known
     * here because onCreate runs before onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_shipper_goods_list,null);

          snatch_orders= view.findViewById(R.id.snatch_orders);
         tv_bidding = view.findViewById(R.id.tv_bidding);
         snatch_orders.setOnClickListener(this);
         tv_bidding.setOnClickListener(this);

        mTitleTextView = view.findViewById(R.id.tv_title);

        mTitleTextView.setText(mTitle);
        view.findViewById(R.id.title_left_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if(activity != null){
                    activity.finish();
                }
            }
        });
        // Selects the snatch-orders tab every time the view is created, including after the view
        // is recreated.
        setSnatchOrdersFragment();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the child manager so that the tab fragments follow this fragment's lifecycle.
        fm = getChildFragmentManager();

        Bundle arguments = getArguments();
        if(arguments != null){
            mShipperId = arguments.getString(GoodsSourceFragment.KEY_SHIPPER_ID);
            mOperatorId = arguments.getString(GoodsSourceFragment.KEY_OPERATOR_ID);
            mTitle = arguments.getString(KEY_TITLE);
            // Defaults to 1 if the key is missing. With no arguments at all, mDataSource stays 0.
            mDataSource = arguments.getInt("extra_source",1);
        }
    }



    @Override
    public void onClick(View v) {
        // Only the two tab views use this listener; any other id is ignored.
        switch (v.getId()){
            case R.id.snatch_orders:
                setSnatchOrdersFragment();
                break;
            case R.id.tv_bidding:
                setBiddingFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights this tab and dims the other, then replaces whatever child is in R.id.fragment. A
     * fresh GoodsSourceFragment is created on every call, even if this tab is already selected.
     */
    private void setSnatchOrdersFragment() {//抢单列表
        snatch_orders.setBackgroundResource(R.drawable.bidding_bg);
        tv_bidding.setBackgroundResource(0);
        snatch_orders.setTextColor(Color.parseColor("#ffffff"));
        tv_bidding.setTextColor(Color.parseColor("#666666"));
        transaction = fm.beginTransaction();
       GoodsSourceFragment mshippergoodfragment = GoodsSourceFragment.newInstance(mOperatorId,mShipperId, mDataSource);
        transaction.replace(R.id.fragment, mshippergoodfragment);
        transaction.commit();
    }

    /**
     * Mirror of setSnatchOrdersFragment for the bidding tab, placing a new BiddingFragment built
     * from the same three values.
     */
    private void setBiddingFragment() {//竞价列表
        tv_bidding.setBackgroundResource(R.drawable.bidding_bg);
        snatch_orders.setBackgroundResource(0);
        snatch_orders.setTextColor(Color.parseColor("#666666"));
        tv_bidding.setTextColor(Color.parseColor("#ffffff"));
        transaction = fm.beginTransaction();
       BiddingFragment mbiddinghfragment = BiddingFragment.newInstance(mOperatorId,mShipperId,mDataSource);
        transaction.replace(R.id.fragment, mbiddinghfragment);
        transaction.commit();
    }
}
