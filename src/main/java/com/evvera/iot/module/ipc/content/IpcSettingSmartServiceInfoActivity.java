/*
 * Service-details screen. init reads four boolean flags from the intent and fills the day and
 * storage labels of four service tiers with fixed values. It hides the next button when the screen
 * is opened from settings. Clicks on the next button and the close view go to
 * SmartServiceInfoClickListener, with index 0 for the button and 1 for close. Only isSetting is
 * read in init; the other flags are kept as public fields.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.ipc.callback.SmartServiceInfoClickListener;

import butterknife.BindView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import app.util.ResourceUtils;

/**
 * 功能：智能服务
 */
@SuppressLint("NonConstantResourceId")
public class IpcSettingSmartServiceInfoActivity extends BaseActivity<Presenter> {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.smart_day_general_tv)
    public TextView mSmartDayGeneralTv;
    @BindView(R.id.smart_storage_general_tv)
    public TextView mSmartStorageGeneralTv;
    @BindView(R.id.smart_day_basic_tv)
    public TextView mSmartDayBasicTv;
    @BindView(R.id.smart_storage_basic_tv)
    public TextView mSmartStorageBasicTv;
    @BindView(R.id.smart_day_senior_tv)
    public TextView mSmartDaySeniorTv;
    @BindView(R.id.smart_storage_senior_tv)
    public TextView mSmartStorageSeniorTv;
    @BindView(R.id.smart_day_pro_tv)
    public TextView mSmartDayProTv;
    @BindView(R.id.smart_storage_pro_tv)
    public TextView mSmartStorageProTv;
    @BindView(R.id.btn_next)
    public TextView mBtnNext;

    /**
     * 是否设置界面
     */
    public boolean isSetting = false;

    /**
     * 是否分享摄像头
     */
    public boolean isShare = false;

    /**
     * 是否免费试用
     */
    public boolean isFreeTrial = false;

    /**
     * H5是否打开
     */
    public boolean isWebOpen = false;

    @Override
    public final void init() {
        WeApplication.addActivity(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_service_details));
        // Without an intent, every flag keeps its false default, so the next button stays visible.
        if (getIntent() != null) {
            //是否设置界面
            isSetting = getIntent().getBooleanExtra("ipc_is_setting", false);
            //是否分享摄像头
            isShare = getIntent().getBooleanExtra("ipc_share", false);
            //是否免费试用
            isFreeTrial = getIntent().getBooleanExtra("ipc_is_freeTrial", false);
            //URL是否打开
            isWebOpen = getIntent().getBooleanExtra("ipc_isWebOpen", false);
        }
        /*
         * 初始化服务详情
         */
        mSmartDayGeneralTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_day, "3"));
        // Each tier's numbers are passed as strings into the shared format resources. For example,
        // the general tier gets "3" through text_smart_day and "0.5" through text_smart_storage,
        // and the pro tier gets "60" and "10".
        mSmartStorageGeneralTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_storage, "0.5"));
        mSmartDayBasicTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_day, "15"));
        mSmartStorageBasicTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_storage, "3"));
        mSmartDaySeniorTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_day, "30"));
        mSmartStorageSeniorTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_storage, "5"));
        mSmartDayProTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_day, "60"));
        mSmartStorageProTv.setText(ResourceUtils.formatByStringId(R.string.text_smart_storage, "10"));

        //判断是否设置界面
        if (isSetting) {
            // GONE also removes the button from the layout. The listener set below is still
            // attached, but a hidden button receives no clicks.
            mBtnNext.setVisibility(View.GONE);
        }

        // The second argument tells the shared listener class which view was clicked: 0 for the
        // next button and 1 for the close view.
        mBtnNext.setOnClickListener(new SmartServiceInfoClickListener(this, 0));
        mCloseView.setOnClickListener(new SmartServiceInfoClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting_smart_service_info;
    }
}
