/*
 * Binds the activity's views and click handlers. The constructor finds each required view in
 * source, assigns the three view fields on target, and gives five views a
 * DebouncingOnClickListener that calls the matching target method. Those clickable views are also
 * kept in private fields so unbind can remove their listeners. unbind nulls the target's view
 * fields and listeners, then calls the superclass unbind; a second call throws because target is
 * already null.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

/**
 * description: OwnerDeclareUploadActivity 的view注解类
 */
public class OwnerDeclareUploadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private OwnerDeclareUploadActivity target;

    /**
     * These five fields exist only so unbind can remove the listener set on each view.
     */
    private View view2131298539;
    private View view2131298502;
    private View view2131300374;
    private View view2131300247;
    private View view2131297626;

    public OwnerDeclareUploadActivity_ViewBinding(OwnerDeclareUploadActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OwnerDeclareUploadActivity_ViewBinding(final OwnerDeclareUploadActivity target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each ImageView is both a field and a click target, so one lookup serves both; the
        // description string is used in the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_ownerdeclare, "field 'iv_ownerdeclare' and method 'uploadOwnerdeclarePic'");
        target.iv_ownerdeclare = Utils.castView(view, R.id.iv_ownerdeclare, "field 'iv_ownerdeclare'", ImageView.class);
        view2131298539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadOwnerdeclarePic();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dependdeclarepic, "field 'iv_dependdeclarepic' and method 'uploadDependdeclarePic'");
        target.iv_dependdeclarepic = Utils.castView(view, R.id.iv_dependdeclarepic, "field 'iv_dependdeclarepic'", ImageView.class);
        view2131298502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadDependdeclarePic();
            }
        });
        // The title has no click handler, so it is found and cast in one step and not kept for
        // unbind.
        target.tv_dependdeclarepic_title = Utils.findRequiredViewAsType(source, R.id.tv_dependdeclarepic_title, "field 'tv_dependdeclarepic_title'", TextView.class);
        // The file links and the next button have no field on the activity; the reference is kept
        // only for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_ownerdeclarefile, "method 'openOwnerdeclarefile'");
        view2131300374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openOwnerdeclarefile();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dependdeclarefile, "method 'openDependdeclarefile'");
        view2131300247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDependdeclarefile();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        view2131297626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        OwnerDeclareUploadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes a repeated unbind fail the check above.
        this.target = null;

        target.iv_ownerdeclare = null;
        target.iv_dependdeclarepic = null;
        target.tv_dependdeclarepic_title = null;

        view2131298539.setOnClickListener(null);
        view2131298539 = null;
        view2131298502.setOnClickListener(null);
        view2131298502 = null;
        view2131300374.setOnClickListener(null);
        view2131300374 = null;
        view2131300247.setOnClickListener(null);
        view2131300247 = null;
        view2131297626.setOnClickListener(null);
        view2131297626 = null;

        // The superclass clears its own bindings last.
        super.unbind();
    }
}
