/*
 * Handles the results of two user requests with one class. The same type serves as both the
 * success consumer and the error consumer, and the int kind set at construction selects the
 * branch. UserRepository.queryHouseUser subscribes kinds 0 and 1, and getUserDetails subscribes
 * kinds 2 and 3. A success branch accepts a payload only when its return code is exactly "200" and
 * its data is non-null. The user-info success branch also writes the user id and nickname into
 * shared account state before it answers the callback.
 */
package app.user;

import app.account.AccountManager;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.PreferenceStore;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.bean.result.QueryUserResult;
import com.evvera.iot.bean.result.UserDetailBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

/**
 * 查询用户资料相关接口回调处理
 * kind: 0/1 查询房屋用户 成功/失败, 2/3 查询用户信息 成功/失败
 */
public final class UserQueryHandler implements Consumer {

    public final UserRepository owner;
    public final ResultCallback callback;
    /**
     * Fixed per instance. Kinds 0 and 2 expect a result object, while 1 and any other value expect
     * a Throwable, so passing the wrong object type fails with a ClassCastException at the cast.
     */
    public final int kind;

    public UserQueryHandler(UserRepository owner, ResultCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0: {
                UserRepository repo = owner;
                ResultCallback cb = callback;
                QueryHouseUserResult result = (QueryHouseUserResult) object;

                AppLog.d("查询房屋用户 result: " + result.toString());
                // Because equals is called on the literal, a null return code just fails the check
                // instead of throwing.
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    cb.onSuccess(result);
                } else {
                    a_2.r(R.string.sever_connection_error, cb);
                }
                return;
            }
            case 1: {
                UserRepository repo = owner;
                ResultCallback cb = callback;
                Throwable t = (Throwable) object;

                AppLog.w("查询房屋用户 error: " + t.toString());
                t.printStackTrace();
                // The exception itself is only logged; the caller always gets the same localized
                // server-connection message.
                cb.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 2: {
                UserRepository repo = owner;
                ResultCallback cb = callback;
                QueryUserResult result = (QueryUserResult) object;

                AppLog.d("查询用户信息 result: " + result.toString());
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    // The cast assumes the data of a user query is a UserDetailBean.
                    UserDetailBean bean = (UserDetailBean) result.getReData();
                    AppLog.i(android.support.v4.media.a_2.t("测试用户数据 查询用户信息接口返回: ")
                            .append(bean.getUserId()).toString());
                    // Account info is updated before onSuccess, so code run from the callback
                    // already sees the new user id and nickname.
                    AccountManager.getInstance().getAccountInfo().setUserIdCode(bean.getUserId());
                    // An empty nickname is replaced by the placeholder "Nick name", which is then
                    // the value stored and returned.
                    if (CheckUtils.isEmpty(bean.getNickName())) {
                        bean.setNickName("Nick name");
                    }
                    PreferenceStore.getInstance().put("nickname", bean.getNickName());
                    AccountManager.getInstance().getAccountInfo().setNickname(bean.getNickName());
                    cb.onSuccess(bean);
                } else {
                    a_2.r(R.string.sever_connection_error, cb);
                }
                return;
            }
            // Catches kind 3 and every unexpected kind.
            default: {
                UserRepository repo = owner;
                ResultCallback cb = callback;
                Throwable t = (Throwable) object;

                AppLog.w("查询用户信息 error: " + t.toString());
                t.printStackTrace();
                cb.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
        }
    }
}
