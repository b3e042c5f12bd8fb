/*
 * Lists the driver's vehicles and supports a manage mode where one vehicle is picked and saved as
 * the default. The isEdit and selectPosition fields are shared by the toolbar button, item clicks,
 * back handling and resetUI, which is the single way out of manage mode. Each change that reaches
 * the server (unbind, set default, or an add-car event) ends in getData, which leaves manage mode
 * and reloads the list. The driver type stored in MMKV decides whether the add buttons and the
 * manage button are shown. Item taps also open the detail and edit screens, and two buttons open
 * the edit screen to add a tractor or a trailer.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarlistBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.bean.SetDefaultCarParams;
import com.galdelin.hzb.driver.module.mine.viewbinder.CarItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

public class CarListActivity extends
  BaseToolbarSmartRefreshViewBindingActivity<ActivityCarlistBinding> implements OnItemClickListener {

  private ProgressDialogUtil progressDialogUtil;
  /**
   * True while manage mode is on; the toolbar right button then saves instead of entering the
   * mode.
   */
  private boolean isEdit = false;
  /**
   * Index in mItems of the vehicle picked as default; -1 means none is picked. Set by
   * ll_set_default taps, reset to -1 by resetUI.
   */
  private int selectPosition = -1;

  public static void runActivity(Activity activity) {
    activity.startActivity(new Intent(activity, CarListActivity.class));
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected IncludeToolbarBinding createToolbarViewBinding() {
    return mViewBinding.toolbar;
  }

  @Override
  protected SmartRefreshLayout getSmartRefreshLayout() {
    return mViewBinding.smartrefreshlayout;
  }

  /**
   * The three binding hooks give the base class the inflated layout, its toolbar and its refresh
   * layout.
   */
  @Override
  protected ActivityCarlistBinding onCreateViewBinding() {
    return ActivityCarlistBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void initView() {
    super.initView();
    // Type 1 shows both add buttons and type 2 hides them; any other value keeps the layout's own
    // visibility.
    if (MMKVManager.get().decodeInt("driver_type")
      == DriverInfoBean.DRIVERTYPE_1) {
      mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
      mViewBinding.btnAddTrailer.setVisibility(View.VISIBLE);
    }
    if (MMKVManager.get().decodeInt("driver_type")
      == DriverInfoBean.DRIVERTYPE_2) {
      mViewBinding.btnAddcar.setVisibility(View.GONE);
      mViewBinding.btnAddTrailer.setVisibility(View.GONE);
    }
    // All vehicles come in one request, so paging is off.
    mRefreshLayout.setEnableLoadMore(false);

    onClick();
  }

  @Override
  public void initData() {
    progressDialogUtil = new ProgressDialogUtil(this);
    initRecyclerView();
    getData();
  }

  /**
   * 新增车辆成功之后, 重新刷新列表
   */
  @Override
  public void onEventMainThread(EventBusItem item) {
    super.onEventMainThread(item);
    // A successful add elsewhere posts this event type; the list is reloaded so the new vehicle
    // appears.
    if ("com.galdelin.hzb.driveraddcar_success".equals(item.getEventType())) {
      getData();
    }
  }


  /**
   * 响应点击事件
   */
  private void onClick() {
    // 管理
    mViewBinding.toolbar.tvRight.setOnClickListener(v -> {
      // In manage mode the same button saves, but only after a vehicle has been picked; this is
      // the check that keeps setDefaultCar from reading index -1.
      if (isEdit) {
        if (selectPosition == -1) {
          ToastUtil.showShortToast(this, "请选择车辆");
        } else {
          setDefaultCar();
        }
      } else {
        // 管理界面不允许刷新
        mRefreshLayout.setEnableRefresh(false);
        mViewBinding.toolbar.tvRight.setText("保存");
        for (int i = 0; i < mItems.size(); i++) {
          Object object = mItems.get(i);
          if (object instanceof CarItemBean) {
            CarItemBean item = (CarItemBean) object;
            item.setEdit(true);
          }
        }
        mViewBinding.btnAddcar.setVisibility(View.GONE);
        mViewBinding.btnAddTrailer.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        isEdit = !isEdit;
      }
    });

    // 添加车头
    mViewBinding.btnAddcar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Add is opened as non-edit with an empty id; the tractor button passes trailer false and
        // the trailer button below passes true.
        runCarEditActivity(CarListActivity.this, false, "", false);
      }
    });

    // 添加车挂
    mViewBinding.btnAddTrailer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        runCarEditActivity(CarListActivity.this, false, "", true);
      }
    });
  }

  /**
   * 初始化 recyclerview
   */
  private void initRecyclerView() {
    mAdapter = new MultiTypeAdapter();
    // The lambda is the binder's unbind callback; it goes through the confirmation dialog before
    // any request.
    mAdapter.register(CarItemBean.class,
      new CarItemViewBinder(CarListActivity.this, carItemBean -> {
        unbindItem(carItemBean);
      }));
    mAdapter.register(String.class, new RecyclerViewCommonBinder());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
    mViewBinding.recyclerview.setAdapter(mAdapter);
    mAdapter.setItems(mItems);
    mAdapter.notifyDataSetChanged();
    showLoading();
  }

  /**
   * 解绑车辆
   */
  private void unbindItem(CarItemBean carItemBean) {
    // No dialog is built once the activity is finishing.
    if (isFinishing()) {
      return;
    }
    new AlertDialog.Builder(this)
      .setMessage("确定要解绑该车辆？")
      .setNegativeButton("取消", null)
      .setPositiveButton("解绑", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          doUnbindItem(carItemBean);
        }
      }).show();
  }

  private void doUnbindItem(final CarItemBean item) {
    // The driver id is kept as an int in MMKV and sent as a string; on success the list is
    // reloaded, which also leaves manage mode.
    String driverID = String
      .valueOf(MMKVManager.get().decodeInt("driver_id"));
    progressDialogUtil.showProgressDialog();
    MKClient.getDownloadService().unRelVehicle(item.getId(), driverID
    ).enqueue(new MKCallback<BasePOJO>() {
      @Override
      public void onSuccess(BasePOJO basePOJO) {
        progressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(CarListActivity.this, "解绑成功");
        getData();
      }

      @Override
      public void onFail(String msg, int code) {
        progressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(CarListActivity.this, msg);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * 刷新
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    getData();
  }

  /**
   * 获取数据
   */
  private void getData() {
    // Reloads the list. Success first calls resetUI so any manage mode ends, then either shows the
    // empty state and hides the manage button, or replaces every row and shows the manage button
    // for type 1 only. onComplete stops the refresh animation and closes the progress dialog,
    // which is where the dialog opened by setDefaultCar is closed after a successful save.
    MKClient.getDownloadService().getDriverVehicleList(TAG)
      .enqueue(new MKCallback<CarListPOJO>() {
        @Override
        public void onSuccess(CarListPOJO carListPOJO) {
          if (isFinishing()) {
            return;
          }
          // 刷新成功了之后, UI复原
          resetUI();

          // A null response and an empty list are both treated as no data.
          if (carListPOJO == null || Utils.isEmpty(carListPOJO.getData())) {
            showNodata();
            mViewBinding.toolbar.tvRight.setVisibility(View.GONE);
          } else {
            mItems.clear();
            mItems.addAll(carListPOJO.getData());
            mAdapter.notifyDataSetChanged();
            if (MMKVManager.get().decodeInt("driver_type")
              == DriverInfoBean.DRIVERTYPE_1) {
              mViewBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
            }
          }
        }

        @Override
        public void onFail(String msg, int code) {
          if (isFinishing()) {
            return;
          }
          ToastUtil.showShortToast(CarListActivity.this, msg);
        }

        @Override
        public void onComplete() {
          if (isFinishing()) {
            return;
          }
          finishSmartRefreshLayout();
          progressDialogUtil.closeProgressDialog();
        }
      });
  }

  /**
   * 设置默认车辆
   */
  private void setDefaultCar() {
    // Precondition: selectPosition is not -1. On success the dialog stays open until getData
    // completes; on failure it is closed here and manage mode stays on so the user can retry.
    progressDialogUtil.showProgressDialog();
    CarItemBean carItemBean = (CarItemBean) mItems.get(selectPosition);
    SetDefaultCarParams setDefaultCarParams = new SetDefaultCarParams(carItemBean.getId());
    MKClient.getDownloadService().setDefaultVehicle(TAG, setDefaultCarParams)
      .enqueue(new MKCallback<BasePOJO>() {
        @Override
        public void onSuccess(BasePOJO basePOJO) {
          if (isFinishing()) {
            return;
          }
          resetUI();
          getData();
        }

        @Override
        public void onFail(String msg, int code) {
          if (isFinishing()) {
            return;
          }
          progressDialogUtil.closeProgressDialog();
          ToastUtil.showShortToast(CarListActivity.this, msg);
        }

        @Override
        public void onComplete() {

        }
      });
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  /**
   * item_car opens the detail screen and tv_edit opens the edit screen with the row's id and
   * trailer flag. ll_set_default marks only the tapped row; for example, tapping row 2 of 3 sets
   * rows 0 and 1 to false and row 2 to true.
   */
  @Override
  public void onItemClick(View view, int selectPosition) {
    CarItemBean carItemBean = (CarItemBean) mItems.get(selectPosition);
    if (view.getId() == R.id.item_car) {
      startCarInfoActivity(CarListActivity.this, carItemBean.getId());
    } else if (view.getId() == R.id.ll_set_default) {
      this.selectPosition = selectPosition;
      for (int i = 0; i < mItems.size(); i++) {
        CarItemBean item = (CarItemBean) mItems.get(i);
        item.setEditDefault(i == selectPosition);
      }
      mAdapter.notifyDataSetChanged();
    } else if (view.getId() == R.id.tv_edit) {
      // 进入车辆修改界面
      runCarEditActivity(this, true, carItemBean.getId(), carItemBean.isTrailer());
    }
  }

  /**
   * The mode, trailer flag and id are passed as extras under these keys; an empty id is used when
   * adding.
   */
  private void runCarEditActivity(Activity activity, boolean mIsEditMode, String itemID,
    boolean IsTrailer) {
    Intent intent = new Intent(activity, CarDriveLicenseEditActivity.class);
    intent.putExtra("extra_is_edit", mIsEditMode);
    intent.putExtra("extra_is_trailer", IsTrailer);
    intent.putExtra("id", itemID);
    startActivity(intent);
    overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  private void startCarInfoActivity(CarListActivity activity, String carId) {
    Intent intent = new Intent(activity, CarInfoDetailActivity.class);
    intent.putExtra("id", carId);
    startActivity(intent);
    overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back in manage mode only leaves the mode and refreshes the rows; outside it the activity
    // closes with the reverse slide. Both branches consume the key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (isEdit) {
        resetUI();
        mAdapter.notifyDataSetChanged();
        return true;
      } else {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void back() {
    // The toolbar back icon follows the same two cases as the hardware back key.
    mIncludeToolbarBinding.ivBack.setOnClickListener(v -> {
      if (isEdit) {
        resetUI();
        mAdapter.notifyDataSetChanged();
      } else {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
      }
    });
  }

  /**
   * 刷新界面
   */
  private void resetUI() {
    // resetUI clears every CarItemBean's edit flag and default mark, re-enables refresh, restores
    // the button text and shows the add buttons unless the driver is type 2. It does not notify
    // the adapter, so callers must do that themselves, as onKeyDown and back do.
    mRefreshLayout.setEnableRefresh(true);
    mViewBinding.toolbar.tvRight.setText("管理");
    for (int i = 0; i < mItems.size(); i++) {
      Object object = mItems.get(i);
      if (object instanceof CarItemBean) {
        CarItemBean item = (CarItemBean) object;
        item.setEdit(false);
        item.setEditDefault(null);
      }
    }
    selectPosition = -1;
    isEdit = false;
    if (MMKVManager.get().decodeInt("driver_type")
      != DriverInfoBean.DRIVERTYPE_2) {
      mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
      mViewBinding.btnAddTrailer.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected String getToolBarTitle() {
    return "车辆信息";
  }
}
