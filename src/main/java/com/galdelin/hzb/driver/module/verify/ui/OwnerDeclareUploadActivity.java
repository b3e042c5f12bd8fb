/*
 * Lets the user attach photos of the owner declaration and, when the params' isDepend is 1, the
 * depend declaration to a SaveCarVerifyInfoParams received through the intent, then passes it on
 * to InsureInfoActivity. initData loads the DownloadFileBean list from LitePal and the params from
 * the intent before initUI shows or hides the depend widgets and loads any picture URLs already
 * set. The two file links open a local .docx template; when it is missing, they download it from
 * the matching bean's remark and write it with writeFileFromIS. Both picture clicks start
 * PhotoUtil with this activity as listener, and mUploadType, set just before, decides which
 * picture and params field onUploadSuccess fills.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 车主声明上传、挂靠声明上传
 */

public class OwnerDeclareUploadActivity extends BaseToolbarActivity implements UploadListener {

    @BindView(R.id.iv_ownerdeclare)
    ImageView iv_ownerdeclare;//车主声明
    @BindView(R.id.iv_dependdeclarepic)
    ImageView iv_dependdeclarepic;//挂靠声明
    @BindView(R.id.tv_dependdeclarepic_title)
    TextView tv_dependdeclarepic_title;
    /**
     * Shared by every step of this screen: initUI reads its picture URLs, onUploadSuccess writes
     * them, next checks and forwards it. It stays null when the intent had no extra, and initUI
     * then returns early.
     */
    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;
    /**
     * Template records read from LitePal; each bean's value picks the template (2 for the owner
     * file, 1 for the depend file) and its remark is passed to the download service.
     */
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Read in onUploadSuccess rather than captured per upload, so a result is applied to whichever
     * picture was tapped last.
     */
    private int mUploadType=1;//1:车主声明，2.挂靠声明

    /**
     * Stores the params under the same extra key that initData reads back with
     * getSerializableExtra, then slides the new screen in from the right.
     */
    public static void runActivity(Activity activity, SaveCarVerifyInfoParams saveCarVerifyInfoParams) {
        Intent intent = new Intent(activity, OwnerDeclareUploadActivity.class);
        intent.putExtra("extra_savecarparams", saveCarVerifyInfoParams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadownerdeclare;
    }

    @Override
    public void initData() {
        mProgressDialogUtil=new ProgressDialogUtil(this);
        // The cast relies on findAll returning an ArrayList; an empty table makes both file links
        // return at once.
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mSaveCarVerifyInfoParams = (SaveCarVerifyInfoParams) getIntent().getSerializableExtra("extra_savecarparams");
        initToolBar("添加车辆");
        initUI();
    }

    private void initUI() {
        if (mSaveCarVerifyInfoParams==null)return;
        // The depend widgets show only when isDepend is exactly 1; null or any other value, e.g.
        // 0, sets them to GONE.
        if (mSaveCarVerifyInfoParams.getIsDepend()!=null&&mSaveCarVerifyInfoParams.getIsDepend()==1) {
            tv_dependdeclarepic_title.setVisibility(View.VISIBLE);
            iv_dependdeclarepic.setVisibility(View.VISIBLE);
        }else{
            tv_dependdeclarepic_title.setVisibility(View.GONE);
            iv_dependdeclarepic.setVisibility(View.GONE);
        }
        // Preloads pictures already set on the params, so returning to this step shows the earlier
        // uploads.
        if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getOwnerDeclarePic())) {
            Glide.with(this).load(mSaveCarVerifyInfoParams.getOwnerDeclarePic()).into(iv_ownerdeclare);
        }
        if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getDependDeclarePic())) {
            Glide.with(this).load(mSaveCarVerifyInfoParams.getDependDeclarePic()).into(iv_dependdeclarepic);
        }
    }

    @OnClick(R.id.tv_ownerdeclarefile)
    void openOwnerdeclarefile() {
        if (Utils.isEmpty(mDownloadFileBeans)) return;
        String path = FileUtil.getFilePath() + "车主声明.docx";
        File file = new File(path);
        // A copy already at FileUtil's path is opened directly; only a missing file leads to a
        // download.
        if (!file.exists()) {
            DownloadFileBean downloadFileBean=null;
            for (DownloadFileBean bean : mDownloadFileBeans) {
                // Value 2 marks the owner-declaration template; the first match wins.
                if (bean.getValue()==2){
                    downloadFileBean=bean;
                    break;
                }
            }
            if (downloadFileBean==null)return;
            mProgressDialogUtil.showProgressDialog();
            // The matched bean's remark is the download address; the dialog shown just before is
            // closed by downloadFailed or writeFileFromIS.
            MKClient.getDownloadService().download(downloadFileBean.getRemark()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Once the activity is finishing, nothing is written and the dialog is not
                    // touched.
                    if (isFinishing())return;
                    // Retrofit leaves body null for a non-2xx response, so such a reply is handled
                    // as a failed download.
                    if (response.body()==null){
                        downloadFailed();
                        return;
                    }
                    writeFileFromIS(new File(path), response.body().byteStream());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    downloadFailed();
                }
            });
        } else {
            Utils.openWordFile(this, file);
        }
    }

    @OnClick(R.id.tv_dependdeclarefile)
    void openDependdeclarefile() {
        if (Utils.isEmpty(mDownloadFileBeans)) return;
        String path = FileUtil.getFilePath() + "挂靠声明.docx";
        File file = new File(path);
        if (!file.exists()) {
            DownloadFileBean downloadFileBean=null;
            for (DownloadFileBean bean : mDownloadFileBeans) {
                // Value 1 marks the depend-declaration template; the rest mirrors
                // openOwnerdeclarefile with its own file name.
                if (bean.getValue()==1){
                    downloadFileBean=bean;
                    break;
                }
            }
            if (downloadFileBean==null)return;
            mProgressDialogUtil.showProgressDialog();
            MKClient.getDownloadService().download(downloadFileBean.getRemark()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (isFinishing())return;
                    if (response.body()==null){
                        downloadFailed();
                        return;
                    }
                    writeFileFromIS(new File(path), response.body().byteStream());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    downloadFailed();
                }
            });
        } else {
            Utils.openWordFile(this, file);
        }
    }

    @OnClick(R.id.iv_ownerdeclare)
    void uploadOwnerdeclarePic() {
        // onUploadSuccess picks the target view and params field from this value, so it is set
        // before the upload starts.
        mUploadType=1;
        PhotoUtil.get().upload(this,this);
    }

    @OnClick(R.id.iv_dependdeclarepic)
    void uploadDependdeclarePic() {
        mUploadType=2;
        PhotoUtil.get().upload(this,this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        // Calls back only for the add-car success event type; other events reach just the base
        // handler.
        if ("com.galdelin.hzb.driveraddcar_success".equals(item.getEventType())) {
            back();
        }
    }

    @OnClick(R.id.btn_next)
    void next() {
        // The owner picture URL is always required; the depend picture is required only when
        // isDepend is 1, the same rule initUI uses for visibility.
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getOwnerDeclarePic())) {
            ToastUtil.showShortToast(this, "请上传车主声明");
            return;
        }
        if (mSaveCarVerifyInfoParams.getIsDepend()!=null&&mSaveCarVerifyInfoParams.getIsDepend()==1&&Utils.isEmpty(mSaveCarVerifyInfoParams.getDependDeclarePic())) {
            ToastUtil.showShortToast(this, "请上传挂靠声明");
            return;
        }
        InsureInfoActivity.runActivity(this,mSaveCarVerifyInfoParams);
    }






    //============================拍照返回==============================
    @Override
    public void onUploadSuccess(String localPath, int type, String url) {
        // Posts to the UI thread before touching views; the local path gives the preview, while
        // the returned url is what the params keep and next checks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUploadType==1) {
                    Glide.with(OwnerDeclareUploadActivity.this).load(localPath).into(iv_ownerdeclare);
                    mSaveCarVerifyInfoParams.setOwnerDeclarePic(url);
                } else {
                    Glide.with(OwnerDeclareUploadActivity.this).load(localPath).into(iv_dependdeclarepic);
                    mSaveCarVerifyInfoParams.setDependDeclarePic(url);
                }

            }
        });
    }

    @Override
    public void onUploadFailed(String error) {
        ToastUtil.showShortToast(this, error);
    }

    /**
     * Failure path shared by both downloads: closes the dialog opened before the call and shows a
     * toast.
     */
    private void downloadFailed() {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, "文件下载失败");
    }

    /**
     * Copies the stream to the file, closes both streams, then closes the progress dialog and
     * opens the file, or deletes it when the copy failed.
     */
    private void writeFileFromIS(File file, InputStream is) {
        if (!file.exists()) {
            // mkdir creates only the last folder level, so the parent's own parent must already
            // exist.
            if (!file.getParentFile().exists()) file.getParentFile().mkdir();
            try {
                // A failed create is only logged; opening FileOutputStream below then throws,
                // which leaves written false.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        OutputStream os = null;
        boolean written = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Copies in 8192-byte chunks until read returns -1; a 20,000-byte body, for example,
            // takes reads of 8192, 8192 and 3616 bytes.
            byte data[] = new byte[8192];
            int count;
            while ((count = is.read(data, 0, data.length)) != -1) {
                os.write(data, 0, count);
            }
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // A failing close may have lost buffered bytes, so the copy counts as not
                    // written.
                    written = false;
                    e.printStackTrace();
                }
            }
        }
        mProgressDialogUtil.closeProgressDialog();
        // The partial file is deleted because the click handlers open any existing file without
        // downloading it again.
        if (!written) {
            file.delete();
            ToastUtil.showShortToast(this, "文件下载失败");
            return;
        }
        Utils.openWordFile(this,file);
    }
}
