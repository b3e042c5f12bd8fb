/*
 * Response body for a bid-history query; the records arrive in data as HistoryBean items.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 竞价历史列表
 */
public class BiddingHistoryPOJO extends BasePOJO {
    private ArrayList<HistoryBean> data;

    public ArrayList<HistoryBean> getData() {
        return data;
    }

}
