/*
 * Shows a driver's qualification certificate details, lets them change the fields and the
 * certificate photo, and submits the result for verification. initView fetches the saved record.
 * Its success callback fills the inputs, copies the values into qualificationData, and picks
 * either a pending layout (submit button greyed and unclickable) or a resubmit layout that shows
 * the failure reason. Tapping the photo opens a reupload/preview menu or starts an upload, and
 * onUploadSuccess stores the returned URL in qualificationData. On submit, the current field texts
 * are read back into that same object, it is sent, and the screen closes on success.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.bean.BasePOJO
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.ViewUtils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityQualificationVerificationBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams
import com.galdelin.hzb.driver.module.upload.UploadListener
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.luck.picture.lib.tools.DoubleUtils
import java.util.Date

class QualificationVerificationActivity : BaseViewBindingActivity<ActivityQualificationVerificationBinding>(), View.OnClickListener, UploadListener {

    companion object {
        /**
         * Starts the screen with no extras, so every value on it comes from the detail request in
         * initView.
         */
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, QualificationVerificationActivity::class.java))
        }
    }

    /**
     * Request body shared by the whole screen: first filled from the server record, then given a
     * new photo URL by each upload, and finally overwritten from the text fields just before
     * submit.
     */
    private val qualificationData = QualificationVerificationParams()

    override fun onCreateViewBinding(): ActivityQualificationVerificationBinding =
        ActivityQualificationVerificationBinding.inflate(layoutInflater)

    override fun initView() {
        getVerifyDetail()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
    }

    override fun initData() {

    }

    /**
     * photoType is ignored, so any upload result becomes the front picture. The preview loads the
     * local file, while the stored value is the remote imageUrl, which may be null. runOnUiThread
     * keeps the view and field updates on the main thread.
     */
    override fun onUploadSuccess(localPath: String, photoType: Int, imageUrl: String?) {
        runOnUiThread {
            qualificationData.qualificationCertificateFrontPic = imageUrl
            Glide.with(this).load(localPath).apply(RequestOptions().centerCrop()).into(mViewBinding.ivDriverFront)
        }
    }

    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread { ToastUtil.showShortToast(this, errorMsg) }
    }

    /**
     * 获取个人资料
     */
    private fun getVerifyDetail() {
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(object : MKCallback<PersonalDetailPOJO>() {
            override fun onSuccess(pojo: PersonalDetailPOJO?) {
                if (isFinishing) {
                    return
                }
                // If data or its driverLicense is missing, nothing is filled in and
                // qualificationData keeps its defaults, so a later submit sends only what the user
                // has typed.
                if (pojo?.data == null || pojo.data.driverLicense == null) {
                    return
                }
                mViewBinding.driverName.setText(pojo.data.qualification.name?:"")
                mViewBinding.quInfo.setText(pojo.data.qualification.qualificationCertificate ?: "")
                // The server's expiry is stored below as licenseExpireDate. The value submitted as
                // qualificationCertificateExpireDate is instead parsed again from this text at
                // submit time, so the displayed format must be one that
                // TimeUtils.getTime_yyyy_MM_dd can read back.
                mViewBinding.endDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.qualification.qualificationCertificateExpireDate)
                mViewBinding.idLast6.setText(pojo.data.qualification.idCardPrefix)
                qualificationData.licenseExpireDate = pojo.data.qualification.qualificationCertificateExpireDate
                qualificationData.qualificationCertificateFrontPic = pojo.data.qualification.qualificationCertificateFrontPic
                qualificationData.idCardPrefix = pojo.data.qualification.idCardPrefix
                qualificationData.name = pojo.data.qualification.name
                qualificationData.qualificationCertificate = pojo.data.qualification.qualificationCertificate
                // This status picks the layout. In the pending branch the button is only made
                // unclickable and greyed, not hidden; the other branch shows failInfo and makes
                // the button visible.
                if (PersonalDetailPOJO.isQualificationVerifyStatus(pojo.data.qualification.verifyStatusOrig)) {
                    mViewBinding.isVerify.visibility = View.VISIBLE
                    mViewBinding.btnSubmit.isClickable = false
                    mViewBinding.btnSubmit.background = ContextCompat.getDrawable(this@QualificationVerificationActivity, R.drawable.shape_b9c1cc_gray)
                    mViewBinding.title.text = getString(R.string.verify_suz)
                } else {
                    mViewBinding.isVerify.visibility = View.GONE
                    mViewBinding.failReason.visibility = View.VISIBLE
                    mViewBinding.failReason.text = pojo.data.failInfo
                    mViewBinding.btnSubmit.visibility = View.VISIBLE
                    mViewBinding.title.text = getString(R.string.upload_qu_license)
                }
                Glide.with(this@QualificationVerificationActivity).load(pojo.data.qualification.qualificationCertificateFrontPic).apply(RequestOptions().centerCrop()).into(mViewBinding.ivDriverFront)
                // The listener captures this response, so each tap checks the status as it was
                // when the screen loaded. Pending records open the menu; otherwise the upload
                // starts at once with type 1, without the camera-permission check the menu path
                // uses.
                mViewBinding.ivDriverFront.setOnClickListener {
                    if (PersonalDetailPOJO.isQualificationVerifyStatus(pojo.data.qualification.verifyStatusOrig)) {
                        showImageDialog(1, pojo.data.qualification.qualificationCertificateFrontPic)
                    } else {
                        PhotoUtil.get().upload(this@QualificationVerificationActivity, 1, this@QualificationVerificationActivity)
                    }
                }
            }

            override fun onFail(errorMsg: String, code: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@QualificationVerificationActivity, errorMsg)
            }

            override fun onComplete() {
                if (isFinishing) {

                }
            }
        })
    }

    private fun inputStatus(isVerify: Boolean) {
        mViewBinding.endDate.isEnabled = isVerify
        mViewBinding.quInfo.isEnabled = isVerify
        mViewBinding.idLast6.isEnabled = isVerify
        mViewBinding.driverName.isEnabled = isVerify
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_submit -> {
                qualificationVerify()
            }
            R.id.end_date -> {
                // The picked date is written back as yyyy-MM-dd text. That text is the only place
                // the new expiry lives until qualificationVerify parses it.
                ViewUtils.chooseDate(this, null, "选择结束有效期", null, null
                ) { date: Date?, _: View? -> mViewBinding.endDate?.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date) }
            }
        }
    }

    /**
     * Each button dismisses the menu before acting. Reupload runs only once checkCameraPermission
     * calls back, and it passes type through to the upload. View large image previews the given
     * url, which is the server's stored picture, not a newer local upload.
     */
    fun showImageDialog(type: Int, url: String) {
        val menu = DialBottomMenu(this@QualificationVerificationActivity)
        menu.setButtonAbove(getString(R.string.reupload)) {
            menu.dismiss()
            checkCameraPermission {
                PhotoUtil.get().upload(this@QualificationVerificationActivity, type, this@QualificationVerificationActivity)
            }
        }
        menu.setButtonMiddle(getString(R.string.view_large_image)) {
            menu.dismiss()
            PhotoPreviewActivity.runActivity(this@QualificationVerificationActivity, PhotoItemBean(url))
        }
        menu.show()
    }

    /**
     * 提交审核
     */
    private fun qualificationVerify() {
        // The fields are copied before the double-click guard, so a rejected fast tap still
        // updates qualificationData but sends no request.
        qualificationData.qualificationCertificateExpireDate = TimeUtils.getTime_yyyy_MM_dd(mViewBinding.endDate.text.toString().trim(), null)
        qualificationData.idCardPrefix = mViewBinding.idLast6.text.toString().trim()
        qualificationData.name = mViewBinding.driverName.text.toString().trim()
        qualificationData.qualificationCertificate = mViewBinding.quInfo.text.toString().trim()
        // A second tap within the DoubleUtils interval returns here, which stops duplicate
        // submissions while one request is in flight.
        if (DoubleUtils.isFastDoubleClick()) return
        showProgressDialog()
        MKClient.getDownloadService().qualificationVerification(TAG, qualificationData).enqueue(object : MKCallback<BasePOJO>() {
            override fun onSuccess(pojo: BasePOJO?) {
                // The progress dialog is closed before the isFinishing check, so it is dismissed
                // even if the screen is already closing.
                closeProgressDialog()
                if (isFinishing) {
                    return
                }
                // Success shows no message; the screen simply closes and returns the user to the
                // previous page.
                finish()
            }

            override fun onFail(errorMsg: String, code: Int) {
                closeProgressDialog()
                if (isFinishing) {
                    return
                }
                // A failed submit leaves the screen open with its edited values, so the user can
                // correct them and submit again.
                ToastUtil.showShortToast(this@QualificationVerificationActivity, errorMsg)
            }

            override fun onComplete() {}
        })
    }
}
