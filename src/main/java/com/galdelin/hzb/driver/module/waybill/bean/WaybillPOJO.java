/*
 * Holds one page of waybill results under a data field: the list of waybills, the page number and
 * whether another page exists. These sit on top of whatever BasePOJO carries.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class WaybillPOJO extends BasePOJO {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * This is an inner, non-static class, so every DataBean instance belongs to an enclosing
     * WaybillPOJO. hasNextPage tells a caller whether a further page can be requested.
     */
    public class DataBean {
        private boolean hasNextPage;
        private ArrayList<WaybillBean> list;
        private int pageNum;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public ArrayList<WaybillBean> getList() {
            return list;
        }

        public void setList(ArrayList<WaybillBean> list) {
            this.list = list;
        }

        public int getPageNum() {
            return pageNum;
        }
    }
}
