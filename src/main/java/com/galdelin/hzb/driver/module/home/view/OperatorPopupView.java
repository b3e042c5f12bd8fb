/*
 * A centered XPopup dialog that shows an operator's name, mobile number and creation time, plus a
 * link when the operator has a URL. The bean is captured in the constructor. The popup library
 * inflates getImplLayoutId and then calls onCreate, where the views are looked up and filled from
 * the bean.
 */
package com.galdelin.hzb.driver.module.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.login.bean.OperatorPOJO;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 运营商信息展示View
 *
 */
public class OperatorPopupView extends CenterPopupView {
	/**
	 * Set once in the constructor. It is read in onCreate and again later by the link's click
	 * listener.
	 */
	private final OperatorPOJO.OperatorBean mBean;
	private TextView mNameTextView;
	private TextView mPhoneTextView;
	private TextView mTimeTextView;
	private TextView mUrlTextView;


	public OperatorPopupView(Context context, OperatorPOJO.OperatorBean bean) {
		super(context);
		mBean = bean;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_operator_info;
	}

	@Override
	protected void onCreate() {
		mNameTextView = findViewById(R.id.tv_name);
		mPhoneTextView = findViewById(R.id.tv_phone);
		mUrlTextView = findViewById(R.id.tv_url);
		mTimeTextView = findViewById(R.id.tv_time);

		mNameTextView.setText(mBean.getName());
		mPhoneTextView.setText(mBean.getMobile());
		// With an empty or null URL the link view keeps its layout text and gets no click
		// listener.
		if(!TextUtils.isEmpty(mBean.getUrl())){
			mUrlTextView.setText("查看代收协议");
			mUrlTextView.setTextColor(getResources().getColor(R.color.blue_3F61BF));
			mUrlTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The URL is read from the bean at click time and handed to Utils.openBrowser.
					Utils.openBrowser(getContext(),mBean.getUrl());
				}
			});
		}
		mTimeTextView.setText(TimeUtils.formatCurrentTimeStamp(Long.valueOf(mBean.getCreateTime())));
	}
}
