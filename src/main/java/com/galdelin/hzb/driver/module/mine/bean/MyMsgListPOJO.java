/*
 * Reply for one page of messages: the nested DataBean holds that page's list and whether another
 * page follows.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class MyMsgListPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<MyMessageBean> list;

        /**
         * Defaults to false when never set, which reads as the last page.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<MyMessageBean> getList() {
            return list;
        }
    }
}
