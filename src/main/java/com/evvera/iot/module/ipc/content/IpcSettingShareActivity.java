/*
 * Builds the screen for sharing a camera. init shows a loading state and asks DeviceClientImpl to
 * generate a share QR code for the serial number from the intent, and the result is delivered to
 * MultiCallback with this activity and code 1. It then reads the stored node type and sets the
 * region text and picture. A node type of "US" selects the USA text and image, and any other
 * value, including a missing one, selects the other region.
 */
package com.evvera.iot.module.ipc.content;

import app.automation.geofence.MultiCallback;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.cache2.DeviceClientImpl;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ipc.IpcHelper;

import app.mvp.Presenter;

import app.activation.DialogClickListener;

import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.SpanUtil;

/**
 * 功能：分享摄像头
 */
@SuppressLint("NonConstantResourceId")
public class IpcSettingShareActivity extends BaseActivity<Presenter> {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.qrcode_iv)
    public ImageView mQrCodeIv;
    @BindView(R.id.time_tv)
    public TextView mTimeTv;
    @BindView(R.id.area_tv)
    public TextView mAreaTv;
    @BindView(R.id.area_iv)
    public ImageView mAreaIv;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        //关闭
        mCloseView.setOnClickListener(new DialogClickListener(this, 21));
        mTopTitleTv.setText(getString(R.string.text_share_device));
        if (getIntent() == null) {
            finish();
        }
        String deviceId = getIntent().getStringExtra("ipc_sn");
        // The loading indicator is shown before the asynchronous QR request starts, because the
        // result only arrives later through the callback.
        onShowLoading();

        // deviceId is null when the "ipc_sn" extra is absent, and it is passed on unchanged.
        DeviceClientImpl.getInstance().generateShareQRCode(deviceId, 700, new MultiCallback(this, 1));

        // The preference key is built through IpcHelper.getSPKey, not used as a fixed string.
        String nodeType = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_nodeType"));
        // TextUtils.equals accepts null, so a missing node type goes to the else branch instead of
        // throwing.
        if (TextUtils.equals(nodeType, "US")) {
            // The region name is used twice: as the format argument of text_share_device_7 and as
            // the text that matchSearchText styles with color_ea2819.
            CharSequence str = SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.text_share_device_7, getString(R.string.text_usa)), getString(R.string.text_usa));
            //目标地区
            mAreaTv.setText(str);
            mAreaIv.setImageResource(R.drawable.share_camera_2_2);
        } else {
            CharSequence str = SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.text_share_device_7, getString(R.string.text_en)), getString(R.string.text_en));
            //目标地区
            mAreaTv.setText(str);
            mAreaIv.setImageResource(R.drawable.share_camera_2_2europe);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting_share;
    }
}
