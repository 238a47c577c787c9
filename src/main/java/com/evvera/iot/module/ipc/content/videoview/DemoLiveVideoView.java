/*
 * The camera's live view on the app's camera screen (IpcDeviceMainActivity). Its controls go to
 * LiveVideoClickListener: library or playback, user management, settings, sound, siren and white
 * light; the siren asks first and is sent through ActionClickListener (kind 6).
 */
package com.evvera.iot.module.ipc.content.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.ui.ActionClickListener;
import com.ai.addxvideo.addxvideoplay.view.RockerView;
import com.xsense.security.R;

import app.audio.LiveVideoControls;
import app.livevideo.LiveVideoClickListener;

public class DemoLiveVideoView extends DemoBaseVideoView {
    public DemoLiveVideoView(Context context) {
        super(context);
    }

    public DemoLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInitOrReloadUi(Context context) {
        super.onInitOrReloadUi(context);
        bindClick(R.id.iv_library, 0);
        bindClick(R.id.iv_share, 1);
        bindClick(R.id.iv_setting, 2);
        bindClick(R.id.iv_ring, 4);
        bindClick(R.id.iv_light, 5);
        if (soundBtn != null) {
            soundBtn.setOnClickListener(new LiveVideoClickListener(this, 3));
        }
    }

    private void bindClick(int id, int action) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(new LiveVideoClickListener(this, action));
        }
    }

    /** Asks to confirm the siren; ActionClickListener (kind 6) sends it. */
    @Override
    public void ring(LiveVideoControls.RingListener listener) {
        if (dataSourceBean == null) {
            return;
        }
        CommonCornerDialog dialog = new CommonCornerDialog(getActivityContext());
        dialog.setMessage(getContext().getString(R.string.alert_buttom));
        dialog.setRightClickListener(new ActionClickListener(this, listener, dialog, 6));
        dialog.show();
    }

    public ImageView getIvLight$app_release() {
        return ivLight;
    }

    public boolean getWhiteLightOn$app_release() {
        return whiteLightOn;
    }

    public static View access$getIvLightLoading$p(DemoLiveVideoView view) {
        return view.ivLightLoading;
    }

    public static RockerView.RockerListener access$getMOnRockerPositionChangeListener$p(DemoLiveVideoView view) {
        return view.mOnRockerPositionChangeListener;
    }

    /** Hides the navigation keys again (LiveViewTask 1, 3 and 8). */
    public static void runRefreshTask(DemoLiveVideoView view) {
        runDelayedTask(view);
    }

    /** Shows the device's cover for the play state (LiveViewTask 4). */
    public static void runResetTask(DemoLiveVideoView view) {
        runPendingTask(view);
    }

    /** Hides the full-screen cover unless it is locked (LiveViewTask 5). */
    public static void runHideTask(DemoLiveVideoView view) {
        runScheduledTask(view);
    }
}
