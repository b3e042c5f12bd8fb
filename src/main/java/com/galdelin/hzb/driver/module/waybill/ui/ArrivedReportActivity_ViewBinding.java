/*
 * Binds ArrivedReportActivity's views by id into its fields. It also attaches debouncing click
 * listeners for these actions: viewing the pound and sign-for photos, uploading each of them, the
 * demo-photo group, the close icon and done. Each clickable view is kept in its own field so
 * unbind can remove its listener afterwards. The required lookups fail when an id is absent or has
 * the wrong type, so the layout must contain every listed id. unbind nulls all twelve bound
 * fields, detaches all seven listeners, and throws if called after the bindings were cleared.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ArrivedReportActivity_ViewBinding implements Unbinder {
    private ArrivedReportActivity target;

    /**
     * One field per view with a click listener, kept only so unbind can detach it. The two upload
     * icons have no field in the activity, so these fields are their only reference here.
     */
    private View view7f0908f2;
    private View view7f090902;
    private View view7f090f9e;
    private View view7f090ed3;
    private View view7f0908b7;
    private View view7f090914;
    private View view7f090915;

    @UiThread
    public ArrivedReportActivity_ViewBinding(ArrivedReportActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrivedReportActivity_ViewBinding(final ArrivedReportActivity target, View source) {
        this.target = target;

        View view;
        target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
        target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
        target.mWeightEt = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeightEt'", EditText.class);
        // Views that are both fields and click targets are found once and then cast with castView.
        // The same View object therefore serves as both the activity field and the listener host.
        view = Utils.findRequiredView(source, R.id.iv_poundphoto, "field 'mPoundPhotoIv' and method 'showPoundPhoto'");
        target.mPoundPhotoIv = Utils.castView(view, R.id.iv_poundphoto, "field 'mPoundPhotoIv'", ImageView.class);
        view7f0908f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPoundPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_signforphoto, "field 'mSignforPhoto' and method 'showSignforPhoto'");
        target.mSignforPhoto = Utils.castView(view, R.id.iv_signforphoto, "field 'mSignforPhoto'", ImageView.class);
        view7f090902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSignforPhoto();
            }
        });
        // The done button calls done(). The debouncing listener drops a repeat tap that arrives
        // too soon after the previous one.
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
        target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
        view7f090f9e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        // A whole ViewGroup is the click target here, so a tap anywhere inside it calls
        // showTruckGoodsDemoPhoto().
        view = Utils.findRequiredView(source, R.id.truck_goods_demo_group, "field 'mTruckGoodsDemoGroup' and method 'showTruckGoodsDemoPhoto'");
        target.mTruckGoodsDemoGroup = Utils.castView(view, R.id.truck_goods_demo_group, "field 'mTruckGoodsDemoGroup'", ViewGroup.class);
        view7f090ed3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTruckGoodsDemoPhoto();
            }
        });
        // The spinner, the address group and the unit label are plain fields with no listener, so
        // unbind only nulls them.
        target.mAddressSpinner = Utils.findRequiredViewAsType(source, R.id.address_spinner, "field 'mAddressSpinner'", Spinner.class);
        target.mAddressGroup = Utils.findRequiredViewAsType(source, R.id.address_group, "field 'mAddressGroup'", ViewGroup.class);
        target.mGoodsUnitTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_text, "field 'mGoodsUnitTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "field 'mCloseIV' and method 'close'");
        target.mCloseIV = Utils.castView(view, R.id.iv_closeinfo, "field 'mCloseIV'", ImageView.class);
        view7f0908b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // Both upload icons are bound for clicks only, and the activity holds no reference to
        // them.
        view = Utils.findRequiredView(source, R.id.iv_upload_poundphoto, "method 'uploadPoundPhoto'");
        view7f090914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadPoundPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_signforphoto, "method 'uploadSignforPhoto'");
        view7f090915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadSignforPhoto();
            }
        });
    }

    @Override
    public void unbind() {
        ArrivedReportActivity target = this.target;
        // A null target means unbind already ran; the exception stops it from running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWaybillNoTv = null;
        target.mGoodsNameTv = null;
        target.mGoodsWeightTv = null;
        target.mWeightEt = null;
        target.mPoundPhotoIv = null;
        target.mSignforPhoto = null;
        target.mDoneTv = null;
        target.mTruckGoodsDemoGroup = null;
        target.mAddressSpinner = null;
        target.mAddressGroup = null;
        target.mGoodsUnitTv = null;
        target.mCloseIV = null;

        // Detaching each listener drops the anonymous listener, which holds the final target, so
        // the views stop referencing the activity. The view reference is then cleared.
        view7f0908f2.setOnClickListener(null);
        view7f0908f2 = null;
        view7f090902.setOnClickListener(null);
        view7f090902 = null;
        view7f090f9e.setOnClickListener(null);
        view7f090f9e = null;
        view7f090ed3.setOnClickListener(null);
        view7f090ed3 = null;
        view7f0908b7.setOnClickListener(null);
        view7f0908b7 = null;
        view7f090914.setOnClickListener(null);
        view7f090914 = null;
        view7f090915.setOnClickListener(null);
        view7f090915 = null;
    }
}
