/*
 * Shows the signed-in user's personal page: nickname, login email, photo, counts of owned and
 * shared houses, a region-dependent service entry and a trial badge, and sends row taps to other
 * screens. Every lifecycle hook first calls DeviceListManager.checkPageErrorRecreate and stops if
 * it returns true. After that check, the hooks call refresh methods that read the account and
 * house singletons and ask the presenter for details, photo and the push voice switch. Presenter
 * results return through the UserProfileView callbacks, and onShowLoading/onHideLoading drive the
 * swipe-refresh spinner. Trial-state events arrive through EventBus on the main thread, so the
 * fragment registers in initView and unregisters in onDestroy.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySecurityTrialState;
import com.evvera.iot.bean.result.UserDetailBean;
import com.evvera.iot.dialog.BottomSelectRegionDialog;
import com.evvera.iot.dialog.LoadingDialog;
import com.evvera.iot.module.ipc.content.ScanFriendActivity;
import com.evvera.iot.module.setting.house.content.HouseManageActivity;
import com.evvera.iot.module.setting.security.content.MyServiceActivity;
import com.evvera.iot.module.setting.user.content.AboutActivity;
import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.xsense.security.R;

import app.account.AccountManager;
import app.activation.DispatchRunnable;
import app.alarm.DeviceListManager;
import app.alarm.callback.ScanFriendFlagCallback;
import app.alarm.callback.ScanFriendRequestCallback;
import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.ipc.IpcDeviceFacade;
import app.ipc.IpcHelper;
import app.ipc.IpcUtils;
import app.light.listener.CallbackDispatcher;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.security2.PushVoicePresenter;
import app.security2.UserProfilePresenter;
import app.security2.UserProfileView;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.ImageLoader;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

/**
 * des:个人fragment
 */


@SuppressLint({"SetTextI18n","NonConstantResourceId"})

public class MainPersonalFragment extends BaseFragment<UserProfilePresenter> implements SwipeRefreshLayout.OnRefreshListener, UserProfileView {
    // Holds the nickname: refreshNickname first fills it from preferences, then
    // onGetUserDetailsSuccess overwrites it with the server's nickname.
    @BindView(R.id.user_name_tv)
    public TextView mUserNameTv;
    @BindView(R.id.user_email_tv)
    public TextView mUserEmailTv;

    // Shows the owned/shared house counts built by refreshTopInfo, which null-checks it because
    // unbind clears it.
    @BindView(R.id.user_house_des_tv)
    public TextView mUserHouseDesTv;
    @BindView(R.id.user_logo_iv)
    public ImageView mUserPhotoIv;
    // Its spinner is turned on and off by onShowLoading/onHideLoading, which null-check it because
    // unbind sets it to null.
    @BindView(R.id.personal_swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.about_contain_rl)
    public RelativeLayout about_contain_rl;
    /*展示日志文件*/
    @BindView(R.id.logcat_contain_rl)
    public RelativeLayout logcatContainRl;


    // Hidden or shown only by onTrialStateEvent; nothing else in this class changes its
    // visibility.
    @BindView(R.id.trial_state_iv)
    public ImageView mTrialStateIv;
    @BindView(R.id.protect_tv)
    public TextView mProtectTv;





    // Shown or hidden by mainQueryAllInfoServerFinish according to whether the user or a house is
    // in the US.
    @BindView(R.id.service_contain_rl2)
    public RelativeLayout mServiceContainRl2;


    /**
     * Loading超时任务
     */
    public DispatchRunnable loadingTimeoutTask;

    public static final int ZERO = 0;

    /**
     * 主线程Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Replaced by a new dialog on every showLoadingDialog call, so dismissLoadingDialog only
    // reaches the most recent one.
    public LoadingDialog loadingDialog7;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_personal;
    }

    @Override
    public final void initView(View view) {
        // If the page is rebuilt here, the early return also skips EventBus registration, the
        // refresh listener and the email text.
        if (DeviceListManager.checkPageErrorRecreate(context,mUserEmailTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        EventBus.getDefault().register(this);
        // The plan label is chosen from the default locale's language code when the view is set
        // up: German and French get their own text, every other language gets the default text.
        String lan = Locale.getDefault().getLanguage();
        if ("de".equals(lan)) {
            mProtectTv.setText("Protect+");
        } else if ("fr".equals(lan)) {
            mProtectTv.setText("Forfait Protect⁺");
        } else {
            mProtectTv.setText("Protect⁺ Plan");
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_theme);
        //设置监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The email is filled only when a current user exists; otherwise the text view keeps
        // whatever the layout set.
        if (AccountManager.getInstance().getCurrentUser() != null) {
            String userEmail = AccountManager.getInstance().getAccountInfo().getUserLoginId();
            mUserEmailTv.setText(userEmail);
        }
    }

    @Override
    public final void onFirstVisible() {
        // Runs the full load (local photo, nickname, network photo) the first time the page
        // becomes visible.
        if (DeviceListManager.checkPageErrorRecreate(context,mUserEmailTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
       loadUserInfo();
    }

    @Override
    public final void onResumeVisible() {
        // On later resumes only the nickname and server details are refreshed, not the photo.
        if (DeviceListManager.checkPageErrorRecreate(context,mUserEmailTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        refreshNickname();
    }

    /**
     * 刷新上面的信息
     */
    @Override
    public final void onVisible() {
        // Refreshes the push voice switch request and the house counts each time the page becomes
        // visible.
        if (DeviceListManager.checkPageErrorRecreate(context,mUserEmailTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        refreshTopInfo();
    }

    /**
     * 刷新昵称
     */
    public final void refreshNickname() {
        // The preference "nickname" falls back to "Nick name". The value is written back into the
        // account info, and getUserDetails may then replace the shown text through
        // onGetUserDetailsSuccess.
        String name = PreferenceStore.getInstance().getString("nickname", "Nick name");
        mUserNameTv.setText(name);
        AccountManager.getInstance().getAccountInfo().setNickname(name);
        if (presenter != null) {
            presenter.getUserDetails();
        }
    }

    // A swipe reloads the photo and nickname; the spinner stops when the presenter calls
    // onHideLoading.
    @Override
    public void onRefresh() {
        loadUserInfo();
    }

    @Override
    public void onShowLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onHideLoading() {
        AppLog.d("BaseGetActivity: " + getActivity() + "  " + getContext()+"mSwipeRefreshLayout"+mSwipeRefreshLayout);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onGetUserDetailsSuccess(UserDetailBean result) {
        // A null result leaves the nickname taken from preferences on screen.
        if (result == null) {
            return;
        }
        mUserNameTv.setText(result.getNickName());
    }

    // On failure nothing changes, so the preference nickname from refreshNickname stays shown.
    @Override
    public void onGetUserDetailsFailure(String message) {

    }

    @Override
    public void onGetPushVoiceSwitchSuccess(String name) {
    }

    // The push voice switch update calls end by stopping the swipe spinner, whether they succeed
    // or fail.
    @Override
    public void onUpdatePushVoiceSwitchSuccess() {
        onHideLoading();
    }

    @Override
    public void onUpdatePushVoiceSwitchFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }


    // The presenter is a PushVoicePresenter held as UserProfilePresenter; it serves both the
    // profile requests and the push voice switch requests made here.
    @Override
    public UserProfilePresenter setPresenter() {
        return new PushVoicePresenter(this);
    }

    /**
     * 加载信息
     */
    public final void loadUserInfo() {
        // 加载图片
        ImageLoader.loadUserPhotoLocal(context, mUserPhotoIv);
        // 显示昵称
        refreshNickname();
        // 加载网络数据
        if (presenter != null) {
            // The cached local photo is set first so something shows at once; this network request
            // may later replace it through onGetUserPhotoSuccess.
            presenter.getUserPhoto(context);
        }

    }
    // Shows a loading dialog with no background dimming and arms a DispatchRunnable(this, 16) on
    // the main handler after 60000 ms, which is one minute; dismissLoadingDialog cancels it.
    public final void showLoadingDialog() {
        this.loadingDialog7 = new LoadingDialog(this.context);
        this.loadingDialog7.dimAmount(0.0f);
        this.loadingDialog7.setBackPressed(true);
        this.loadingDialog7.show();
        this.loadingTimeoutTask = new DispatchRunnable(this, 16);
        this.mainHandler.postDelayed(this.loadingTimeoutTask, 60000L);
    }
    // The pending timeout is removed before dismissing, so it cannot fire after the dialog is
    // already closed; dismiss is called only if the dialog is showing.
    public final void dismissLoadingDialog() {
        if (this.loadingTimeoutTask != null) {
            this.mainHandler.removeCallbacks(this.loadingTimeoutTask);
        }
        LoadingDialog loadingDialog = this.loadingDialog7;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            this.loadingDialog7.dismiss();
        }
    }
    /**
     * 主页面信息查询完成后，按地区显示服务入口
     */
    public void mainQueryAllInfoServerFinish() {
        // onResume can run before the views are bound; viewReady keeps this method from touching
        // mServiceContainRl2 too early.
        if (!viewReady) {
            return;
        }
        // 展示套餐信息
        if (!UserRepository.userOrHouseInUS()) {
            // The service entry appears only when UserRepository.userOrHouseInUS() returns true.
            mServiceContainRl2.setVisibility(View.GONE);
        } else {
            mServiceContainRl2.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onGetUserPhotoSuccess(Bitmap filePath) {
        Activity activity = getActivity();
        // The photo arrives asynchronously, so it is dropped if the host activity is gone or
        // finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        mUserPhotoIv.setImageBitmap(filePath);
    }

    @Override
    public void onGetUserPhotoFailure(String msg) {
        AppLog.w("获取用户图片失败: " + msg);
    }


    /**
     * 显示数据
     */
    public void refreshTopInfo() {
        presenter.getPushVoiceSwitch();

        //添加房屋数量
        List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
        int houseCount = 0;
        int sharedCount = 0;
        // Houses are split by origin. For example, three houses with one shared give houseCount 2
        // and sharedCount 1 for des_home_count. A null or empty list gives 0 and 0.
        if (CheckUtils.isNotEmpty(houseList)) {
            for (HouseBean houseBean : houseList) {
                if (HouseRepository.isShareHouse(houseBean.getHouseOrigin())) {
                    sharedCount++;
                } else {
                    houseCount++;
                }
            }
        }
        if (mUserHouseDesTv != null) {
            mUserHouseDesTv.setText(ResourceUtils.formatByStringId(R.string.des_home_count, houseCount, sharedCount));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same rebuild guard as the other hooks runs, then the service entry visibility is
        // refreshed on every resume.
        if (DeviceListManager.checkPageErrorRecreate(context,mUserEmailTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        mainQueryAllInfoServerFinish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 is the one used when the account settings row opens
        // AccountSettingsActivity.
        if (requestCode == 12) {
            // Result code 886 makes the host MainActivity log out; RESULT_OK reloads the avatar
            // bitmap stored in the account info.
            if (resultCode == 886) {
                //退出登录
                AppLog.w("用户退出登录.");
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).logout();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // 更新用户头像
                Bitmap userPhoto = AccountManager.getInstance()
                        .getAccountInfo()
                        .getAvatarBitmap();
                // A null avatar leaves the current photo in place.
                if (userPhoto != null) {
                    mUserPhotoIv.setImageBitmap(userPhoto);
                }
            }
        }
    }

    @OnClick({ R.id.about_contain_rl,  R.id.help_contain_rl, R.id.house_manage_contain_rl,
            R.id.logcat_contain_rl, R.id.service_contain_rl2, R.id.sound_contain_rl,
            R.id.scan_contain_rl, R.id.account_settings_rl})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A second guard on top of the debouncing listeners: taps that CheckUtils.isFastClick
        // rejects are ignored.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.about_contain_rl:
                startActivity(new Intent(context, AboutActivity.class)); //关于
                break;
            case R.id.help_contain_rl:
                startActivity(new Intent(context, HelpHtmlActivity.class));
                break;
            case R.id.logcat_contain_rl:
                startActivity(new Intent(context, LogcatActivity.class));
                break;
            case R.id.account_settings_rl:
                Intent intent = new Intent(context, AccountSettingsActivity.class);
                // Started for a result so onActivityResult can handle logout or a changed avatar.
                startActivityForResult(intent, 12);
                break;
            case R.id.house_manage_contain_rl:
                startActivity(new Intent(context, HouseManageActivity.class));
                break;
            case R.id.sound_contain_rl:
                startActivity(new Intent(context, PushVoiceSwitchActivity.class));
                break;
            case R.id.service_contain_rl2:
                startActivity(new Intent(context, MyServiceActivity.class));
                break;
            case R.id.scan_contain_rl:
                // With no houses, a region dialog asks for US or EU, and its confirm button goes
                // to CallbackDispatcher(this, 13).
                if (CheckUtils.isEmpty(AccountDataStore.getInstance().getHouseList())) {
                    new BottomSelectRegionDialog(context)
                            .setTipTitleText(getString(R.string.text_share_camera))
                            .setTipContentText(getString(R.string.text_share_camera_region))
                            .setTipContentText2(getString(R.string.text_share_camera_note))
                            .setTipRegionUsText(getString(R.string.text_usa))
                            .setTipRegionEuText(getString(R.string.text_en))
                            .setOnConfirmClickListener(new CallbackDispatcher(this, 13))
                            .show();
                } else {
                    // Compares the stored IPC node region with the current house's region. The
                    // region defaults to "US" and is replaced only by the upper-cased first two
                    // letters of a region longer than two characters, e.g. "abc" becomes "AB".
                    String regionFromServer = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_nodeType"));
                    String regionCurrentHouse = "US";
                    if (AccountDataStore.getInstance().getCurrentHouse() != null) {
                        String currentHouseRegion = AccountDataStore.getInstance().getCurrentHouseRegion();
                        if (!TextUtils.isEmpty(currentHouseRegion) && currentHouseRegion.length() > 2) {
                            regionCurrentHouse = currentHouseRegion.substring(0, 2).toUpperCase();
                        }
                    }
                    // A mismatch re-registers the IPC service. A match with an uninitialised SDK
                    // initialises it first. A match with a ready SDK opens ScanFriendActivity
                    // directly. A missing stored region never matches, because
                    // equalsIgnoreCase(null) returns false.
                    if (!regionCurrentHouse.equalsIgnoreCase(regionFromServer)) {
                        showLoadingDialog();
                        IpcHelper.registerIpc(context, "", new ScanFriendFlagCallback(this));
                    } else {
                        IpcDeviceFacade facade = IpcDeviceFacade.getInstance();
                        if (!facade.isInit()) {
                            showLoadingDialog();
                            IpcUtils.initSdk(context, new ScanFriendRequestCallback(this));
                        } else {
                            startActivity(new Intent(context, ScanFriendActivity.class));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    // Delivered on the main thread by EventBus, so it may set the badge's visibility and image
    // directly.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrialStateEvent(QuerySecurityTrialState trialStateBean) {
        AppLog.d("收到使用状态查询信息 " + trialStateBean.toString());
        List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
        // The user counts as US if the locally stored region for their login id is "United States"
        // or any house has that region.
        boolean isUSNode = "United States".equals(UserRepository.getUserRegionLocal(AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal()));
        boolean isUSHouse = false;
        // Null entries in the house list are skipped.
        for (int i = 0; i < houseList.size(); i++) {
            if (houseList.get(i) != null && "United States".equals(houseList.get(i).getHouseRegion())) {
                isUSHouse = true;
                break;
            }
        }
        if (!isUSNode && !isUSHouse) {
            mTrialStateIv.setVisibility(View.GONE);
        } else {
            // The badge shows only for US users with trial state "0"; its image is chosen by
            // locale language, German, French or the default.
            if (!"0".equals(trialStateBean.getTrialState())) {
                mTrialStateIv.setVisibility(View.GONE);
            } else {
                mTrialStateIv.setVisibility(View.VISIBLE);
                String lan = Locale.getDefault().getLanguage();
                if ("de".equals(lan)) {
                    mTrialStateIv.setImageResource(R.drawable.icon_person_security_free_de);
                } else if ("fr".equals(lan)) {
                    mTrialStateIv.setImageResource(R.drawable.icon_person_security_free_fr);
                } else {
                    mTrialStateIv.setImageResource(R.drawable.icon_person_security_free_en);
                }
            }
        }
    }
}
