/*
 * Signs a user in with a phone number or email plus a password or code through AddxApiClient, then
 * stores the returned user. AccountManager gets a state-1 LoginInfoBean, NodePreferences the
 * account string and A4xContext the user id. The caller's LoginCallback is called once per
 * response or error.
 */
package app.cache2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belvovia.common.utils.InputValidator;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.LoginInfoBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.R;
import com.ai.addxnet.AddxApiClient;
import app.api.HttpSubscriber;
import app.api.NodePreferences;
import app.util.ToastUtils;

public final class LoginHelper {

    public static void onLoginSuccessSetInfo(Context context, String account,UserBean loginResponse){
        LoginInfoBean lib = new LoginInfoBean();
        lib.setState(1);
        lib.setUser(loginResponse);
        AccountManager.getInstance().updateInfo(lib);

        NodePreferences.getInstance(context).setAccount(account);
        // Must follow updateInfo, since the user id is read back from AccountManager after the new
        // user is stored.
        A4xContext.getInstance().setmUserid(AccountManager.getInstance().getUserId());
    }
    public interface LoginCallback {
        void callback(boolean s,Object data);
    }

    public static void startLogin(final Activity activity,String phone, String password,String loginCode, final LoginCallback callback){


        final String account;
        AccountEntry accountEntry=new AccountEntry();
        // Input that passes the phone check fills the phone field and anything else is sent as
        // email; loginType is set to 2 or 1 only when a code is given, otherwise it is left
        // untouched.
        if(InputValidator.checkPhoneNumber(phone)){
            account=phone;
            accountEntry.phone=phone;
            if(!TextUtils.isEmpty(loginCode)){
                accountEntry.loginType=2;
            }
        }else {
            account=phone;
            accountEntry.setEmail(phone);
            if(!TextUtils.isEmpty(loginCode)){
                accountEntry.loginType=1;
            }
        }

        accountEntry.code=loginCode;
        accountEntry.setPassword(password);
        AddxApiClient.getInstance().login(accountEntry,new HttpSubscriber<LoginResponse>(){
            @Override
            public void doOnNext(LoginResponse loginResponse) {

                LogUtils.d("AddxOauth","startLogin=======doOnNext");

                // A negative result reports failure with a text marker instead of the response,
                // and no account data is stored.
                if (loginResponse.getResult() < 0) {
                    callback.callback(false,"code < 0");
                    return;
                }

                // Stores the session before the callback, so the receiver already sees the
                // logged-in user.
                onLoginSuccessSetInfo(activity, account, loginResponse.getData());

                callback.callback(true,loginResponse.getData());

            }



            @Override
            public void doOnError(Throwable t) {

                LogUtils.d("AddxOauth","startLogin=======doOnError");
                ToastUtils.showShort(R.string.other_error_with_code);
                callback.callback(false,"doOnError");
            }
        });

    }


}
