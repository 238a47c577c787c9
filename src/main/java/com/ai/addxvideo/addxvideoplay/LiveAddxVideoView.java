/*
 * Live view of a camera with its controls: sound, siren (ring, after a confirmation), white
 * light, settings, sharing, library, talk (hold to speak, after the microphone permission),
 * the rocker and preset positions for PTZ cameras, and motion tracking. Button clicks go to
 * ControlClickListener, timed UI steps to UiStateUpdater; results of ring and light requests come
 * back through refreshRingUI and refreshLightUI.
 */
package com.ai.addxvideo.addxvideoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.IDeviceClient;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.ui.ActionClickListener;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.RockerView;
import com.airbnb.lottie.LottieAnimationView;
import com.belvovia.common.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

import app.audio.ControlClickListener;
import app.audio.LiveVideoControls;
import app.audio.LiveVideoPlayer;
import app.audio.UiStateUpdater;
import app.cache2.FunJumpHelper;
import media.player.bridge.ResultCallback;

/**
 * DoorbellPushLiveAddxVideoView extends this view and calls super.changeUIToPlaying() before it
 * unmutes and opens talk, so the log line here runs before those steps.
 */
public class LiveAddxVideoView extends AddxBaseVideoView implements LiveVideoPlayer, LiveVideoControls {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int PRE_LOCATION_TYPE = 1;
    /** How long the ring icon stays in its ringing look after the siren started. */
    public static final long RING_RECOVER_DELAY = 10_000L;

    /**
     * Filled lazily by _$_findCachedViewById and emptied on every onInitOrReloadUi, so no entry
     * points into a layout that has been replaced. Only lookups that find a view are stored, so an
     * id missing from the layout is searched again on each call.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    /**
     * Holds the last shown flag reported for each panel id; isSidePanelShown is derived from it
     * and is never set directly.
     */
    private final HashMap<Integer, Boolean> panelStates = new HashMap<>();

    public SimpleDraweeView mIvRing;
    public ImageView ivLight;
    public View ivLightLoading;
    public View muteView;
    public View coverView;
    public View fullCoverView;
    public boolean isCoverLocked;
    public LottieAnimationView mLottieView;
    public LiveFullScreenMenuPopupWindow mFullScreenMenuPopupWindow;
    public RockerView.RockerListener mOnRockerPositionChangeListener;
    /**
     * It is written by refreshRingUI and read by isRinging; volatile makes a write visible to
     * reads made on any thread.
     */
    public volatile boolean mRinging;
    public boolean whiteLightOn;
    public boolean isSidePanelShown;
    public boolean preDeleteMode;
    public boolean sportTrackEnabled;
    public boolean sportTrackMode;
    public boolean isLoading;
    public boolean alarmTriggered;
    public LiveVideoControls.RingListener alarmListener;
    public LiveVideoControls.LightListener mSetWhiteLightListener;
    /** Result of the siren request, for the device's own player and for the server. */
    public final ResultCallback alarmCallback = new ResultCallback() {
        @Override
        public void onComplete(Object obj) {
            // post runs the listener on the view's UI thread, whatever thread the player reports
            // on; success is reported as (true, true).
            post(() -> {
                if (alarmListener != null) {
                    alarmListener.callback(true, true);
                }
            });
        }

        @Override
        public void onError(int code, String message) {
            post(() -> {
                // The flag is cleared before the listener runs, so the listener already sees it
                // reset; failure is reported as (false, false).
                alarmTriggered = false;
                if (alarmListener != null) {
                    alarmListener.callback(false, false);
                }
            });
        }
    };

    public LiveAddxVideoView(Context context) {
        super(context);
    }

    public LiveAddxVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAddxVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view with this id in the current content, looked up once per layout. */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Runs for every loaded or reloaded layout: it drops cached views, finds the ring and light
     * views again, and gives each button a ControlClickListener with its own action number.
     */
    @Override
    public void onInitOrReloadUi(Context context) {
        // the first layout is bound by the base constructor, before this class's fields exist
        if (viewCache != null) {
            viewCache.clear();
        }
        View ring = findViewById(R.id.iv_ring);
        // The instanceof check leaves the field null when the id is missing or holds another view
        // type; every use of mIvRing and ivLight here checks for null.
        mIvRing = ring instanceof SimpleDraweeView ? (SimpleDraweeView) ring : null;
        View light = findViewById(R.id.iv_light);
        ivLight = light instanceof ImageView ? (ImageView) light : null;
        ivLightLoading = findViewById(R.id.iv_light_loading);
        // muteView is the same button as soundBtn, so setMuteState(bean, ...) marks the button
        // that carries the action-3 click listener.
        muteView = soundBtn;
        bindClick(R.id.iv_library, 0);
        bindClick(R.id.iv_share, 1);
        bindClick(R.id.iv_setting, 2);
        bindClick(R.id.iv_ring, 4);
        bindClick(R.id.iv_light, 5);
        if (soundBtn != null) {
            soundBtn.setOnClickListener(new ControlClickListener(this, 3));
        }
    }

    /**
     * An id that is not in the layout is skipped, so a layout without, say, the share button still
     * loads.
     */
    private void bindClick(int id, int action) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(new ControlClickListener(this, action));
        }
    }

    public void setViewVisible(int id, boolean visible) {
        View view = _$_findCachedViewById(id);
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** Records whether a side panel (rocker, preset positions) is open. */
    public void updatePanelState(int id, boolean shown) {
        panelStates.put(id, shown);
        // Example: rocker true and preset false gives true; a later report of rocker false gives
        // false, because no stored value is TRUE any more.
        isSidePanelShown = panelStates.containsValue(Boolean.TRUE);
    }

    public void changeBottomContainerVisibility(ViewGroup container, boolean visible) {
        container.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getIvLight$addxvideo_release() {
        return ivLight;
    }

    public boolean getWhiteLightOn$addxvideo_release() {
        return whiteLightOn;
    }

    @Override
    public boolean getWhiteLightOn() {
        return whiteLightOn;
    }

    @Override
    public boolean isRinging() {
        return mRinging;
    }

    public LiveVideoControls.LightListener getMSetWhiteLightListener() {
        return mSetWhiteLightListener;
    }

    /**
     * Returns the shared alarmCallback, so every siren request reports through the same object and
     * the same alarmListener field.
     */
    public ResultCallback getMSetAlarmCallack() {
        return alarmCallback;
    }

    /** Asks to confirm the siren; ActionClickListener (kind 2) sends it. */
    @Override
    public void ring(LiveVideoControls.RingListener listener) {
        // With no device bound, no dialog is shown and the listener is never called.
        if (dataSourceBean == null) {
            return;
        }
        CommonCornerDialog dialog = new CommonCornerDialog(getActivityContext());
        dialog.setMessage(getContext().getString(R.string.alert_buttom));
        dialog.setRightClickListener(new ActionClickListener(this, dialog, listener, 2));
        dialog.show();
    }

    /** Switches the white light to the other state. */
    @Override
    public void light(LiveVideoControls.LightListener listener) {
        // Without a player the request fails at once, and the listener gets the unchanged current
        // state.
        if (iAddxPlayer == null) {
            if (listener != null) {
                listener.callback(false, whiteLightOn);
            }
            return;
        }
        // Kept in a field that getMSetWhiteLightListener reads; a second call made before the
        // first one answers replaces it.
        mSetWhiteLightListener = listener;
        if (ivLight != null) {
            // INVISIBLE keeps the icon's place, so the loading indicator takes its spot without
            // moving the layout.
            ivLight.setVisibility(INVISIBLE);
        }
        if (ivLightLoading != null) {
            ivLightLoading.setVisibility(VISIBLE);
        }
        // The target is fixed before the request. Example: whiteLightOn false asks for true, and
        // only on success is true stored; on error whiteLightOn is left as it was.
        final boolean target = !whiteLightOn;
        iAddxPlayer.setWhiteLight(target, new ResultCallback() {
            @Override
            public void onComplete(Object obj) {
                whiteLightOn = target;
                // whiteLightOn is written on the callback's thread, and the UI step is posted to
                // the UI thread: kind 9 after success, kind 10 after an error.
                post(new UiStateUpdater(LiveAddxVideoView.this, 9));
            }

            @Override
            public void onError(int code, String message) {
                post(new UiStateUpdater(LiveAddxVideoView.this, 10));
            }
        });
    }

    @Override
    public void setting() {
        // Both the callback and the settings jump run only when a device is bound; without one,
        // setting() does nothing.
        if (videoViewCallback != null && dataSourceBean != null) {
            videoViewCallback.onToSetting(dataSourceBean);
        }
        if (dataSourceBean != null) {
            FunJumpHelper.deviceSettings(getContext(), dataSourceBean);
        }
    }

    @Override
    public void sportAuto(Boolean flag, Boolean enable, LiveVideoControls.SportAutoListener listener) {
        if (listener != null) {
            listener.callback(false, sportTrackEnabled, sportTrackMode, false);
        }
    }

    @Override
    public void refreshRingUI(boolean success, boolean ringing) {
        // mRinging is true only when both flags are true. Example: (false, true) shows the idle
        // ring icon.
        mRinging = success && ringing;
        if (mIvRing != null) {
            // Resource 0 removes the background, so the gray circle appears only while ringing.
            mIvRing.setBackgroundResource(mRinging ? R.drawable.bg_circle_fill_gray : 0);
            mIvRing.setImageResource(mRinging ? R.mipmap.ring_white : R.mipmap.ring_black);
        }
        if (mFullScreenMenuPopupWindow != null) {
            mFullScreenMenuPopupWindow.refreshUI();
        }
    }

    @Override
    public void refreshLightUI(boolean success, boolean lightOn) {
        // On failure the stored state is kept and the icon is redrawn from it. Example: the light
        // is on, the toggle fails, and the icon stays selected.
        if (success) {
            whiteLightOn = lightOn;
        }
        if (ivLight != null) {
            ivLight.setSelected(whiteLightOn);
        }
        if (mFullScreenMenuPopupWindow != null) {
            mFullScreenMenuPopupWindow.refreshUI();
        }
    }

    /** Puts the ring icon back to idle a while after the siren started (UiStateUpdater 1). */
    @Override
    public void delayRecoverRing() {
        // Each call posts its own task, and no earlier one is removed, so two quick rings schedule
        // two resets, each ten seconds after its own call.
        postDelayed(new UiStateUpdater(this, 1), RING_RECOVER_DELAY);
    }

    public static void runDelayedTask(LiveAddxVideoView view) {
        view.hideNavKey();
    }

    public static void runPendingTask(LiveAddxVideoView view) {
        view.setThumbImageByPlayState();
    }

    public static void runScheduledTask(LiveAddxVideoView view) {
        // A locked cover stays visible; otherwise INVISIBLE hides it but keeps its layout space.
        if (view.fullCoverView != null && !view.isCoverLocked) {
            view.fullCoverView.setVisibility(INVISIBLE);
        }
    }

    /** Hold to talk: speaking while pressed, after the microphone permission. */
    public boolean onVoiceTouch(View view, MotionEvent event) {
        // Returning false leaves the touch to other handlers while there is no stream to talk
        // into.
        if (iAddxPlayer == null || !isPlaying()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestMicPermission();
                // Consuming ACTION_DOWN is what lets this listener receive the later UP or CANCEL
                // of the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so talk also stops when a parent view takes the gesture
            // away.
            case MotionEvent.ACTION_CANCEL:
                iAddxPlayer.speakEnable(false);
                return true;
            default:
                return true;
        }
    }

    /** The device's live sound is off; offers the admin to turn it on in the voice settings. */
    public void adminShowToOpenReceiveVoiceDialog() {
        CommonCornerDialog dialog = new CommonCornerDialog(getActivityContext());
        dialog.setMessage(getContext().getString(R.string.sound));
        // dataSourceBean is read when the button is clicked, not when the dialog is built.
        dialog.setRightClickListener(v -> FunJumpHelper.deviceVoiceSettingActivity(getContext(), dataSourceBean, Boolean.TRUE));
        dialog.show();
    }

    /** The device's live sound is off and only its admin can turn it on. */
    public void showToOpenReceiveVoiceDialog() {
        CommonCornerDialog dialog = new CommonCornerDialog(getActivityContext());
        dialog.setMessage(getContext().getString(R.string.sound));
        dialog.show();
    }

    /** Mutes or unmutes the live sound and tells the caller when done. */
    public void setMuteState(DeviceBean bean, boolean mute, IDeviceClient.Callback2<Object> callback) {
        setMuteState(mute);
        if (muteView != null) {
            // Selected means the sound is on, the opposite of mute.
            muteView.setSelected(!mute);
        }
        if (callback != null) {
            // The callback gets status 0 with an empty message, right after the local change and
            // with no request sent.
            callback.onResult(new IDeviceClient.ResponseStatus(0, ""), null);
        }
    }

    public void updateUi() {
        if (mFullScreenMenuPopupWindow != null) {
            mFullScreenMenuPopupWindow.refreshUI();
        }
    }

    @Override
    public void changeUIToPlaying() {
        super.changeUIToPlaying();
        // Uses the tag and mute fields kept by the base view.
        LogUtils.d(tag, "playing, sound " + (mute ? "off" : "on"));
    }
}
