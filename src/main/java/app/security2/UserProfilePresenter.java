/*
 * Presenter for loading user details and photo and for reading or updating the push voice switch.
 */
package app.security2;

import android.content.Context;

import app.mvp.Presenter;

/**
 * 用户信息 相关
 */
public interface UserProfilePresenter extends Presenter {
    void getUserDetails();
    void getUserPhoto(Context context);
    void updatePushVoiceSwitch(String type);
    void getPushVoiceSwitch();
    @Override
    void unBindView();
}
