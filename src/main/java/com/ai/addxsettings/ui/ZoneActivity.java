/*
 * Shows a device's activity zones, with a live video view on top, a list of zone items below and a
 * purchase prompt for devices that are not VIP. initStatusBar reads the device from the intent.
 * initListeners then builds the views, schedules playback after 400 ms and asks the view model for
 * the zones. initData wires the click handlers and observes four view-model streams, so zone
 * results reach the screen only after it runs. Playback follows the lifecycle: onPause saves the
 * play state and stops, onResume restarts only if the saved state was playing, and onDestroy
 * releases the renderer, cancels the delayed start and leaves RxBus.
 */
package com.ai.addxsettings.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DrawableGradientUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxsettings.R;
import com.ai.addxsettings.adapter.ZoneAdapter;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.blankj.rxbus.RxBus;

import entity.ZoneListItem;
import app.device.helper.DeviceSettingHelper;
import app.devicebind.listeners.ViewClickListener;
import app.viewmodel.ActivityZoneViewModel;

import java.util.ArrayList;

import rx.Subscription;

public class ZoneActivity extends BaseToolBarActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Backing list for zoneAdapter: the adapter gets this same instance, so entries put here show
     * up in the list once the adapter is notified.
     */
    public ArrayList zoneItems;
    public RecyclerView zoneRecyclerView;
    public LinearLayout failedPageLayout;
    public ImageView retryButton;
    public ZoneAdapter zoneAdapter;
    public ActivityZoneViewModel viewModel;
    public Subscription rxSubscription;
    public ZoneAddxVideoView videoView;
    public LinearLayout buyRootLayout;
    public TextView buyOrSettingsView;
    public DeviceBean device;
    public ArrayList<ZoneBean> pendingItems;

    /**
     * Posted with a 400 ms delay from initListeners and removed in onDestroy, so it cannot start
     * playback on a destroyed screen.
     */
    public Runnable startPlayRunnable = new Runnable() {
        @Override
        public void run() {
            videoView.startPlay();
        }
    };

    @Override
    public String getToolBarTitle() {
        return getString(R.string.activity_zones);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.zone_activity;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // VIP devices hide the purchase prompt and get a tinted add icon on the toolbar's right;
        // other devices show the prompt. The non-VIP branch does not reset the toolbar icon.
        if (DeviceSettingHelper.Companion.isVip(this.device)) {
            this.buyRootLayout.setVisibility(View.GONE);
            getMyToolBar().setRightDrawable(createTintedAddIcon()).setRightShowDrawable(true);
        } else {
            this.buyRootLayout.setVisibility(View.VISIBLE);
        }
        // Resumes only when the state saved in onPause was playing, so a stream the user had
        // stopped stays stopped.
        if (this.videoView != null && this.videoView.savePlayStatePlaying()) {
            this.videoView.startPlay();
        }
    }

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        // initListeners passes this device to the video view and to requestZones, so it has to be
        // set before that runs.
        this.device = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
    }

    @Override
    public final void initListeners() {
        this.zoneItems = new ArrayList<>();
        this.pendingItems = new ArrayList<>();
        this.viewModel = ViewModelUtils.get(ActivityZoneViewModel.class, this);
        this.buyRootLayout = findViewById(R.id.go_buy_root);
        this.buyOrSettingsView = findViewById(R.id.go_buy_or_settings);
        findViewById(R.id.rl_parent).setVisibility(View.VISIBLE);
        this.videoView = findViewById(R.id.live_wetrtc_zone);
        if (videoView != null) {
            // The two callbacks receive this activity, so playback and zone-edit events come back
            // into this screen.
            videoView.init(this, device, new ZonePlayCallback(this));
            videoView.setZoneOperaCallback(new ZoneEditListener(this));
        }
        baseMainHandler.postDelayed(startPlayRunnable,400);
        this.zoneRecyclerView = findViewById(R.id.rv_zone);
        // The adapter is built on zoneItems itself, not on a copy.
        this.zoneAdapter = new ZoneAdapter(this.zoneItems);
        this.zoneRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.zoneRecyclerView.setAdapter(zoneAdapter);
        this.failedPageLayout = findViewById(R.id.ll_failed_page);
        this.retryButton = findViewById(R.id.iv_retry);
        // Needs failedPageLayout, found just above, because requestZones hides it first.
        requestZones();
    }

    @Override
    public final void initData() {
        this.zoneAdapter.setOnItemClickListener(this);
        this.zoneAdapter.setOnItemChildClickListener(this);
        this.retryButton.setOnClickListener(this);
        this.buyOrSettingsView.setOnClickListener(this);
        getMyToolBar().setOnRightClickListener(new ViewClickListener(this, 15));
        // Each observer gets the activity and a distinct index (0 to 3) for add, delete, update
        // and list results; the result handling lives in ZoneResponseObserver.
        this.viewModel.addActivityZoneData.observe(this, new ZoneResponseObserver(this, 0));
        this.viewModel.deleteActivityZoneData.observe(this, new ZoneResponseObserver(this, 1));
        this.viewModel.updateActivityZoneData.observe(this, new ZoneResponseObserver(this, 2));
        this.viewModel.activityZonesData.observe(this, new ZoneResponseObserver(this, 3));
        // Any post of "event_stop_all_player" on the default bus stops this player; onDestroy
        // unregisters it.
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                stopPlayer();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the video is full screen, Back only returns it to normal size and does not close
        // the screen.
        if (!exitFullScreenIfNeeded()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The play state is always saved; play state code 1 also counts as active here, along
        // with isPlaying, so it is stopped as well.
        if (videoView != null) {
            videoView.savePlayState();
            if (videoView.isPlaying() || videoView.getPlayState() == 1) {
                videoView.stopPlay();
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        videoView.releaseRenderView();
        // Unsubscribed only when a subscription was set.
        if (this.rxSubscription != null) {
            this.rxSubscription.unsubscribe();
        }
        baseMainHandler.removeCallbacks(startPlayRunnable);
        RxBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View view) {
        // 是 点击重试
        if (view.getId() == R.id.iv_retry) {
            requestZones();
            return;
        }
        if (view.getId() == R.id.go_buy_or_settings) {
            // The post carries an empty placeholder Object, so only the "CLICK_GO_BUY" tag matters
            // to subscribers.
            LogUtils.d(this.tag, "post Const.Rxbus.CLICK_GO_BUY");
            RxBus.getDefault().post(new Object(), "CLICK_GO_BUY");
            return;
        }
        
    }

    public final void requestZones() {
        // INVISIBLE hides the failure page but keeps its layout space; the request result arrives
        // through the activityZonesData observer.
        this.failedPageLayout.setVisibility(View.INVISIBLE);
        ZoneGetEntry zoneGetEntry = new ZoneGetEntry();
        zoneGetEntry.setSerialNumber(this.device.getSerialNumber());
        this.viewModel.getActivityZones(zoneGetEntry);
    }

    /**
     * Counts list items of type 1 or 3: for example, types [1, 2, 3, 1] give 3.
     */
    public final int countSelectableItems() {
        int result = 0;
        for (ZoneListItem item : (ArrayList<ZoneListItem>) this.zoneItems) {
            if (item.getItemType() == 1 || item.getItemType() == 3) {
                result++;
            }
        }
        return result;
    }

    public void stopPlayer() {
        // Acts only while playing or preparing, and tags the stop as "doorbell_stop" before
        // stopping.
        if (videoView.isPlaying() || videoView.isPrepareing()) {
            LogUtils.d(this.tag, "doorbell_stop----stopPlay");
            videoView.setMStopType("doorbell_stop");
            videoView.stopPlay();
        }
    }

    /**
     * Returns true when it consumed the action by leaving full screen; onBackPressed relies on
     * this result.
     */
    public final boolean exitFullScreenIfNeeded() {
        if (videoView.getMIsFullScreen()) {
            videoView.backToNormal();
            return true;
        }
        return false;
    }

    public final Drawable createTintedAddIcon() {
        return DrawableGradientUtils.tintDrawable(getContext(), R.mipmap.add_device_no_bg, R.color.theme_color_a30);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d(this.tag, "onItemClick----");
        ZoneListItem item = (ZoneListItem) this.zoneItems.get(position);
        int itemType = item.getItemType();
        // Only type-1 items open zone editing; taps on all other item types are ignored.
        if (itemType != 1) {
            return;
        }
        ZoneView.Zone zone = (ZoneView.Zone) item.getData();
        if (zone != null) {
            // Switches to full screen first, then loads the tapped zone for editing; items whose
            // data is null are skipped.
            this.videoView.startFullScreen(false);
            this.videoView.setEditZone(zone);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks are only logged.
        LogUtils.d(this.tag, "onItemChildClick----");
    }
}
