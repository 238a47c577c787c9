/*
 * Hosts cloud and SD-card playback pages in a non-swipeable ViewPager2 above one shared
 * SdcardAddxVideoView. It keeps the zoom seek bar, the date picker, the sliding day panels and the
 * error page in step with whichever page is selected. Pages report timeline events (scroll start
 * and idle, level change, new day) back through PlaybackListener, and the activity turns them into
 * player stop and start calls. Error display is driven by a State value: callers set it with
 * setState and then call updateState, which swaps normalPage and errorPage and picks the icon and
 * texts. Views are bound in initListeners and handlers attached in initData. Lifecycle callbacks
 * keep the device awake, save the timeline position and stop the player.
 */
package com.ai.addxsettings.ui.playback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.SharedPreferencesHelper;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.mvvm.KeepAliveViewModel;
import com.ai.addxsettings.R;
import com.ai.addxsettings.manager.GlobalViewHelper;
import com.ai.addxsettings.ui.SdcardManageActivity;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.base.resmodule.view.MyToolBar;
import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.audio.AudioRouteUtils;
import app.audio.VideoUiHelper;
import app.core.DateFormatUtil;
import app.util.ToastUtils;
import app.player.WebrtcPlayerWrap;
import app.cache2.WakeLockManager;
import subscriber.ResponseSubscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity itself is the listener for the zoom seek bar, the filter drawer, the pages'
 * timeline callbacks and the date picker's CalendarView, so all of those sources call straight
 * into the methods below.
 */
public class PlaybackActivity extends BaseToolBarActivity implements SeekBar.OnSeekBarChangeListener,
        DrawerLayout.DrawerListener,
        PlaybackAxisView.PlaybackListener, /*控制事件*/
        CalendarView.g_2, CalendarView.i_2 {

    /**
     * Position 0 matches the cloud page in pages and tabTitles.
     */
    public static final int DEFAULT_INDEX = 0;/*Cloud*/
    public TabLayout tabLayout;
    public MyToolBar toolBar2;
    public ViewPager2 viewPager;
    public String[] tabTitles;
    public SeekBar zoomSeekBar;
    public DrawerLayout drawerLayout;
    public RelativeLayout tearLayout;
    public TextView tearText;
    public TextView dateText;
    /**
     * Filled in initListeners with index 0 for cloud and index 1 for SD card, and indexed by
     * viewPager.getCurrentItem(), so it must cover every position the pager can show.
     */
    public PlaybackDataProvider[] pages;
    public TextView retryText;

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, level changes
     * coming from a page do not move the thumb under the user's finger.
     */
    public boolean isSeeking;
    /**
     * The selected day, shown in dateText; changed by calendar selection, by scrolling to a new
     * day, and normalised to noon in updateState.
     */
    public Calendar calendar;
    public DatePickerPopupWindow datePicker;
    public ConstraintLayout leftLayout;
    public TextView leftDayText;
    public TextView leftMonthText;
    public ConstraintLayout rightLayout;
    public TextView rightDayText;
    public TextView rightMonthText;
    public AnimatorSet leftAnimatorSet;
    public AnimatorSet rightAnimatorSet;
    public String[] monthNames;
    public LinearLayout normalPage;
    public ViewGroup errorPage;
    public TextView errorMsgText;
    public ImageView errorIcon;
    public ViewGroup retryLayout;
    public ViewGroup seekBarLayout;
    public SdcardAddxVideoView playerView;
    public FilterChooseFragment filterFragment;
    public DeviceBean deviceBean;
    /**
     * Only cancelled in onStop and onDestroy within this class.
     */
    public Subscription subscription;

    /**
     * Read by updateState and by the retry click; it has no value until setState is first called.
     */
    public State state;

    public long lastTime = 0L;
    /**
     * Starts at 0, so the first scroll that misses every clip always shows the no-data toast.
     */
    public Long lastNoDataToastTime = 0L;
    public ImageView zoomOutButton;
    public ImageView zoomInButton;

    public KeepAliveViewModel keepAliveViewModel;

    public OrientationSensorListener eventReceiver;

    /**
     * For results that arrive after an async call: once the activity is finishing or destroyed,
     * the state is dropped so views are not touched after teardown.
     */
    public static void applyStateIfAlive(PlaybackActivity activity, State state) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setState(state);
        activity.updateState();
    }

    /**
     * needClosePlayer is unboxed, so a null argument throws. With true the error page is forced
     * visible whatever was shown. With false the state is applied only when the normal page is
     * already hidden, and the SD page is first told to end play, so a push never covers a video
     * that is still showing.
     */
    public static void handleSdcardPushState(PlaybackActivity activity, State state, Boolean needClosePlayer) {
        LogUtils.d(activity.tag, "optSdcardPushError-----state:" + state.name());
        PlaybackDataProvider currentPage = activity.getCurrentPage();
        if (needClosePlayer) {
            activity.normalPage.setVisibility(View.INVISIBLE);
            activity.errorPage.setVisibility(View.VISIBLE);
            activity.setState(state);
            activity.updateState();
            if (currentPage instanceof SdcardPlaybackFragment) {
                ((SdcardPlaybackFragment) currentPage).dismissDialog();
            }
        } else {
            if (activity.normalPage.getVisibility() != View.VISIBLE) {
                if (activity.getCurrentPage() instanceof SdcardPlaybackFragment) {
                    ((SdcardPlaybackFragment) activity.getCurrentPage()).toEndPlay();
                }
                activity.setState(state);
                activity.updateState();
                if (currentPage instanceof SdcardPlaybackFragment) {
                    ((SdcardPlaybackFragment) currentPage).dismissDialog();
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webrtc_playback;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    /**
     * Request code 1000 is the one used when the retry button opens SdcardManageActivity. The list
     * is reloaded for any result code, so a cancelled format still refreshes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            reloadData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (playerView.getIAddxPlayer() instanceof WebrtcPlayerWrap) {
                    AudioRouteUtils.raiseCallVolume(PlaybackActivity.this);
                } else {
                    AudioRouteUtils.raiseMusicVolume(PlaybackActivity.this);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (playerView.getIAddxPlayer() instanceof WebrtcPlayerWrap) {
                    AudioRouteUtils.lowerCallVolume(PlaybackActivity.this);
                } else {
                    AudioRouteUtils.lowerMusicVolume(PlaybackActivity.this);
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void initListeners() {
        keepAliveViewModel = ViewModelUtils.get(KeepAliveViewModel.class, this);
        // Indexed 0 to 11, matching the 0-based month of java.util.Calendar.
        monthNames = getResources().getStringArray(R.array.month_string_array);
        calendar = Calendar.getInstance();

        toolBar2 = getMyToolBar();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager2);
        zoomSeekBar = findViewById(R.id.seek_bar_zoom);
        seekBarLayout = findViewById(R.id.ll_seek_bar);
        tearLayout = findViewById(R.id.rl_seek_tear);
        tearText = findViewById(R.id.tv_tear_text);
        drawerLayout = findViewById(R.id.drawer_layout);
        dateText = findViewById(R.id.tv_date);
        filterFragment = (FilterChooseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_filter);

        leftLayout = findViewById(R.id.cl_left);
        leftDayText = findViewById(R.id.tv_left_day);
        leftMonthText = findViewById(R.id.tv_left_month);

        rightLayout = findViewById(R.id.cl_right);
        rightDayText = findViewById(R.id.tv_right_day);
        rightMonthText = findViewById(R.id.tv_right_month);

        normalPage = findViewById(R.id.ll_normal_page);
        errorPage = findViewById(R.id.rl_error_page);
        retryLayout = findViewById(R.id.ll_error_retry);
        errorMsgText = findViewById(R.id.tv_error_msg);
        errorIcon = findViewById(R.id.iv_error_icon);
        retryText = findViewById(R.id.tv_error_retry);

        leftAnimatorSet = new AnimatorSet();
        rightAnimatorSet = new AnimatorSet();


        toolBar2.setRightDrawable(R.mipmap.tnav_filter);
        toolBar2.setRightShowDrawable(false);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);

        // Must come after calendar and dateText are assigned above, or it dereferences null.
        updateDateLabel();

        /*播放器初始化*/
        playerView = findViewById(R.id.playback_live_player);
        // deviceBean was read from the intent in onCreate before super.onCreate, so the player
        // gets the device passed in by the caller.
        playerView.setMListener(new SdcardPlayListener(this));
        ViewGroup container = findViewById(R.id.playback_live_player_container);
        LogUtils.w("initPlayer", "initPlayer-------deviceBean---initPlayer---" + (deviceBean == null));
        playerView.init(this, deviceBean,
                new PlaybackControlCallbacks(this));
        // 初始化ap设备的sdk
        playerView.initWelroVoSdkBeforeStart();

        // One Bundle is shared by both fragments, so each one receives the same device under
        // "DEVICE_BEAN".
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_BEAN", deviceBean);

        pages = new PlaybackDataProvider[2];
        tabTitles = new String[2];
        pages[0] = new CloudPlaybackFragment();
        tabTitles[0] = getString(R.string.cloud_strorage);
        pages[0].setPlaybackViewListener(this);
        ((Fragment) pages[0]).setArguments(bundle);

        pages[1] = new SdcardPlaybackFragment();
        tabTitles[1] = getString(R.string.sd_card);
        pages[1].setPlaybackViewListener(this);
        pages[1].setPlaybackViewListener(this);
        ((Fragment) pages[1]).setArguments(bundle);

        // Tabs come only from TabLayoutMediator, because swiping is turned off below and the touch
        // listener is added on top.
        PlaybackPagerAdapter adapter = new PlaybackPagerAdapter(this, getActivity());
        viewPager.setAdapter(adapter);
        viewPager.setUserInputEnabled(false);/*让viewPager不可滑动*/
        viewPager.setOnTouchListener(new ViewPagerTouchListener());
        new TabLayoutMediator(tabLayout, viewPager,
                new PlaybackTabTitleStrategy(this)).attach();
        // Locked closed means the user cannot swipe the filter drawer open; the toolbar button in
        // initData still opens it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The screen opens on the SD-card tab (index 1), not on DEFAULT_INDEX.
        viewPager.setCurrentItem(1);
    }

    @Override
    public final void initData() {
        zoomOutButton.setOnClickListener(this);
        zoomInButton.setOnClickListener(this);
        zoomSeekBar.setOnSeekBarChangeListener(this);
        // Returning false lets the SeekBar's own touch handling drive the thumb as usual.
        zoomSeekBar.setOnTouchListener(new PassThroughTouchListener());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each zoom level takes 100 seek-bar steps. With 5 levels the max is 400, and a
                // page at level 2 puts the thumb at 200. An empty level list keeps the old max,
                // and a negative index keeps the old progress.
                int levelCount = getCurrentPage().getScaleLevels().length;
                if (levelCount > 0) {
                    zoomSeekBar.setMax((levelCount - 1) * 100);
                }
                int levelIndex = getCurrentPage().getLevelIndex();
                if (levelIndex >= 0) {
                    zoomSeekBar.setProgress(levelIndex * 100);
                }
            }
        });
        dateText.setOnClickListener(this);
        toolBar2.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });
        drawerLayout.addDrawerListener(this);
        retryLayout.setOnClickListener(this);
        // Touches that land on the bar's layout outside its child views are swallowed here rather
        // than passing up to parent views.
        seekBarLayout.setOnTouchListener(new ConsumeTouchListener());

        // Another screen can post "event_stop_all_player" to stop this player; onDestroy
        // unregisters the subscription.
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String o) {
                stopPlayer();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            // The popup is built on first use and reused after that.
            if (datePicker == null) {
                datePicker = new DatePickerPopupWindow(getContext());
                datePicker.setOnDismissListener(new PopupDismissHandler(this, 0));
            }
            // Scheme marks and the selectable range are refreshed before each showing, so they
            // follow the current page and its focus day.
            refreshCalender();
            datePicker.setSelectedDate(DateFormatUtil.formatMonthDay(calendar.getTimeInMillis()));
            // The window is dimmed to 60% alpha while the picker is open.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.6f;
            getWindow().setAttributes(params);

            // The same tap toggles the picker and flips the arrow icon on the date label to match.
            if (datePicker.isShowing()) {
                Drawable drawable = getResources().getDrawable(R.mipmap.tnav_arrow_down);
                dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                datePicker.dismiss();
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.tnav_arrow_up);
                dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                datePicker.showAtLocation(drawerLayout, Gravity.TOP, 0, 0);
            }
        } else if (v.getId() == R.id.ll_error_retry) {
            if (state == State.SDCARD_FORMAT_ERROR) {
                // While the SD card is still being formatted, a retry only reloads. Otherwise it
                // opens the SD management screen, whose result comes back through
                // onActivityResult.
                if (GlobalViewHelper.Companion.getInstance().isSDUpdating(deviceBean.getSerialNumber())) {//格式化中，只刷新
                    reloadData();
                } else {
                    Intent intent = new Intent(this, SdcardManageActivity.class);
                    intent.putExtra("DEVICE_BEAN", deviceBean);
                    startActivityForResult(intent, 1000);
                }
            } else {
                reloadData();
            }
        } else if (v.getId() == R.id.iv_zoom_in) {
            // Steps one level in and clamps at the last level. With 5 levels and the current index
            // 4, 5 is clamped back to 4.
            int level = getCurrentPage().getLevelIndex() + 1;
            int levelCount = getCurrentPage().getScaleLevels().length;
            level = level < levelCount ? level : levelCount - 1;
            zoomSeekBar.setProgress(level * 100);
            // A null seek bar and a scale of 1 ask the page for the exact level, with no fraction
            // between levels.
            getCurrentPage().onZoom(
                    null,
                    1f,
                    level);
        } else if (v.getId() == R.id.iv_zoom_out) {
            // Steps one level out and clamps at 0.
            int level = getCurrentPage().getLevelIndex() - 1;
            level = level >= 0 ? level : 0;
            zoomSeekBar.setProgress(level * 100);
            getCurrentPage().onZoom(
                    null,
                    1f,
                    level);
        }
    }

    /**
     * Returns null until initListeners has set pages and viewPager; most callers dereference it
     * directly.
     */
    public final PlaybackDataProvider getCurrentPage() {
        return pages != null && viewPager != null ? pages[viewPager.getCurrentItem()] : null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set in code (onLevelChanged, the zoom buttons, page changes) is ignored here,
        // so only a drag by the user zooms.
        if (!fromUser) return;
        int currentItem = viewPager.getCurrentItem();
        Rect rect = seekBar.getThumb().getBounds();
        ViewGroup parent = (ViewGroup) seekBar.getParent();
        // Turns the thumb's x position inside the seek bar into an x inside the tear layout's
        // frame, taking the bar to be centred in its parent. Parent 400 wide, bar 300, parent left
        // 20, padding 16 and thumb offset 8 give 50+20+16-8 = 78; a thumb centre of 100 and a tear
        // 60 wide put the tear at x = 148.
        int parentOffset = (parent.getWidth() - seekBar.getWidth()) / 2;
        int offset = parentOffset + parent.getLeft() + seekBar.getPaddingStart() - seekBar.getThumbOffset();
        tearLayout.setX(rect.centerX() + offset - tearLayout.getWidth() / 2);
        long[] levelList = pages[currentItem].getScaleLevels();
        // Progress 250 uses level index 2. A level value of 14,400,000 ms becomes 14,400,000/8*2 =
        // 3,600,000 ms, which showTearDuration shows as "1h".
        showTearDuration(levelList[progress / 100] / 8 * 2);
        // The part of progress past the whole level becomes a scale from 1.0 to 1.99. Progress 250
        // gives 50/100 + 1 = 1.5 at level 2.
        float time = (float) ((progress - progress / 100 * 100)) / 100 + 1;
        LogUtils.d(tag, "onZoomprogress=" + progress + "," + "currLevel=" + progress / 100 + "," + "scaleRate=" + time);
        getCurrentPage().onZoom(seekBar,
                time,
                progress / 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
        tearLayout.setVisibility(View.VISIBLE);
        int progress = seekBar.getProgress();
        // Places the tear and its label the same way onProgressChanged does, so the bubble is
        // correct before the first move.
        int currentItem = viewPager.getCurrentItem();
        Rect rect = seekBar.getThumb().getBounds();
        ViewGroup parent = (ViewGroup) seekBar.getParent();
        int parentOffset = (parent.getWidth() - seekBar.getWidth()) / 2;
        int offset = parentOffset + parent.getLeft() + seekBar.getPaddingStart() - seekBar.getThumbOffset();
        tearLayout.setX(rect.centerX() + offset - tearLayout.getWidth() / 2);
        long[] levelList = pages[currentItem].getScaleLevels();
        // This value goes only into the log line. For progress 250 it is 50/200 + 0.5 = 0.75.
        float time = (float) ((progress - progress / 100 * 100)) / 200 + 0.5f;
        LogUtils.d(tag, "onZoomprogress=" + progress + "," + "currLevel=" + progress / 100 + "," + "scaleRate=" + time);
        showTearDuration(levelList[progress / 100] / 8 * 2);
        getCurrentPage().onZoomStart(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clears the flag so level changes from the page move the thumb again.
        isSeeking = false;
        tearLayout.setVisibility(View.INVISIBLE);
        getCurrentPage().onZoomStop(seekBar);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Only logs how many devices are selected in the filter; the list is not reloaded.
        LogUtils.d("selectedDeviceSize", "" + filterFragment.getSelectedDevices().size());
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar1, boolean isClick) {
        // Saves the old day-of-month before calendar is overwritten, so it can decide which way to
        // slide.
        int now = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker's month is 1-based and java.util.Calendar's is 0-based, hence the -1. The
        // time is set to 12:00 of the chosen day.
        calendar.set(calendar1.getYear(), calendar1.getMonth() - 1, calendar1.getDay(), 12, 0);
        updateDateLabel();
        datePicker.dismiss();
        // The stop type is set before stopping so the player records why it stopped.
        playerView.setMStopType("sdcardCalendarSelect");
        playerView.stopPlay();
        // Only day-of-month is compared. From the 20th, choosing the 3rd of any month slides the
        // left panel; choosing the 20th or later slides the right one.
        if (now <= calendar1.getDay()) {
            rightLayout.clearAnimation();
            rightDayText.setText(String.valueOf(calendar1.getDay()));
            rightMonthText.setText(monthNames[calendar1.getMonth() - 1]);
            animateRightPanel();
        } else {
            leftLayout.clearAnimation();
            leftDayText.setText(String.valueOf(calendar1.getDay()));
            leftMonthText.setText(monthNames[calendar1.getMonth() - 1]);
            animateLeftPanel();
        }
        State state = State.NORMAL;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onMonthChange(int year, int month) {
    }

    @Override
    public void onScrollToNewDay(long dayMillis, boolean isRight) {
        // dayMillis is read into a new Calendar so day and month can be taken out without touching
        // the selected calendar first.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(dayMillis);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        int month = calendar1.get(Calendar.MONTH);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM:dd", Locale.getDefault());
        String format = simpleDateFormat.format(new Date(dayMillis));
        Log.e("onScrollToNewDay", format);
        calendar.setTimeInMillis(dayMillis);
        updateDateLabel();
        if (!isRight) {
            leftLayout.clearAnimation();
            leftDayText.setText(String.valueOf(day));
            // The 0-based Calendar month indexes monthNames directly, with no -1 as in
            // onCalendarSelect.
            leftMonthText.setText(monthNames[month]);
            animateLeftPanel();
        } else {
            rightLayout.clearAnimation();
            rightDayText.setText(String.valueOf(day));
            rightMonthText.setText(monthNames[month]);
            animateRightPanel();
        }
        // The label and panel are updated first and the page is told last, with the same day and
        // direction.
        getCurrentPage().onScrollToNewDay(dayMillis, isRight);
    }

    @Override
    public void onDrawItem(int year, long dayMillis, long start, long end) {

    }

    @Override
    public void onLevelChanged(long[] levelList, int level) {
        // Skipped while dragging so the page's level does not move the thumb away from the user's
        // finger.
        if (isSeeking) return;
        zoomSeekBar.setProgress(level * 100);
    }

    @Override
    public void onScale(float factor, long changeTime) {
    }

    @Override
    public void onScrollStart() {
        LogUtils.d(tag, "onScrollStart");
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if ((playerView.isPlaying() || playerView.isPrepareing())) {
            LogUtils.d(tag, "onScrollStart----stopPlay");
            playerView.setMStopType("sdcardscroll");
            playerView.stopPlay();
        }
    }

    @Override
    public void onScrollIdle(long min, long max, long start, long end, boolean hitEvent, long liveStartTime) {
        LogUtils.d(tag, "onScrollIdle-----------hitEvent:" + hitEvent + "---startTime:"
                + min
                + "---endTime:"
                + max + "---pointTime:"
                + start + "---liveStartTime:" + liveStartTime);
        // A scroll that lands outside any clip shows the no-data toast at most once every 2000 ms
        // and, when it does, skips playback. The lifecycle check keeps the toast from showing
        // after destroy.
        if (!hitEvent && lastNoDataToastTime < System.currentTimeMillis() - 2000
                && getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            lastNoDataToastTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.sd_no_data_date);
            return;
        }
        // Only the latest idle position can start playback; an earlier pending timer is cancelled
        // here.
        if (null != timerSubscription) {
            timerSubscription.unsubscribe();
        }
        // Start and end are handed to the player before the timer, so the delayed startPlay uses
        // this idle position.
        playerView.setPlayingStartTime(liveStartTime);
        playerView.setPlayingEndTime(getCurrentPage().getPlayEndTime());
        // Waits 800 ms on the io scheduler and then starts on the main thread. A new scroll within
        // that window cancels it in onScrollStart.
        timerSubscription = Observable.timer(800, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Long>() {
                    @Override
                    public void doOnNext(Long aLong) {
                        playerView.startPlay();
                        LogUtils.d(tag, "onScrollIdle-----startPlay-----liveStartTime:" + liveStartTime);
                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }
                });
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so anything the base onCreate triggers already sees the
        // device.
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        try {
            SharedPreferencesHelper.getInstance(PlaybackActivity.this).getLong("PLAYBACK_LAST_POS_" + deviceBean.getSerialNumber(), 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // The sensor listener is created once; onResume registers it again and onStop unregisters
        // it.
        if (eventReceiver == null) {
            eventReceiver = new OrientationSensorListener(this);
            eventReceiver.register();
        }
    }

    public final void updateDateLabel() {
        // Formats only month and day of the selected calendar for the label.
        String date = DateFormatUtil.formatMonthDay(calendar.getTimeInMillis());
        dateText.setText(date);
    }

    public final void animateLeftPanel() {
        // Both sets are ended first, so an animation still running jumps to its final position
        // before the new sequence starts.
        leftAnimatorSet.end();
        rightAnimatorSet.end();
        // Uses the layout's current width, so the panel starts fully off the left edge.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(leftLayout, "translationX", -leftLayout.getWidth(), 0);
        slideIn.setInterpolator(new DecelerateInterpolator());
        slideIn.setDuration(300);

        ObjectAnimator slideOut = ObjectAnimator.ofFloat(leftLayout, "translationX", 0, -leftLayout.getWidth());
        slideOut.setInterpolator(new AccelerateInterpolator());
        slideOut.setDuration(300);
        // The panel slides in over 300 ms, stays for 2300 ms and then slides out over 300 ms, 2900
        // ms in all.
        slideOut.setStartDelay(2300);

        leftAnimatorSet.playSequentially(slideIn, slideOut);
        leftAnimatorSet.start();
    }

    public final void animateRightPanel() {
        leftAnimatorSet.end();
        rightAnimatorSet.end();
        // The mirror of animateLeftPanel, starting one width to the right.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(rightLayout, "translationX", rightLayout.getWidth(), 0);
        slideIn.setInterpolator(new DecelerateInterpolator());
        slideIn.setDuration(300);

        ObjectAnimator slideOut = ObjectAnimator.ofFloat(rightLayout, "translationX", 0, rightLayout.getWidth());
        slideOut.setInterpolator(new AccelerateInterpolator());
        slideOut.setDuration(300);
        slideOut.setStartDelay(2300);
        rightAnimatorSet.playSequentially(slideIn, slideOut);
        rightAnimatorSet.start();
    }

    /**
     * The pending delayed startPlay from onScrollIdle; cancelled on scroll start, on stop and on
     * destroy.
     */
    public Subscription timerSubscription;

    @Override
    public final void onStart() {
        super.onStart();
        // Keep-alive starts here and is paired with sleepDevice in onStop.
        keepAliveViewModel.keepAliveForSetting(tag, deviceBean);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is kept on only between onResume and onStop.
        WakeLockManager.SharedAccess.getInstance().keepScreenOn();
        eventReceiver.register();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The device is put to sleep and pending work cancelled before the position is saved.
        keepAliveViewModel.sleepDevice(tag, deviceBean);
        keepAliveViewModel.onCleared();
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        //记录自己的播放时间
        long pointTime = getCurrentPage().getPointTime();
        SharedPreferencesHelper instance = SharedPreferencesHelper.getInstance(PlaybackActivity.this);
        instance.put("PLAYBACK_LAST_POS_" + deviceBean.getSerialNumber(), pointTime);
        WakeLockManager.SharedAccess.getInstance().stopKeepScreenOn();

        // The release delay is set before stopPlay so this stop uses it.
        playerView.setStopDelayReleaseTime(20);
        playerView.stopPlay();
        eventReceiver.unRegister();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The render view is released after super.onDestroy; sleepDevice and the cancellations
        // repeat the ones in onStop.
        playerView.releaseRenderView();
        keepAliveViewModel.sleepDevice(tag, deviceBean);
        keepAliveViewModel.onCleared();
        if (datePicker != null) {
            datePicker.dismiss();
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Pairs with the RxBus subscribe in initData.
        RxBus.getDefault().unregister(this);
    }

    public void refreshCalender() {
        // Requires datePicker to exist, since it is only called from the date click after the
        // popup is built.
        Map<String, com.haibin.calendarview.Calendar> map = pages[viewPager.getCurrentItem()].getSchemeMap();
        CalendarView calendarView = datePicker.getCalendarView();
        calendarView.setSchemeDate(map);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        com.haibin.calendarview.Calendar calendar1 = new com.haibin.calendarview.Calendar();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar1.setYear(year);
        // CalendarView months are 1-based, so the 0-based Calendar month gets +1.
        calendar1.setMonth(month + 1);
        calendar1.setDay(day);
        calendarView.setSelectedCalendar(calendar1);
        java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
        int currentYear = currentCalendar.get(java.util.Calendar.YEAR);
        int currentMonth = currentCalendar.get(java.util.Calendar.MONTH) + 1;
        int currentDay = currentCalendar.get(java.util.Calendar.DAY_OF_MONTH);
        int focusYear = currentYear;
        int focusMonth = currentMonth;
        int focusDay = currentDay;
        int focusDayCount = 1;
        // The focus day defaults to today. Only the SD page can move it, and only when its focus
        // day is not 0.
        PlaybackDataProvider page = getCurrentPage();
        if (page instanceof SdcardPlaybackFragment) {
            SdcardPlaybackFragment fragment = (SdcardPlaybackFragment) page;
            long currentFocusDay = fragment.getFocusDay();
             focusDayCount =
                     DateUtils.getDayCountByMonth(currentFocusDay);
             if(currentFocusDay!=0){
                 Calendar calendar2 = Calendar.getInstance();
                 calendar2.setTimeInMillis(currentFocusDay);
                 focusYear = calendar2.get(Calendar.YEAR);
                 focusMonth = calendar2.get(Calendar.MONTH)+1;
                 focusDay = calendar2.get(java.util.Calendar.DAY_OF_MONTH);
             }
        }
        // If the focus month comes before this month, the whole focus month is selectable: with a
        // focus of 10 April and today 15 June, the range is 1 to 30 April. Otherwise the range is
        // the 1st of this month up to today.
        if (focusYear < currentYear || (focusYear == currentYear && focusMonth < currentMonth)) {
            LogUtils.d(tag, "setRange-------focusMonth < currentMonth--focusYear:" + currentYear + "---focusMonth:" + focusMonth + "----focusDayCount:" + focusDayCount);
            calendarView.setRange(focusYear, focusMonth, 1, focusYear, focusMonth, focusDayCount);
        } else {
            LogUtils.d(tag, "setRange------focusMonth >= currentMonth---currentYear:" + currentYear + "---currentMonth:" + currentMonth + "----currentDay:" + currentDay);
            calendarView.setRange(currentYear, currentMonth, 1, currentYear, currentMonth, currentDay);
        }

    }

    public final void showTearDuration(long targetTearDuration) {
        // Milliseconds become whole minutes, and 60 or more become whole hours with the rest
        // dropped: 2,700,000 ms gives "45m" and 5,400,000 ms (90 minutes) gives "1h".
        long durationMinute = targetTearDuration/1000/60;
        String text;
        if (durationMinute < 60) {
            text = durationMinute + "m";
        } else {
            text = (long) (durationMinute / 60) + "h";
        }
        tearText.setText(text);
    }

    public Observable<SdcardPlaybackResponse> retrieveLocalVideo(SdcardPlaybackEntry entry) {
        // SD-card lists are fetched through the player view, so pages reach the device over the
        // player's own connection.
        return playerView.getVideoList(entry);
    }

    public Observable<GetSdHasVideoDayResponse> getSdHasVideoDays(SdcardPlaybackEntry entry) {
        return playerView.getSdHasVideoDays(entry);
    }

    /**
     * True only for this activity's device, and only while its player is playing or getting ready
     * to play.
     */
    public Boolean currentPlayerIsPlayingOrPreparing(String serialNumber) {
        if (deviceBean.getSerialNumber().equals(serialNumber)) {
            return playerView.isPlaying() || playerView.isPrepareing();
        } else {
            return false;
        }
    }

    public void updateState() {
        LogUtils.e(tag, "updateState---" + state.toString());
        // Applies the current state to the UI. It must follow setState, and state must not be null
        // or the log line throws.
        retryLayout.setVisibility(View.VISIBLE);
        switch (state) {
            case NORMAL:
                normalPage.setVisibility(View.VISIBLE);
                errorPage.setVisibility(View.GONE);
                seekBarLayout.setVisibility(View.VISIBLE);
                TreeMap<Long, VideoSliceBean> data = getCurrentPage().getData();
                if (null != data && !data.isEmpty()) {
                    // When the page has slices, the selected day is moved to 12:00:00 before the
                    // player UI is reset.
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long datetime = Math.min(calendar.getTimeInMillis(), new Date().getTime());
                    datetime = Math.min(datetime, data.lastKey());
                    if (datetime >= data.firstKey()) {
                    } else {
                        datetime = data.firstKey();
                    }
                    playerView.resetStateAndUI(false, false);

                }
                break;
            case SDCARD_VIDEO_EMPTY:
                errorIcon.setImageResource(R.mipmap.sdcard_nodata);
                errorPage.setVisibility(View.VISIBLE);
                errorMsgText.setText(R.string.sdcard_has_no_video);
                retryText.setText(R.string.please_retry);

                normalPage.setVisibility(View.INVISIBLE);
                seekBarLayout.setVisibility(View.INVISIBLE);

                break;
            case SDCARD_NOT_EXIT:
                errorIcon.setImageResource(R.mipmap.playback_sdcard_not_exit);
                errorPage.setVisibility(View.VISIBLE);
                errorMsgText.setText(R.string.sd_card_not_exist);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            case SDCARD_FORMAT_ERROR:
                errorIcon.setImageResource(R.mipmap.playback_sdcard_not_exit);
                errorPage.setVisibility(View.VISIBLE);
                // Admins get a format or refresh action depending on whether formatting is already
                // running; other users get a different message and no retry button.
                if (deviceBean.isAdmin()) {
                    errorMsgText.setText(R.string.sdcard_need_format);
                    normalPage.setVisibility(View.INVISIBLE);
                    if (GlobalViewHelper.Companion.getInstance().isSDUpdating(deviceBean.getSerialNumber())) {
                        errorMsgText.setText(R.string.sd_card_formating);
                        retryText.setText(R.string.refresh);
                    } else {
                        retryText.setText(R.string.format);
                    }
                } else {
                    errorMsgText.setText(R.string.sdcard_need_format_shared);
                    retryLayout.setVisibility(View.GONE);
                }
                break;
            case ERROR_STATE:
                break;
            case NO_NET_WORK:
                errorIcon.setImageResource(R.mipmap.sdcard_no_network);
                errorPage.setVisibility(View.VISIBLE);
                errorMsgText.setText(R.string.phone_no_net);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            case NO_ACCESS:
                errorIcon.setImageResource(R.mipmap.ic_common_warning_no_data);
                errorPage.setVisibility(View.VISIBLE);
                errorMsgText.setText(R.string.videolist_error);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);

                VideoUiHelper.Companion.showNoAccessDialog(this, w_2.m);
                break;
            case NETWORK_ERROR:
                // With no connection it shows the no-network page. With a connection it shows a
                // generic error page with an empty message.
                boolean isWifiNetAvailable = NetworkUtil.isConnected(this);
                if (!isWifiNetAvailable) {
                    if (!isWifiNetAvailable) {
                        errorIcon.setImageResource(R.mipmap.sdcard_no_network);
                        errorPage.setVisibility(View.VISIBLE);
                        normalPage.setVisibility(View.INVISIBLE);
                        errorMsgText.setText(R.string.error_no_net);
                        state = State.NETWORK_ERROR;
                    } else {
                        errorPage.setVisibility(View.GONE);
                        normalPage.setVisibility(View.VISIBLE);
                        state = State.NORMAL;
                    }
                } else {
                    errorIcon.setImageResource(R.mipmap.sdcard_nodata);
                    errorPage.setVisibility(View.VISIBLE);
                    errorMsgText.setText("");
                    normalPage.setVisibility(View.INVISIBLE);
                    retryText.setText(R.string.please_retry);
                }
                break;
            case TIMEOUT:
                errorIcon.setImageResource(R.mipmap.ic_common_time_out);
                errorPage.setVisibility(View.VISIBLE);
                errorMsgText.setText(R.string.videolist_timeout);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);

                break;
            case GET_LIST_EXCEPTION:
                // Shown only if the normal page is already hidden, so a failed refresh never hides
                // clips that are on screen.
                if (normalPage.getVisibility() == View.INVISIBLE) {
                    errorIcon.setImageResource(R.mipmap.sdcard_nodata);
                    errorPage.setVisibility(View.VISIBLE);
                    errorMsgText.setText(R.string.videolist_error);
                    normalPage.setVisibility(View.INVISIBLE);
                    retryText.setText(R.string.please_retry);
                }
                break;
            case ERROR_DEVICE_MAX_CONNECT_LIMIT:
                errorIcon.setImageResource(R.mipmap.sdcard_nodata);
                errorPage.setVisibility(View.VISIBLE);
                errorMsgText.setText(R.string.videolist_error);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing while the normal page is visible, so a list failure does not hide the timeline
     * the user is looking at.
     */
    public void showErrorPage() {
        if (normalPage.getVisibility() != View.VISIBLE) {
            LogUtils.d(tag, "showErrorPage------");
            setState(State.GET_LIST_EXCEPTION);
            updateState();
        }
    }

    /**
     * Runs on the "event_stop_all_player" RxBus event and does nothing when the player is idle.
     */
    public void stopPlayer() {
        if (playerView.isPlaying() || playerView.isPrepareing()) {
            LogUtils.d(tag, "doorbell_stop----stopPlay");
            playerView.setMStopType("doorbell_stop");
            playerView.stopPlay();
        }
    }

    /**
     * Stores the state without changing the UI; updateState must be called after it.
     */
    public void setState(State state) {
        this.state = state;
    }

    /**
     * Reloads only the page being shown.
     */
    public final void reloadData() {
        getCurrentPage().updateData();
    }

    /**
     * Turns taps on the date label, and so the picker, on or off.
     */
    public void setCalenderStatus(boolean b) {
        dateText.setEnabled(b);
    }


    /**
     * Same 100-steps-per-level rule as onPageSelected: 6 levels give a max of 500. It may run
     * before the seek bar is bound, hence the null check.
     */
    public void setMaxLevel(int levelMax) {
        if (zoomSeekBar != null) {
            zoomSeekBar.setMax((levelMax - 1) * 100);
        }
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public boolean isWehRtcPlayer() {
        //是否是 webrtcplayer
        return playerView.getIAddxPlayer() instanceof WebrtcPlayerWrap;
    }

    /**
     * Each value maps to one branch of updateState; ERROR_STATE changes no views.
     */
    public enum State {
        NORMAL,
        NETWORK_ERROR,
        SDCARD_VIDEO_EMPTY,
        SDCARD_NOT_EXIT,
        SDCARD_FORMAT_ERROR,
        ERROR_STATE, TIMEOUT, GET_LIST_EXCEPTION, ERROR_DEVICE_MAX_CONNECT_LIMIT, NO_NET_WORK, NO_ACCESS
    }
}
