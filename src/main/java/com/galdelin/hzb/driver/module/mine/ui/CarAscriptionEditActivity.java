/*
 * Collects the vehicle-ownership step of a car verification form: the holder type, the owner's
 * phone, the dependency flag and three photos. All of it lives in one SaveCarVerifyInfoParams,
 * which is taken from the intent or created empty, and is updated by click handlers and upload
 * callbacks. initData reads the extras and loads the owner-type options and download records. In
 * edit mode it then fills the views from the data; otherwise it defaults dependency to yes. Each
 * photo tap passes a type code (5, 6 or 7) to PhotoUtil, and onUploadSuccess stores the returned
 * URL in the matching field. Declaration templates are downloaded on a background task into local
 * files and reused afterwards. Submit copies the phone into the data and forwards it to
 * CarCertificateEditActivity, and an add-car success event closes this screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarAscriptionEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车辆归属
 */
public class CarAscriptionEditActivity extends BaseViewBindingToolbarActivity<ActivityCarAscriptionEditBinding> implements UploadListener {
    /**
     * Key for the edit flag, read from the incoming intent and also used as the bundle key that
     * submit forwards.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    /**
     * Form state shared by every handler below; initData replaces null with a fresh instance, so
     * later code never sees null.
     */
    private SaveCarVerifyInfoParams mData;
    private boolean isEdit = false;
    private String carId;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Rows read from LitePal; the template handlers search them by their value code and use the
     * remark as the download URL.
     */
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    /**
     * The list position is the stored owner-type code: the first entry is 0 and the second is 1,
     * which is why the picker saves options1 directly.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();

    /**
     * Puts only the edit flag and the id into the intent, not car_transport_certificate_info, so a
     * screen opened this way starts with empty form data.
     */
    public static void runActivity(Activity activity, boolean isEdit, String id) {
        Intent intent = new Intent(activity, CarAscriptionEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityCarAscriptionEditBinding onCreateViewBinding() {
        return ActivityCarAscriptionEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        MMKVManager.get().decodeInt("driver_type");
        onClick();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // This key differs from the one submit uses ("car_certificate_info") when it passes the
        // data on.
        mData = (SaveCarVerifyInfoParams) intent.getSerializableExtra("car_transport_certificate_info");
        if (mData == null) {
            mData = new SaveCarVerifyInfoParams();
        }
        isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = intent.getStringExtra("id");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Must run before initViews, which indexes mOwnerType when it restores the owner type.
        initOptionData();
        if (isEdit) {
            initViews(mData);
        } else {
            // A new form starts with isDepend set to 1 and the yes icon shown as selected.
            chooseYES();
        }
    }

    private void initViews(SaveCarVerifyInfoParams data) {
        if (data == null) {
            return;
        }
        if (!Utils.isEmpty(data.getPeopleVehiclePic())) {
            Glide.with(this).load(data.getPeopleVehiclePic()).into(mViewBinding.ivPersonCar);
        }
        if (!Utils.isEmpty(data.getOwnerType())) {
            mViewBinding.tvOwnerType.setText(ConfigUtil.getOwnerType(data.getOwnerType()));
        }
        mViewBinding.etOwnerPhone.setText(data.getOwnerPhone());
        if (!Utils.isEmpty(data.getOwnerDeclarePic())) {
            Glide.with(this).load(data.getOwnerDeclarePic()).into(mViewBinding.ivOwnerdeclare);
        }
        if (!Utils.isEmpty(data.getIsDepend())) {
            if (data.getIsDepend() == 1) {
                chooseYES();
            } else {
                chooseNO();
            }
        }
        if (!Utils.isEmpty(data.getDependDeclarePic())) {
            Glide.with(this).load(data.getDependDeclarePic()).into(mViewBinding.ivDepend);
        }
        // For codes 0 and 1 this replaces the ConfigUtil label set above with the local option
        // text; for example, code 1 shows the second entry. Any other code keeps the ConfigUtil
        // label.
        if (data.getOwnerType() != null && (data.getOwnerType() >= 0 && data.getOwnerType() <= 1)) {
            String ownerType = mOwnerType.get(data.getOwnerType());
            mViewBinding.tvOwnerType.setText(ownerType);

        }
    }

    private void initOptionData() {
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        //车主类型
        mOwnerType.add("自有");
        mOwnerType.add("租赁");
    }

    private void onClick() {
        //人车合影上传
        mViewBinding.ivPersonCar.setOnClickListener(v -> {
            // Type codes 5, 6 and 7 come back in onUploadSuccess, which uses them to route the URL
            // to the right field and image.
            PhotoUtil.get().upload(this, 5, this);
        });
        //车主选择
        mViewBinding.tvOwnerType.setOnClickListener(v -> {
            chooseOption("车辆持有类型", mOwnerType, (options1, option2, options3, v1) -> {
                // options1 is the picked row index, so it serves both as the display text index
                // and as the stored code.
                String ownerType = mOwnerType.get(options1);
                mViewBinding.tvOwnerType.setText(ownerType);
                mData.setOwnerType(options1);
            });
        });
        //车主申明上传
        mViewBinding.ivOwnerdeclare.setOnClickListener(v -> {
            PhotoUtil.get().upload(this, 6, this);
        });
        //车主是否挂靠
        mViewBinding.tvIsdependYes.setOnClickListener(v -> {
            chooseYES();
        });
        mViewBinding.tvIsdependNo.setOnClickListener(v -> {
            chooseNO();
        });
        mViewBinding.ivDepend.setOnClickListener(v -> {
            PhotoUtil.get().upload(this, 7, this);
        });
        //车主声明的word文件
        mViewBinding.tvOwnerdeclarefile.setOnClickListener(v -> {
            // Does nothing when no download records were loaded.
            if (Utils.isEmpty(mDownloadFileBeans)) {
                return;
            }
            String filePath = FileUtil.getFilePath() + "车主声明.docx";
            File file = new File(filePath);
            // Reuses a previously downloaded template; a zero-length file counts as missing and is
            // fetched again.
            if (file.exists() && file.length() > 0) {
                Utils.openWordFile(this,file);
                return;
            }
            for (DownloadFileBean fileBean : mDownloadFileBeans) {
                // A value of 2 marks the owner-declaration template. The first record with that
                // value and a non-empty remark is downloaded, and the loop stops there.
                if (fileBean.getValue() == 2 && !TextUtils.isEmpty(fileBean.getRemark())) {
                    downloadFile(file, fileBean.getRemark());
                    break;
                }
            }
        });
        //挂靠声明的word文件
        mViewBinding.tvDependFile.setOnClickListener(v -> {
            if (Utils.isEmpty(mDownloadFileBeans)) {
                return;
            }
            String filePath = FileUtil.getFilePath() + "挂靠声明.docx";
            File file = new File(filePath);
            if (file.exists() && file.length() > 0) {
                // Opens the cached file by starting the intent built by Utils.getWordFileIntent,
                // whereas the owner handler calls Utils.openWordFile.
                startActivity(Utils.getWordFileIntent(this, file));
                return;
            }
            for (DownloadFileBean fileBean : mDownloadFileBeans) {
                // A value of 1 marks the dependency-declaration template; the same first-match
                // rule applies.
                if (fileBean.getValue() == 1 && !TextUtils.isEmpty(fileBean.getRemark())) {
                    downloadFile(file, fileBean.getRemark());
                    break;
                }
            }
        });
        mViewBinding.switchSetDefault.setOnCheckedChangeListener((compoundButton, b) -> {
            // The switch state is stored as 1 when checked and 0 when unchecked.
            mData.setIsDefault(b ? 1 : 0);
        });

        //下一步
        mViewBinding.btnSubmit.setOnClickListener(v -> {
            submit();
        });
        mViewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void downloadFile(File destFile, String downUrl) {
        // The dialog is shown before the background task starts and is closed in the result
        // callback.
        mProgressDialogUtil.showProgressDialog();
        TaskExecutor.execute(new TaskExecutor.Task<File>() {
            @Override
            public File run() throws IOException {
                Call<ResponseBody> responseBodyCall = MKClient.getDownloadService().download(downUrl);
                Response<ResponseBody> response = responseBodyCall.execute();
                // Streams the whole response body into destFile; writeStream2File returns null
                // when writing fails, and the callback turns that into the failure toast.
                return writeStream2File(destFile, response.body().byteStream());
            }
        }, result -> {
            mProgressDialogUtil.closeProgressDialog();
            if (result == null) {
                ToastUtil.showShortToast(this, "文件下载失败");
                return;
            }
            Utils.openWordFile(this, result);
        });
    }

    /**
     * The selection is shown only through the start drawables; chooseYES and chooseNO swap the on
     * and off icons and set isDepend to 1 or 0.
     */
    private void chooseYES() {
        mViewBinding.tvIsdependNo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_off), null, null, null);
        mViewBinding.tvIsdependYes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_on), null, null, null);
        mData.setIsDepend(1);
    }

    private void chooseNO() {
        mViewBinding.tvIsdependNo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_on), null, null, null);
        mViewBinding.tvIsdependYes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_off), null, null, null);
        mData.setIsDepend(0);
    }

    /**
     * 上传文件回调成功接口
     *
     * @param name
     * @param type
     * @param fileUrl
     */
    @Override
    public void onUploadSuccess(String name, int type, String fileUrl) {
        // Upload callbacks may arrive off the main thread, so all view and data updates run on the
        // UI thread. They are skipped once the activity is finishing.
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // Type codes other than 5, 6 and 7 are ignored.
            switch (type) {
                case 5:
                    mData.setPeopleVehiclePic(fileUrl);
                    Glide.with(this).load(fileUrl).into(mViewBinding.ivPersonCar);
                    break;
                case 6:
                    mData.setOwnerDeclarePic(fileUrl);
                    Glide.with(this).load(fileUrl).into(mViewBinding.ivOwnerdeclare);
                    break;
                case 7:
                    mData.setDependDeclarePic(fileUrl);
                    Glide.with(this).load(fileUrl).into(mViewBinding.ivDepend);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String msg) {
        runOnUiThread(() -> {
            // Shows the uploader's message as-is, on the UI thread.
            ToastUtil.showShortToast(this, msg);
        });
    }

    /**
     * 选择日期
     *
     * @param calendar
     * @param endDate
     * @param listener
     */
    public void chooseDate(String text, Calendar calendar, Calendar endDate, OnTimeSelectListener listener) {
        // Hides the keyboard before showing the picker. The selectable range runs from calendar to
        // endDate, and the wheel starts at the current time.
        Utils.hideSoftKeyb(this);
        TimePickerView timePickerView = new TimePickerBuilder(this, listener).setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(text)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(calendar, endDate).build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * 选择选项
     *
     * @param list
     * @param listener
     */
    public void chooseOption(String text, List<String> list, OnOptionsSelectListener listener) {
        // Shows a single-column picker, since the second and third lists are null; the listener
        // gets the chosen index as options1.
        Utils.hideSoftKeyb(this);
        OptionsPickerView optionPickerView = new OptionsPickerBuilder(this, listener).setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(text)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        optionPickerView.setPicker(list, null, null);
        optionPickerView.show();
    }

    /**
     * 将输入流写入文件
     *
     * @param destFile
     * @param inputStream
     */
    private File writeStream2File(File destFile, InputStream inputStream) {
        //判断文件是否存在
        try {
            // When the file is missing, mkdir creates only the immediate parent directory, and a
            // failed createNewFile is swallowed before opening the stream.
            if (destFile.exists() == false) {
                //判断文件的上级目录是否存在
                if (destFile.getParentFile().exists() == false) {
                    //创建上级目录
                    destFile.getParentFile().mkdir();
                }
                try {
                    destFile.createNewFile();
                } catch (IOException e) {
                }
            }
            int length = -1;

            //输入流转换成输出流
            BufferedOutputStream outputStream = null;
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(destFile));

                // Copies in 8 KB chunks until read returns -1 at end of stream; each write uses
                // the count actually read, so the last partial chunk is not padded.
                byte[] buffer = new byte[8 * 1024];

                while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {

                    outputStream.write(buffer, 0, length);
                }

            } catch (IOException e) {

                e.printStackTrace();
                // Deletes the partial file so the cache check in the click handlers will not treat
                // it as a finished download.
                destFile.delete();
                return null;
            } finally {
                //关闭输入流
                try {
                    // Both streams are closed here whether the copy finished or failed; close
                    // errors are only logged.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //关闭输出流
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // destFile is returned only after a complete copy. A copy IOException deletes the partial
            // file and returns null, as does an exception that escapes the inner handling.
            return destFile;
        } catch (Exception e) {
            return null;
        }

    }

    private void submit() {
        // The phone is read from the text field only at submit time; edits in the field are not
        // saved to mData before this.
        mData.setOwnerPhone(((ActivityCarAscriptionEditBinding) mViewBinding).etOwnerPhone.getText().toString());
        Intent intent = new Intent(this, CarCertificateEditActivity.class);
        Bundle bundle = new Bundle();
        // The edit flag goes into the bundle as a Serializable under the same key this screen
        // reads it from.
        bundle.putSerializable("car_certificate_info", mData);
        bundle.putSerializable(EXTRA_IS_EDIT, isEdit);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // Finishes only on this exact event type; every other event is handled only by the base
        // class.
        if ("com.galdelin.hzb.driveraddcar_success".equals(event.getEventType())) {
            finish();
        }
    }

    @Override
    protected String getToolBarTitle() {
        return "车辆归属";
    }
}
