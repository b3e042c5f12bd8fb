/*
 * Shows a web page for face recognition, using a URL passed in the launching intent, inside a
 * WebView that has a JavaScript bridge and a custom client. Each page load start is checked
 * against a success page and an error page. Either match opens SubmitSuccessActivity with a result
 * type and closes this screen. When the page asks for a file, the activity records the page's
 * callback, starts video capture, and hands the captured URI back in onActivityResult. That
 * callback is kept in one of two fields, set by the chrome client and cleared after delivery.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.google.gson.Gson
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.databinding.ActivityFaceScanBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.websocket.jsbridge.BridgeWebViewClient
import com.galdelin.hzb.driver.module.websocket.jsbridge.MainJavascrotInterface

class FaceScanActivity : BaseViewBindingActivity<ActivityFaceScanBinding>() {
  override fun onCreateViewBinding(): ActivityFaceScanBinding {
    return ActivityFaceScanBinding.inflate(layoutInflater)
  }

  override fun initView() {
    mViewBinding.tvTitle.setText(R.string.title_scan_face)
    mViewBinding.ivBack.setOnClickListener {
      this@FaceScanActivity.finish()
    }
    // A missing extra becomes an empty string, so loadUrl never receives null.
    var url = intent.getStringExtra(SCAN_URL)
    if (url == null) {
      url = ""
    }
    mViewBinding.web.loadUrl(url.toString())

    //设置JavaScript到android 的接口,用于js调用原生
    mViewBinding.web.addJavascriptInterface(MainJavascrotInterface(mViewBinding.web.callbacks,mViewBinding.web), "android")
    mViewBinding.web.gson = Gson()

    val webSetting: WebSettings = mViewBinding.web.settings
    webSetting.javaScriptEnabled = true //允许与JavaScript进行交互
    webSetting.useWideViewPort = true
    webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
    webSetting.displayZoomControls = true
    webSetting.layoutAlgorithm =WebSettings.LayoutAlgorithm.NORMAL
    webSetting.useWideViewPort = true
    webSetting.loadWithOverviewMode = true
    webSetting.loadsImagesAutomatically = true //支持自动加载图片
    webSetting.pluginState = WebSettings.PluginState.ON
    webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)//提高渲染优先级
    webSetting.supportMultipleWindows()
    webSetting.setNeedInitialFocus(true)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Remote WebView debugging is turned on only when the app's debuggable flag is set, tested
      // by masking ApplicationInfo.flags.
      WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
      //for android 5.0+
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // From API 21, HTTP resources are never loaded into an HTTPS page.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
      }
    }
    // 根据加载的地址判断人脸识别结果
    mViewBinding.web.setWebViewClient(object :BridgeWebViewClient(object :BridgeWebViewClient.OnLoadJSListener{
      override fun onLoadStart(tempurl: String) {
        // This runs at the start of every load, so a redirect to the success page is caught before
        // it renders. It shows the result with TYPE_3 and finishes.
        if(tempurl.contains("https://test-host.example/h5/success.html")){
          SubmitSuccessActivity.runActivity(this@FaceScanActivity,SubmitSuccessActivity.TYPE_3)
          this@FaceScanActivity.finish()
        }
        // A redirect to the error page does the same, with TYPE_4.
        if(tempurl.contains("https://test-host.example/h5/error.html")){
          SubmitSuccessActivity.runActivity(this@FaceScanActivity,SubmitSuccessActivity.TYPE_4)
          this@FaceScanActivity.finish()
        }
      }

      override fun onLoadFinished(url: String) {
      }

    }){

    })
    mViewBinding.web.setWebChromeClient(object :WebChromeClient(){
        // Every overload funnels into the single-argument version, which stores the one-URI
        // callback.
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
          openFileChooser(uploadMsg)
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
          openFileChooser(uploadMsg)
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
          mUploadMessage = uploadMsg
          pickFile()
        }

        // Returning true means this code must later call filePathCallback, which happens in
        // onActivityResult.
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
          mUploadMessageArray = filePathCallback
          pickFile()
          return true
        }

    })
  }
  var mUploadMessage: ValueCallback<Uri>? = null
  var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
  /**
   * Request code 0 links pickFile's launch to the check in onActivityResult.
   */
  var RESULT_CODE = 0
  fun pickFile() {
    val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    // The camera app is asked to stop recording after 10 seconds.
    takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
    startActivityForResult(takeVideoIntent, RESULT_CODE)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    if (requestCode == RESULT_CODE) {
      // A result with no pending chooser callback is ignored.
      if (null == mUploadMessage && null == mUploadMessageArray) {
        return
      }
      if (null != mUploadMessage && null==mUploadMessageArray) {
        var result: Uri? = null
        // Cancelling the capture, or getting no data back, gives the page null, meaning no file
        // was chosen.
        result = if (intent == null || resultCode != RESULT_OK) null else intent.data
        mUploadMessage!!.onReceiveValue(result)
        // The field is cleared so the same callback is never answered twice.
        mUploadMessage = null
      }
      if (null==mUploadMessage && null != mUploadMessageArray){
        var results: Uri? = null
        results = if (intent == null || resultCode != RESULT_OK) null else intent.data
        // The array callback gets a one-element array holding the video URI, or null when there is
        // none.
        mUploadMessageArray!!.onReceiveValue(if (results != null) arrayOf(results) else null)
        mUploadMessageArray = null
      }
    }
  }

  override fun initData() {
  }

  override fun onDestroy() {
    super.onDestroy()
    mViewBinding.content.removeAllViews()
    // The content container is emptied before the WebView is destroyed.
    mViewBinding.web.destroy()
  }

  companion object{
    const val SCAN_URL = "SCAN_URL"
    @JvmStatic
    fun runActivity(activity: Activity, url: String){
      // The URL goes in the SCAN_URL extra that initView reads, and the screen opens with a
      // right-in, left-out slide.
      val intent = Intent(activity,FaceScanActivity::class.java)
      intent.putExtra(SCAN_URL,url)
      activity.startActivity(intent)
      activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }
  }
}
