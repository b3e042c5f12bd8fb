/*
 * Lets a driver submit personal identity verification. It loads the stored verification details,
 * takes ID card front, back and face photos, fills the form from ID card OCR, and then submits the
 * form. getVerifyDetail fills the views and the shared personalData. The upload callbacks store
 * image URLs in personalData and start ocrIdCard once both card sides are present. The face-scan
 * button runs personalVerify, which checks and sends personalData, and on a positive result chains
 * doFaceVerify. Each success and failure callback checks isFinishing before it touches the views.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu
import com.galdelin.hzb.driver.common.eventbus.UpdateUserEvent
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.util.ViewUtils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityIdentityBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.BoolResultPOJO
import com.galdelin.hzb.driver.module.mine.bean.FaceVerifyParams
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO
import com.galdelin.hzb.driver.module.upload.UploadListener
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import org.greenrobot.eventbus.EventBus

/**
 * 身份认证、个人认证
 */
class IdentityActivity : BaseViewBindingActivity<ActivityIdentityBinding>(), View.OnClickListener, UploadListener {

    /**
     * One request object is built up across the detail load, the uploads, OCR and the form reads.
     * personalVerify sends it as it stands, so a field set earlier and not overwritten is
     * submitted with its old value.
     */
    private val personalData = PersonalVerificationParams()

    override fun onCreateViewBinding(): ActivityIdentityBinding {
        return ActivityIdentityBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * Only the back button, the face-scan button and the two date labels get listeners here. The
     * photo tiles get theirs only after the detail request succeeds.
     */
    override fun initView() {
        getVerifyDetail()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnFaceScan.setOnClickListener(this)
        mViewBinding.startDate.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
    }

    private fun getVerifyDetail() {
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(object : MKCallback<PersonalDetailPOJO>() {
            override fun onSuccess(pojo: PersonalDetailPOJO?) {
                if (isFinishing) return
                // The views and personalData are filled only when data, personal and driverLicense
                // are all non-null. Otherwise the form stays empty and the photo tiles never get
                // click listeners.
                if (pojo?.data != null && pojo.data.personal != null && pojo.data.driverLicense != null) {
                    mViewBinding.driverName.setText(pojo.data.personal.name ?: "")
                    mViewBinding.driverIdNum.setText(pojo.data.personal.idCardNo ?: "")
                    mViewBinding.etIdentityAddress.setText(pojo.data.personal.address ?: "")
                    mViewBinding.startDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.personal.idCardExpireFrom)
                    // A null expiry date is shown as "长期", the same text that personalVerify maps
                    // back to a null expiry.
                    if (pojo.data.personal.idCardExpireDate == null) {
                        mViewBinding.endDate.text = "长期"
                    } else {
                        mViewBinding.endDate.text =
                            TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.personal.idCardExpireDate)
                    }
                    // Seeding personalData with the stored card photos lets a user resubmit
                    // without uploading them again. faceUrl is not seeded, so a face photo must be
                    // uploaded in this session before personalVerify passes its checks.
                    personalData.idCardFrontPic = pojo.data.personal.idCardFrontPic
                    personalData.idCardBackPic = pojo.data.personal.idCardBackPic
                    personalData.idCardNo = pojo.data.personal.idCardNo
                    personalData.name = pojo.data.personal.name
                    personalData.address = pojo.data.personal.address
                    personalData.idCardExpireFrom = pojo.data.personal.idCardExpireFrom
                    personalData.idCardExpireDate = pojo.data.personal.idCardExpireDate

                    // In the verified state the face-scan button is greyed and made non-clickable.
                    // If the face check is still missing, the button becomes clickable again with
                    // the "补充面部识别" text so the face step can still be run.
                    if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personal.verifyStatusOrig)) {//认证
                        mViewBinding.btnFaceScan.isClickable = false
                        mViewBinding.btnFaceScan.background =
                            ContextCompat.getDrawable(this@IdentityActivity, R.drawable.shape_b9c1cc_gray)
                        mViewBinding.isVerify.visibility = View.VISIBLE
                        mViewBinding.title.text = getString(R.string.verify_suz)
                        if (!pojo.data.personal.isFaceVerifyStatus) {
                            mViewBinding.btnFaceScan.text = "补充面部识别"
                            mViewBinding.btnFaceScan.isClickable = true
                            mViewBinding.btnFaceScan.visibility = View.VISIBLE
                        }
                    } else {//未认证
                        mViewBinding.isVerify.visibility = View.GONE
                        mViewBinding.failReason.visibility = View.VISIBLE
                        mViewBinding.failReason.text = pojo.data.failInfo
                        mViewBinding.title.text = getString(R.string.upload_id)
                    }
                    Glide.with(this@IdentityActivity).load(pojo.data.personal.idCardFrontPic)
                        .apply(RequestOptions().centerCrop()).into(mViewBinding.ivIdentityFront)
                    Glide.with(this@IdentityActivity).load(pojo.data.personal.idCardBackPic)
                        .apply(RequestOptions().centerCrop()).into(mViewBinding.ivIdentityBack)

                    // These lambdas capture this pojo, so each tile follows the status loaded at
                    // that moment. A verified status opens the view/reupload menu with the stored
                    // URL, and an unverified one goes straight to upload after the camera
                    // permission check. The numbers 1, 2 and 3 go through PhotoUtil and come back
                    // in onUploadSuccess to choose the field to set.
                    mViewBinding.ivIdentityFront.setOnClickListener {
                        if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personal.verifyStatusOrig)) {
                            showImageDialog(1, pojo.data.personal.idCardFrontPic)
                        } else {
                            checkCameraPermission { PhotoUtil.get().upload(this@IdentityActivity, 1, this@IdentityActivity) }
                        }
                    }
                    mViewBinding.ivIdentityBack.setOnClickListener {
                        if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personal.verifyStatusOrig)) {
                            showImageDialog(2, pojo.data.personal.idCardBackPic)
                        } else {
                            checkCameraPermission { PhotoUtil.get().upload(this@IdentityActivity, 2, this@IdentityActivity) }
                        }
                    }
                    // The face tile shows the menu only when the face is verified and a face URL
                    // exists. Otherwise it goes to a camera-only upload.
                    mViewBinding.ivFace.setOnClickListener {
                        if (pojo.data.personal.isFaceVerifyStatus && !TextUtils.isEmpty(pojo.data.personal.faceUrl)) {
                            showImageDialog(3, pojo.data.personal.faceUrl)
                        } else {
                            checkCameraPermission { PhotoUtil.get().uploadByCamera(this@IdentityActivity, 3, this@IdentityActivity) }
                        }
                    }
                }
            }

            // On failure only a toast is shown, and the form and tiles stay without data or
            // listeners.
            override fun onFail(errorMsg: String, code: Int) {
                if (isFinishing) return
                ToastUtil.showShortToast(this@IdentityActivity, errorMsg)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 是否可以编辑
     */
    private fun inputStatus(isVerify: Boolean) {
        mViewBinding.startDate.isEnabled = isVerify
        mViewBinding.endDate.isEnabled = isVerify
        mViewBinding.driverIdNum.isEnabled = isVerify
        mViewBinding.driverName.isEnabled = isVerify
        mViewBinding.etIdentityAddress.isEnabled = isVerify
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.btn_face_scan -> {
                personalVerify()
            }

            R.id.start_date -> {
                // A picked date only changes the label text. personalVerify later parses that
                // text, so the label must keep the yyyy-MM-dd form that it reads back.
                ViewUtils.chooseDate(this, null, "选择身份证有效期(起)", null, null) { date, _ ->
                    mViewBinding.startDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                }

            }

            R.id.end_date -> {
                ViewUtils.chooseDate(this, null, "选择身份证有效期(止)", null, null) { date, _ ->
                    mViewBinding.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                }
            }

        }
    }


    /**
     * type picks both the upload method (camera only for 3) and the field that onUploadSuccess
     * updates. url is used only for the large-image preview.
     */
    fun showImageDialog(type: Int, url: String) {
        val menu = DialBottomMenu(this)
        menu.setButtonAbove(getString(R.string.reupload)) {
            menu.dismiss()
            checkCameraPermission {
                // Reupload passes the same type back, so the new image replaces the one this tile
                // showed.
                if (type == 3) PhotoUtil.get().uploadByCamera(this, type, this) else PhotoUtil.get().upload(this, type, this)
            }
        }
        menu.setButtonMiddle(getString(R.string.view_large_image)) {
            menu.dismiss()
            PhotoPreviewActivity.runActivity(this, PhotoItemBean(url))
        }
        menu.show()
    }


    //个人认证
    private fun personalVerify() {
        // Form values are copied into personalData before the checks below, so an early return
        // still leaves the edited values stored.
        personalData.idCardNo = mViewBinding.driverIdNum.text.toString().trim()
        personalData.name = mViewBinding.driverName.text.toString().trim()
        personalData.address = mViewBinding.etIdentityAddress.text.toString().trim()
        personalData.idCardExpireFrom =
            TimeUtils.getTime_yyyy_MM_dd(mViewBinding.startDate.text.toString().trim())
        // An empty end date or "长期" sends a null expiry. Any other label, for example
        // "2030-05-01", is parsed with the yyyy-MM-dd pattern.
        if (TextUtils.isEmpty(mViewBinding.endDate.text) || "长期" == mViewBinding.endDate.text) {
            personalData.idCardExpireDate = null
        } else {
            personalData.idCardExpireDate =
                TimeUtils.getTime_yyyy_MM_dd(mViewBinding.endDate.text.toString().trim())
        }
        // The checks run in this order and stop at the first missing value with one toast, so
        // photos are asked for before the text fields.
        if (TextUtils.isEmpty(personalData.idCardFrontPic)) {
            ToastUtil.showLongToast(this, "请上传身份证正面照片")
            return
        }
        if (TextUtils.isEmpty(personalData.idCardBackPic)) {
            ToastUtil.showLongToast(this, "请上传身份证反面照片")
            return
        }
        if (TextUtils.isEmpty(personalData.faceUrl)) {
            ToastUtil.showLongToast(this, "请上传带人脸照片")
            return
        }
        if (TextUtils.isEmpty(personalData.name)) {
            ToastUtil.showLongToast(this, "请输入姓名")
            return
        }
        if (TextUtils.isEmpty(personalData.idCardNo)) {
            ToastUtil.showLongToast(this, "请输入身份证号")
            return
        }
        if (TextUtils.isEmpty(personalData.address)) {
            ToastUtil.showLongToast(this, "请输入住址")
            return
        }
        // The dialog shown here stays open across both chained requests. It closes on failure
        // here, on a negative result, or in the doFaceVerify callbacks.
        showProgressDialog()
        MKClient.getDownloadService().personalVerification(TAG, personalData)
            .enqueue(object : MKCallback<PersonalVerifyResultPOJO>() {
                override fun onSuccess(pojo: PersonalVerifyResultPOJO?) {
                    // The dialog is closed before returning, because no later callback would close
                    // it.
                    if (isFinishing) {
                        closeProgressDialog()
                        return
                    }
                    Log.i(TAG, pojo.toString())
                    // Only a data.verifyStatus of true goes on to the face check, with the dialog
                    // still open. Any other result, including null data, closes it and shows
                    // verifyRemark.
                    if (pojo?.data != null && pojo.data.verifyStatus) {//个人实名返回成功
                        doFaceVerify(personalData.faceUrl!!)
                    } else {//失败
                        closeProgressDialog()
                        ToastUtil.showLongToast(this@IdentityActivity, pojo?.data?.verifyRemark)
                    }
                }

                // The dialog is closed before the isFinishing check, so it is dismissed even while
                // the activity is closing.
                override fun onFail(errorMsg: String, code: Int) {
                    closeProgressDialog()
                    if (isFinishing) return
                    ToastUtil.showLongToast(this@IdentityActivity, errorMsg)
                }

                override fun onComplete() {
                }
            })
    }

    //人脸认证
    private fun doFaceVerify(faceUrl: String) {
        val params = FaceVerifyParams()
        params.faceUrl = faceUrl
        // The face check is tied to the driver id kept in MMKVManager, sent as a string.
        params.id = MMKVManager.get().driverId.toString()
        MKClient.getDownloadService().faceVerify(TAG, params).enqueue(object : MKCallback<BoolResultPOJO>() {
            override fun onSuccess(pojo: BoolResultPOJO?) {
                closeProgressDialog()
                if (isFinishing) return
                // Only a data value of true counts as success: the page finishes and
                // UpdateUserEvent is posted so subscribers can refresh user data. false or null
                // shows the server msg and keeps the page open.
                if (pojo?.data == true) {
                    ToastUtil.showLongToast(this@IdentityActivity, "认证成功")
                    finish()
                    EventBus.getDefault().post(UpdateUserEvent())
                } else {
                    ToastUtil.showLongToast(this@IdentityActivity, pojo?.msg)
                }
            }

            override fun onFail(errorMsg: String, code: Int) {
                closeProgressDialog()
                if (isFinishing) return
                ToastUtil.showLongToast(this@IdentityActivity, errorMsg)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * photoType is the type given to PhotoUtil. The work runs through runOnUiThread so view
     * changes happen on the main thread whichever thread calls back. Card sides preview the local
     * file, while the face tile loads the uploaded URL.
     */
    override fun onUploadSuccess(localPath: String, photoType: Int, imageUrl: String?) {
        runOnUiThread {
            when (photoType) {
                1 -> {
                    // Both card sides call ocrIdCard, which does nothing until both URLs are set.
                    // So OCR runs after the second side is uploaded, and again after any later
                    // reupload.
                    personalData.idCardFrontPic = imageUrl
                    Glide.with(this).load(localPath).apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivIdentityFront)
                    ocrIdCard()
                }

                2 -> {
                    personalData.idCardBackPic = imageUrl
                    Glide.with(this).load(localPath).apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivIdentityBack)
                    ocrIdCard()
                }

                // The face hint is hidden once a face photo exists. Storing faceUrl is what lets
                // personalVerify pass its face check.
                3 -> {
                    mViewBinding.faceHint.visibility = View.GONE
                    personalData.faceUrl = imageUrl
                    Glide.with(this).load(imageUrl).apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivFace)
                }
            }

        }
    }

    /**
     * A failed upload only shows a toast, and any URL stored earlier stays in personalData.
     */
    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread { ToastUtil.showShortToast(this@IdentityActivity, errorMsg) }
    }

    private fun ocrIdCard() {
        // Both side URLs are required. For example, after only the front is uploaded this returns
        // without a request.
        if (Utils.isEmpty(personalData.idCardFrontPic) || Utils.isEmpty(personalData.idCardBackPic)) return
        MKClient.getDownloadService()
            .ocrIdcard(TAG, personalData.idCardFrontPic!!, personalData.idCardBackPic!!)
            .enqueue(object : MKCallback<OcrIdcardPOJO>() {
                override fun onSuccess(pojo: OcrIdcardPOJO?) {
                    if (isFinishing) return
                    // Null data leaves the form and personalData untouched.
                    if (pojo?.data == null) return
                    personalData.idCardNo = pojo.data.idcardNo
                    personalData.name = pojo.data.name
                    // OCR dates are parsed with the yyyyMMdd pattern, for example "20200101", and
                    // are shown as yyyy-MM-dd, the pattern personalVerify parses.
                    personalData.idCardExpireFrom =
                        TimeUtils.getTime_yyyyMMdd(pojo.data.expiryStartDate)
                    mViewBinding.startDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(personalData.idCardExpireFrom)
                    // An end date of "长期" becomes a null expiry and the same label used by the
                    // detail load. Any other value is parsed as yyyyMMdd and shown as yyyy-MM-dd.
                    if (!Utils.isEmpty(pojo.data.expiryEndDate) && pojo.data.expiryEndDate == "长期") {
                        personalData.idCardExpireDate = null
                        mViewBinding.endDate.text = "长期"
                    } else {
                        personalData.idCardExpireDate =
                            TimeUtils.getTime_yyyyMMdd(pojo.data.expiryEndDate)
                        mViewBinding.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(personalData.idCardExpireDate)
                    }
                    // OCR results replace whatever the user typed in the name, ID number and
                    // address fields. The address is written only to the view here and reaches
                    // personalData when personalVerify reads the field.
                    mViewBinding.driverName.setText(pojo.data.name)
                    mViewBinding.driverIdNum.setText(pojo.data.idcardNo)
                    mViewBinding.etIdentityAddress.setText(pojo.data.address)
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) return
                    ToastUtil.showShortToast(this@IdentityActivity, errorMsg)
                }

                override fun onComplete() {
                }
            })
    }

    companion object {
        /**
         * No extras are passed, because the page loads its data from the server itself in
         * initView.
         */
        fun runActivity(activity: Activity) {
            val intent = Intent(activity, IdentityActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
