/*
 * Second battery-installation video screen, built like Video1BatterySTH51Activity but with its own
 * layout and raw clip. It loops the clip, plays and pauses with the activity lifecycle, and
 * releases the player on destroy. The next button opens VideoResetSTH51Activity and again forwards
 * the extras it received, and the view's controls come from
 * Video1BatterySTH51Activity.setVideoViewConfig.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class Video2BatterySTH51Activity extends BaseExitActivity {
    // Stays null if building fails in onInitExtra; the play and pause calls then throw, and their
    // catch blocks swallow the exception.
    public ExoPlayer player;
    public final PlayerEventListener playerListener = new PlayerEventListener();

    // Seeks to 0 on STATE_ENDED, so the clip restarts while playWhenReady is still true, which
    // pause() in onPause clears.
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

    @BindView(value = R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(value = R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(value = R.id.videoView)
    public androidx.media3.ui.PlayerView mVideoView;
    // Received extras, passed unchanged to VideoResetSTH51Activity.
    public Bundle extras;

    @Override
    public final void onInitExtra() {
        // 设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopRightIconLl1.setVisibility(View.VISIBLE);
        mTopTitleTv.setText(getString(R.string.title_install_battery));

        extras = getIntent().getExtras();

        try {
            // The listener is attached before prepare so it sees all loading state changes; a
            // failure is printed and logged, and view sizing still runs.
            player = new ExoPlayer.Builder(activity).build();
            player.addListener(playerListener);
            Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.v_battery_2_sth51);
            player.addMediaItem(MediaItem.fromUri(uri));
            player.setPlayWhenReady(true);
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("播放器 初始化播放器失败: " + e);
        }

        // Keeps a 16:9 band at full width: a 720-pixel-wide display gives 6480 / 16 = 405 pixels
        // of height.
        int height = ResourceUtils.getDisplay(activity).getWidth() * 9 / 16;
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        mVideoView.setLayoutParams(layoutParams);
        try {
            mVideoView.setPlayer(player);
            // Reuses the first screen's static setup, so both screens show the same controller.
            Video1BatterySTH51Activity.setVideoViewConfig(mVideoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_2_battery_sth51;
    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                return;
            case R.id.next_tv:
                // The next screen opens only when CheckUtils.isFastClick() returns true.
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, VideoResetSTH51Activity.class);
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
                // The listener is detached before stop so the resulting idle state is not
                // delivered to it; release then frees the player's resources.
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
