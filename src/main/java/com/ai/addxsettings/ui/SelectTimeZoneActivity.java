/*
 * Lists the known time zones grouped under first-letter headers, with a side index bar and a
 * search field, and saves the chosen zone as device config under "KEY_DEVICE_TIME_ZONE".
 * buildGroupedItems turns TimeZoneBean lists into adapter items: type 1 is a header holding the
 * letter string, type 2 is an entry holding the bean. The first selection comes from the
 * "TIME_ZONE_ID" extra. Search results and updateUi instead mark the zone held in cachedConfig.
 * Touches outside a focused text field hide the soft keyboard.
 */
package com.ai.addxsettings.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.UserConfigBean;
import com.ai.addxsettings.R;
import com.ai.addxsettings.adapter.SelectTimeZoneAdapter;
import com.ai.addxsettings.view.MyWaveBar;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.DrawableSelectorUtils;
import com.belvovia.common.utils.StringUtils;
import app.automation.geofence.MultiCallback;
import app.database.TimeZoneBean;
import app.devicebind.listeners.ViewClickListener;
import app.observer.ObserverDispatcher;
import app.prefs.TimeZoneLoader;

import java.util.ArrayList;
import java.util.List;

/*选择设备时区*/
public class SelectTimeZoneActivity extends BaseDeviceConfigActivity {
    public static final int DEFAULT_INT = 0;

    /**
     * Read once in initListeners; search results and updateUi mark the entry whose key matches its
     * time zone, and updateUi does nothing while it is null.
     */
    public UserConfigBean cachedConfig;
    public MyWaveBar sideBar;
    public EditText searchEditText;
    public ImageView searchIcon;
    /**
     * Full unfiltered list; every search filters from this rather than from the adapter, so
     * clearing the query brings back every zone.
     */
    public List<TimeZoneBean> timeZones;
    public RecyclerView timeZoneList;
    public SelectTimeZoneAdapter adapter;
    /**
     * Header letters in list order, handed to the side bar as its index.
     */
    public ArrayList indexLetters;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_time_zone;
    }

    @Override
    public final void initListeners() {
        cachedConfig = getCacheConfig();
        getMyToolBar().setTitle(R.string.time_zone)
                .setRightText(R.string.save)
                .setRightShowDrawable(false)
                .setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter == null) {
                            return;
                        }
                        // Sends at most one request, for the first selected entry; header items
                        // are skipped by the instanceof check. If nothing is selected, no request
                        // is made, but the list is still refreshed.
                        for (com.ai.addx.model.MultiItemTimeZone item : adapter.getData()) {
                            Object data = item.getData();
                            if (data instanceof TimeZoneBean && item.isSelected()) {
                                UserConfigBean bean = new UserConfigBean();
                                bean.setSerialNumber(device.getSerialNumber());
                                bean.setTimeZone(((TimeZoneBean) data).getKey());
                                // The config bean carries only the serial number and the time zone
                                // key.
                                getDeviceConfigViewModel().setDeviceConfig("KEY_DEVICE_TIME_ZONE", bean);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        // May be null, in which case equals never matches and no entry starts selected.
        String timeZone = getIntent().getStringExtra("TIME_ZONE_ID");
        searchEditText = findViewById(R.id.search_time_zone);
        searchIcon = findViewById(R.id.search_icon);
        int color = getResources().getColor(R.color.black_alpha_5);
        searchEditText.setBackground(DrawableSelectorUtils.getRectGraientDrawble(DensityUtils.dp2px(1.0F), color, color, DensityUtils.dp2px(96.0F)));
        timeZoneList = findViewById(R.id.rv_time_zone);
        timeZoneList.setLayoutManager(new LinearLayoutManager(this));
        timeZoneList.setHasFixedSize(true);
        sideBar = findViewById(R.id.side_bar);
        timeZones = TimeZoneLoader.getTimeZone();
        List<com.ai.addx.model.MultiItemTimeZone> dataList = buildGroupedItems(timeZones);
        adapter = new SelectTimeZoneAdapter(dataList);
        indexLetters = new ArrayList();
        // One pass over the grouped list both preselects the entry whose key matches the extra
        // (case-sensitive) and collects header letters. For example, keys Africa/Cairo,
        // America/Bogota, Europe/Paris give index letters [A, E].
        for (com.ai.addx.model.MultiItemTimeZone item : dataList) {
            if (item.getItemType() == 2) {
                TimeZoneBean bean = (TimeZoneBean) item.getData();
                if (bean.getKey().equals(timeZone)) {
                    item.setSelected(true);
                }
            } else {
                indexLetters.add((String) item.getData());
            }
        }
        sideBar.setIndexItems(indexLetters);
        timeZoneList.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        adapter.setOnItemClickListener(androidx.fragment.app.c_2.d);
        searchIcon.setOnClickListener(new ViewClickListener(this, 12));
        sideBar.setOnSelectIndexItemListener(new MultiCallback(this, 14));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the side bar and the search icon; otherwise the bar is made
                // INVISIBLE, which keeps its layout space, and the icon becomes the close image.
                if (StringUtils.isEmpty(s)) {
                    sideBar.setVisibility(View.VISIBLE);
                    searchIcon.setImageResource(R.mipmap.search_icon);
                } else {
                    sideBar.setVisibility(View.INVISIBLE);
                    searchIcon.setImageResource(R.mipmap.close_round);
                }
                ArrayList<TimeZoneBean> filteredList = new ArrayList<>();
                for (TimeZoneBean item : SelectTimeZoneActivity.this.timeZones) {
                    // Spaces are removed from the query and both sides are lowercased before the
                    // substring test, so a query of " Asia " becomes "asia" and matches
                    // "Asia/Tokyo".
                    if (item.getKey().toLowerCase().contains(s.toString().replace(" ", "").toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                // Regrouping the filtered list means headers appear only for letters that still
                // have matches; the side bar keeps its full letter list but is hidden while a
                // query is present.
                List<com.ai.addx.model.MultiItemTimeZone> newData = SelectTimeZoneActivity.this.buildGroupedItems(filteredList);
                for (com.ai.addx.model.MultiItemTimeZone item : newData) {
                    if (item.getItemType() == 2 && SelectTimeZoneActivity.this.cachedConfig != null
                            && ((TimeZoneBean) item.getData()).getKey().equals(SelectTimeZoneActivity.this.cachedConfig.getTimeZone())) {
                        item.setSelected(true);
                    }
                }
                adapter.setNewData(newData);
                adapter.notifyDataSetChanged();
            }
        });
        getDeviceConfigViewModel().getSetConfigLiveData().observe(this, new ObserverDispatcher(this, 9));
    }

    /**
     * Adds a header whenever the uppercased first letter differs from the previous one, so input
     * sorted by key gives one header per letter. For example, Asia/Tokyo, Europe/Paris,
     * Europe/Rome yield [1:"A", 2:Tokyo, 1:"E", 2:Paris, 2:Rome]. Entries with empty keys are
     * dropped.
     */
    public final List<com.ai.addx.model.MultiItemTimeZone> buildGroupedItems(List<TimeZoneBean> timeZones) {
        ArrayList<com.ai.addx.model.MultiItemTimeZone> result = new ArrayList<>();
        // Starting from an empty string makes the first kept bean always get a header.
        String prefix = "";
        for (int i = 0; i < timeZones.size(); i++) {
            TimeZoneBean bean = timeZones.get(i);
            if (!StringUtils.isEmpty(bean.getKey())) {
                // Uppercasing lets keys beginning "a" and "A" share one header.
                String letter = bean.getKey().substring(0, 1).toUpperCase();
                if (letter.equals(prefix)) {
                    result.add(new com.ai.addx.model.MultiItemTimeZone(2, bean));
                } else {
                    result.add(new com.ai.addx.model.MultiItemTimeZone(1, letter));
                    result.add(new com.ai.addx.model.MultiItemTimeZone(2, bean));
                    prefix = letter;
                }
            }
        }
        return result;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.time_zone);
    }

    @Override
    public final void updateUi() {
        if (cachedConfig == null) {
            return;
        }
        if (adapter != null) {
            for (com.ai.addx.model.MultiItemTimeZone item : adapter.getData()) {
                Object data = item.getData();
                // Clears or sets every item in one pass with a case-insensitive match, so at most
                // the matching zone stays selected and header items are always cleared.
                item.setSelected(data instanceof TimeZoneBean && ((TimeZoneBean) data).getKey().equalsIgnoreCase(cachedConfig.getTimeZone()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, once per gesture, and the event is always passed on to
        // super, so hiding the keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = getCurrentFocus();
            boolean keepFocus = false;
            if (focusedView instanceof EditText) {
                // The field's window position plus its size gives its bounds. Example: a field at
                // (40, 200) sized 600×96 spans x 40–640 and y 200–296, so a touch at (300, 250)
                // keeps the keyboard and one at (300, 400) hides it; the strict comparisons count
                // touches on the edge as outside.
                int[] location = {0, 0};
                focusedView.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int bottom = top + focusedView.getHeight();
                int right = left + focusedView.getWidth();
                if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                    // 点击的是输入框区域，不做处理
                    keepFocus = false;
                } else {
                    keepFocus = true;
                }
            }
            // keepFocus true here means the touch fell outside the focused field, which is the
            // case that hides the keyboard.
            if (keepFocus) {
                // 隐藏键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
