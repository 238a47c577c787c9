/*
 * Turns the outcome of a network request into a call on a ResultCallback, with one instance
 * serving exactly one kind of outcome, chosen by the branch number given to the constructor.
 * Result branches cast the emitted object to a response type, treat reCode "200" as success, and
 * pass reData, the whole response or a fixed value to onSuccess. Error branches cast it to
 * Throwable, log it with a request-specific prefix and call onFailure with a localized message.
 * Timeouts and unknown hosts get a separate network hint. The caller must pair each branch with
 * the matching object type, or the cast in accept throws ClassCastException.
 */
package app.ipc;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryAllCountryResult;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusListResult;
import com.evvera.iot.bean.result.QueryIpcServiceListResult;
import com.evvera.iot.bean.result.QueryUserInviteResult;
import com.google.gson.Gson;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Implements Consumer so one instance can be handed where a single-argument consumer of a result
 * or an error is expected.
 */
public final class IpcCallbackHandler implements Consumer {
    /**
     * Fixed at construction and read on every accept call. Values 0 to 22 select a case, and any
     * other value, negative ones included, falls to the default error branch.
     */
    public final int branch;
    /**
     * Shared by every accept call on this instance. Only branches 13, 15, 20, 21, 22 and the
     * default check it for null. Every other branch dereferences it directly, so those need a
     * non-null callback.
     */
    public final ResultCallback callback;

    /**
     * The argument order is callback first, then branch, which is the reverse of the field order.
     */
    public IpcCallbackHandler(ResultCallback resultCallback, int i) {
        this.branch = i;
        this.callback = resultCallback;
    }

    // Each branch handles the result or the error of one request.
    @Override
    public final void accept(Object obj) {
        // A single dispatch per call: each case returns, so exactly one callback method runs at
        // most once per accept.
        switch (this.branch) {
            case 0:
                // Declared once here but in scope for the whole switch block, so every later case
                // reassigns it from the field before use instead of declaring it again.
                ResultCallback callback = this.callback;
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                // The success test and its logging prefix are handed to a_2.B together with the
                // expected code "200". Only when that test fails does the toast_not_disturb_fail
                // message go out.
                if (!com.google.android.gms.internal.measurement.a_2.B(noBodyResult, android.support.v4.media.a_2.t("IPC TIP: 更新摄像头详情 result: "), "200")) {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                } else {
                    // Only the response's reData reaches the caller, not the response object
                    // itself.
                    callback.onSuccess(noBodyResult.getReData());
                    return;
                }
            case 1:
                callback = this.callback;
                Throwable th = (Throwable) obj;
                // Logged at error level with the Throwable's toString, so the exception class name
                // appears in the log line.
                AppLog.e(android.support.v4.media.a_2.t("IPC TIP: 更新摄像头详情 error: ").append(th.toString()).toString());
                th.printStackTrace();
                // Both a read timeout and a DNS lookup failure (UnknownHostException) map to the
                // same hint_network_timeout text. Any other Throwable gets the generic failure
                // text.
                if ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException)) {
                    callback.onFailure(ResourceUtils.getStringById(R.string.hint_network_timeout));
                    return;
                } else {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                }
            case 2:
                callback = this.callback;
                QueryIpcFreeTrialStatusListResult queryIpcFreeTrialStatusListResult = (QueryIpcFreeTrialStatusListResult) obj;
                AppLog.d(android.support.v4.media.a_2.t("IPC TIP: 试用状态查询 result: ").append(queryIpcFreeTrialStatusListResult.toString()).toString());
                // Compared as "200".equals(...) so a null reCode falls to the failure path instead
                // of throwing.
                if ("200".equals(queryIpcFreeTrialStatusListResult.getReCode())) {
                    callback.onSuccess(queryIpcFreeTrialStatusListResult.getReData());
                    return;
                } else {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                }
            case 3:
                callback = this.callback;
                Throwable th2 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("IPC TIP: 试用状态查询 error: ").append(th2.toString()).toString());
                th2.printStackTrace();
                if ((th2 instanceof SocketTimeoutException) || (th2 instanceof UnknownHostException)) {
                    // Unlike branch 1, the timeout case here passes the string resource id to
                    // a_2.r instead of resolving it with ResourceUtils first.
                    com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_timeout, callback);
                    return;
                } else {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                }
            case 4:
                callback = this.callback;
                NoBodyResult noBodyResult2 = (NoBodyResult) obj;
                if (!com.google.android.gms.internal.measurement.a_2.B(noBodyResult2, android.support.v4.media.a_2.t("IPC TIP: 创建摄像头 result: "), "200")) {
                    // A failed creation whose errCode is exactly "C2010104" is reported with that
                    // raw code as the failure text, letting the caller match on it. Any other
                    // errCode, or null, gets the generic message.
                    if ("C2010104".equals(noBodyResult2.getErrCode())) {
                        callback.onFailure("C2010104");
                        return;
                    } else {
                        com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                        return;
                    }
                } else {
                    // On success the whole NoBodyResult is forwarded, not its reData as in branch
                    // 0.
                    callback.onSuccess(noBodyResult2);
                    return;
                }
            case 5:
                callback = this.callback;
                Throwable th3 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("IPC TIP: 创建摄像头 error: ").append(th3.toString()).toString());
                th3.printStackTrace();
                if ((th3 instanceof SocketTimeoutException) || (th3 instanceof UnknownHostException)) {
                    callback.onFailure(ResourceUtils.getStringById(R.string.hint_network_timeout));
                    return;
                } else {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                }
            // An error-only branch with no paired result case here. Both outcomes are resolved to
            // strings through ResourceUtils and sent directly to onFailure.
            case 6:
                callback = this.callback;
                Throwable th4 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("IPC TIP: 注册ipc error: ").append(th4.toString()).toString());
                th4.printStackTrace();
                if ((th4 instanceof SocketTimeoutException) || (th4 instanceof UnknownHostException)) {
                    callback.onFailure(ResourceUtils.getStringById(R.string.hint_network_timeout));
                    return;
                } else {
                    callback.onFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                    return;
                }
            case 7:
                callback = this.callback;
                QueryIpcServiceListResult queryIpcServiceListResult = (QueryIpcServiceListResult) obj;
                AppLog.d(android.support.v4.media.a_2.t("摄像头套餐订单 result: ").append(queryIpcServiceListResult.toString()).toString());
                if ("200".equals(queryIpcServiceListResult.getReCode())) {
                    callback.onSuccess(queryIpcServiceListResult.getReData());
                    return;
                } else {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                }
            case 8:
                callback = this.callback;
                Throwable th5 = (Throwable) obj;
                // Logged at warn level rather than error, unlike the other error branches for
                // camera requests.
                AppLog.w(android.support.v4.media.a_2.t("摄像头套餐订单 error: ").append(th5.toString()).toString());
                th5.printStackTrace();
                if ((th5 instanceof SocketTimeoutException) || (th5 instanceof UnknownHostException)) {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_timeout, callback);
                    return;
                } else {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.toast_not_disturb_fail, callback);
                    return;
                }
            case 9:
                callback = this.callback;
                QueryUserInviteResult queryUserInviteResult = (QueryUserInviteResult) obj;
                AppLog.d(android.support.v4.media.a_2.t("查询未接受分享用户 result: ").append(queryUserInviteResult.toString()).toString());
                // Success needs both reCode "200" and reData accepted by CheckUtils.isNotEmpty.
                // For example, a response with reCode "200" and empty reData is still reported as
                // sever_connection_error.
                if (!"200".equals(queryUserInviteResult.getReCode()) || !CheckUtils.isNotEmpty(queryUserInviteResult.getReData())) {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, callback);
                    return;
                } else {
                    callback.onSuccess(queryUserInviteResult.getReData());
                    return;
                }
            // Only the stack trace is printed, with no AppLog entry. The message is resolved
            // through the application context rather than ResourceUtils.
            case 10:
                callback = this.callback;
                ((Throwable) obj).printStackTrace();
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 11:
                callback = this.callback;
                NoBodyResult noBodyResult3 = (NoBodyResult) obj;
                // The whole result is serialized with a fresh Gson instance for the debug log,
                // instead of relying on its toString.
                AppLog.d(android.support.v4.media.a_2.t("接受分享用户 result: ").append(new Gson().toJson(noBodyResult3)).toString());
                if ("200".equals(noBodyResult3.getReCode())) {
                    // The caller receives the fixed string "success", not any data from the
                    // response.
                    callback.onSuccess("success");
                    return;
                } else {
                    callback.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                    return;
                }
            case 12:
                callback = this.callback;
                ((Throwable) obj).printStackTrace();
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 13:
                callback = this.callback;
                Throwable th6 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("删除所有旧版本设备 error: ").append(th6.toString()).toString());
                // When no callback was supplied, the error is only logged.
                if (callback != null) {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.tip_error_device_removal, callback);
                    return;
                }
                return;
            case 14:
                callback = this.callback;
                Throwable th7 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("检查APP版本更新 error: ").append(th7.toString()).toString());
                // No stack trace is printed and there is no null check. The caller sees only the
                // generic connection error, whatever the Throwable was.
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 15:
                callback = this.callback;
                Throwable th8 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("删除子设备 error: ").append(th8.toString()).toString());
                th8.printStackTrace();
                if (callback != null) {
                    callback.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                    return;
                }
                return;
            case 16:
                callback = this.callback;
                Throwable th9 = (Throwable) obj;
                AppLog.w(android.support.v4.media.a_2.t("查询常见问题列表 error: ").append(th9.toString()).toString());
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 17:
                callback = this.callback;
                // The cast happens inline, so a non-NoBodyResult object fails before any logging.
                if (!com.google.android.gms.internal.measurement.a_2.B((NoBodyResult) obj, android.support.v4.media.a_2.t("用户意见反馈 result: "), "200")) {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, callback);
                    return;
                } else {
                    // Success carries no payload: the caller gets null and must rely on the call
                    // itself as the signal.
                    callback.onSuccess(null);
                    return;
                }
            case 18:
                callback = this.callback;
                Throwable th10 = (Throwable) obj;
                AppLog.w(android.support.v4.media.a_2.t("用户意见反馈 error: ").append(th10.toString()).toString());
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 19:
                callback = this.callback;
                Throwable th11 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("查询最新版本隐私政策 error: ").append(th11.toString()).toString());
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 20:
                callback = this.callback;
                Throwable th12 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("查询地区异常: ").append(th12.toString()).toString());
                if (callback != null) {
                    // The raw exception message is forwarded instead of a localized string.
                    // Throwable.getMessage returns null for exceptions built without a message, so
                    // onFailure may receive null.
                    callback.onFailure(th12.getMessage());
                    return;
                }
                return;
            case 21:
                callback = this.callback;
                QueryAllCountryResult queryAllCountryResult = (QueryAllCountryResult) obj;
                // The success log is written before reCode is checked, so it appears even for
                // responses that end in onFailure.
                AppLog.d("查询国家列表成功.");
                if (callback != null) {
                    if ("200".equals(queryAllCountryResult.getReCode())) {
                        // The full QueryAllCountryResult is passed on, not its reData.
                        callback.onSuccess(queryAllCountryResult);
                        return;
                    } else {
                        // A non-"200" code is itself the failure text. For example, reCode "500"
                        // produces onFailure("500") rather than a localized message.
                        callback.onFailure(queryAllCountryResult.getReCode());
                        return;
                    }
                }
                return;
            case 22:
                callback = this.callback;
                Throwable th13 = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("查询国家列表异常: ").append(th13.toString()).toString());
                if (callback != null) {
                    callback.onFailure(th13.getMessage());
                    return;
                }
                return;
            // Catches every branch value not listed above and always treats obj as a Throwable. A
            // result object arriving here fails the cast.
            default:
                callback = this.callback;
                Throwable th14 = (Throwable) obj;
                th14.printStackTrace();
                AppLog.w("获取授权失败: " + th14.toString());
                if (callback != null) {
                    // As in branches 20 and 22, the unlocalized getMessage text, possibly null, is
                    // what the caller sees.
                    callback.onFailure(th14.getMessage());
                    return;
                }
                return;
        }
    }
}
