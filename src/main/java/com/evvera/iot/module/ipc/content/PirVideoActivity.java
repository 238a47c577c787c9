/*
 * Shows one recorded camera clip. It reads a RecordBean from the launching intent, fills the
 * header, tag list, thumbnail, mark flag and time labels, then builds an ExoPlayer and binds it to
 * the PlayerView. Tapping the top-right text toggles a select mode that adds a bottom menu bar,
 * whose four entries hand off to PirVideoActionClickListener with indexes 0 to 3. Rotation resizes
 * the player, choosing by isPlayerReady, which the player listener sets. Download callbacks
 * dismiss downloadDialog and, on success, either stream-copy the file to its download path or
 * delete the task when isDiscardDownload is set.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ipc.callback.PirVideoActionClickListener;
import app.ipc.callback.PirVideoDialogListener;

import app.log.AppLog;

import app.listener2.ListenerAdapter;

import app.house.HouseRepository;

import app.alarm3.AccountDataStore;

import app.mvp.Presenter;

import app.core.DateFormatUtil;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.adapter.PirVideoDetailTagAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.HistoryVideoFilterEvent;
import com.evvera.iot.dialog.VideoDownloadDialog;
import com.githang.statusbar.StatusBarCompat;
import com.jeffmony.downloader.VideoDownloadManager;
import com.xsense.security.R;

import com.jeffmony.downloader.listener.DownloadListener;

import com.jeffmony.downloader.model.VideoTaskItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import command.CommandExecutor;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * <p>历史记录视频详情：
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class PirVideoActivity extends BaseActivity<Presenter> {

    public static final int ZERO = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_time_tv)
    public TextView mTopTimeTv;
    @BindView(R.id.top_contain_rl)
    public RelativeLayout mTopContainRl;
    @BindView(R.id.videoView)
    public PlayerView mVideoView;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.time_tv)
    public TextView mTimeTv;
    @BindView(R.id.cb_library_record)
    public CheckBox mLibraryRecordCb;
    @BindView(R.id.thumbnail_iv)
    public ImageView mThumbnailIv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopRightTv;
    @BindView(R.id.cb_library)
    public CheckBox mLibraryCb;
    @BindView(R.id.item_flag)
    public ImageView mItemFlagIv;
    @BindView(R.id.record_ll)
    public LinearLayout mRecordLl;

    // Set only when select mode opens the bottom menu bar, so it is null before the first time
    // that happens.
    public TextView markTextView;
    // Built in init; it stays null if the builder throws, which is why onDestroy checks it and
    // onPause wraps its call.
    public ExoPlayer player;

    // While true, both the back key and the top-right text leave select mode instead of closing
    // the screen.
    public boolean isSelectMode = false;
    // Mirrors recordBean.getMarked() == 0 as read in init.
    public boolean isUnmarked = false;
    // Starts true and is flipped together with mLibraryRecordCb by the row and checkbox click
    // handler.
    public boolean isRecordChecked = true;
    public RecordBean recordBean;
    // Assigned outside this class's shown code; the error and success callbacks dismiss it only
    // when it is not null.
    public VideoDownloadDialog downloadDialog;

    // Throttle timestamp so progress is logged at most once per second.
    public long lastProgressLogTime;

    // Timestamp of the last speed callback that passed the one-second gate.
    public long lastSpeedUpdateTime;

    // When true, finish() posts a HistoryVideoFilterEvent carrying the current recordBean.
    public boolean needsEventOnFinish = false;

    // Becomes true at the first STATE_READY and is never reset here; portrait rotation uses it to
    // choose between fitted sizing and the fixed 16:9 height.
    public boolean isPlayerReady;

    // The event is posted after super.finish(), so subscribers receive recordBean with any changes
    // made on this screen, tagged with result status 101.
    @Override
    public void finish() {
        super.finish();
        if (needsEventOnFinish) {
            HistoryVideoFilterEvent event = new HistoryVideoFilterEvent();
            event.setResultStatus(101);
            event.setRecordBean(recordBean);
            EventBus.getDefault().post(event);
        }
    }

    // Runs AutoSize density conversion on every call, so any resource lookup in this activity sees
    // the adapted density.
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfCustomAdapt(super.getResources(), this);
        return super.getResources();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pir_video;
    }

    // Everything after the null check reads recordBean, so a missing extra ends the screen before
    // any view is filled.
    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, R.color.white));
        recordBean = (RecordBean) getIntent().getSerializableExtra("ipc_video");
        if (recordBean == null) {
            finish();
            return;
        }
        mTopTitleTv.setText(recordBean.getDeviceName());
        mTopRightTv.setVisibility(View.VISIBLE);
        mTopRightTv.setText(getString(R.string.text_select));

        // Tags arrive comma-separated and empty pieces are dropped; for example "person,,vehicle"
        // gives the list [person, vehicle].
        String tags = recordBean.getTags();
        ArrayList<String> list = new ArrayList<>();
        for (String tag : tags.split(",")) {
            if (!TextUtils.isEmpty(tag)) {
                list.add(tag);

            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        PirVideoDetailTagAdapter adapter = new PirVideoDetailTagAdapter(list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        String imageUrl = recordBean.getImageUrl();
        if (CheckUtils.isNotEmpty(imageUrl)) {
            Uri parse = Uri.parse(imageUrl);
            ImageLoader.loadImage(activity, parse, mThumbnailIv);
        }
        if (recordBean.getMarked() == 0) {
            mItemFlagIv.setVisibility(View.GONE);
        } else {
            mItemFlagIv.setVisibility(View.VISIBLE);
        }
        // Record timestamps are in seconds; the 1000L factor gives milliseconds and keeps the
        // product in long, because a value like 1,700,000,000 times 1000 would overflow int.
        String s = DateFormatUtil.formatHourMinuteSecondFriendly(recordBean.getTimestamp() * 1000L);
        mTimeTv.setText(s);
        mLibraryRecordCb.setChecked(true);

        if (CheckUtils.isNotEmpty(recordBean.getVideoUrl())) {
            String s1 = DateUtils2.timestampToStr(recordBean.getTimestamp() * 1000L);
            // A 14-character result is parsed back to a timestamp and reformatted with
            // convertAllTime; strings of any other length are shown as returned.
            if (s1.length() == 14) {
                s1 = DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.timestampToStr(recordBean.getTimestamp() * 1000L)) + "");
            }
            mTopTimeTv.setText(s1);
        }
        if (recordBean.getMarked() == 0) {
            isUnmarked = true;
        } else {
            isUnmarked = false;
        }

        // player
        try {
            // The listener is added before prepare() so the first state changes reach it.
            // Play-when-ready makes playback start on its own, and with an empty URL no media item
            // is added. A failure here is only logged, and the view setup below still runs.
            player = new ExoPlayer.Builder(activity).build();
            player.addListener(playerListener);
            String videoUrl = recordBean.getVideoUrl();
            if (CheckUtils.isNotEmpty(videoUrl)) {
                player.addMediaItem(MediaItem.fromUri(videoUrl));
            }
            player.setPlayWhenReady(true);
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("播放器 初始化播放器失败: " + e);
        }
        // Gives the view its fixed 16:9 height before the player is attached.
        adjustVideoHeight();
        try {
            mVideoView.setPlayer(player);
            // Controls stay enabled but start hidden, and the skip, rewind, fast-forward, VR,
            // shuffle and subtitle buttons are removed from them.
            mVideoView.setUseController(true);

            mVideoView.hideController();
            mVideoView.setShowPreviousButton(false);
            mVideoView.setShowNextButton(false);
            mVideoView.setShowRewindButton(false);
            mVideoView.setShowFastForwardButton(false);
            mVideoView.setShowVrButton(false);
            mVideoView.setShowShuffleButton(false);
            mVideoView.setShowSubtitleButton(false);

            mVideoView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
            // The fullscreen button is routed to PirVideoDialogListener with index 0.
            mVideoView.setFullscreenButtonClickListener(new PirVideoDialogListener(this, 0));

            mVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Routes the shared download manager's task callbacks to downloadListener below.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(downloadListener);
    }

    // 首次进入空闲/缓冲状态时隐藏控制器
    public boolean controllerHidePending = true;
    // Player.STATE_IDLE and STATE_BUFFERING are numerically below STATE_READY, so the first of
    // those hides the controller once; controllerHidePending then stays false, and later buffering
    // leaves the controller alone.
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            try {
                if (controllerHidePending && playbackState < Player.STATE_READY) {
                    controllerHidePending = false;
                    mVideoView.hideController();
                }
                // 标记视频已准备完成
                if (playbackState == Player.STATE_READY) {
                    isPlayerReady = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }
    };

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Back first leaves select mode; only a second press closes the screen.
    @Override
    public void onBackPressed() {
        if (isSelectMode) {
            exitSelectMode();
        } else {
            finish();
        }
    }

    // Both branches call exitSelectMode(), so the bottom menu bar never survives a rotation.
    // Landscape hides the header and record row and stretches the player to fill the screen.
    // Portrait restores them, then wraps a ready player with FIT, or reapplies the computed 16:9
    // height with ZOOM as in init.
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppLog.d("IPC TIP: 摄像头横屏显示");
            mTopContainRl.setVisibility(View.GONE);
            mRecordLl.setVisibility(View.GONE);
            exitSelectMode();
            try {
                // A layout-params cast failure is caught below and leaves the view as it was.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mVideoView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mVideoView.setLayoutParams(layoutParams);
                mVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppLog.d("IPC TIP: 摄像头竖屏显示");
            mTopContainRl.setVisibility(View.VISIBLE);
            mRecordLl.setVisibility(View.VISIBLE);
            exitSelectMode();
            try {
                if (isPlayerReady) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mVideoView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mVideoView.setLayoutParams(layoutParams);
                    mVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                } else {
                    adjustVideoHeight();
                    mVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // close_view always finishes; the top-right text toggles select mode; the record row and its
    // checkbox share one toggle.
    @OnClick({R.id.close_view, R.id.top_right_tv1, R.id.record_ll, R.id.cb_library_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.top_right_tv1:
                if (isSelectMode) {
                    exitSelectMode();
                } else {
                    AppLog.d("IPC TIP: pirvideo Finish");
                    isSelectMode = true;
                    mTopRightTv.setText(getString(R.string.text_finish));
                    mLibraryRecordCb.setVisibility(View.VISIBLE);
                    mLibraryCb.setVisibility(View.INVISIBLE);

                    mLibraryRecordCb.setChecked(true);
                    isRecordChecked = true;
                    // If no bar view comes back, the handler returns with select mode already on
                    // but without menu listeners or mark text.
                    View view1 = ViewUtils.addViewBottomMenuBar(this);
                    if (view1 == null) {
                        return;
                    }

                    markTextView = view1.findViewById(R.id.mark_tv);
                    // The menu offers marker for an unmarked record and unmarker for a marked one.
                    if (recordBean.getMarked() == 0) {
                        markTextView.setText(getString(R.string.text_marker));
                    } else {
                        markTextView.setText(getString(R.string.text_unmarker));
                    }
                    // In a shared house the first action is hidden, though its click listener is
                    // still attached below.
                    if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
                        view1.findViewById(R.id.menu_action_ll_1).setVisibility(View.GONE);
                    } else {
                        view1.findViewById(R.id.menu_action_ll_1).setVisibility(View.VISIBLE);
                    }
                    // Indexes 0 to 3 tell PirVideoActionClickListener which menu entry was tapped.
                    view1.findViewById(R.id.menu_action_ll_1).setOnClickListener(new PirVideoActionClickListener(this, 0));
                    view1.findViewById(R.id.menu_action_ll_2).setOnClickListener(new PirVideoActionClickListener(this, 1));
                    view1.findViewById(R.id.menu_action_ll_3).setOnClickListener(new PirVideoActionClickListener(this, 2));
                    view1.findViewById(R.id.menu_action_ll_4).setOnClickListener(new PirVideoActionClickListener(this, 3));
                }
                break;
            case R.id.record_ll:
                // The row flips the checked state and isRecordChecked together, so they stay
                // equal.
                if (mLibraryRecordCb.isChecked()) {
                    mLibraryRecordCb.setChecked(false);
                    isRecordChecked = false;
                } else {
                    mLibraryRecordCb.setChecked(true);
                    isRecordChecked = true;
                }
                break;
            case R.id.cb_library_record:
                // The checkbox has already toggled itself, so the flag follows its state.
                isRecordChecked = mLibraryRecordCb.isChecked();
                break;
        }
    }

    // Rotation calls this even when select mode is off, so it only resets the top text, hides both
    // checkboxes and asks for the menu bar's removal.
    public final void exitSelectMode() {
        AppLog.d("IPC TIP: pirvideo Choose");
        isSelectMode = false;
        mTopRightTv.setText(getString(R.string.text_select));
        mLibraryRecordCb.setVisibility(View.GONE);
        mLibraryCb.setVisibility(View.GONE);

        mLibraryRecordCb.setVisibility(View.GONE);
        mLibraryCb.setVisibility(View.GONE);
        ViewUtils.removeViewBottomMenuBar(this, null);
    }

    /**
     * 视频播放器高度
     */
    public final void adjustVideoHeight() {
        // The height assumes a 1920x1080 frame scaled to the screen width; the multiplication
        // comes before the integer division, so a 1080-pixel width gives 1080 * 1080 / 1920 = 607.
        int width = ResourceUtils.getDisplay(activity).getWidth();
        int mVideoWidth = 1920;
        int mVideoHeight = 1080;
        int videoHeight = mVideoHeight * width / mVideoWidth;
        ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = videoHeight;
        mVideoView.setLayoutParams(params);
    }

    // When true, a finished download is deleted instead of being converted and announced.
    public boolean isDiscardDownload = false;

    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadDefault(VideoTaskItem videoTask) {
            AppLog.d("IPC TIP: onDownloadDefault: ");
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem videoTask) {
            AppLog.d("IPC TIP: onDownloadPrepare: ");
        }

        @Override
        public void onDownloadStart(VideoTaskItem videoTask) {
            AppLog.d("IPC TIP: onDownloadStart: ");
        }

        // Moves the throttle timestamp forward only when more than one second has passed since the
        // last accepted call.
        @Override
        public void onDownloadSpeed(VideoTaskItem task) {
            long current = System.currentTimeMillis();
            if ((current - lastSpeedUpdateTime) > 1000) {
                lastSpeedUpdateTime = current;
            }
        }

        @Override
        public void onDownloadProgress(VideoTaskItem task) {
            long current = System.currentTimeMillis();
            // With callbacks every 200 ms, only about every sixth one is logged, with percent and
            // current and total segment counts.
            if ((current - lastProgressLogTime) > 1000) {
                AppLog.d("IPC TIP: onDownloadProgress: " + task.getPercentString()
                        + ", curTs=" + task.getCurTs() + ", totalTs=" + task.getTotalTs());
                lastProgressLogTime = current;
            }
        }

        @Override
        public void onDownloadPending(VideoTaskItem videoTask) {
            AppLog.d("IPC TIP: onDownloadPending: ");
        }

        @Override
        public void onDownloadPause(VideoTaskItem videoTask) {
            AppLog.d("IPC TIP: onDownloadPause: " + videoTask.getUrl());
        }

        @Override
        public void onDownloadError(VideoTaskItem task) {
            // Closes the progress dialog on failure; no toast is shown.
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            AppLog.d("IPC TIP: onDownloadError: " + task.getUrl());
        }

        @Override
        public void onDownloadSuccess(VideoTaskItem task) {
            // The dialog is closed whether the download is kept or discarded.
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            if (!isDiscardDownload) {
                ToastUtils.showShortToast(getString(R.string.text_download_completed));
                AppLog.d("IPC TIP: onDownloadSuccess: " + task);
                // The arguments follow ffmpeg's stream-copy form: the task's file path is the
                // input, codecs are copied without re-encoding, and the download path is the
                // output. The result is reported to a ListenerAdapter built with this activity,
                // the task and code 26.
                CommandExecutor.executeAsync(new String[]{"-i", task.getFilePath(), "-c", "copy", task.getDownloadPath()}, new ListenerAdapter(PirVideoActivity.this, task, 26));
            } else {
                // A discarded download is removed through the manager with its flag set to true.
                VideoDownloadManager.getInstance().deleteVideoTask(task, true);
            }
        }

    };

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The try catches the case where init never created the player.
            player.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // The listener is removed before stop() so the state change from stopping does not reach
        // it; release() frees the player, and super.onDestroy() runs last.
        try {
            if (player != null) {
                player.removeListener(playerListener);
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
