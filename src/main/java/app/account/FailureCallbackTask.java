/*
 * Delivers a fixed result to a ResultCallback when run, with an integer code choosing the result.
 * It is a Runnable so it can be posted to a Handler, as IotShadowClient does with code 10 on its
 * main-thread handler.
 */
package app.account;

import app.mvp.ResultCallback;

public final class FailureCallbackTask implements Runnable {

    /**
     * Selects the branch in run: codes 0 to 20 have their own case, and every other value falls to
     * the default.
     */
    public final int code;
    public final ResultCallback callback;

    public FailureCallbackTask(ResultCallback callback, int code) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Code 0 is the only success path and the only one that tolerates a null callback. All
        // other codes call onFailure directly, so they need a non-null callback.
        switch (code) {
            case 0: {
                if (callback != null) {
                    callback.onSuccess("");
                }
                break;
            }
            case 1:
                callback.onFailure("result is null.");
                break;
            // Codes 2 to 14 carry Chinese JSON-parsing error texts. Codes 3, 5, 8, 9, 11 and 14
            // share the same text, so the message alone does not identify the code.
            case 2:
                callback.onFailure("解析基站固件升级影子json错误.");
                break;
            case 3:
                callback.onFailure("解析子设备影子json错误.");
                break;
            case 4:
                callback.onFailure("解析查询基站报警影子json错误.");
                break;
            case 5:
                callback.onFailure("解析子设备影子json错误.");
                break;
            case 6:
                callback.onFailure("解析安防模式影子json错误.");
                break;
            case 7:
                callback.onFailure("解析主页面安防模式影子json错误.");
                break;
            case 8:
                callback.onFailure("解析子设备影子json错误.");
                break;
            case 9:
                callback.onFailure("解析子设备影子json错误.");
                break;
            case 10:
                callback.onFailure("解析设备影子json错误.");
                break;
            case 11:
                callback.onFailure("解析子设备影子json错误.");
                break;
            case 12:
                callback.onFailure("解析基站影子json错误.");
                break;
            case 13:
                callback.onFailure("解析查询基站取消报警影子json错误.");
                break;
            case 14:
                callback.onFailure("解析子设备影子json错误.");
                break;
            case 15:
                callback.onFailure("getPathUri error.");
                break;
            // Codes 16 to 19 all report the same bitmap compression message.
            case 16:
                callback.onFailure("compress bitmap error.");
                break;
            case 17:
                callback.onFailure("compress bitmap error.");
                break;
            case 18:
                callback.onFailure("compress bitmap error.");
                break;
            case 19:
                callback.onFailure("compress bitmap error.");
                break;
            case 20:
                callback.onFailure("userId is null.");
                break;
            // Any unlisted code, for example 21 or -1, reports "photo is null.".
            default:
                callback.onFailure("photo is null.");
                break;
        }
    }
}
