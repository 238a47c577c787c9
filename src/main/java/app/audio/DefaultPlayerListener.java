/*
 * Gives every VideoViewCallback callback an empty body, so a subclass can override only the
 * events it needs. The three click hooks return true and toShare returns false. The only work done
 * anywhere is Kotlin null checks on the non-view arguments. These throw a NullPointerException for
 * a null bean, serial number or max-player config, even though the body would ignore the value.
 */
package app.audio;

import android.view.View;

import com.ai.addx.model.DeviceBean;

import kotlin.jvm.internal.Intrinsics;

public class DefaultPlayerListener implements VideoViewCallback {
    @Override
    public void isSupportGuide() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onClickErrorTip(View view, DeviceBean deviceBean) {
        // The label "sn" is only the name reported in the exception; the argument checked is the
        // DeviceBean.
        Intrinsics.checkNotNullParameter(deviceBean, "sn");
        // True is the default answer for this and the other two click hooks.
        return true;
    }

    @Override
    public void onClickFullScreen(View view, DeviceBean deviceBean) {
        Intrinsics.checkNotNullParameter(deviceBean, "sn");
    }

    @Override
    public void onClickRefresh(View view) {
    }

    @Override
    public boolean onClickStart(View view, DeviceBean deviceBean) {
        Intrinsics.checkNotNullParameter(deviceBean, "sn");
        return true;
    }

    @Override
    public boolean onClickUnderline(View view, DeviceBean deviceBean) {
        Intrinsics.checkNotNullParameter(deviceBean, "sn");
        return true;
    }

    @Override
    public void onError(int i) {
    }

    @Override
    public void onFullScreenStateChange(boolean isFullScreen) {
    }

    @Override
    public void onGetMicPremissionSuccess() {
    }

    /**
     * Mic frames are dropped unless a subclass overrides this.
     */
    @Override
    public void onMicFrame(byte[] data) {
    }

    @Override
    public void onPlayStateChanged(int i, int j) {
    }

    @Override
    public void onStartPlay() {
    }

    @Override
    public void onStopPlay() {
    }

    @Override
    public void onToSetting(DeviceBean deviceBean) {
        Intrinsics.checkNotNullParameter(deviceBean, "bean");
    }

    @Override
    public void toConnectWelroVo(String userSn) {
        Intrinsics.checkNotNullParameter(userSn, "userSn");
    }

    @Override
    public void toLibrary(DeviceBean deviceBean) {
        Intrinsics.checkNotNullParameter(deviceBean, "bean");
    }

    @Override
    public void toLimitMaxPlayerCount(boolean isLimit, VideoPlayer addxView) {
        Intrinsics.checkNotNullParameter(addxView, "addxView");
    }

    @Override
    public boolean toShare(DeviceBean deviceBean) {
        Intrinsics.checkNotNullParameter(deviceBean, "bean");
        // Unlike the click hooks, sharing defaults to false.
        return false;
    }
}
