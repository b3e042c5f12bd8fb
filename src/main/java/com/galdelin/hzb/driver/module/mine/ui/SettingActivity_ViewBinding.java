/*
 * ButterKnife binding for SettingActivity. The constructor finds the version text view and each
 * clickable row in the source view, assigns the text view to the activity field, and wraps each
 * row's click in a debouncing listener that calls the matching annotated method. Each row view is
 * kept in its own field so that unbind can detach the listeners and drop the references, after
 * which the base toolbar binding is released as well.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private SettingActivity target;

    private View view7f0902d7;

    private View view7f0902d8;

    private View view7f0902cb;

    private View view7f0902fa;

    private View view7f0902fb;

    private View view7f094875;

    private View view7f0902cd;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base toolbar binding runs first and binds its own views from the same source view.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when the id is missing from the
        // layout, and the error names the field or method given in the description string. A
        // layout that drops one of these ids therefore fails at bind time rather than on a later
        // click.
        target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_customer_help, "method 'customerHelp'");
        view7f0902d7 = view;
        // DebouncingOnClickListener ignores further clicks until its reset has run on the main
        // thread, so a fast double tap on a row calls the method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customerHelp();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'onPrivacyClick'");
        view7f0902d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_checkversion, "method 'checkVersion'");
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_updatepassword, "method 'updatePassword'");
        view7f0902fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_updatephone, "method 'updatePhone'");
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cancellation, "method 'cancelAccount'");
        view7f094875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_signout, "method 'showConfirmDialog'");
        view7f0902cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showConfirmDialog();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind call throws. Clearing target first marks the binding as released before
        // any other step runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVersionTextView = null;

        // Listeners are removed before the fields are nulled, because each anonymous listener
        // reaches the activity through target.
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
        view7f0902d8.setOnClickListener(null);
        view7f0902d8 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f0902fa.setOnClickListener(null);
        view7f0902fa = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        view7f094875.setOnClickListener(null);
        view7f094875 = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;

        // The parent binding releases its toolbar views last, after this class has dropped its own
        // references.
        super.unbind();
    }
}
