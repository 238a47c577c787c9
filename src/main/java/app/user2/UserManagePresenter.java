/*
 * Drives the user-management screen by loading the user list, logging a user in and removing a
 * user, and reports to UserManageView. Login failures from loginUser, LoginListener and
 * LoginSuccessCallback all end in handleLoginFailure. Success ends in LoginSuccessCallback, which
 * also hides loading.
 */
package app.user2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import aiassistant.ui.DispatchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.util.NetworkUtils;
import app.util.ThreadPoolManager;

import app.alarm3.LogWriter;

import app.automation.geofence.MultiActionHandler;
import app.core.AppTask;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.user.UserRepository;

/**
 * @Title: UserManagePresenter
 */
public final class UserManagePresenter extends BasePresenter<UserManageView> implements UserManagePresenterApi {

    public UserManagePresenter(UserManageView userManageView) {
        super(userManageView);
    }

    /**
     * Shared failure sink: logs to LogWriter and AppLog, hides loading, then calls onLoginFailure
     * if a view is attached.
     */
    public final void handleLoginFailure(Exception e) {
        LogWriter.getInstance().addAndSaveLog("点击登录 登录失败: " + e);
        AppLog.d("点击登录 登录失败: " + e);
        hideLoading();
        if (getView() != null) {
            getView().onLoginFailure(e);
        }
    }

    @Override // app.user2.UserManagePresenterApi
    public void getUserList() {
        // The list is read on the IO scheduler and delivered on the main thread. UserListConsumer
        // mode 0 handles the list and mode 1 handles errors.
        addDisposable(Observable.create(MultiActionHandler.automationFinish)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserListConsumer(this, 0), new UserListConsumer(this, 1)));
    }

    @Override // app.user2.UserManagePresenterApi
    public void loginUser(String userName, String password) {
        // Without a network connection the failure is reported at once, before showLoading and
        // before any query.
        if (!NetworkUtils.isNetworkConnected()) {
            this.handleLoginFailure(new RuntimeException(WeApplication.getContext().getString(R.string.hint_network_error)));
            return;
        }
        showLoading();
        UserRepository.queryClientInfo(userName,
                new DispatchCallback(this, userName, password, 4));
    }

    @Override // app.user2.UserManagePresenterApi
    public void removeUser(String userName) {
        // Removal runs on the thread pool as AppTask mode 1, and nothing is reported back to the
        // view.
        ThreadPoolManager.getInstance().executeTask(new AppTask(userName, 1));
    }

    @Override // app.mvp.BasePresenter
    public void unBindView() {
        super.unBindView();
    }
}
