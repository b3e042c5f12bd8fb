/*
 * Immutable title plus list of photo URLs; the list reference is stored, not copied, so changes
 * through getPhotoList change this object.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.util.ArrayList;

/**
 * A titled row of photo URLs.
 */
public class InfoImageBean {
    private final String title;
    private final ArrayList<String> photoList;

    public InfoImageBean(String title, ArrayList<String> photoList) {
        this.title = title;
        this.photoList = photoList;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getPhotoList() {
        return photoList;
    }
}
