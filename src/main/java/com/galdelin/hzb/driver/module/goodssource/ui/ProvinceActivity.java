/*
 * Lets the user pick a loading or unloading region, either from a grid of saved choices or by
 * walking three lists from province to city to county. The region tree comes in through the
 * Intent. Clicking a province fills the city list; clicking a city fills the county list, or ends
 * at city level when the city has no counties. mProvince and mCity carry the earlier picks to the
 * later click handlers. Every path ends in choose, which posts a ChooseCityBean and leaves the
 * screen.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.HistoryItemViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 选择装/卸货地区：历史记录（首项为不限）或 省 - 市 - 区县 逐级选择，结果以 choose_city 事件发回
 */
public class ProvinceActivity extends BaseToolbarActivity implements OnItemClickListener {
    private static final String EXTRA_CITYLIST = "extra_citylist";

    @BindView(R.id.recyclerview_history)
    RecyclerView mHistoryRecyclerview;
    @BindView(R.id.lv_province)
    ListView mProvinceLv;
    @BindView(R.id.lv_city)
    ListView mCityLv;
    @BindView(R.id.lv_county)
    ListView mCountyLv;

    /**
     * Grid contents: an empty bean first, then the saved ChooseCityBean rows. Grid positions index
     * directly into this list.
     */
    private final List<ChooseCityBean> mHistory = new ArrayList<>();
    private ArrayList<CityBean> mCityList;
    /**
     * Set by a province click and read by the city and county handlers. Those lists have rows only
     * after a province has been chosen.
     */
    private CityBean mProvince;
    private CityBean mCity;

    public static void runActivity(Activity activity, ArrayList<CityBean> cityList) {
        Intent intent = new Intent(activity, ProvinceActivity.class);
        intent.putExtra(EXTRA_CITYLIST, cityList);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        initToolBar("选择地区");
        mCityList = (ArrayList<CityBean>) getIntent().getSerializableExtra(EXTRA_CITYLIST);
        //首项显示为“不限”，其后为最近的历史记录
        mHistory.add(new ChooseCityBean());
        List<ChooseCityBean> history = LitePal.findAll(ChooseCityBean.class);
        Collections.reverse(history);
        mHistory.addAll(history);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ChooseCityBean.class, new HistoryItemViewBinder(this));
        adapter.setItems(mHistory);
        mHistoryRecyclerview.setLayoutManager(new GridLayoutManager(this, GoodsSourceFilterActivity.SPANCOUNT));
        mHistoryRecyclerview.setAdapter(adapter);

        // The province list has no all row ("全部"), so its positions map straight onto mCityList.
        mProvinceLv.setAdapter(names(mCityList, false));
        mProvinceLv.setOnItemClickListener((parent, view, position, id) -> {
            mProvince = mCityList.get(position);
            mCityLv.setAdapter(names(mProvince.getChildren(), true));
            // Clears the counties of a previous city so they cannot be chosen under the new
            // province.
            mCountyLv.setAdapter(null);
        });
        mCityLv.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 is the all row added by names(..., true), so the result carries only the
            // province code, with city and county null.
            if (position == 0) {//全省
                choose(new ChooseCityBean(mProvince.getName(), mProvince.getCode(), null, null));
                return;
            }
            // Shifted by one for the all row; for example, row 3 is child 2.
            mCity = mProvince.getChildren().get(position - 1);
            // A city without counties ends here at city level instead of showing an empty county
            // list.
            if (Utils.isEmpty(mCity.getChildren())) {
                chooseCity();
            } else {
                mCountyLv.setAdapter(names(mCity.getChildren(), true));
            }
        });
        mCountyLv.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {//全市
                chooseCity();
                return;
            }
            // Same one-row shift as the city list; the result carries all three codes.
            CityBean county = mCity.getChildren().get(position - 1);
            choose(new ChooseCityBean(county.getName(), mProvince.getCode(), mCity.getCode(), county.getCode()));
        });
    }

    /**
     * 地区名称列表，withAll 时首项为“全部”
     */
    private ArrayAdapter<String> names(List<CityBean> areas, boolean withAll) {
        List<String> names = new ArrayList<>();
        if (withAll) {
            names.add("全部");
        }
        // A null list, such as a region without children or a missing extra, gives an adapter with
        // only the optional all row.
        if (areas != null) {
            for (CityBean area : areas) {
                names.add(area.getName());
            }
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
    }

    /**
     * Region at city level, used when a city has no counties or the all row is picked in the
     * county list.
     */
    private void chooseCity() {
        choose(new ChooseCityBean(mCity.getName(), mProvince.getCode(), mCity.getCode(), null));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Grid positions match mHistory, so position 0 returns the empty bean whose codes are all
        // null.
        choose(mHistory.get(position));
    }

    private void choose(ChooseCityBean chooseCityBean) {
        // Receivers pick out this event by EVENT_CHOOSE_CITY; the screen then leaves through
        // back().
        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_CHOOSE_CITY, chooseCityBean));
        back();
    }
}
