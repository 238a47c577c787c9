/*
 * Wraps Glide requests that load GIFs, images and user photos into ImageViews, and queues photo
 * saving and local loading as tasks on the shared ThreadPoolManager pool. Photo loads decode to a
 * bitmap sized to a 130 dp square target and skip the disk cache, so each call decodes its source
 * again. downloadPhoto fetches a URL as bytes and hands them, with a main-looper Handler and the
 * caller's callback, to a pool task. Load failures reach the callback directly.
 */
package app.util;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.xsense.security.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.mvp.ResultCallback;
import app.log.AppLog;
import app.devicecontrol.SwitchTask;

/**
 * 加载图片
 */
public final class ImageLoader {

    /**
     * 加载GIF图片
     */
    public static void loadGif(Context context, int imageResource, ImageView imageView){
        // Resource GIFs bypass the disk cache, so only Glide's memory cache can reuse them.
        Glide.with(context)
                .load(imageResource)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }




    public static void loadGif(Context context, int resource , int placeholder, ImageView imageView){
        Glide.with(context)
                .load(resource)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder)
                .into(imageView);
    }


    public static void loadImage(final Context context, InputStream inputStream, final ImageView imageView, int size){
        // size is given in dp and converted to pixels for both width and height, so the decode
        // target is square. For example, size 48 gives a 48 by 48 dp target.
        Glide.with(context).load(inputStream).asBitmap().override(ResourceUtils.dip2px(size),ResourceUtils.dip2px(size)).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadImage(final Context context, Drawable drawable, final ImageView imageView){
        Glide.with(context)
                .load(drawable)
                .into(imageView);
    }

    public static void loadImage(final Context context, Bitmap bitmap, final ImageView imageView){
        Glide.with(context)
                .load(bitmap)
                .into(imageView);
    }

    public static void loadImage(final Context context, Uri uri, final ImageView imageView){
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    /**
     * Unlike the URL overload, this sets no placeholder or error drawable.
     */
    public static void loadUserPhoto(final Context context, InputStream inputStream, final ImageView imageView){
        Glide.with(context)
                .load(inputStream)
                .asBitmap()
                .override(ResourceUtils.dip2px(130), ResourceUtils.dip2px(130))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadUserPhoto(final Context context, URL url, final ImageView imageView){
        // The default user photo is shown both while loading and when the load fails.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .override(ResourceUtils.dip2px(130), ResourceUtils.dip2px(130))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .placeholder(R.drawable.user_default_photo)
                .error(R.drawable.user_default_photo)
                .into(imageView);
    }

    public static void loadUserPhoto(final Context context, byte[] bytes, final ImageView imageView){
        Glide.with(context)
                .load(bytes)
                .asBitmap()
                .override(ResourceUtils.dip2px(130), ResourceUtils.dip2px(130))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadUserPhotoLocal(final Context context, ImageView imageView){
        // Hands the view to SwitchTask with the code 4 and runs it on the shared pool, so the work
        // happens off the calling thread.
        Runnable runnable = new SwitchTask(imageView, 4);
        ThreadPoolManager.getInstance().executeTask(runnable);
    }

    public static void savePhotoToLocal(byte[] bytes){
        // Saving bytes likewise goes through SwitchTask, with the code 3, on the pool.
        Runnable runnable = new SwitchTask(bytes, 3);
        ThreadPoolManager.getInstance().executeTask(runnable);
    }

    public static void downloadPhoto(final Context context, URL url, final ResultCallback<Bitmap> resultCallback){

        Glide.with(context)
                .load(url)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(final byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                        AppLog.d("下载图片成功: " + resource.length);
                        ResultCallback<Bitmap> callback = resultCallback;
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Runnable runnable = new androidx.media3.common.util.d_2(resource, mainHandler, callback, 27);
                        ThreadPoolManager.getInstance().executeTask(runnable);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // String.valueOf keeps this from throwing when Glide passes a null
                        // exception; in that case the callback receives the text null.
                        resultCallback.onFailure(String.valueOf(e));
                    }
                });
    }

    public static void savePhotoToLocal(Bitmap bitmap) {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The encoded bytes go to the
        // byte overload, which saves them on the pool.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, arrayOutputStream);
        savePhotoToLocal(arrayOutputStream.toByteArray());
    }
}
