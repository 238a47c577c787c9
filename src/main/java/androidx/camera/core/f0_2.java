/*
 * One Runnable type that runs one of five jobs chosen by c: kind 0 calls VideoCapture.e, kind 1
 * uploads a file as a multipart form over OkHttp, kind 2 sends through APSocketManager, kind 3
 * updates an AWS IoT thing shadow, and any other kind uploads a log file to S3. Each constructor
 * fixes c and fills f, g, d, l and m, whose meaning depends on the kind. The network kinds block
 * on their calls, so run must not be called on the Android main thread. Results reach callers only
 * through callbacks.
 */
package androidx.camera.core;

import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.account.AccountManager;
import app.account.ErrorCallbackTask;
import app.account.FailureCallbackTask;
import app.account.IotShadowClient;
import app.account.ObtainAuthCallback;

import app.log.AppLog;

import app.mvp.ResultCallback;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.OkHttpUtils;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.bluetooth.APSocketManager;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.iotdata.model.UpdateThingShadowRequest;
import com.amazonaws.services.iotdata.model.UpdateThingShadowResult;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.alarm3.LogWriter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.house.RegionRequester;
import request.RequestBase;
import com.ai.addx.model.response.BaseResponse;
import app.net.UserSession;

public final class f0_2 implements Runnable {
    public final int c;
    public final Object f;
    public final Object g;
    public final String d;
    public final Object l;
    public final Object m;

    /**
     * Used for kind 3 or the default kind, with arguments in the order target, name, value, arg,
     * callback. Kind 3 expects an IotShadowClient, thing name, shadow name, UpdateDeviceInfo and
     * ResultCallback. The default kind expects a LogWriter, key part, local File,
     * ResultCallback and an optional ProgressListener.
     */
    public f0_2(final Object target, final String name, final Object value, final Object arg, final Object callback, final int kind) {
        this.c = kind;
        this.f = target;
        this.d = name;
        this.g = value;
        this.l = arg;
        this.m = callback;
    }

    /**
     * Fixes kind 0; run passes these values on unchanged to VideoCapture.e.
     */
    public f0_2(final VideoCapture cap, final VideoCapture.OnVideoSavedCallback cb, final String str, final Size sz, final CallbackToFutureAdapter.Completer completer) {
        c = 0;
        f = cap;
        g = cb;
        d = str;
        l = sz;
        m = completer;
    }

    /**
     * Fixes kind 2; sn is carried in d, while the request, message and response callback fill g, l
     * and m.
     */
    public f0_2(final APSocketManager mgr, final RequestBase reqData, final APSocketManager.Message msg, final String sn, final BaseResponse cb) {
        c = 2;
        f = mgr;
        g = reqData;
        l = msg;
        d = sn;
        m = cb;
    }

    /**
     * Fixes kind 1. path is the local file, map holds optional extra form fields, type is the
     * media type of the file part, url is the endpoint, and cb receives the result.
     */
    public f0_2(final String path, final HashMap map, final String type, final String url, final OkHttpUtils.ResultCallback cb) {
        c = 1;
        d = path;
        f = map;
        g = type;
        l = url;
        m = cb;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                VideoCapture.e(((VideoCapture)f), ((VideoCapture.OnVideoSavedCallback)g), d, ((Size)l), ((CallbackToFutureAdapter.Completer)m));
                break;
            case 1: {
                // Takes the last path segment as the file name; for example,
                // "/sdcard/logs/app.log" splits on "/" and yields "app.log".
                final String[] pathArray = d.split(File.separator);
                final String fileName = pathArray[pathArray.length - 1];
                final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Extra fields are optional: a null or empty map adds nothing, and each entry
                // becomes a plain text part placed before the file part.
                if(((HashMap)f) != null && ((HashMap)f).size() > 0) {
                    for(Map.Entry<String, String> entry : ((HashMap<String, String>)f).entrySet()) {
                        builder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }
                LogUtils.d("OkhttpUtils", a_2.l("upload===filePath=====", d, "====fileName:", fileName));
                // The file goes under the form field "log"; OkHttp reads it only when the body is
                // written, so a missing file shows up as an IOException during execute.
                builder.addFormDataPart("log", fileName, RequestBody.create(MediaType.parse(((String)g)), new File(d)));
                final RequestBody requestBody = builder.build();
                final UserBean userBean = com.ai.addxbase.AccountManager.getInstance().getUser();
                // Without a logged-in user, the Authorization header is sent as an empty string
                // rather than left out.
                String token = "";
                if(userBean != null) {
                    token = userBean.getToken().getToken();
                }
                final Request request = new Request.Builder().url(((String)l)).header("Authorization", token).post(requestBody).build();
                try {
                    // execute() blocks until the response arrives; a status outside 200-299 is
                    // turned into an IOException so it follows the same path as a network error.
                    final Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
                    if(!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response);
                    } else {
                        LogUtils.d("OkhttpUtils", "upload===filePath:" + d + "====response.body()====:" + response.body().string());
                        ((OkHttpUtils.ResultCallback)m).invoke(true, fileName);
                    }
                } catch(IOException e) {
                    // Every failure reports false together with the file name, just as success
                    // reports true with it.
                    e.printStackTrace();
                    ((OkHttpUtils.ResultCallback)m).invoke(false, fileName);
                    LogUtils.d("OkhttpUtils", a_2.k("upload===IOException=====filePath:", d, "===="));
                }
                break;
            }
            // Kind 2 only forwards its stored values to APSocketManager.handleCallback on the current
            // thread.
            case 2:
                ((APSocketManager)f).handleCallback(((RequestBase)g), ((APSocketManager.Message)l), d, ((BaseResponse)m));
                break;
            case 3: {
                final IotShadowClient client = (IotShadowClient)f;
                final String shadowName = (String)g;
                final UpdateDeviceInfo deviceInfo = (UpdateDeviceInfo)l;
                try {
                    // Kind 3: d holds the thing name and g the shadow name, and the device info is
                    // serialized with Gson as the update payload.
                    AppLog.d("thingName: " + d);
                    AppLog.d("shadowName: " + shadowName);
                    UpdateThingShadowRequest request = new UpdateThingShadowRequest();
                    Gson gson = new Gson();
                    String payloadJson = gson.toJson(deviceInfo);
                    AppLog.i("\u4fee\u6539\u5f71\u5b50\u72b6\u6001json: " + payloadJson);
                    request.setPayload(ByteBuffer.wrap(payloadJson.getBytes()));
                    request.setThingName(d);
                    request.setShadowName(shadowName);
                    // updateThingShadow is a blocking call; its reply payload is only logged.
                    UpdateThingShadowResult result = client.iotDataClient.updateThingShadow(request);
                    AppLog.d("\u53d1\u9001\u4fee\u6539\u5f71\u5b50\u72b6\u6001\u6d88\u606f:" + new String(result.getPayload().array()));
                    // Success is reported by posting FailureCallbackTask with 0 to
                    // client.mainHandler, so the callback runs on that handler's thread, not here.
                    client.mainHandler.post(new FailureCallbackTask(((ResultCallback)m), 0));
                } catch(Exception ex) {
                    ex.printStackTrace();
                    // Any exception posts ErrorCallbackTask with that exception. If the message
                    // mentions ForbiddenException, UserSession.obtainAuth is also called with a
                    // callback bound to this client.
                    client.mainHandler.post(new ErrorCallbackTask(((ResultCallback)m), ex, 0));
                    if(!TextUtils.isEmpty(ex.getMessage()) && ex.getMessage().contains("ForbiddenException")) {
                        UserSession.obtainAuth(new ObtainAuthCallback(client));
                    }
                }
                break;
            }
            default: {
                final LogWriter writer = (LogWriter)f;
                final ResultCallback resultCallback = (ResultCallback)l;
                final ProgressListener progressListener = (ProgressListener)m;
                // Default kind: the S3 client is built from credentials in UserSession's static
                // fields, so these must already be set when this runs.
                final AWSCredentials awsCredentials = new BasicSessionCredentials(UserSession.accessKeyId, UserSession.secretAccessKey, UserSession.sessionToken);
                final AmazonS3Client s3Client = new AmazonS3Client(awsCredentials, RegionRequester.getRegionS3());
                if (app.config.AppConfig.cloudUrl != null) {
                    s3Client.setEndpoint(app.config.AppConfig.cloudUrl);
                }
                final String userId = AccountManager.getInstance().getCurrentUser().getUserId();
                // The object key is the user id, then d, then ".txt"; for example, user id "u1"
                // and d "/log-1" give "u1/log-1.txt".
                final String filePathRemote = userId + d + ".txt";
                final ObjectMetadata objMeta = new ObjectMetadata();
                objMeta.setContentType("application/octet-stream");
                // A missing file is only logged here; the null check below turns it into a false
                // result and returns before any upload.
                FileInputStream fileInput = null;
                try {
                    fileInput = new FileInputStream((File)g);
                } catch(FileNotFoundException e) {
                    e.printStackTrace();
                }
                if(fileInput == null) {
                    AppLog.w("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25.");
                    writer.deliverOnMainThread(resultCallback, false);
                    return;
                }
                try {
                    PutObjectRequest putObjectRequest = new PutObjectRequest(RegionRequester.getLogPath(), filePathRemote, fileInput, objMeta);
                    if(progressListener != null) {
                        putObjectRequest.setGeneralProgressListener(progressListener);
                    }
                    // putObject blocks until the upload ends; success and any failure both finish
                    // with deliverOnMainThread, passing true or false.
                    s3Client.putObject(putObjectRequest);
                    AppLog.d("\u4e0a\u4f20\u65e5\u5fd7\u6210\u529f..");
                    writer.deliverOnMainThread(resultCallback, true);
                } catch(Exception e) {
                    e.printStackTrace();
                    AppLog.w("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25.");
                    writer.deliverOnMainThread(resultCallback, false);
                }
                break;
            }
        }
    }
}
