/*
 * Paged response for bidding goods sources. data holds one page of GoodsSourceBean items and a
 * hasNextPage flag that tells callers whether another page can be requested.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import java.util.ArrayList;

/**
 * 竞价货源分页查询
 */
public class BiddingPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<GoodsSourceBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<GoodsSourceBean> getList() {
            return list;
        }
    }
}
