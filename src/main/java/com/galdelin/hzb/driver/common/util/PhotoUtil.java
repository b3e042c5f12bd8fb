/*
 * Configures PictureSelector for a single compressed image, taken from the gallery or straight
 * from the camera. The chosen file path goes to the upload service together with the caller's
 * photo type and listener; a cancel or an empty result does nothing. The watermark methods copy a
 * bitmap and draw two or three text lines over its bottom-left corner.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.galdelin.hzb.driver.module.upload.UploadFactory;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Picks one photo (album with camera, or camera only), uploads it to object storage and reports to
 * the listener, possibly on a worker thread. Also draws time and place watermarks on photos.
 */
public class PhotoUtil {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final PhotoUtil INSTANCE = new PhotoUtil();

    public static PhotoUtil get() {
        return INSTANCE;
    }

    public void upload(Activity activity, UploadListener listener) {
        // The photo type defaults to 1 when the caller gives none.
        upload(activity, 1, listener);
    }

    public void upload(Activity activity, int photoType, UploadListener listener) {
        pickAndUpload(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()), photoType, listener);
    }

    public void uploadByCamera(Activity activity, int photoType, UploadListener listener) {
        pickAndUpload(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()), photoType, listener);
    }

    private void pickAndUpload(PictureSelectionModel model, int photoType, UploadListener listener) {
        // Single selection, so only the first result item is used below.
        model.selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .compressQuality(80)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // Prefers the compressed file, then the real path when it is non-empty,
                        // then the raw path from the picker.
                        String path = media.isCompressed() ? media.getCompressPath()
                                : TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                        // The upload service named "obs" does the upload and reports to the
                        // listener.
                        UploadFactory.createUploadService("obs").asyncUploadImage(path, photoType, listener);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Watermark with the current time and the given position.
     */
    public Bitmap createWatermark(Context context, Bitmap bitmap, BDLocation location) {
        return drawLines(bitmap,
                TimeUtils.formatTimeToStr("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()),
                position(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Watermark with a recorded time, address and position.
     */
    public Bitmap createWatermark_2(Context context, Bitmap bitmap, String time, String address, double lat, double lng) {
        return drawLines(bitmap, time, address, position(lat, lng));
    }

    private static String position(double lat, double lng) {
        // Longitude comes first, then latitude, each formatted by Utils.formatGps.
        return "经度:" + Utils.formatGps(lng) + " 纬度:" + Utils.formatGps(lat);
    }

    /**
     * A copy of src with the lines in white (shadowed) at its bottom left.
     */
    private static Bitmap drawLines(Bitmap src, String... lines) {
        // Draws on a mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text size scales with the longer side: a 4000 by 3000 photo gets 100 px text.
        float size = Math.max(out.getWidth(), out.getHeight()) / 40f;
        paint.setTextSize(size);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // Starts one line height (1.3 × size) per line above the bottom, so the last line ends
        // near the bottom edge. For 4000 by 3000 with three lines, y starts at 2610 and the
        // baselines land at 2710, 2840 and 2970, each drawn at x = 100.
        float y = out.getHeight() - size * 1.3f * lines.length;
        for (String line : lines) {
            y += size * 1.3f;
            // A null line leaves an empty row, so the other lines keep their places.
            canvas.drawText(line == null ? "" : line, size, y - size * 0.3f, paint);
        }
        return out;
    }
}
