/*
 * Connects ForgetPasswordActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each required view under the given root and stores it in the activity.
 * It also wraps the code button and the confirm button in debouncing listeners that call
 * getPhoneCaptcha and confirm, and unbind reverses all of this.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ForgetPasswordActivity target;

    /**
     * Kept only so unbind can detach the code button's listener; view7f090546 does the same for
     * the confirm button.
     */
    private View view7f090fc5;

    private View view7f090546;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // With only an activity, the window's decor view is the search root, so every view of the
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
        // The description names the field and method and is used in the exception thrown when the
        // view is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        view7f090fc5 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        view7f090546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_verify_code = null;
        target.mGetVerifycodeTv = null;
        target.et_phone_num = null;

        // Removing the listeners drops the views' hold on the activity through the anonymous
        // classes; the base class then clears its own bindings last.
        view7f090fc5.setOnClickListener(null);
        view7f090fc5 = null;
        view7f090546.setOnClickListener(null);
        view7f090546 = null;

        super.unbind();
    }
}
