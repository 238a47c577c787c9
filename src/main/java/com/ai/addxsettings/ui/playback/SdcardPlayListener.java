/*
 * Receives SD-card playback events from the video view and turns them into activity state changes.
 * When the normal page is visible, onError asks the server for the device's details to check
 * whether it still has a usable card. Push errors map device states to PlaybackActivity.State
 * values, and play-end and play-error events tell the SD-card page to stop. The class reads the
 * activity's public fields directly (normalPage, subscriptions, playerView, deviceBean), so those
 * must be set before any event arrives.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;

import com.a4x.player.A4xCommonEntity;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import app.api.HttpSubscriber;
import app.util.ToastUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SdcardPlayListener implements SdcardAddxVideoView.OnSdcardPlayListener {
    public final PlaybackActivity activity;

    public SdcardPlayListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode) {
        // If the normal page is hidden, the error code is posted to the main handler instead of
        // querying the device.
        if (this.activity.normalPage.getVisibility() != View.VISIBLE) {
            this.activity.baseMainHandler.post(new androidx.camera.view.a_2(this, errorCode, 3));
        } else {
            // Earlier subscriptions are cleared before this one is added, so only the newest
            // device lookup stays registered.
            this.activity.subscriptions.clear();
            // The request runs on the io scheduler and its result arrives on the main thread, so
            // the state handling below can touch views.
            Subscription subscription = AddxApiClient.getInstance().getSingleDevice(new SerialNoEntry(this.activity.deviceBean.getSerialNumber())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<GetSingleDeviceResponse>() {
                @Override
                public void doOnNext(GetSingleDeviceResponse getSingleDeviceResponse) {
                    // A negative result is only logged. The state changes only when the call
                    // succeeds and the device reports no usable card.
                    if (getSingleDeviceResponse.getResult() < 0) {
                        LogUtils.d(SdcardPlayListener.this.activity.tag, "getSingleDevice----====doOnNext---sn:${dataSourceBean!!.serialNumber}");
                    } else if (!getSingleDeviceResponse.getData().hasSdCardAndSupport()) {
                        // Uses the same state and flag as the SDCARD_INVALID push below, so both
                        // paths end the same way.
                        PlaybackActivity.handleSdcardPushState(SdcardPlayListener.this.activity, PlaybackActivity.State.SDCARD_NOT_EXIT, true);
                    }
                }
            });
            this.activity.subscriptions.add(subscription);
        }
    }

    @Override
    public void onPlayError() {
        LogUtils.d(this.activity.tag, "sdcardPlayListener---toError:");
        PlaybackDataProvider currentPage = this.activity.getCurrentPage();
        // Only an SdcardPlaybackFragment page reacts; any other provider ignores play errors.
        if (currentPage instanceof SdcardPlaybackFragment) {
            ((SdcardPlaybackFragment) currentPage).toEndPlay();
        }
    }

    @Override
    public void onPlayToEnd() {

        // Posted to the player view so the check and page update run on the UI thread, after view
        // work already queued.
        this.activity.playerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(SdcardPlayListener.this.activity.tag, "sdcardPlayListener---toEnd:");
                // The toast appears only if the player was still playing or preparing when the end
                // was reported.
                if (SdcardPlayListener.this.activity.playerView.isPlaying() || SdcardPlayListener.this.activity.playerView.isPrepareing()) {
                    ToastUtils.showShort(R.string.sdcard_no_more_video);
                }

                PlaybackDataProvider currentPage = SdcardPlayListener.this.activity.getCurrentPage();
                if (currentPage instanceof SdcardPlaybackFragment) {
                    ((SdcardPlaybackFragment) currentPage).toEndPlay();
                    ((SdcardPlaybackFragment) currentPage).setEndPoint();
                }
            }
        });
    }

    @Override
    public void onReceivePushError(A4xCommonEntity.DeviceState state) {
        LogUtils.d(this.activity.tag, "sdcardPlayListener---onReceivePushError---state:" + state);
        // Each listed state maps to one PlaybackActivity.State. Both format-related states share
        // SDCARD_FORMAT_ERROR, and any state not listed is only logged.
        if (state == A4xCommonEntity.DeviceState.INTERNAL_ERROR) {
            PlaybackActivity.handleSdcardPushState(this.activity, PlaybackActivity.State.GET_LIST_EXCEPTION, false);
        } else if (state == A4xCommonEntity.DeviceState.RECORD_IS_PLAYING) {
            // The viewer-limit case is the only one that also shows a toast.
            ToastUtils.showShort(R.string.SDcard_video_viewers_limit);
            PlaybackActivity.handleSdcardPushState(this.activity, PlaybackActivity.State.ERROR_DEVICE_MAX_CONNECT_LIMIT, false);
        } else if (state == A4xCommonEntity.DeviceState.SDCARD_INVALID) {
            PlaybackActivity.handleSdcardPushState(this.activity, PlaybackActivity.State.SDCARD_NOT_EXIT, true);
        } else if (state == A4xCommonEntity.DeviceState.SDCARD_IS_FORMATING) {
            PlaybackActivity.handleSdcardPushState(this.activity, PlaybackActivity.State.SDCARD_FORMAT_ERROR, true);
        } else if (state == A4xCommonEntity.DeviceState.SDCARD_NEEDTO_REFORMAT) {
            PlaybackActivity.handleSdcardPushState(this.activity, PlaybackActivity.State.SDCARD_FORMAT_ERROR, true);
        } else if (state == A4xCommonEntity.DeviceState.SDCARD_NO_RECORDFILE) {
            PlaybackActivity.handleSdcardPushState(this.activity, PlaybackActivity.State.SDCARD_VIDEO_EMPTY, true);
        }

    }
}
