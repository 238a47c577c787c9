/*
 * The body of the camera settings screen (ThemeSettingsBase.create builds it): a pull-to-refresh
 * page with the device summary on top and one row per setting item. The host lists the items to
 * show by their item codes (2001...2020, see DeviceSettingPresenter.buildSettingItemVisibleOrNot)
 * or directly by row id, fills the summary and the row texts through DeviceInfo2 and
 * SettingsConfig, and gets every row click back as the row's id through its item listener. A pull
 * goes to the refresh listener; the weak-network notice is reported as item 2051, and over an AP
 * connection a tap on the state shows why settings may change.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.addxbase.view.NotificationDialog;
import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView;
import com.bumptech.glide.Glide;
import com.xsense.security.R;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.automation.geofence.MultiCallback;
import app.devicebind.listeners.ViewClickDispatcher;
import app.settings.support.ThemeSettingsBase;

/**
 * context and root are set only in onCreate. The text and visibility setters return early while
 * root is null, setRefreshing waits for refreshView, and setItemVisibleOrNot has no rows to change
 * before onCreate, so calls made earlier are dropped, not replayed.
 */
public class ThemeDeviceSettingsHolder extends ThemeSettingsBase {
    public static final int DEFAULT_STATE = 0;

    /** Item code -> row id, for the codes DeviceSettingPresenter lists. */
    public static final Map<Integer, Integer> ITEM_ROWS = new LinkedHashMap<>();

    static {
        // Codes 2010 and 2015 both map to device_share. A code not in this map, such as 2002, is
        // used as a row id as it stands.
        ITEM_ROWS.put(2001, R.id.device_push_server);
        ITEM_ROWS.put(2003, R.id.device_activity_zone);
        ITEM_ROWS.put(2004, R.id.device_setting_sdcard);
        ITEM_ROWS.put(2005, R.id.device_sleep_mode);
        ITEM_ROWS.put(2006, R.id.device_info);
        ITEM_ROWS.put(2007, R.id.device_motion_detect);
        ITEM_ROWS.put(2008, R.id.device_voice_setting);
        ITEM_ROWS.put(2009, R.id.device_senior_settings);
        ITEM_ROWS.put(2010, R.id.device_share);
        ITEM_ROWS.put(2011, R.id.device_version_info);
        ITEM_ROWS.put(2012, R.id.remove_device);
        ITEM_ROWS.put(2013, R.id.device_ai_settings);
        ITEM_ROWS.put(2015, R.id.device_share);
        ITEM_ROWS.put(2017, R.id.device_short_voice);
        ITEM_ROWS.put(2018, R.id.device_call_btn);
        ITEM_ROWS.put(2019, R.id.device_ringtone);
        ITEM_ROWS.put(2020, R.id.device_auto_open);
    }

    /**
     * This order sets the order of items. Rows with no item code, such as device_coupon or
     * device_more_settings, can be shown only by passing their row id itself.
     */
    private static final int[] ROW_IDS = {
            R.id.device_info, R.id.device_push_server, R.id.device_activity_zone, R.id.device_motion_detect,
            R.id.device_sleep_mode, R.id.device_setting_sdcard, R.id.device_sdcard_manager,
            R.id.device_light_manager, R.id.device_voice_setting, R.id.device_short_voice, R.id.device_ringtone,
            R.id.device_call_btn, R.id.device_auto_open, R.id.device_ai_settings, R.id.device_senior_settings,
            R.id.device_version_info, R.id.device_share, R.id.device_coupon, R.id.device_more_settings,
            R.id.remove_device};

    public Context context;
    public View root;
    public AddxPullToRefreshScollView refreshView;
    public ThemeSettingsBase.OnItemClickListener2 itemClickListener;
    public ThemeSettingsBase.OnRefreshListener refreshListener;
    public NotificationDialog notificationDialog;
    /** Row id -> row view. */
    public final Map<Integer, View> items = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.theme_device_settings;
    }

    @Override
    public void onCreate(Context context, View view) {
        this.context = context;
        this.root = view;
        refreshView = view.findViewById(R.id.device_setting_refresh);
        refreshView.setOnRefreshListener(new MultiCallback(this, 30));
        for (int id : ROW_IDS) {
            View row = view.findViewById(id);
            // Ids the layout lacks are skipped, so items holds only rows that exist, and later
            // visibility changes never touch the missing ones.
            if (row != null) {
                items.put(id, row);
            }
        }
        for (Map.Entry<Integer, View> entry : items.entrySet()) {
            entry.getValue().setOnClickListener(new ViewClickDispatcher(this, entry, 9));
        }
        // The weak-network notice uses code 0, and the connection state uses code 1 below, so both
        // taps go through one listener class.
        view.findViewById(R.id.device_setting_weak_net).setOnClickListener(new SettingClickListener(this, 0));
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed only while it is showing, and the reference is dropped either
        // way, so a second onDestroy does nothing.
        if (notificationDialog != null && notificationDialog.isShowing()) {
            notificationDialog.dismiss();
        }
        notificationDialog = null;
    }

    @Override
    public void setItemVisibleOrNot(HashSet<Integer> visibleItems) {
        // Item codes become row ids first, so {2006, 2015, R.id.device_coupon} becomes
        // {device_info, device_share, device_coupon}. Every row outside that set is set to GONE,
        // so the caller must pass the full visible set each time. An empty set hides all rows.
        HashSet<Integer> rows = new HashSet<>();
        for (Integer item : visibleItems) {
            Integer row = ITEM_ROWS.get(item);
            rows.add(row != null ? row : item);
        }
        for (Map.Entry<Integer, View> entry : items.entrySet()) {
            entry.getValue().setVisibility(rows.contains(entry.getKey()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setRefreshListener(ThemeSettingsBase.OnRefreshListener listener) {
        // The listener is only stored, and nothing in this class calls it directly.
        refreshListener = listener;
    }

    @Override
    public void setRefreshing(boolean enable) {
        if (refreshView != null) {
            // The change is posted to the view's queue, so it runs later on the UI thread, not
            // within this call.
            refreshView.post(new RefreshRunnable(refreshView, enable ? 0 : 2));
        }
    }

    @Override
    public void setFirewearRedPointVisiblity(int visiblity) {
        if (root != null) {
            root.findViewById(R.id.device_setting_firmware_point).setVisibility(visiblity);
        }
    }

    @Override
    public void setDeviceBaseInfo(ThemeSettingsBase.DeviceInfo2 info) {
        if (root == null) {
            return;
        }
        text(R.id.device_setting_name, info.getDeviceName());
        text(R.id.device_setting_location, info.getLocationName());
        TextView state = root.findViewById(R.id.device_setting_state);
        state.setText(info.getStateString());
        // The listener is set only for an AP connection. Otherwise null removes one left by an
        // earlier call.
        state.setOnClickListener(info.isApConn() ? new SettingClickListener(this, 1) : null);
        ((ImageView) root.findViewById(R.id.device_setting_signal)).setImageLevel(info.getCalculateSignalLevel());
        TextView battery = root.findViewById(R.id.device_setting_battery);
        battery.setVisibility(info.getSupportBattery() ? View.VISIBLE : View.GONE);
        // Level 80 with charging 1 shows "80%+", and any other charging value shows "80%". The
        // text is set even when the view is hidden.
        battery.setText(info.getBatteryLevel() + "%" + (info.getCharging() == 1 ? "+" : ""));
        // An empty or null icon URL skips loading and leaves whatever image the view already had.
        if (!TextUtils.isEmpty(info.getDeviceIcon())) {
            Glide.with(context).load(info.getDeviceIcon()).into((ImageView) root.findViewById(R.id.device_setting_icon));
        }
        root.findViewById(R.id.device_setting_base_info).setAlpha(info.getBaseInfoAlpha());
        TextView shareUser = root.findViewById(R.id.device_setting_share_user);
        // Only a null string hides the view. An empty string still shows it, with no text.
        shareUser.setVisibility(info.getDeviceShareUserString() == null ? View.GONE : View.VISIBLE);
        shareUser.setText(info.getDeviceShareUserString());
        TextView weakNet = root.findViewById(R.id.device_setting_weak_net);
        weakNet.setVisibility(info.getShowMainThemeWeakNet() ? View.VISIBLE : View.GONE);
        weakNet.setText(info.getDeviceWeakNetText());
        text(R.id.device_setting_push_desc, info.getDevicePushString());
        text(R.id.device_setting_sdcard_desc, info.getSdcardManageDesc());
        // The remove_device row itself takes this text, so that row must be a TextView or the cast
        // in text fails.
        text(R.id.remove_device, info.getDeviceDeleteText());
        // A null title or icon leaves the value the layout or an earlier call set.
        if (info.getMoreSettingResId() != null) {
            ((TextView) root.findViewById(R.id.device_setting_more_title)).setText(info.getMoreSettingResId());
        }
        if (info.getMoreSettingIcon() != null) {
            ((ImageView) root.findViewById(R.id.device_setting_more_icon)).setImageResource(info.getMoreSettingIcon());
        }
    }

    @Override
    public void setSettingConfigData(ThemeSettingsBase.SettingsConfig info) {
        if (root == null) {
            return;
        }
        text(R.id.device_setting_zone_desc, info.getActivityZoneString());
        text(R.id.device_setting_motion_desc, info.getMotionString());
        text(R.id.device_setting_sleep_desc, info.getSleepString());
        text(R.id.device_setting_doorbell_desc, info.getDoorbellString());
        text(R.id.device_setting_ring_desc, info.getRingString());
        text(R.id.device_setting_call_desc, info.getDeviceCallString());
        // icons clears the group before adding, so repeated calls replace the icons rather than
        // add to them.
        icons(R.id.device_setting_push_icons, info.getNotificationIcons());
        icons(R.id.device_setting_ai_icons, info.getAiPushIcons());
    }

    @Override
    public void setOnItemClickListener(ThemeSettingsBase.OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * No null check is made here: callers must already have checked root, and id must name a
     * TextView in this layout.
     */
    private void text(int id, CharSequence value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Each entry becomes one wrap_content ImageView. An empty list leaves the group empty, and a
     * null list throws NullPointerException in the loop.
     */
    private void icons(int id, List<Integer> icons) {
        ViewGroup group = root.findViewById(id);
        // Clearing first keeps the group in step with the latest list, for example two icons after
        // an earlier call that added three.
        group.removeAllViews();
        for (Integer icon : icons) {
            ImageView image = new ImageView(context);
            image.setImageResource(icon);
            group.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
