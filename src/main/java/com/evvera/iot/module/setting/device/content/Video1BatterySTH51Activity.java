/*
 * Shows the first battery-installation video screen. It has a title bar, a PlayerView sized to a
 * 16:9 band playing a bundled raw clip on loop, and close and next buttons. onInitExtra builds the
 * ExoPlayer, attaches the loop listener and binds the player to the view; onResume and onPause
 * play and pause it, and onDestroy detaches the listener and releases it. The next button opens
 * Video2BatterySTH51Activity and forwards the extras this screen received, so one bundle travels
 * along the chain of screens. setVideoViewConfig is static so the next screen reuses the same
 * controller setup.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class Video1BatterySTH51Activity extends BaseExitActivity {
    // Null until onInitExtra builds it, and stays null if building throws; onPause and onResume
    // then throw a NullPointerException, which their catch blocks swallow.
    public ExoPlayer player;
    public final PlayerEventListener playerListener = new PlayerEventListener();

    // Makes the clip loop: on STATE_ENDED it seeks back to 0. playWhenReady is still true unless
    // onPause cleared it through pause(), so the clip restarts from the beginning.
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // 播放结束后回到开头
            if (playbackState == Player.STATE_ENDED) {
                try {
                    player.seekTo(0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }
    }

    // Enables the built-in controller but keeps it hidden until the user touches the view, and
    // switches off the extra buttons. An exception is printed and ignored, so the view keeps
    // whatever settings were already applied before the failing call.
    public static void setVideoViewConfig(PlayerView playerView) {
        try {
            // 使用播放器控制器
            playerView.setUseController(true);
            // 不自动显示播放器控制器
            playerView.setControllerAutoShow(false);
            // 隐藏控制器
            playerView.hideController();
            // 隐藏上一首按钮
            playerView.setShowPreviousButton(false);
            // 隐藏下一首按钮
            playerView.setShowNextButton(false);
            // 隐藏快退按钮
            playerView.setShowRewindButton(false);
            // 隐藏快进按钮
            playerView.setShowFastForwardButton(false);
            // 隐藏VR按钮
            playerView.setShowVrButton(false);
            // 隐藏打乱顺序按钮
            playerView.setShowShuffleButton(false);
            // 隐藏字幕按钮
            playerView.setShowSubtitleButton(false);
            // 控制视频宽高比: 保持比例放大铺满
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(value = R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(value = R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(value = R.id.videoView)
    public androidx.media3.ui.PlayerView mVideoView;
    // Extras of the launching intent, captured in onInitExtra and forwarded unchanged to the next
    // screen.
    public Bundle extras;

    @Override
    public final void onInitExtra() {
        // 设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopRightIconLl1.setVisibility(View.VISIBLE);
        mTopTitleTv.setText(getString(R.string.title_install_battery));

        extras = getIntent().getExtras();

        try {
            // The listener is added before prepare so it sees every state change that loading
            // causes; with playWhenReady true, playback starts once the player is ready. A failure
            // is printed and logged, and the rest of the method still runs.
            player = new ExoPlayer.Builder(activity).build();
            player.addListener(playerListener);
            Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.v_battery_1_sth51);
            player.addMediaItem(MediaItem.fromUri(uri));
            player.setPlayWhenReady(true);
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("播放器 初始化播放器失败: " + e);
        }

        // The height is 9/16 of the screen width, multiplied before dividing so integer division
        // loses under one pixel: a 1080-pixel-wide display gives 9720 / 16 = 607.
        int height = ResourceUtils.getDisplay(activity).getWidth() * 9 / 16;
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        mVideoView.setLayoutParams(layoutParams);
        try {
            // If player setup failed, player is null here, so the view gets no player but is still
            // configured.
            mVideoView.setPlayer(player);
            setVideoViewConfig(mVideoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_1_battery_sth51;
    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                return;
            case R.id.next_tv:
                // The next screen opens only when CheckUtils.isFastClick() returns true; otherwise
                // the click is dropped.
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, Video2BatterySTH51Activity.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_scale_enter, R.anim.activity_bottom_silent);
                }
                return;
            default:
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_scale_exit);
    }

    @Override
    public final void onDestroy() {
        try {
            if (player != null) {
                // The listener is removed before stop, so the idle-state change that stop causes
                // is not delivered to it; release then frees the player's resources.
                player.removeListener(playerListener);
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            player.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            player.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
