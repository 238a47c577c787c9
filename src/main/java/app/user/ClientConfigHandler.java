/*
 * Handles the client-configuration request, with one class acting as both the success consumer and
 * the error consumer. The order of the constructor's parameters picks the branch: (callback, tag)
 * builds the success handler, kind 0, and (tag, callback) builds the error handler, kind 1. Either
 * way the listener is finished through UserRepository. That happens after saving the returned
 * configuration, or after only initializing the user pool.
 */
package app.user;

import com.evvera.iot.bean.result.QueryUserClientResult;

import app.mvp.FinishListener;

import app.util.EventReporter;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

/**
 * 查询用户参数配置回调处理
 */
public final class ClientConfigHandler implements Consumer {

    /**
     * Forwarded unchanged to each exception event reported here.
     */
    public final String tag;
    public final FinishListener callback;
    public final int kind;

    /**
     * Swapping the two arguments at a call site silently swaps success handling and error
     * handling.
     */
    public ClientConfigHandler(String tag, FinishListener callback) {
        this.kind = 1;

        this.tag = tag;
        this.callback = callback;
    }

    public ClientConfigHandler(FinishListener callback, String tag) {
        this.kind = 0;

        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0: {
                FinishListener cb = callback;
                String str = tag;
                QueryUserClientResult result = (QueryUserClientResult) object;

                // 返回数据中含有客户端密钥，只记录返回码
                AppLog.d(android.support.v4.media.a_2.t("查询用户参数配置 result: ")
                        .append(result.getReCode()).toString());
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    UserRepository.saveClientInfo(result.getReData(), cb);
                } else {
                    // A non-200 code or missing data still finishes the listener. The reported
                    // event message carries both the code and the server's message.
                    UserRepository.initUserPoolAndFinish(cb);
                    EventReporter.INSTANCE.eventAppOptException("200201", str,
                            android.support.v4.media.a_2.t("查询用户参数配置错误: ")
                                    .append(result.getReCode()).append("  message: ").append(result.getReMsg())
                                    .toString());
                }
                return;
            }
            default: {
                String str = tag;
                FinishListener cb = callback;
                Throwable t = (Throwable) object;

                AppLog.w(android.support.v4.media.a_2.t("查询用户参数配置 error: ")
                        .append(t.toString()).toString());
                EventReporter.INSTANCE.eventAppOptException("200201", str,
                        android.support.v4.media.a_2.t("查询用户参数配置 error: ")
                                .append(t.toString()).toString());
                // A network error ends the same way as a bad response: the user pool is
                // initialized and the listener is finished.
                UserRepository.initUserPoolAndFinish(cb);
                return;
            }
        }
    }
}
