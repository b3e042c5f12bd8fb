/*
 * Connects GetCheckCodeActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up the phone label, code input, code button and confirm button under the
 * given root and stores them in the activity. It routes clicks on the two buttons through
 * debouncing listeners to getPhoneCaptcha and confirm, and unbind clears all of these references.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class GetCheckCodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private GetCheckCodeActivity target;

    /**
     * Kept only so unbind can detach the code button's listener; view7f090546 does the same for
     * the confirm button.
     */
    private View view7f090fc5;

    private View view7f090546;

    public GetCheckCodeActivity_ViewBinding(GetCheckCodeActivity target) {
        // With only an activity, the window's decor view is the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GetCheckCodeActivity_ViewBinding(final GetCheckCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description is used in the exception thrown when the view is missing from the layout
        // or has another type.
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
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
        // One lookup serves both the btn_confirm field and the confirm click handler, so the cast
        // and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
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
        GetCheckCodeActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phone = null;
        target.et_verifycode = null;
        target.mGetVerifycodeTv = null;
        target.btn_confirm = null;

        // Removing the listeners drops the views' hold on the activity through the anonymous
        // classes; the base class clears its own bindings last.
        view7f090fc5.setOnClickListener(null);
        view7f090fc5 = null;
        view7f090546.setOnClickListener(null);
        view7f090546 = null;

        super.unbind();
    }
}
