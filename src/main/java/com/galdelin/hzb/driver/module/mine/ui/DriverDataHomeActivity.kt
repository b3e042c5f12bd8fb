/*
 * Shows a driver's qualification overview with real-name, driver's licence, qualification
 * certificate, vehicle binding and contract rows. Each onResume sends two independent requests:
 * one fills three verification labels and records the real-name and licence pass flags, and the
 * other fills the vehicle and contract labels. onClick reads those flags to gate navigation: the
 * licence page needs real-name passed, and the qualification page needs both. The vehicle-binding
 * row is shown and made clickable only for DRIVERTYPE_1 drivers.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.view.View
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.bean.BasePOJO
import com.galdelin.hzb.driver.common.eventbus.EventBusItem
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityDriverDataHomeBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO
import com.galdelin.hzb.driver.module.verify.ui.PdfSignContractActivity
import org.greenrobot.eventbus.EventBus

/**
 * Des:司机资质管理
 */
class DriverDataHomeActivity : BaseViewBindingToolbarActivity<ActivityDriverDataHomeBinding>(), View.OnClickListener {

    /**
     * Both flags start false and change only on a successful detail response with complete data,
     * so a failed request keeps the last known values.
     */
    var driverLicenseVerifyStatus = false//驾驶证是否认证通过
    var personalVerifyStatus = false//是否实名


    override fun onCreateViewBinding(): ActivityDriverDataHomeBinding {
        return ActivityDriverDataHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.identityPage.setOnClickListener(this)
        mViewBinding.driverPage.setOnClickListener(this)
        mViewBinding.quPage.setOnClickListener(this)
        mViewBinding.contractPage.setOnClickListener(this)

        // driver_type is read from MMKV. For any type other than the two checked, the row keeps
        // its layout visibility and gets no click listener.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {//切头车
            mViewBinding.carBindPage.visibility = View.VISIBLE
            mViewBinding.carBindPage.setOnClickListener(this)
        }
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {//纯挂车
            mViewBinding.carBindPage.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        // Refetching on every resume updates the labels after returning from one of the
        // verification screens opened by onClick.
        getVerifyDetail()
    }

    override fun createToolbarViewBinding(): IncludeToolbarBinding {
        return mViewBinding.toolbar
    }

    override fun initData() {
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.title_driver_home)
    }


    private fun getVerifyDetail() {
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(object : MKCallback<PersonalDetailPOJO>() {
            override fun onSuccess(pojo: PersonalDetailPOJO?) {
                // Responses that arrive while the activity is finishing are dropped without
                // touching the views.
                if (isFinishing) return
                // If real-name or licence data is missing, nothing is updated, including the
                // qualification label and both flags.
                if (pojo == null || pojo.data == null || pojo.data!!.personal == null || pojo.data!!.driverLicense == null) {
                    return
                }

                // The flags come from PersonalDetailPOJO.isVerifyStatus applied to the raw status
                // codes, not from getStatusText.
                personalVerifyStatus = PersonalDetailPOJO.isVerifyStatus(pojo.data!!.personal!!.verifyStatusOrig)
                driverLicenseVerifyStatus = PersonalDetailPOJO.isVerifyStatus(pojo.data!!.driverLicense!!.verifyStatusOrig)


                // getStatusText returns null for an unknown code, and a TextView given null text
                // shows nothing.
                mViewBinding.vName.text = getStatusText(pojo.data!!.personal!!.verifyStatusOrig)
                mViewBinding.vDriver.text = getStatusText(pojo.data!!.driverLicense!!.verifyStatusOrig)
                mViewBinding.vQu.text = getStatusText(pojo.data!!.qualification.verifyStatusOrig)


            }

            override fun onFail(errorMsg: String, code: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@DriverDataHomeActivity, errorMsg)
            }

            override fun onComplete() {
                if (isFinishing) return
            }

        })

        // Runs alongside the detail request, so the two responses may arrive in either order. They
        // write to separate labels.
        MKClient.getDownloadService().getDriverStatus(TAG).enqueue(object : MKCallback<DriverStatusPOJO>() {
            override fun onSuccess(pojo: DriverStatusPOJO?) {
                if (pojo?.data == null) {
                    return
                }
                // A positive vehicleCount shows vehicleNo; zero or a negative count shows the "not
                // added" text.
                if (pojo.data.vehicleCount > 0) {
                    mViewBinding.vCar.text = pojo.data.vehicleNo
                } else {
                    mViewBinding.vCar.text = getString(R.string.no_added)
                }

                if (pojo.data.isSign) {
                    mViewBinding.vContract.text = getString(R.string.contact_verified)
                } else {
                    mViewBinding.vContract.text = getString(R.string.no_verify)
                }
            }

            // Failures are ignored here, so the vehicle and contract labels keep their previous
            // text.
            override fun onFail(errorMsg: String, code: Int) {

            }

            override fun onComplete() {
            }

        })

    }

    /**
     * Maps raw codes to labels: 0 is not verified, 1 is verifying, 2 and 4 are failed, and 3 and 5
     * are passed. For example, status 5 returns verify_pass, and 7 returns null.
     */
    fun getStatusText(status: Int): String? {
        when (status) {
            0//：未认证
            -> return getString(R.string.no_verify)
            3// 已通过
            -> return getString(R.string.verify_pass)
            1//待审核
            -> return getString(R.string.verifying)
            2
            -> return getString(R.string.verify_fail)
            4//审核未通过
            -> return getString(R.string.verify_fail)
            5// 已通过
            -> return getString(R.string.verify_pass)
        }
        return null
    }

    override fun onClick(v: View?) {
        // v may be null; then no branch matches and nothing happens.
        when (v?.id) {
            R.id.identity_page -> {//实名认证
                IdentityActivity.runActivity(this)
            }
            R.id.driver_page -> {//驾驶证信息
                // Until the first detail response succeeds, personalVerifyStatus is false, so this
                // shows the toast even for a verified driver.
                if (personalVerifyStatus) {//实名认证通过后可用
                    DriverLicenseActivity.runActivity(this)
                } else {
                    ToastUtil.showShortToast(this, "请先进行实名认证后在进行其他项审核")
                }
            }
            R.id.qu_page -> {//从业资格证认证

                // Checks run in order, so a driver with neither check passed sees only the
                // real-name message.
                if (!personalVerifyStatus) {//实名认证通过后可用
                    ToastUtil.showShortToast(this, "请先进行实名认证后在进行其他项审核")
                    return
                }
                if (!driverLicenseVerifyStatus) {//驾驶证认证通过后可用
                    ToastUtil.showShortToast(this, "请先进行驾驶证认证后在进行其他项审核")
                    return
                }
                QualificationVerificationActivity.runActivity(this)
            }

            R.id.contract_page -> {
                PdfSignContractActivity.runActivity(this)
            }

            //车辆绑定（切头车）
            R.id.car_bind_page -> CarListActivity.runActivity(this)
            else -> {}
        }

    }


    private fun startVerify() {
        // Builds the request from the driver_id stored in MMKV and the fixed value 4.
        val param = StartPersonalParams(MMKVManager.get().decodeInt("driver_id"), 4)
        MKClient.getDownloadService().startVerify(TAG, param).enqueue(object : MKCallback<BasePOJO?>() {
            override fun onSuccess(pojo: BasePOJO?) {
                if (isFinishing) return
                // On success, an EventBus event is posted with this string key so that subscribers
                // registered for it can react. Failure and completion are ignored.
                EventBus.getDefault().post(EventBusItem<Any>("com.galdelin.hzb.driverpersonal_submit_success"))
            }

            override fun onFail(errorMsg: String, code: Int) {
                if (isFinishing) return
            }

            override fun onComplete() {
                if (isFinishing) return
            }
        })
    }

}
