/*
 * Shows a looping setup video during device adding, then forwards the launch extras to the device
 * connect screen when the user taps next. onInitExtra fills the header texts, builds and starts an
 * ExoPlayer on a raw video resource, and sizes the player view to a 16:9 box. The player listener
 * seeks back to the start when playback ends. onPause and onResume pause and resume the player,
 * and onDestroy releases it. Every player call is wrapped so that a failure is only printed and
 * never stops the screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConnectActivity2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class VideoResetSTH51Activity extends BaseExitActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.des_tv_2)
    public TextView mDesTv2;
    @BindView(R.id.videoView)
    public PlayerView mVideoView;

    public Bundle extras;
    public ExoPlayer player;
    // One listener instance is kept so that onDestroy removes the same object that was added.
    public final VideoResetPlayerListener playerListener = new VideoResetPlayerListener();
    public static final int DEFAULT_POSITION = 0;

    private class VideoResetPlayerListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Seeking to zero while playWhenReady is still true restarts playback, so the video
            // loops.
            if (playbackState == ExoPlayer.STATE_ENDED) {
                try {
                    resetMedia();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_reset_sth51;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopRightIconLl1.setVisibility(View.VISIBLE);
        mTopTitleTv.setText(getString(R.string.title_add_device));
        mDesTv2.setText(Html.fromHtml(getString(R.string.tip_battery_device)));
        // Stored only to be passed on unchanged to the next screen.
        extras = getIntent().getExtras();

        try {
            player = new ExoPlayer.Builder(activity).build();
            player.addListener(playerListener);
            Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.v_reset_sth51);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            player.addMediaItem(mediaItem);
            // Set before prepare, so playback starts as soon as the media is ready.
            player.setPlayWhenReady(true);
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("播放器 初始化播放器失败: " + e);
        }

        // Height is 9/16 of the screen width with integer division; for example, a width of 1080
        // gives 9720 / 16 = 607.
        int width = ResourceUtils.getDisplay(activity).getWidth();
        int height = width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        mVideoView.setLayoutParams(layoutParams);

        try {
            // If building the player failed, player is still null here.
            mVideoView.setPlayer(player);
            Video1BatterySTH51Activity.setVideoViewConfig(mVideoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetMedia() {
        try {
            // DEFAULT_POSITION is in milliseconds, so this goes back to the very start.
            player.seekTo(DEFAULT_POSITION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero means no enter animation for the activity that is shown next.
        overridePendingTransition(0, R.anim.activity_scale_exit);
    }

    @Override
    public final void onDestroy() {
        try {
            // The null check covers the case where building the player threw in onInitExtra.
            if (player != null) {
                player.removeListener(playerListener);
                // The listener is removed before the player stops, so ending playback here cannot
                // start a seek.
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
            // The try also catches the error thrown when player was never built.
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

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
            return;
        }
        if (id == R.id.next_tv) {
            // 下一步
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SBS50DeviceConnectActivity2.class);
                // The extras this screen was started with go on to the next screen unchanged.
                intent.putExtras(extras);
                startActivity(intent);
            }
            return;
        }
    }
}
