/*
 * Presenter contract for base info: request a verification code for a server, and submit base info
 * with a verify code and a BaseInfoBean.
 */
package security.service;

import app.mvp.Presenter;

import com.evvera.iot.module.setting.security.bean.BaseInfoBean;

public interface BaseInfoContract extends Presenter {
    void onQueryVerificationCodeInfo(String serverId);
    void onSetBaseInfo(String serverId, String verifyCode, BaseInfoBean bean);
    @Override
    void unBindView();
}
