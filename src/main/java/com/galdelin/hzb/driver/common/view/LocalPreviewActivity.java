/*
 * Shows one drawable, whose resource id arrives as the int extra "IdImage", in a single image
 * view; the back button only finishes the activity.
 */
package com.galdelin.hzb.driver.common.view;

import com.galdelin.hzb.driver.databinding.ActivityLocalPreviewBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;

public class LocalPreviewActivity extends BaseViewBindingActivity<ActivityLocalPreviewBinding> {

    @Override
    protected ActivityLocalPreviewBinding onCreateViewBinding() {
        return ActivityLocalPreviewBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void initView() {
        mViewBinding.ibLocalPreviewBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        // If the intent carries no such extra, the id falls back to 0.
        int idimage = getIntent().getIntExtra("IdImage", 0);
        mViewBinding.ivLocalPreview.setImageResource(idimage);
    }
}
