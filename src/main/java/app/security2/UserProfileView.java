/*
 * View callbacks for the user profile: details, photo bitmap and the push voice switch; reading
 * the switch has only a success callback, so no method here receives its failures.
 */
package app.security2;

import android.graphics.Bitmap;

import com.evvera.iot.bean.result.UserDetailBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface UserProfileView extends MvpView {
    void onGetUserDetailsSuccess(UserDetailBean bean);
    void onGetUserDetailsFailure(String msg);

    void onGetUserPhotoSuccess(Bitmap bitmap);
    void onGetUserPhotoFailure(String msg);

    void onUpdatePushVoiceSwitchSuccess();
    void onUpdatePushVoiceSwitchFailure(String msg);

    void onGetPushVoiceSwitchSuccess(String type);

    @Override
    Presenter setPresenter();
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
}
