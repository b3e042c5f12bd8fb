/*
 * Shows a driver's license verification form. It loads the saved license record, lets the driver
 * upload front and back photos, fills the fields from OCR of the front photo, and submits the
 * form. The load, upload and OCR paths and the form all write into one shared
 * DriverCardVerificationParams, which driverCardVerify refreshes from the text fields and then
 * sends. PersonalDetailPOJO.isVerifyStatus decides the submit button's state and what tapping a
 * photo does: open a reupload/preview menu, or start an upload at once. Upload results come back
 * through the UploadListener callbacks, keyed by photo type 1 for the front and 2 for the back.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.ViewUtils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityDriverLicenseBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.DriverCardVerificationParams
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.VerifyPOJO
import com.galdelin.hzb.driver.module.upload.UploadListener
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.luck.picture.lib.tools.DoubleUtils

/**
 * 驾驶证
 */
class DriverLicenseActivity : BaseViewBindingActivity<ActivityDriverLicenseBinding>(), View.OnClickListener,
    UploadListener {

    override fun onCreateViewBinding(): ActivityDriverLicenseBinding {
        return ActivityDriverLicenseBinding.inflate(layoutInflater)
    }

    /**
     * Request body built up over the screen's life: filled from the loaded record, the uploaded
     * photo URLs and the OCR results, then overwritten from the text fields in driverCardVerify
     * just before sending. It lives as long as the activity, so a second submit starts from the
     * values of the first.
     */
    private val driverCardData = DriverCardVerificationParams()

    companion object {

        /**
         * 启动
         */
        fun runActivity(activity: Activity) {
            // No extras are passed; the screen fetches its own data in initView.
            val intent = Intent(activity, DriverLicenseActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        // The request is enqueued, so its response comes back on its own schedule. Only its
        // success path attaches click listeners to the two photo views, and they ignore taps until
        // then.
        getVerifyDetail()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.startDate.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
    }

    override fun initData() {
    }

    private fun getVerifyDetail() {
        MKClient.getDownloadService().getVerifyDetail(TAG)
            .enqueue(object : MKCallback<PersonalDetailPOJO>() {
                override fun onSuccess(pojo: PersonalDetailPOJO?) {
                    // The response can arrive after the user has left the screen; the isFinishing
                    // check keeps it from touching the views of a closing activity.
                    if (isFinishing) return

                    // With no license record the form stays empty and the photo views get no
                    // listeners.
                    if (pojo?.data == null || pojo.data.driverLicense == null) return

                    if (pojo.data.driverLicense != null) {
                        mViewBinding.driverName.setText(pojo.data.driverLicense.name ?: "")
                        mViewBinding.driverNum.setText(pojo.data.driverLicense.licenseNo ?: "")
                        mViewBinding.driverType.setText(pojo.data.driverLicense.vehicleTypeNo ?: "")
                        mViewBinding.authority.setText(
                            pojo.data.driverLicense.issueOrganizations
                                ?: ""
                        )

                        mViewBinding.startDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.driverLicense.licenseEffectiveDate
                            )
                        )
                        // A null expiry date means no end date. It is shown as the text "长期",
                        // which driverCardVerify recognises and does not parse, so the null is
                        // sent back unchanged.
                        if (pojo.data.driverLicense.licenseExpireDate == null) {
                            mViewBinding.endDate.setText("长期")
                        } else {
                            mViewBinding.endDate.setText(
                                TimeUtils.formatCurrentToYYYY_MM_DD(
                                    pojo.data.driverLicense.licenseExpireDate
                                )
                            )
                        }

                        mViewBinding.firstDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.driverLicense.issueDate
                            )
                        )

                        // Copies the loaded record into the shared request, so a submit without
                        // edits sends the same values. This includes the two photo URLs, which
                        // have no text field.
                        driverCardData.vehicleTypeNo = pojo.data.driverLicense.vehicleTypeNo
                        driverCardData.licenseNo = pojo.data.driverLicense.licenseNo
                        driverCardData.name = pojo.data.driverLicense.name
                        driverCardData.issueOrganizations =
                            pojo.data.driverLicense.issueOrganizations
                        driverCardData.licenseEffectiveDate =
                            pojo.data.driverLicense.licenseEffectiveDate
                        driverCardData.licenseExpireDate = pojo.data.driverLicense.licenseExpireDate
                        driverCardData.issueDate = pojo.data.driverLicense.issueDate
                        driverCardData.licenseCardBackPic = pojo.data.driverLicense.licenseCardBackPic
                        driverCardData.licenseCardFrontPic =
                            pojo.data.driverLicense.licenseCardFrontPic

                        // Verified records get a greyed, unclickable submit button and the
                        // verified marker. Any other status shows the failure reason from the
                        // response next to the submit button.
                        if (PersonalDetailPOJO.isVerifyStatus(pojo.data.driverLicense.verifyStatusOrig)) {
                            mViewBinding.btnSubmit.setClickable(false)
                            mViewBinding.btnSubmit.background = ContextCompat.getDrawable(
                                this@DriverLicenseActivity,
                                R.drawable.shape_b9c1cc_gray
                            )
                            mViewBinding.isVerify.setVisibility(View.VISIBLE)
                            mViewBinding.title.text = getString(R.string.verify_suz)
                        } else {
                            mViewBinding.isVerify.setVisibility(View.GONE)
                            mViewBinding.failReason.setVisibility(View.VISIBLE)
                            mViewBinding.failReason.text = pojo.data.failInfo
                            mViewBinding.btnSubmit.setVisibility(View.VISIBLE)
                            mViewBinding.title.text = getString(R.string.upload_driver_license)
                        }

                        if (pojo.data.driverLicense != null) {
                            Glide.with(this@DriverLicenseActivity)
                                .load(pojo.data.driverLicense.licenseCardFrontPic)
                                .apply(RequestOptions().centerCrop())
                                .into(mViewBinding.ivDriverFront)
                            Glide.with(this@DriverLicenseActivity)
                                .load(pojo.data.driverLicense.licenseCardBackPic)
                                .apply(RequestOptions().centerCrop())
                                .into(mViewBinding.ivDriverBack)

                            val activity = this@DriverLicenseActivity
                            // The status check runs on the response captured here, so it gives the
                            // same answer as at load. Verified records open the reupload/preview
                            // menu; others go straight to an upload with photo type 1 (front).
                            mViewBinding.ivDriverFront.setOnClickListener {
                                if (PersonalDetailPOJO.isVerifyStatus(pojo.data.driverLicense.verifyStatusOrig)) {
                                    activity.showImageDialog(
                                        1,
                                        pojo.data.driverLicense.licenseCardFrontPic
                                    )
                                } else {
                                    PhotoUtil.get().upload(activity, 1, activity)
                                }
                            }
                            // Same as the front photo but with type 2, which onUploadSuccess maps
                            // to the back picture.
                            mViewBinding.ivDriverBack.setOnClickListener {
                                if (PersonalDetailPOJO.isVerifyStatus(pojo.data.driverLicense.verifyStatusOrig)) {
                                    activity.showImageDialog(
                                        2,
                                        pojo.data.driverLicense.licenseCardBackPic
                                    )
                                } else {
                                    PhotoUtil.get().upload(activity, 2, activity)
                                }
                            }
                        }
                    }
                }

                // Load errors are only toasted; the form keeps whatever it showed before.
                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) return
                    ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) return
                }
            })
    }

    private fun inputStatus(isVerify: Boolean) {
        mViewBinding.startDate.isEnabled = isVerify
        mViewBinding.endDate.isEnabled = isVerify
        mViewBinding.driverType.isEnabled = isVerify
        mViewBinding.driverNum.isEnabled = isVerify
        mViewBinding.firstDate.isEnabled = isVerify
        mViewBinding.authority.isEnabled = isVerify
        mViewBinding.driverName.isEnabled = isVerify
    }

    /**
     * Dispatches by view id. A date picked here only changes the text; driverCardData gets it when
     * submit reads the views back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.btn_submit -> driverCardVerify()
            R.id.start_date -> {
                ViewUtils.chooseDate(
                    this@DriverLicenseActivity,
                    null,
                    "选择开始有效期",
                    null,
                    null
                ) { date, v -> mViewBinding.startDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date)) }
            }

            R.id.end_date -> ViewUtils.chooseDate(
                this@DriverLicenseActivity,
                null,
                "选择结束有效期",
                null,
                null
            ) { date, v -> mViewBinding.endDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date)) }
        }

    }

    /**
     * Menu for a photo of a verified record. Reupload dismisses the menu and starts the upload
     * only inside checkCameraPermission's callback. Preview opens the url passed in, which is the
     * URL from the loaded record.
     */
    fun showImageDialog(type: Int, url: String) {
        val dialBottomMenu = DialBottomMenu(this)
        dialBottomMenu.setButtonAbove(
            getString(R.string.reupload)
        ) {
            dialBottomMenu.dismiss()
            checkCameraPermission {
                PhotoUtil.get().upload(this@DriverLicenseActivity, type, this@DriverLicenseActivity)
            }
        }
        dialBottomMenu.setButtonMiddle(
            getString(R.string.view_large_image)
        ) {
            dialBottomMenu.dismiss()
            PhotoPreviewActivity.runActivity(
                this, PhotoItemBean(url)
            )
        }
        dialBottomMenu.show()
    }

    /**
     * 驾驶证识别
     */
    private fun ocrDriverLicense() {
        // Sends the front photo URL held in driverCardData for recognition. The results overwrite
        // both the shared request and the visible fields, replacing anything typed before.
        MKClient.getDownloadService().ocrDrivingLicense(TAG, driverCardData.licenseCardFrontPic)
            .enqueue(object : MKCallback<DrivingLicenseInfoPOJO>() {
                override fun onSuccess(pojo: DrivingLicenseInfoPOJO?) {
                    if (isFinishing) return
                    if (pojo?.data == null) return
                    driverCardData.licenseNo = pojo.data.licenseNo
                    driverCardData.name = pojo.data.name
                    driverCardData.vehicleTypeNo = pojo.data.drivingModel
                    driverCardData.issueOrganizations = pojo.data.issueOrganizations
                    // Recognised dates are converted with getTime_yyyyMMdd into driverCardData,
                    // then formatted from there for the date fields below.
                    driverCardData.issueDate = TimeUtils.getTime_yyyyMMdd(pojo.data.firstIssueDate)
                    // Example: an expiryTerm of "长期" or null clears licenseExpireDate and shows
                    // "长期". Any other value is converted and shown as a date.
                    if (pojo.data.expiryTerm != null && "长期" != pojo.data.expiryTerm) {
                        driverCardData.licenseExpireDate =
                            TimeUtils.getTime_yyyyMMdd(pojo.data.expiryTerm)
                        mViewBinding.endDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(driverCardData.licenseExpireDate))
                    } else {
                        driverCardData.licenseExpireDate = null
                        mViewBinding.endDate.setText("长期")
                    }
                    driverCardData.licenseEffectiveDate =
                        TimeUtils.getTime_yyyyMMdd(pojo.data.expiryStartDate)

                    mViewBinding.driverType.setText(pojo.data.drivingModel)
                    mViewBinding.authority.setText(pojo.data.issueOrganizations)
                    // The dates are shown as yyyy-MM-dd, the pattern submit parses.
                    mViewBinding.firstDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(driverCardData.issueDate))
                    mViewBinding.startDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(driverCardData.licenseEffectiveDate))
                    mViewBinding.driverName.setText(pojo.data.name)
                    mViewBinding.driverNum.setText(pojo.data.licenseNo ?: "")
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) return
                    ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) return
                }
            })
    }

    /**
     * Runs on the main thread because it loads images into views with Glide. The photo type
     * chooses which picture URL in driverCardData is replaced.
     */
    override fun onUploadSuccess(
        localPath: String,
        photoType: Int,
        imageUrl: String?
    ) {
        runOnUiThread {
            when (photoType) {
                1 -> {
                    driverCardData.licenseCardFrontPic = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivDriverFront)
                    // A new front photo triggers recognition so the form refills from it.
                    ocrDriverLicense()
                }

                2 -> {
                    driverCardData.licenseCardBackPic = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivDriverBack)
                    // The back photo also triggers recognition, which reads the front URL from
                    // driverCardData.
                    ocrDriverLicense()
                }

                else -> {}
            }
        }
    }

    /**
     * Only a toast; the previous picture and its URL stay in place.
     */
    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread { ToastUtil.showShortToast(this, errorMsg) }
    }

    /**
     * 驾驶证信息提交
     */
    private fun driverCardVerify() {
        // A tap that DoubleUtils reports as a quick repeat is dropped, so one tap sends one
        // request.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The text fields win over any loaded or OCR value: whatever is on screen at submit time
        // is what is sent.
        driverCardData.vehicleTypeNo = mViewBinding.driverType.text.toString().trim()
        driverCardData.licenseNo = mViewBinding.driverNum.text.toString().trim()
        driverCardData.name = mViewBinding.driverName.text.toString().trim()
        driverCardData.issueOrganizations = mViewBinding.authority.text.toString().trim()
        driverCardData.licenseEffectiveDate =
            TimeUtils.getTime_yyyy_MM_dd(mViewBinding.startDate.text.toString().trim())
        // When the end date reads "长期", licenseExpireDate keeps its earlier value, which is null
        // after a load or an OCR of a "长期" license. A picked date is parsed back into it.
        if ("长期" != mViewBinding.endDate.text.toString()) {
            driverCardData.licenseExpireDate =
                TimeUtils.getTime_yyyy_MM_dd(mViewBinding.endDate.text.toString().trim())
        }
        driverCardData.issueDate =
            TimeUtils.getTime_yyyy_MM_dd(mViewBinding.firstDate.text.toString().trim())
        showProgressDialog()
        MKClient.getDownloadService().driverCardVerification(TAG, driverCardData)
            .enqueue(object : MKCallback<VerifyPOJO>() {
                override fun onSuccess(pojo: VerifyPOJO?) {
                    // The progress dialog is closed before the isFinishing check, so it is
                    // dismissed even while the screen is closing.
                    closeProgressDialog()
                    if (isFinishing) return
                    ToastUtil.showShortToast(this@DriverLicenseActivity, pojo?.data?.verifyRemark)
                    // On success the server's remark is toasted and the screen closes.
                    finish()
                }

                override fun onFail(errorMsg: String, code: Int) {
                    closeProgressDialog()
                    if (isFinishing) return
                    ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                }
            })
    }
}
