/*
 * Collects a name for a new cabinet password and passes it on to SmartCreateCodeActivity, together
 * with the device, house and type values from the intent. init switches the texts and icon when
 * pwdType is 1 and attaches a text watcher and focus listener to the name field, while
 * updateNextAndClear sets the next and clear views from whether that field is empty. For pwdType
 * 1, pressing next first fetches the device's existing codes and stops with a toast if the name is
 * already used; other types go straight on. Closing or going back returns to MainActivity and
 * posts an AddDeviceEvent.
 */
package com.evvera.iot.module.setting.device.content;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.remote.StationApi;
import app.device.station.ResponseConsumer;
import app.device.listener.CreateFocusChangeListener;
import app.device.listener.SmartCreateMasterCodeWatcher;
import app.log.AppLog;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.device.StationVersionPresenter;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

/**
 * 添加快递柜主密码、临时密码
 */

public class SmartCreateMasterCodeActivity extends BaseActivity<StationVersionPresenter> {


    @BindView(R.id.top_title_tv) public TextView mTopTitleTv;
    @BindView(R.id.tip_remote_iv) public ImageView tip_remote_iv;
    @BindView(R.id.next_tv) public TextView mNextTv;
    @BindView(R.id.enter_name_et) public EditText mNameEt;
    @BindView(R.id.clearView) public ClearInputView mNameClearView;
    @BindView(R.id.tip_des_tv) public TextView tip_des_tv;

    public DeviceBean device;
    public HouseBean house;
    public int businessType = DEFAULT_VALUE;

    public static final int DEFAULT_VALUE = 0;
    public int pwdType = DEFAULT_VALUE;

    /**
     * With a null bundle the activity starts without extras, which leaves device and house null
     * and both types at 0.
     */
    public static void startJumpActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SmartCreateMasterCodeActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // This title is the default; pwdType 1 replaces it along with the description and the
        // icon.
        mTopTitleTv.setText(getString(R.string.title_add_master_code));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pwdType = bundle.getInt("smart_pwd_type");
            device = (DeviceBean) bundle.getSerializable("device_bean");
            house = (HouseBean) bundle.getSerializable("house_bean");
            businessType = bundle.getInt("smart_pwd_business_type");
        }

        if (pwdType == 1) {
            tip_des_tv.setText(getString(R.string.des_add_master_code_temp));
            mTopTitleTv.setText(getString(R.string.title_add_master_temp_code));
            tip_remote_iv.setImageResource(R.drawable.icon_add_code_temp);
        }
        mNameEt.addTextChangedListener(new SmartCreateMasterCodeWatcher(this));
        mNameEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 2));
        // Sets the initial state: with an empty name, next is disabled and the clear view is
        // hidden.
        updateNextAndClear(mNameEt, mNameClearView);
    }


    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.next_tv:
                if (CheckUtils.isFastClick()) {
                    // Only pwdType 1 checks the server for a duplicate name before moving on.
                    if (pwdType == 1) {
                        //临时密码 先拉取下数据

                        onQuerySmartPwdListInfo(device.getDeviceId());

                    } else {
                        navigateToCodeInput();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick () {
        // Close and back share this path, so both open MainActivity and post AddDeviceEvent before
        // finishing.
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new AddDeviceEvent());
        finish();
    }

    /**
     * 获取临时柜密码信息
     */

    public void onQuerySmartPwdListInfo(String deviceId) {
        // Without a network connection the method returns before showing the loading view, so
        // there is nothing to hide.
        if (!NetworkUtils.isNetworkConnected()) {
            androidx.fragment.app.c_2.t(R.string.hint_network_error);
            return;
        }
        onShowLoading();
        String token = AccountManager.getInstance().getToken();
        String ss = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceId, "105006"));
        com.google.android.gms.internal.measurement.a_2.C("查询快递柜密码 json: ", ss);
        // The string built above is sent as the request body with the JSON media type, together
        // with the account token.
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, ss);
        StationApi stationApi = RetrofitManager.getRetrofit().create(StationApi.class);
        stationApi.querySmartPwdInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuerySmartPwdInfoResult>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void accept(QuerySmartPwdInfoResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("查询快递柜密码 result: ")
                                .append(result.toString()).toString());
                        onHideLoading();
                        // Any reCode other than "200" ends here without navigating.
                        if ("200".equals(result.getReCode())) {
                            List<QuerySmartCodeResult> reData = result.getReData();
                            // Names are compared exactly; an existing "Guest" blocks "Guest" but
                            // not "guest" or "Guest ", because the input is not trimmed.
                            for (int i = 0; i < reData.size(); i++) {
                                if (reData.get(i).getCodeName().equals(mNameEt.getText().toString())) {
                                    ToastUtils.showShortToast(getString(R.string.tip_pwd_name_exist));
                                    return;
                                }
                            }
                            navigateToCodeInput();
                        } else {
                            androidx.fragment.app.c_2.t(R.string.sever_connection_error);
                        }
                    }
                }, new ResponseConsumer(this, 11));
    }


    /**
     * 更新下一步和清除按钮状态
     */

    public final void updateNextAndClear(EditText editText, ClearInputView clearInputView) {
        // Empty text hides the clear view and disables next; any text shows the clear view and
        // enables next.
        if (CheckUtils.isEmpty(editText)) {
            clearInputView.setVisibility(View.GONE);
            mNextTv.setEnabled(false);
        } else {
            clearInputView.setVisibility(View.VISIBLE);
            mNextTv.setEnabled(true);
        }
    }

    //跳转到设置密码
    public final void navigateToCodeInput() {
        Intent intent = new Intent(activity, SmartCreateCodeActivity.class);
        Bundle bundle = new Bundle();
        // These keys match the ones SmartCreateCodeActivity.init reads, and the entered name
        // travels as smart_pwd_name.
        bundle.putString("smart_pwd_name", mNameEt.getText().toString());
        bundle.putInt("smart_pwd_type", pwdType);
        bundle.putSerializable("device_bean", device);
        bundle.putInt("smart_pwd_business_type", businessType);
        bundle.putSerializable("house_bean", house);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public View[] filterViewByViews() {
        return new View[] { mNameClearView };
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_create_master_code;
    }

    @Override
    public StationVersionPresenter setPresenter() {
        // No presenter is created; the password query runs directly in onQuerySmartPwdListInfo.
        return null;
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[] { R.id.enter_name_et };
    }
}
