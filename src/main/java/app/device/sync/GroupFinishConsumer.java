/*
 * Finishes a pending step for a FinishListener whichever way it ended. Branches 0 and 1 call
 * onFinish after a value or after a group info update error. Branches 2 and 3 handle the user
 * client configuration query, and the default handles a house query error.
 */
package app.device.sync;

import app.log.AppLog;
import app.mvp.FinishListener;
import app.user.UserRepository;
import com.evvera.iot.bean.result.QueryUserClientResult;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

public final class GroupFinishConsumer implements Consumer {
    public final FinishListener callback;
    public final int branch;

    public GroupFinishConsumer(FinishListener callback, int branch) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        FinishListener listener;
        switch (branch) {
            case 0:
                listener = this.callback;
                // The value is cast but never used; only its arrival matters.
                String value = (String) o;
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case 1:
                listener = this.callback;
                Throwable updateError = (Throwable) o;
                AppLog.w("更新智能灯GroupInfo 失败error: " + updateError.toString());
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case 2:
                listener = this.callback;
                QueryUserClientResult result = (QueryUserClientResult) o;
                AppLog.d("查询用户参数配置 result: " + (new Gson()).toJson(result));
                // A non-200 code or missing data takes the same initUserPoolAndFinish path as a
                // thrown error in branch 3; only a 200 with data reaches saveClientInfo.
                if (!"200".equals(result.getReCode()) || result.getReData() == null) {
                    UserRepository.initUserPoolAndFinish(listener);
                    return;
                }

                UserRepository.saveClientInfo(result.getReData(), listener);
                break;
            case 3:
                listener = this.callback;
                Throwable queryError = (Throwable) o;
                AppLog.w("查询用户参数配置 error: " + queryError.toString());
                UserRepository.initUserPoolAndFinish(listener);
                break;
            default:
                listener = this.callback;
                Throwable houseError = (Throwable) o;
                AppLog.e("查询house异常: " + houseError.toString());
                // Unlike the other branches there is no null check here, so the listener must be
                // non-null when this branch runs.
                listener.onFinish();
        }
    }
}
