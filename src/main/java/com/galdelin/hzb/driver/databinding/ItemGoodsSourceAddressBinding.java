/*
 * Binds the item_goods_source_address layout to typed references for its eleven id-bearing child
 * views, so callers read fields instead of calling findViewById. Either inflate overload builds
 * the view tree and passes it to bind. bind can also be used alone on a view inflated elsewhere.
 * bind looks up every id below the root in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a null field. If any id is absent, no binding is
 * created and a NullPointerException naming that id is thrown.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Holds references only. It keeps no state beyond the views fixed at construction, so one instance
 * stays tied to one inflated tree.
 */
public final class ItemGoodsSourceAddressBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout. bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView address;

    @NonNull
    public final TextView consignerDial;

    @NonNull
    public final TextView consignerTv;

    /**
     * Held as a TextView despite the prefix, because bind assigns the lookup result to a TextView.
     * Changing the layout's view class under this id means changing this type too.
     */
    @NonNull
    public final TextView ivLoadicon;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView loadingToUnloading;

    @NonNull
    public final ImageView people;

    @NonNull
    public final RelativeLayout rlConsignerinfo;

    @NonNull
    public final TextView tvConsignerName;

    @NonNull
    public final TextView tvConsignerPhone;

    @NonNull
    public final TextView tvConsigneraddress;

    /**
     * Private, so instances come only from bind. Argument order must match the order of values in
     * bind's return statement, since several parameters share a type and a swap would still
     * compile.
     */
    private ItemGoodsSourceAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView address,
            @NonNull TextView consignerDial, @NonNull TextView consignerTv, @NonNull TextView ivLoadicon,
            @NonNull View line, @NonNull ImageView loadingToUnloading, @NonNull ImageView people,
            @NonNull RelativeLayout rlConsignerinfo, @NonNull TextView tvConsignerName,
            @NonNull TextView tvConsignerPhone, @NonNull TextView tvConsigneraddress) {
        this.rootView = rootView;
        this.address = address;
        this.consignerDial = consignerDial;
        this.consignerTv = consignerTv;
        this.ivLoadicon = ivLoadicon;
        this.line = line;
        this.loadingToUnloading = loadingToUnloading;
        this.people = people;
        this.rlConsignerinfo = rlConsignerinfo;
        this.tvConsignerName = tvConsignerName;
        this.tvConsignerPhone = tvConsignerPhone;
        this.tvConsigneraddress = tvConsigneraddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsSourceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSourceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The inflater
        // then returns the layout's own root rather than the parent, which bind needs to cast. The
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_goods_source_address, parent, false);
        // Attaching by hand keeps the returned root consistent. A caller passing true must also
        // pass a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSourceAddressBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The id is stored before each lookup so that, after a break, it still names the view
            // that failed. Lookups run in id order, so with both line and people absent the
            // message reports line.
            id = R.id.address;
            ImageView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.consigner_dial;
            TextView consignerDial = ViewBindings.findChildViewById(rootView, id);
            if (consignerDial == null) {
                break missingId;
            }

            id = R.id.consigner_tv;
            TextView consignerTv = ViewBindings.findChildViewById(rootView, id);
            if (consignerTv == null) {
                break missingId;
            }

            id = R.id.iv_loadicon;
            TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadicon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.loading_to_unloading;
            ImageView loadingToUnloading = ViewBindings.findChildViewById(rootView, id);
            if (loadingToUnloading == null) {
                break missingId;
            }

            id = R.id.people;
            ImageView people = ViewBindings.findChildViewById(rootView, id);
            if (people == null) {
                break missingId;
            }

            id = R.id.rl_consignerinfo;
            RelativeLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
            if (rlConsignerinfo == null) {
                break missingId;
            }

            id = R.id.tv_consigner_name;
            TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
            if (tvConsignerName == null) {
                break missingId;
            }

            id = R.id.tv_consigner_phone;
            TextView tvConsignerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvConsignerPhone == null) {
                break missingId;
            }

            id = R.id.tv_consigneraddress;
            TextView tvConsigneraddress = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneraddress == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException,
            // not the missing-view error, if the root is not a LinearLayout.
            return new ItemGoodsSourceAddressBinding((LinearLayout) rootView, address, consignerDial, consignerTv,
                    ivLoadicon, line, loadingToUnloading, people, rlConsignerinfo, tvConsignerName, tvConsignerPhone,
                    tvConsigneraddress);
        }
        // Turns the numeric id into its resource name for the message, for example a missing
        // consigner_tv reports that name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
