/*
 * Page of goods-source results: the response body holds a DataBean with the list of
 * GoodsSourceBean and whether a further page exists.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 货源分页查询
 */
public class GoodsSourcePagePOJO extends BasePOJO {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing GoodsSourcePagePOJO; hasNextPage
     * defaults to false and list stays null until it is set.
     */
    public class DataBean {
        private boolean hasNextPage;
        private ArrayList<GoodsSourceBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public ArrayList<GoodsSourceBean> getList() {
            return list;
        }

        public void setList(ArrayList<GoodsSourceBean> list) {
            this.list = list;
        }


    }
}
