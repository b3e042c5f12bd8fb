/*
 * Turns an image file into an upload request body whose bytes are computed on first use and
 * cached, so contentLength and writeTo send the same bytes. If the raw file exceeds MAX_SIZE, it
 * is decoded at successively halved resolutions and re-encoded as JPEG at quality 80 until the
 * result fits.
 */
package com.galdelin.hzb.driver.module.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Upload body of an image file: its bytes as they are, or, for a file over 1 MiB, the image
 * scaled down by halves and stored as JPEG until it fits.
 */
public class SamllerImageFile extends RequestBody {

    private static final int MAX_SIZE = 1024 * 1024;

    private final File mFile;
    private final MediaType mMediaType;
    /**
     * Null until bytes() first runs; afterwards every call reuses it, so the file is read and
     * scaled only once.
     */
    private byte[] mBytes;

    public SamllerImageFile(String localPath, String fileKey, String mediaType) {
        mFile = new File(localPath);
        mMediaType = MediaType.parse(mediaType);
    }

    @Override
    public MediaType contentType() {
        return mMediaType;
    }

    @Override
    public long contentLength() throws IOException {
        return bytes().length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes());
    }

    private byte[] bytes() throws IOException {
        if (mBytes != null) {
            return mBytes;
        }
        // Reading the whole file first lets files within the limit go out byte for byte, with no
        // decode or re-encode.
        try (BufferedSource source = Okio.buffer(Okio.source(mFile))) {
            mBytes = source.readByteArray();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: a 3 MiB file tries sample sizes 2, 4, 8 in turn, each decoded afresh from the
        // file, and stops at the first JPEG of 1 MiB or less.
        while (mBytes.length > MAX_SIZE) {
            options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(mFile.getPath(), options);
            // An undecodable file stops the loop, leaving the last bytes produced, possibly the
            // original oversized file.
            if (bitmap == null) {
                break;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            bitmap.recycle();
            mBytes = out.toByteArray();
        }
        return mBytes;
    }
}
