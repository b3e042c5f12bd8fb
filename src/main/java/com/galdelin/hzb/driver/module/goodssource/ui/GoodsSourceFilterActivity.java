/*
 * Lets the driver narrow the goods-source list by vehicle type, vehicle length, loading time and
 * goods weight. runActivity passes in the current QueryGoodsSourceListParams, and initData
 * rebuilds every selection from it. The click and text handlers change only view and list state;
 * confirm then writes the choices back into mParams, posts it together with a flag saying whether
 * any filter is active, and closes. Type and length keep their choice in the beans' select flags,
 * while time and weight keep it in the views' selected state. In every group, index 0 is the
 * no-limit option.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CarLengthItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CarTypeItemViewBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 货源筛选：车型、车长、装货时间、货物重量；确定后把条件发回货源列表
 */
public class GoodsSourceFilterActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Column count for the type and length grids; ProvinceActivity reuses it for its history grid.
     */
    public static final int SPANCOUNT = 3;
    private static final String EXTRA_PARAMS = "extra_params";
    //重量区间，与 mWeightViews 一一对应：不限、0-30、30-60、60以上
    private static final String[][] WEIGHT_RANGES = {{null, null}, {"0", "30"}, {"30", "60"}, {"60", null}};

    @BindView(R.id.recyclerview_cartype)
    RecyclerView mCarTypeRecyclerview;
    @BindView(R.id.recyclerview_carlength)
    RecyclerView mCarLengthRecyclerview;
    @BindView(R.id.tv_time_nolimit)
    TextView tv_time_nolimit;
    @BindView(R.id.tv_time_today)
    TextView tv_time_today;
    @BindView(R.id.tv_time_aftertoday)
    TextView tv_time_aftertoday;
    @BindView(R.id.et_goodsweightbegin)
    EditText et_goodsweightbegin;
    @BindView(R.id.et_goodsweightend)
    EditText et_goodsweightend;
    @BindView(R.id.tv_weightrange_nolimit)
    TextView tv_weightrange_nolimit;
    @BindView(R.id.tv_weightrange_0_30)
    TextView tv_weightrange_0_30;
    @BindView(R.id.tv_weightrange_30_60)
    TextView tv_weightrange_30_60;
    @BindView(R.id.tv_weightrange_60)
    TextView tv_weightrange_60;

    /**
     * Filter state received from the caller; confirm overwrites its filter fields and posts this
     * same object.
     */
    private QueryGoodsSourceListParams mParams;
    private final List<VehicleTypeBean> mCarTypes = new ArrayList<>();
    private final List<VehicleLengthBean> mCarLengths = new ArrayList<>();
    /**
     * Time options in the order no limit, today, after today. confirm branches on the index into
     * this array, so the order must match those branches.
     */
    private TextView[] mTimeViews;
    /**
     * Weight options; index i corresponds to WEIGHT_RANGES[i], which both initData and confirm
     * rely on.
     */
    private TextView[] mWeightViews;

    /**
     * Passes the params as a Serializable extra and slides the new screen in from the right.
     */
    public static void runActivity(Activity activity, QueryGoodsSourceListParams params) {
        Intent intent = new Intent(activity, GoodsSourceFilterActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodssource_filter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Grouped so that select() can keep at most one option highlighted per group.
        mTimeViews = new TextView[]{tv_time_nolimit, tv_time_today, tv_time_aftertoday};
        mWeightViews = new TextView[]{tv_weightrange_nolimit, tv_weightrange_0_30, tv_weightrange_30_60, tv_weightrange_60};
    }

    @Override
    public void initData() {
        // A missing extra falls back to empty params, which the code below shows as no limit in
        // every group.
        mParams = (QueryGoodsSourceListParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (mParams == null) {
            mParams = new QueryGoodsSourceListParams();
        }
        //首项为“不限”
        VehicleTypeBean typeNolimit = new VehicleTypeBean();
        typeNolimit.setLabel(getString(R.string.nolimit));
        mCarTypes.add(typeNolimit);
        // The no-limit entry has a null value, so it is the one marked when the params carry no
        // car type. A stored type is marked when its value equals requireCarType.
        mCarTypes.addAll(LitePal.findAll(VehicleTypeBean.class));
        for (VehicleTypeBean item : mCarTypes) {
            item.setSelect(Objects.equals(item.getValue(), mParams.getRequireCarType()));
        }
        VehicleLengthBean lengthNolimit = new VehicleLengthBean();
        lengthNolimit.setLabel(getString(R.string.nolimit));
        mCarLengths.add(lengthNolimit);
        mCarLengths.addAll(LitePal.findAll(VehicleLengthBean.class));
        for (int i = 0; i < mCarLengths.size(); i++) {
            // Lengths are matched by label rather than value. Index 0 is compared as null, so with
            // no requireCarLength only the no-limit entry is marked.
            mCarLengths.get(i).setSelect(Objects.equals(i == 0 ? null : mCarLengths.get(i).getLabel(), mParams.getRequireCarLength()));
        }
        initGrid(mCarTypeRecyclerview, VehicleTypeBean.class, new CarTypeItemViewBinder(this), mCarTypes);
        initGrid(mCarLengthRecyclerview, VehicleLengthBean.class, new CarLengthItemViewBinder(this), mCarLengths);

        // Time is restored from which bounds are set: no begin means no limit, a begin without an
        // end means after today, and both bounds mean today.
        if (mParams.getRequireLastEntruckingTimeBegin() == null) {
            select(mTimeViews, tv_time_nolimit);
        } else {
            select(mTimeViews, mParams.getRequireLastEntruckingTimeEnd() == null ? tv_time_aftertoday : tv_time_today);
        }
        // Clears every weight option first, then the loop marks the range whose begin and end both
        // equal the params. Empty params match WEIGHT_RANGES[0] and so select no limit.
        select(mWeightViews, null);
        for (int i = 0; i < WEIGHT_RANGES.length; i++) {
            if (Objects.equals(WEIGHT_RANGES[i][0], mParams.getGoodsWeightBegin()) && Objects.equals(WEIGHT_RANGES[i][1], mParams.getGoodsWeightEnd())) {
                select(mWeightViews, mWeightViews[i]);
            }
        }
        // No preset matched, for example begin "5" and end "40", so those values go back into the
        // input fields.
        if (indexOfSelected(mWeightViews) < 0) {
            //自定义的重量区间
            et_goodsweightbegin.setText(mParams.getGoodsWeightBegin());
            et_goodsweightend.setText(mParams.getGoodsWeightEnd());
        }
    }

    /**
     * Each grid shows one bean type, registered with its binder. The adapter is given the
     * activity's list, which the select methods later update before calling notifyDataSetChanged.
     */
    private <T> void initGrid(RecyclerView recyclerView, Class<T> clazz, ItemViewBinder<T, ?> binder, List<T> items) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(clazz, binder);
        adapter.setItems(items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPANCOUNT));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选中 group 中的 chosen（为 null 时全部取消）
     */
    private void select(TextView[] group, TextView chosen) {
        // Compares by reference, so a null chosen leaves every view unselected. The selected state
        // set here is what indexOfSelected reads later.
        for (TextView textView : group) {
            boolean selected = textView == chosen;
            textView.setSelected(selected);
            textView.setBackground(ContextCompat.getDrawable(this, selected ? R.drawable.shape_ededff_5668e9 : R.drawable.shape_f4f4f4));
            textView.setTextColor(ContextCompat.getColor(this, selected ? R.color.colorPrimary : R.color.black_39394d));
        }
    }

    /**
     * Returns -1 when nothing in the group is selected; for weight, this means a custom range was
     * typed.
     */
    private int indexOfSelected(TextView[] group) {
        for (int i = 0; i < group.length; i++) {
            if (group[i].isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both grids report clicks here, and the id of the clicked view tells which list the
        // position belongs to.
        if (view.getId() == R.id.item_cartype) {
            selectCarType(position);
        } else if (view.getId() == R.id.item_carlength) {
            selectCarLength(position);
        }
    }

    /**
     * Marks only the item at position, with position 0 being no limit. The whole grid is refreshed
     * because the previously marked item changes too.
     */
    private void selectCarType(int position) {
        for (int i = 0; i < mCarTypes.size(); i++) {
            mCarTypes.get(i).setSelect(i == position);
        }
        mCarTypeRecyclerview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same single-choice rule as selectCarType, applied to the length list.
     */
    private void selectCarLength(int position) {
        for (int i = 0; i < mCarLengths.size(); i++) {
            mCarLengths.get(i).setSelect(i == position);
        }
        mCarLengthRecyclerview.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.tv_time_nolimit)
    void selectTimeNolimit() {
        select(mTimeViews, tv_time_nolimit);
    }

    @OnClick(R.id.tv_time_today)
    void selectTimeToday() {
        select(mTimeViews, tv_time_today);
    }

    @OnClick(R.id.tv_time_aftertoday)
    void selectTimeAftertoday() {
        select(mTimeViews, tv_time_aftertoday);
    }

    @OnClick(R.id.tv_weightrange_nolimit)
    void selectWeightrangeNolimit() {
        selectWeightrange(tv_weightrange_nolimit);
    }

    @OnClick(R.id.tv_weightrange_0_30)
    void selectWeightrange0_30() {
        selectWeightrange(tv_weightrange_0_30);
    }

    @OnClick(R.id.tv_weightrange_30_60)
    void selectWeightrange30_60() {
        selectWeightrange(tv_weightrange_30_60);
    }

    @OnClick(R.id.tv_weightrange_60)
    void selectWeightrange60() {
        selectWeightrange(tv_weightrange_60);
    }

    /**
     * Clearing the fields before selecting matters. Each setText fires onInputGoodsWeight, which
     * deselects the group while the other field still holds text, so a selection made first could
     * be undone.
     */
    private void selectWeightrange(TextView chosen) {
        //选区间时清空自定义输入
        et_goodsweightbegin.setText("");
        et_goodsweightend.setText("");
        select(mWeightViews, chosen);
    }

    /**
     * Runs after either weight field changes, including changes made by setText in code.
     */
    @OnTextChanged(value = {R.id.et_goodsweightbegin, R.id.et_goodsweightend}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onInputGoodsWeight(CharSequence text) {
        //输入了自定义重量时取消区间选择
        if (!Utils.isEmpty(et_goodsweightbegin.getText().toString()) || !Utils.isEmpty(et_goodsweightend.getText().toString())) {
            select(mWeightViews, null);
        }
    }

    @OnClick(R.id.iv_showhide_cartype)
    void showCartypeList() {
        toggle(mCarTypeRecyclerview);
    }

    @OnClick(R.id.iv_showhide_carlength)
    void showCarLengthList() {
        toggle(mCarLengthRecyclerview);
    }

    /**
     * Shows a hidden grid or hides a visible one, with GONE so the grid takes no space.
     */
    private void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_reset)
    void reset() {
        // Index 0 of each list and the first view of each group are the no-limit options.
        selectCarType(0);
        selectCarLength(0);
        select(mTimeViews, tv_time_nolimit);
        selectWeightrange(tv_weightrange_nolimit);
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // Only one type is marked at a time, so this yields its value, or null when no limit is
        // marked, since that entry has no value.
        String carType = null;
        for (VehicleTypeBean item : mCarTypes) {
            if (item.isSelect()) {
                carType = item.getValue();
            }
        }
        String carLength = null;
        // Starts at 1 to skip no limit, so carLength stays null when that entry is the one marked.
        for (int i = 1; i < mCarLengths.size(); i++) {
            if (mCarLengths.get(i).isSelect()) {
                carLength = mCarLengths.get(i).getLabel();
            }
        }
        mParams.setRequireCarType(carType);
        mParams.setRequireCarLength(carLength);

        Long timeBegin = null;
        Long timeEnd = null;
        // 0 (no limit) and -1 both leave both bounds null.
        int time = indexOfSelected(mTimeViews);
        if (time > 0) {
            Calendar calendar = Calendar.getInstance();
            // Truncates the current time to local midnight and moves one day on, so tomorrow holds
            // the start of the next day in milliseconds.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DATE, 1);
            long tomorrow = calendar.getTimeInMillis();
            if (time == 1) {//今天
                calendar.add(Calendar.DATE, -1);
                timeBegin = calendar.getTimeInMillis();
                // Today runs from this midnight to one millisecond before the next one, for
                // example 00:00:00.000 to 23:59:59.999.
                timeEnd = tomorrow - 1;
            } else {//今天以后
                // After today has only a lower bound. timeEnd stays null, which is how initData
                // recognises this option.
                timeBegin = tomorrow;
            }
        }
        mParams.setRequireLastEntruckingTimeBegin(timeBegin);
        mParams.setRequireLastEntruckingTimeEnd(timeEnd);

        // A selected preset takes priority over the text fields; otherwise the typed values are
        // used.
        int weight = indexOfSelected(mWeightViews);
        if (weight >= 0) {
            mParams.setGoodsWeightBegin(WEIGHT_RANGES[weight][0]);
            mParams.setGoodsWeightEnd(WEIGHT_RANGES[weight][1]);
        } else {
            // Input is trimmed and empty text is stored as null; for example "  5 " and "" give
            // begin "5" and no end.
            String begin = et_goodsweightbegin.getText().toString().trim();
            String end = et_goodsweightend.getText().toString().trim();
            mParams.setGoodsWeightBegin(Utils.isEmpty(begin) ? null : begin);
            mParams.setGoodsWeightEnd(Utils.isEmpty(end) ? null : end);
        }

        // True when any group differs from no limit. It is posted under SELECTED_MORE right after
        // the refreshed params.
        boolean isMore = carType != null || carLength != null || timeBegin != null
                || mParams.getGoodsWeightBegin() != null || mParams.getGoodsWeightEnd() != null;
        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_REFRESH_GOODSSOURCE, mParams));
        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.SELECTED_MORE, isMore));
        back();
    }

    @OnClick(R.id.iv_back)
    void back() {
        // Finishes with a slide out to the right, the reverse of the transition in runActivity.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
