/*
 * Opens a full-screen image view with a black background over the caller, fading in on open and
 * out on close. The picture comes from the serialised PhotoItemBean. Glide loads either its URL
 * text or its decoded Base64 bytes.
 */
package com.galdelin.hzb.driver.common.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

/**
 * Shows one picture (extra "photo") full screen; a tap closes it.
 */
public class PhotoPreviewActivity extends Activity {
    public static final String EXTRA_PHOTO = "photo";

    public static void runActivity(Activity activity, PhotoItemBean photo) {
        activity.startActivity(new Intent(activity, PhotoPreviewActivity.class).putExtra(EXTRA_PHOTO, photo));
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        // A missing photo or URL leaves only the black view, which a tap still closes.
        PhotoItemBean photo = (PhotoItemBean) getIntent().getSerializableExtra(EXTRA_PHOTO);
        if (photo == null || photo.getUrl() == null) {
            return;
        }
        String url = photo.getUrl();
        // Base64 data may come as a data URI ("data:image/png;base64,...").
        Object model = photo.isBase64() ? Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT) : url;
        Glide.with(this).load(model).into(imageView);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish gives every close, including the tap, the fade-out.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
