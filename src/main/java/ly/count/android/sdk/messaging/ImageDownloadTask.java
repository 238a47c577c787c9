/*
 * Downloads the media image of a push message off the main thread and delivers the decoded bitmap,
 * or null, to a callback on the main thread. execute runs doInBackground, which calls a. That
 * method fetches and decodes the bytes, then posts a BitmapDeliveryTask to the context's main looper,
 * where BitmapDeliveryTask calls the callback.
 */
package ly.count.android.sdk.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Async task for downloading bitmap images
 */
public final class ImageDownloadTask extends AsyncTask<Void, Void, Object> {
    /** Told the downloaded bitmap, or null (CountlyPush keeps its own callback type private). */
    public interface BitmapCallback {
        void call(Bitmap bitmap);
    }

    public final CountlyPush.Message a;
    public final Context b;
    public final BitmapCallback c;


    public ImageDownloadTask(CountlyPush.Message message, Context context, BitmapCallback callback) {
        this.a = message;
        this.b = context;
        this.c = callback;
    }

    @Override
    public final Object doInBackground(Void... params) {
        a();
        return null;
    }

    /**
     * Load media
     *
     * Uses HttpURLConnection to download bitmaps,
     * needs to be called asynchronously,
     * notifies callback on the main looper with the bitmap, or null if the download failed
     */
    public final void a() {
        // A one-element array, so the try block can fill or clear it and the runnable can still
        // read it afterwards.
        final Bitmap[] bitmap = new Bitmap[]{null};

        HttpURLConnection connection = null;
        InputStream in = null;

        try {
            // With no media URL the download is skipped, and the callback still receives null.
            if (a.media() != null) {
                connection = (HttpURLConnection) a.media().openConnection();
                connection.setDoInput(true);
                // Connecting and reading each give up after 15000 ms; the timeout exception lands
                // in the catch below and yields null.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.connect();

                in = connection.getInputStream();

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int len;
                while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();

                byte[] bytes = out.toByteArray();
                // decodeByteArray gives null when the bytes are not a decodable image, which also
                // reaches the callback as null.
                bitmap[0] = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            System.out.println("Cannot download message media " + e);
            bitmap[0] = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable ignored) {
                }
            }
        }

        // Reached after success, failure or missing media, so the callback runs once for each call
        // of a.
        new Handler(b.getMainLooper()).post(new BitmapDeliveryTask(this, bitmap));

    }
}
