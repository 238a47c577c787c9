/*
 * Shows a full-screen, bottom-anchored dialog for picking a device model to add, with three tabs:
 * SBS50 base station, SBS10 base station and Wi-Fi devices. init builds three fixed item lists and
 * attaches a two-column grid and its adapter. setDefaultSelect then picks the starting tab from
 * the "station_type" intent extra. Tapping a tab in onViewClicked rewrites stationType, restyles
 * all three headers through updateSelectState and swaps the adapter's list. Closing through the
 * close view or back always returns result code 100 with an empty "device_type" extra. Taps on
 * grid items go to a CallbackDispatcher bound to this activity.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.AddDeviceGridAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.AddDeviceItem;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.listener.CallbackDispatcher;

import app.account.DeviceTypes;

import java.util.ArrayList;

import app.alarm.DeviceIconMapper;

import app.mvp.Presenter;

import app.util.ImageUtils;

import app.config.AppConfig;

/**
 * The suppression covers the switch on R.id constants in onViewClicked.
 */
@SuppressLint("NonConstantResourceId")
public class AddDeviceDialogActivity extends BaseActivity<Presenter> {

    @BindView(R.id.main_dialog_ll)
    public LinearLayout mMainDialogLl;
    @BindView(R.id.add_device_recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.tvSBS50Device)
    public TextView tvSBS50Device;
    @BindView(R.id.tvSBS50Device2)
    public TextView tvSBS50Device2;
    @BindView(R.id.tvSBS10Device)
    public TextView tvSBS10Device;
    @BindView(R.id.tvSBS10Device2)
    public TextView tvSBS10Device2;
    @BindView(R.id.tvWIFIDevice)
    public TextView tvWifiDevice;
    @BindView(R.id.ivSelectOne)
    public ImageView ivSelectOne;
    @BindView(R.id.ivSelectTwo)
    public ImageView ivSelectTwo;
    @BindView(R.id.ivSelectThrid)
    public ImageView ivSelectThrid;
    @BindView(R.id.rlSelectOne)
    public RelativeLayout rlSelectOne;
    @BindView(R.id.rlSelectTwo)
    public RelativeLayout rlSelectTwo;
    @BindView(R.id.rlSelectThrid)
    public RelativeLayout rlSelectThrid;
    @BindView(R.id.viewSelectBoom)
    public View viewSelectBoom;
    /**
     * Holds the selected tab's station type. init replaces the initial value with the intent
     * extra, which Android returns as null when the extra is absent. Tab clicks then set it to
     * "SBS50", "SBS10" or "XS03-WX".
     */
    public String stationType = "XS03-WX";
    /**
     * These raw-typed lists are built once in init and passed to the adapter on every tab switch.
     */
    public ArrayList sbs10Items;
    public ArrayList sbs50Items;
    public ArrayList wifiItems;
    public AddDeviceGridAdapter adapter;
    /**
     * This list is passed to the adapter's constructor in init, and setDefaultSelect fills it with
     * one of the three tab lists.
     */
    public ArrayList<AddDeviceItem> currentItems;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_device_dialog;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.bg_grey_normal));
        // This runs before setDefaultSelect, which is the only reader that uses it to choose the
        // first tab.
        stationType = getIntent().getStringExtra("station_type");
        currentItems = new ArrayList<>();
        sbs10Items = new ArrayList();
        // Every entry passes false as its boolean argument. Icons here are fixed drawables, while
        // most SBS50 entries and two Wi-Fi entries get theirs from DeviceIconMapper by model code.
        sbs10Items.add(new AddDeviceItem(getString(R.string.name_base_station), "SBS10", R.drawable.icon_add_device_two_sbs10, false, getString(R.string.text_model_sbs10)));
        sbs10Items.add(new AddDeviceItem(getString(R.string.name_entry_sensor), "SES01", R.drawable.icon_add_device_two_ses01, false, getString(R.string.text_model_ses01)));
        sbs10Items.add(new AddDeviceItem(getString(R.string.name_motion_sensor), "SMS01", R.drawable.icon_add_device_two_sms01, false, getString(R.string.text_model_sms01)));
        sbs10Items.add(new AddDeviceItem(getString(R.string.name_remote_control), "SKF01", R.drawable.icon_add_device_two_skf01, false, getString(R.string.text_model_skf01)));
        sbs10Items.add(new AddDeviceItem(getString(R.string.name_smoke_rf_low), "XS03-iWX", R.drawable.icon_add_device_two_xs03, false, getString(R.string.text_model_xs03iwx)));

        sbs50Items = new ArrayList();
        sbs50Items.add(new AddDeviceItem(getString(R.string.name_base_station), "SBS50", R.drawable.add_tow_sbs50, false, getString(R.string.text_model_sbs50)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.name_smoke_rf), "XS01-M", DeviceIconMapper.getIconResId("XS01-M"), false, getString(R.string.text_model_xs01wr)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.name_water_sensor), "SWS51", DeviceIconMapper.getIconResId("SWS51"), false, getString(R.string.text_model_sws51)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.name_driveway_alarm), "SDA51", DeviceIconMapper.getIconResId("SDA51"), false, getString(R.string.text_model_sda51)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.name_co_detector_xc04wx), "XC01-M", DeviceIconMapper.getIconResId("XC01-M"), false, getString(R.string.text_xc01)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.text_listener_alarm), "SAL51", DeviceIconMapper.getIconResId("SAL51"), false, getString(R.string.text_sal51)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.text_listener_low), "SAL100", DeviceIconMapper.getIconResId("SAL100"), false, getString(R.string.text_sal100)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.text_mail_alarm), "SMA51", DeviceIconMapper.getIconResId("SMA51"), false, getString(R.string.text_sma51)));
        sbs50Items.add(new AddDeviceItem(getString(R.string.text_thermometer_hygrometer_name), "STH51", DeviceIconMapper.getIconResId("STH51"), false, getString(R.string.text_sth51)));
        // Four extra models are added only when AppConfig.isOpenDevice() is true. That makes 13
        // entries before XH02-M instead of 9.
        if(AppConfig.isOpenDevice()){
            sbs50Items.add(new AddDeviceItem(getString(R.string.text_spotlight_spl_name), "SPL51", DeviceIconMapper.getIconResId("SPL51"), false, getString(R.string.text_spl51)));
            sbs50Items.add(new AddDeviceItem(getString(R.string.text_wall_light_ssl_name), "SSL51", DeviceIconMapper.getIconResId("SSL51"), false, getString(R.string.text_ssl51)));
            sbs50Items.add(new AddDeviceItem(getString(R.string.text_pathway_light_swl_name), "SWL51", DeviceIconMapper.getIconResId("SWL51"), false, getString(R.string.text_swl51)));
            sbs50Items.add(new AddDeviceItem(getString(R.string.tip_smoke_xp02s), "XP02S-MR", DeviceIconMapper.getIconResId("XP02S-MR"), false, getString(R.string.text_xp02s)));
        }
        // XH02-M is appended after the gated block, so it is item 14 (row 7 of the grid) with the
        // gate open and item 10 (row 5) without it.
        sbs50Items.add(new AddDeviceItem(getString(R.string.text_temp_alarm_name), "XH02-M", DeviceIconMapper.getIconResId("XH02-M"), false, getString(R.string.text_xh02m)));

        wifiItems = new ArrayList();
        wifiItems.add(new AddDeviceItem(getString(R.string.name_smoke_sensor), "XS03-WX", R.drawable.icon_add_device_two_xs03, false, getString(R.string.text_model_xs03wx)));
        wifiItems.add(new AddDeviceItem(getString(R.string.name_co_detector_xc04wx), "XC04-WX", R.drawable.icon_add_device_two_xc04_wx, false, getString(R.string.text_model_xc04wx)));
        wifiItems.add(new AddDeviceItem(getString(R.string.name_smoke_sensor), "XS01-WX", R.drawable.icon_add_device_two_smoke, false, getString(R.string.text_xs01wt)));
        wifiItems.add(new AddDeviceItem(getString(R.string.text_combination_sc07wx), "SC07-WX", DeviceIconMapper.getIconResId("SC07-WX"), false, getString(R.string.text_sc07wx)));
        wifiItems.add(new AddDeviceItem(getString(R.string.text_cameras), "SSC0A", DeviceIconMapper.getIconResId("SSC0A"), false, getString(R.string.text_ssc0a)));

        // The two-column grid puts item n in row (n+1)/2, so 5 Wi-Fi items fill 3 rows.
        mRecyclerview.setLayoutManager(new GridLayoutManager(activity, 2));
        // currentItems is still empty here and is filled only later by setDefaultSelect.
        adapter = new AddDeviceGridAdapter(currentItems);
        mRecyclerview.setAdapter(adapter);
        // Item clicks are passed to a CallbackDispatcher built from this activity and the fixed id
        // 22.
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 22));

        // This must come last, after the views are bound and the adapter exists, because the SBS50
        // branch calls adapter.getData().
        setDefaultSelect();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Touching outside does not dismiss the dialog. The only exits are the close view and
        // back, and both set a result first.
        this.setFinishOnTouchOutside(false);
        Window window = this.getWindow();
        // A dim of 0.65 darkens whatever shows behind the window's transparent areas.
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // The window is stretched to the full display size, and the dialog column is then pushed
        // down by 20% of the display height. For example, a 2400px display gives a top margin of
        // (int)(2400*0.2) = 480px.
        params.width = d.getWidth();//设置宽高
        params.height = d.getHeight();
        window.setAttributes(params);
        int verticalPosition = (int) (d.getHeight() * 0.2);
        ImageUtils.setMargins(mMainDialogLl, 0, verticalPosition, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back sets the same result as the close view (code 100, empty device_type) before the
        // default handling finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("device_type", "");
        setResult(100, intent);
        super.onBackPressed();
    }

    /**
     * The four tab and strip ids and the close view all route here through the debounced listeners
     * in the binding class.
     */
    @OnClick({R.id.view, R.id.rlSelectOne, R.id.rlSelectTwo, R.id.rlSelectThrid, R.id.viewSelectBoom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view:
                // Closing reports an empty device_type with result code 100 and then finishes.
                Intent intent = new Intent();
                intent.putExtra("device_type", "");
                setResult(100, intent);
                finish();
                break;
            // Each tab case follows the same steps. It sets stationType, gives the chosen header a
            // white background and its neighbours a shaped or grey one, and toggles
            // viewSelectBoom. It then restyles all three headers so exactly one is highlighted,
            // and replaces the adapter's data with that tab's list.
            case R.id.rlSelectOne:
                stationType = "SBS50";
                rlSelectOne.setBackground(AppCompatResources.getDrawable(activity, R.color.white));
                rlSelectTwo.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_top_right_10));
                rlSelectThrid.setBackground(AppCompatResources.getDrawable(activity, R.color.bg_F8F8F8));
                // viewSelectBoom is visible only while the Wi-Fi tab is selected.
                viewSelectBoom.setVisibility(View.GONE);
                updateSelectState(tvSBS50Device, tvSBS50Device2, ivSelectOne, true);
                updateSelectState(tvSBS10Device, tvSBS10Device2, ivSelectTwo, false);
                // The Wi-Fi header has a single text view, so it is passed as both title and
                // subtitle and styled twice.
                updateSelectState(tvWifiDevice, tvWifiDevice, ivSelectThrid, false);
                // The adapter's current data is cleared before setList hands over the new tab's
                // list.
                adapter.getData().clear();
                adapter.setList(sbs50Items);
                overridePendingTransition(0, 0);
                break;
            case R.id.rlSelectTwo:
                stationType = "SBS10";

                rlSelectOne.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_boom_right_10));
                rlSelectTwo.setBackground(AppCompatResources.getDrawable(activity, R.color.white));
                rlSelectThrid.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_top_right_10));
                viewSelectBoom.setVisibility(View.GONE);

                updateSelectState(tvSBS50Device, tvSBS50Device2, ivSelectOne, false);
                updateSelectState(tvSBS10Device, tvSBS10Device2, ivSelectTwo, true);
                updateSelectState(tvWifiDevice, tvWifiDevice, ivSelectThrid, false);
                adapter.getData().clear();
                adapter.setList(sbs10Items);
                break;
            case R.id.rlSelectThrid:
                // The Wi-Fi tab reuses "XS03-WX", the same value the field starts with.
                stationType = "XS03-WX";

                rlSelectOne.setBackground(AppCompatResources.getDrawable(activity, R.color.bg_F8F8F8));
                rlSelectTwo.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_boom_right_10));
                rlSelectThrid.setBackground(AppCompatResources.getDrawable(activity, R.color.white));
                viewSelectBoom.setVisibility(View.VISIBLE);

                updateSelectState(tvSBS50Device, tvSBS50Device2, ivSelectOne, false);
                updateSelectState(tvSBS10Device, tvSBS10Device2, ivSelectTwo, false);
                updateSelectState(tvWifiDevice, tvWifiDevice, ivSelectThrid, true);
                adapter.getData().clear();
                adapter.setList(wifiItems);
                break;

        }

    }

    /**
     * When selected, the title and subtitle turn red_d60311 and bold, and the select icon becomes
     * the marker's background. When deselected, both text views turn grey_666666 at normal weight
     * and the marker background is cleared. Callers always pass true for one header and false for
     * the other two.
     */
    public final void updateSelectState(TextView textview, TextView tvSubTitle, ImageView selectImage, boolean isSelected) {
        if (isSelected) {
            textview.setTextColor(ContextCompat.getColor(this, R.color.red_d60311));
            textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.red_d60311));
            tvSubTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            selectImage.setBackground(AppCompatResources.getDrawable(activity, R.drawable.icon_add_device_select));
        } else {
            textview.setTextColor(ContextCompat.getColor(this, R.color.grey_666666));
            textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_666666));
            tvSubTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            selectImage.setBackground(null);
        }
    }

    /**
     * The tab is chosen with DeviceTypes checks on stationType. SBS50 is tested first, then SBS10,
     * and any other value, including null from a missing extra, falls through to the Wi-Fi tab.
     */
    public void setDefaultSelect() {
        if (DeviceTypes.isSBS50Station(stationType)) {
            // This branch both fills currentItems and then clears the adapter's data and calls
            // setList with sbs50Items, the same steps as the SBS50 tab click.
            currentItems.addAll(sbs50Items);
            rlSelectOne.setBackground(AppCompatResources.getDrawable(activity, R.color.white));
            rlSelectTwo.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_top_right_10));
            rlSelectThrid.setBackground(AppCompatResources.getDrawable(activity, R.color.bg_F8F8F8));
            viewSelectBoom.setVisibility(View.GONE);
            updateSelectState(tvSBS50Device, tvSBS50Device2, ivSelectOne, true);
            updateSelectState(tvSBS10Device, tvSBS10Device2, ivSelectTwo, false);
            updateSelectState(tvWifiDevice, tvWifiDevice, ivSelectThrid, false);
            adapter.getData().clear();
            adapter.setList(sbs50Items);
        } else if (DeviceTypes.isSBS10Station(stationType)) {
            // This branch fills only currentItems, the list given to the adapter's constructor,
            // and does not call setList.
            currentItems.addAll(sbs10Items);
            rlSelectOne.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_boom_right_10));
            rlSelectTwo.setBackground(AppCompatResources.getDrawable(activity, R.color.white));
            rlSelectThrid.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_add_device_select_top_right_10));
            viewSelectBoom.setVisibility(View.GONE);
            updateSelectState(tvSBS50Device, tvSBS50Device2, ivSelectOne, false);
            updateSelectState(tvSBS10Device, tvSBS10Device2, ivSelectTwo, true);
            updateSelectState(tvWifiDevice, tvWifiDevice, ivSelectThrid, false);
        } else {
            // This branch leaves the tab backgrounds and viewSelectBoom as the layout inflated
            // them and changes only the header text styles.
            currentItems.addAll(wifiItems);
            updateSelectState(tvSBS50Device, tvSBS50Device2, ivSelectOne, false);
            updateSelectState(tvSBS10Device, tvSBS10Device2, ivSelectTwo, false);
            updateSelectState(tvWifiDevice, tvWifiDevice, ivSelectThrid, true);
        }
    }
}
