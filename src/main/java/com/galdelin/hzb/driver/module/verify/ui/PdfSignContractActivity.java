/*
 * Shows the driver's contract PDF. initData reads the is_sign_contract flag from MMKV: when set,
 * getContractUrl fetches the existing contract address; otherwise startSignContract requests one
 * and sets the flag once a non-empty address comes back. Either address goes to initPDFView, which
 * downloads it on TaskExecutor into driver_sign.pdf and loads the result into the bound PDFView.
 * Each request shows the progress dialog and closes it in onComplete, and the download shows and
 * closes it again.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.verify.bean.StartSignContractPOJO;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PdfSignContractActivity extends BaseToolbarActivity {

    @BindView(R.id.pdfView)
    PDFView mPDFView;
    private ProgressDialogUtil mProgressDialogUtil;
    private boolean mIsSign=false;//是否已经签合同


    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, PdfSignContractActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    public void initPDFView(String contractUrl) {
        // An empty address does nothing; getContractUrl passes data.getData() unchecked, so this
        // guard covers that path too.
        if (!TextUtils.isEmpty(contractUrl)){
            downloadPDFFile(contractUrl);
        }


    }

    private void downloadPDFFile(String contractUrl){
        mProgressDialogUtil.showProgressDialog();
        String path = FileUtil.getFilePath()+"driver_sign.pdf" ;
        File file = new File(path);
        // Removes any earlier copy so each download writes to a fresh file.
        if (file.exists()){
            file.delete();
        }
        TaskExecutor.execute(new TaskExecutor.Task<File>() {

            @Override
            public File run() throws IOException {
                // execute blocks until the reply arrives, which is why the call runs inside the
                // background task.
                Response<ResponseBody> response = MKClient.getDownloadService().download(contractUrl).execute();
                return FileUtil.writeStream2File(file, response.body().byteStream());
            }
        }, result -> {
            // The second lambda receives the task's result; a null result is treated as a failed
            // download.
            mProgressDialogUtil.closeProgressDialog();
            if (result == null) {
                ToastUtil.showShortToast(PdfSignContractActivity.this, "文件下载失败");
                return;
            }
            mPDFView.fromFile(result).load();
        });
    }

    @Override
    protected void initView() {



    }

    @Override
    public void initData() {
        // Defaults to false, so a first visit starts signing instead of fetching.
        mIsSign = MMKVManager.get().decodeBool("is_sign_contract",false);
        mProgressDialogUtil=new ProgressDialogUtil(this);
        initToolBar("签订合同");
        if (mIsSign){
            getContractUrl();
        }else {
            startSignContract();
        }
    }

    private void startSignContract(){
        mProgressDialogUtil.showProgressDialog();
        // Sends TAG along with the driver_id kept in MMKV.
        MKClient.getDownloadService().startSignContract(TAG, MMKVManager.get().decodeInt("driver_id")).enqueue(new MKCallback<StartSignContractPOJO>() {
            @Override
            public void onSuccess(StartSignContractPOJO data) {
                if (isFinishing())return;
                if (data==null)return;
                if (!TextUtils.isEmpty(data.getData())){
                    initPDFView(data.getData());
                    // The flag is set only after a non-empty address, so a failed or empty reply
                    // leads to startSignContract again on the next visit.
                    MMKVManager.get().encode("is_sign_contract",true);
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing())return;
                ToastUtil.showShortToast(PdfSignContractActivity.this,message);
            }

            @Override
            public void onComplete() {
                // Closes the dialog shown when the request started, unless the activity is
                // finishing.
                if (isFinishing())return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }


    private void getContractUrl() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getContractUrl(TAG, MMKVManager.get().decodeInt("driver_id")).enqueue(new MKCallback<StartSignContractPOJO>() {
            @Override
            public void onSuccess(StartSignContractPOJO data) {
                if (isFinishing())return;
                if (data==null)return;
                // Unlike startSignContract, this path leaves the sign flag unchanged.
                initPDFView(data.getData());
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing())return;
                ToastUtil.showShortToast(PdfSignContractActivity.this,message);
            }

            @Override
            public void onComplete() {
                if (isFinishing())return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_viewer;
    }
}
