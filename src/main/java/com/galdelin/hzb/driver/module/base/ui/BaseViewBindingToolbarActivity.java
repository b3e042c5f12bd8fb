package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;

/**
 * ViewBinding base with the include_toolbar bar: the title comes from getToolBarTitle and back()
 * wires the back button. Both are set up as soon as the content view is set, before initView.
 */
public abstract class BaseViewBindingToolbarActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {
    protected IncludeToolbarBinding mIncludeToolbarBinding;

    protected abstract IncludeToolbarBinding createToolbarViewBinding();

    protected abstract String getToolBarTitle();

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mIncludeToolbarBinding = createToolbarViewBinding();
        mIncludeToolbarBinding.tvTitle.setText(getToolBarTitle());
        back();
    }

    /**
     * Installs the back button's listener: finish with the same animation as the back key.
     */
    public void back() {
        mIncludeToolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }
}
