/*
 * Runs one of two kinds of work chosen by type, reusing the six Object fields for different values
 * in each kind. Type 0, built by the upload constructor, sends a file as a blocking multipart POST
 * and reports the outcome through the callback, so it must run off the main thread, as Uploader2
 * does with a thread pool. Types 1 and 2, built by the view constructor, widen and show a text
 * view, set a hide click action on the container and post a j_2 task on it two seconds later.
 * These view changes must run on the main thread.
 */
package app.cache2;

import android.transition.ChangeBounds;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.source.j_2;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.OkHttpUtils;
import com.belvovia.common.utils.SettingClickAction;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// type 0 uploads a file as multipart form, types 1 and 2 show the live view text and post the follow-up animation
public final class TaskRunnable implements Runnable {
    /**
     * 0 selects the upload, 1 selects the live-view branch, and every other value falls into the
     * demo-view branch.
     */
    public final int type;
    public final Object textParamsOrFormFields;
    public final Object textViewOrMediaType;
    public final Object containerOrFileName;
    public final Object videoViewOrUrl;
    public final Object changeBoundsOrBytes;
    public final Object layoutParamsOrCallback;

    /**
     * run casts videoView to LiveAddxVideoView for type 1 and to DemoLiveVideoView otherwise, so
     * the view passed must match the type.
     */
    public TaskRunnable(LinearLayout.LayoutParams layoutParams, TextView textView, LinearLayout linearLayout, FrameLayout videoView, ChangeBounds changeBounds, RelativeLayout.LayoutParams relativeLayoutParams, int type) {
        this.type = type;
        this.textParamsOrFormFields = layoutParams;
        this.textViewOrMediaType = textView;
        this.containerOrFileName = linearLayout;
        this.videoViewOrUrl = videoView;
        this.changeBoundsOrBytes = changeBounds;
        this.layoutParamsOrCallback = relativeLayoutParams;
    }

    /**
     * Always sets type 0; each value goes to the field that the upload branch of run casts it back
     * from.
     */
    public TaskRunnable(HashMap formFields, String mediaType, byte[] bytes, String fileName, String url, OkHttpUtils.ResultCallback callback) {
        this.type = 0;
        this.textParamsOrFormFields = formFields;
        this.textViewOrMediaType = mediaType;
        this.changeBoundsOrBytes = bytes;
        this.containerOrFileName = fileName;
        this.videoViewOrUrl = url;
        this.layoutParamsOrCallback = callback;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            HashMap<String, String> formFields = (HashMap<String, String>) this.textParamsOrFormFields;
            String mediaType = (String) this.textViewOrMediaType;
            byte[] bytes = (byte[]) this.changeBoundsOrBytes;
            String fileName = (String) this.containerOrFileName;
            String url = (String) this.videoViewOrUrl;
            OkHttpUtils.ResultCallback callback = (OkHttpUtils.ResultCallback) this.layoutParamsOrCallback;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Form fields are optional: a null or empty map sends only the file part.
            if (formFields != null && formFields.size() > 0) {
                for (Map.Entry entry : formFields.entrySet()) {
                    builder.addFormDataPart((String) entry.getKey(), (String) entry.getValue());
                }
            }
            // The file part is always named "log" and carries fileName and the raw bytes under the
            // parsed mediaType.
            builder.addFormDataPart("log", fileName, RequestBody.create(MediaType.parse(mediaType), bytes));
            MultipartBody body = builder.build();
            UserBean user = AccountManager.getInstance().getUser();
            // With no logged-in user the Authorization header is an empty string rather than
            // absent.
            String token = user != null ? user.getToken().getToken() : "";
            Request request = new Request.Builder().url(url).header("Authorization", token).post(body).build();
            try {
                // execute blocks the calling thread until the server answers or the call fails.
                Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
                if (response.isSuccessful()) {
                    LogUtils.d("OkhttpUtils", "upload=====fileName:" + fileName + "====response.body()====:" + response.body().string());
                    callback.invoke(true, fileName);
                    return;
                }
                // A non-2xx status becomes an IOException, so it reaches the same catch and the
                // callback gets false, just as for a network failure.
                response.close();
                throw new IOException("Unexpected code " + response);
            } catch (IOException e) {
                e.printStackTrace();
                callback.invoke(false, fileName);
                LogUtils.d("OkhttpUtils", "upload=====IOException=====fileName:" + fileName + "====");
            }
        } else if (i == 1) {
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) this.textParamsOrFormFields;
            TextView textView = (TextView) this.textViewOrMediaType;
            LinearLayout container = (LinearLayout) this.containerOrFileName;
            LiveAddxVideoView videoView = (LiveAddxVideoView) this.videoViewOrUrl;
            ChangeBounds changeBounds = (ChangeBounds) this.changeBoundsOrBytes;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.layoutParamsOrCallback;
            // Weight 3 widens the text within the LinearLayout.
            textParams.weight = 3.0f;
            textView.setLayoutParams(textParams);
            textView.setVisibility(View.VISIBLE);
            container.setOnClickListener(SettingClickAction.LIVE_VIDEO_HIDE);
            // Two seconds after the text shows, a j_2 task built with 1 is posted to the
            // container.
            container.postDelayed(new j_2(videoView, container, changeBounds, layoutParams, 1), 2000);
        } else {
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) this.textParamsOrFormFields;
            TextView textView = (TextView) this.textViewOrMediaType;
            LinearLayout container = (LinearLayout) this.containerOrFileName;
            DemoLiveVideoView videoView = (DemoLiveVideoView) this.videoViewOrUrl;
            ChangeBounds changeBounds = (ChangeBounds) this.changeBoundsOrBytes;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.layoutParamsOrCallback;
            textParams.weight = 3.0f;
            textView.setLayoutParams(textParams);
            textView.setVisibility(View.VISIBLE);
            container.setOnClickListener(SettingClickAction.DEMO_LIVE_VIDEO_HIDE);
            // Same steps as type 1, but with the demo hide action, and j_2 receives 3 instead of
            // 1.
            container.postDelayed(new j_2(videoView, container, changeBounds, layoutParams, 3), 2000);
        }
    }
}
