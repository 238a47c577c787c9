/*
 * Prepares and submits user feedback. Image names come from createImageName, and image compression
 * and removal of the old image folder run on the executor owned by this instance. submitContent
 * sends the signed feedback, with optional device type and photo names, through SupportApi and
 * observes the result on the main thread. cancelTask runs the base cleanup and then shuts the
 * executor down, so compressBitmap, compressPath and deleteDirectory must not be called after it.
 */
package app.house;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.d_2;
import androidx.media3.exoplayer.source.j_2;
import app.account.AccountManager;
import app.alarm.callback.DispatchRunnable;
import app.alarm3.RequestSigner;
import app.ipc.IpcCallbackHandler;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SupportApi;
import com.evvera.iot.bean.request.SubmitFeedbackInfo;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ImageUtils;
import app.util.NetworkUtils;

/**
 * 反馈数据仓库 — 提交用户反馈（意见和建议）到服务器。
 * 支持附带图片名称列表，
 * 包含图片压缩（使用线程池异步处理）和旧图片清理功能。
 */
public final class FeedbackRepository extends DisposableHolder {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 线程池（核心 3 线程，最多 5 线程）— 用于反馈图片的异步处理。
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * 创建反馈图片名称 — 基于用户登录 ID + 时间戳 + UUID 组合生成唯一文件名。
     * 格式为：小写的用户登录ID/时间戳_UUID.jpg
     *
     * @return 唯一的图片文件名，出错时返回空字符串
     */
    public static String createImageName() {
        // Any exception while building the name is caught and turns into an empty string, so
        // callers must treat "" as a failure.
        try {
            String userLoginId = AccountManager.getInstance().getAccountInfo().getUserLoginId();
            // For example, login ID "User1" gives "user1/" followed by a 17-digit timestamp, an
            // underscore, the 32 hex characters of a UUID without dashes, and ".jpg".
            return userLoginId.toLowerCase() + "/"+ DateUtils2.getCurrentTime("yyyyMMddHHmmssSSS") + "_" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 通过线程池异步清理指定目录。
     *
     * @param deleteDirectory 目标目录
     */
    public final void deleteDirectory(File deleteDirectory) {
        // A missing path or a plain file is silently ignored. Only an existing directory is queued
        // on the pool, together with this repository, as a DispatchRunnable.
        if (deleteDirectory.exists() && deleteDirectory.isDirectory()) {
            executor.execute(new DispatchRunnable(FeedbackRepository.this, deleteDirectory, 13)
            );
        }
    }

    /**
     * 取消任务 — 在关闭前关闭线程池并释放资源。
     */
    @Override
    public void cancelTask() {
        // The base cleanup runs first. shutdownNow then interrupts running pool tasks and drops
        // queued ones, and any later execute call on this pool throws RejectedExecutionException.
        super.cancelTask();
        try {
            if (null != executor) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除旧图片 — 清理反馈图片目录下的历史缓存文件。
     * 使用线程池异步执行清理操作。
     */
    public void clearOldImages() {
        // The folder path comes from StoragePaths; an empty path means there is nothing to
        // clear.
        String imagesPath = StoragePaths.getFeedbackImagePath();
        if (CheckUtils.isEmpty(imagesPath)) {
            return;
        }
        deleteDirectory(new File(imagesPath));
    }

    /**
     * 压缩从本地选择的图片 Uri — 先按 Uri 对应的文件路径压缩，
     * 若失败，再在线程池中按 Uri 处理，结果通过回调返回。
     *
     * @param context   上下文
     * @param localUri  图片的 Uri
     * @param callBack  压缩结果回调
     */
    public void compressBitmap(Context context, Uri localUri, ResultCallback<Bitmap> callBack) {
        if (null == callBack) {
            return;
        }
        // A null callback ends the call silently, while a null Uri is reported as a failure.
        if (null == localUri) {
            callBack.onFailure("uri is null.");
            return;
        }
        // The first attempt resolves the Uri to a file path and compresses that path on the pool.
        compressPath(ImageUtils.getPathUri(context, localUri), new ResultCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                callBack.onSuccess(bitmap);
            }

            // The fallback receives the caller's original callback, not this wrapper, so its
            // result does not pass through here again.
            @Override
            public void onFailure(String failMessage) {
                //按路径压缩失败，交由线程池按 Uri 再处理
                executor.execute(new j_2(FeedbackRepository.this, context, localUri, callBack, 6));
            }
        });
    }

    /**
     * 根据图片路径压缩图片 — 使用线程池异步压缩。
     *
     * @param imagePath      图片的本地路径
     * @param compressCallBack 压缩结果回调
     */
    public void compressPath(String imagePath, ResultCallback<Bitmap> compressCallBack) {
        // The path is not checked here; it is passed to the pool task as given, together with the
        // callback and this repository.
        executor.execute(new d_2(this, imagePath, compressCallBack, 23));
    }

    /**
     * 提交反馈内容到服务器。
     * 包含反馈类型、购买方式、反馈说明、用户邮箱、设备类型和图片列表。
     *
     * @param submitFeedbackInfo 反馈信息实体
     * @param callBack           操作结果回调
     */
    public void submitContent(SubmitFeedbackInfo submitFeedbackInfo, ResultCallback<Object> callBack) {
        // The checks run in order: a missing callback ends silently, then no connection, then
        // missing feedback info, and the last two are reported through the callback.
        if (null == callBack) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            a_2.r(R.string.hint_network_error, callBack);
            return;
        }
        if (null == submitFeedbackInfo) {
            a_2.r(R.string.sever_connection_error, callBack);
            return;
        }
        String obtainToken = AccountManager.getInstance().getToken();
        //网络接口
        SupportApi api = RetrofitManager.getRetrofit().create(SupportApi.class);
        //请求体组装
        String requestJson;
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("advType", submitFeedbackInfo.getAdvType());//反馈类型
        paramsMap.put("waysBuy", submitFeedbackInfo.getWaysBuy());//购买途径
        paramsMap.put("advRemark", submitFeedbackInfo.getAdvRemark());
        paramsMap.put("userEmail", submitFeedbackInfo.getUserEmail());

        // Device type and photo names are added only when non-empty, so the body leaves those keys
        // out instead of sending empty values.
        if (CheckUtils.isNotEmpty(submitFeedbackInfo.getDeviceType())) {
            paramsMap.put("deviceType", submitFeedbackInfo.getDeviceType());//设备类型
        }
        if (CheckUtils.isNotEmpty(submitFeedbackInfo.getPicNames())) {
            paramsMap.put("photosList", submitFeedbackInfo.getPicNames());//用户上传的图片
        }
        // The request is signed with operation code 109101.
        requestJson = a_2.j(RequestSigner.handleRequestHeader(paramsMap, "109101"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // There is no retry here. Both the reply and any error are handled by IpcCallbackHandler,
        // with modes 17 and 18 telling the two cases apart.
        addDisposable(api.uploadFeedback(obtainToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IpcCallbackHandler(callBack, 17), new IpcCallbackHandler(callBack, 18)));
    }
}
