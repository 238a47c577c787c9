/*
 * Shows the lights of a device's group in two lists, split by whether each light's motion setting
 * is on, and keeps the lists in step with query results and shadow change results from the
 * presenter. init reads the device from the intent, then asks the presenter for the light list and
 * the motion status and subscribes to the device's topic. The query callbacks rebuild both lists
 * from each light's isSelect flag. A change result moves one light across, and refreshLists then
 * hides empty sections and fills or reuses the two adapters.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.LightDeviceSwitchAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.listener.MotionItemClickListener;

import app.light.LightPresenter;
import app.light.LightMotionView;
import app.light.LightMotionPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class SBS50LightMotionActivity extends BaseActivity<LightPresenter> implements LightMotionView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.subtitle_tv)
    public TextView mSubtitleTv;
    @BindView(R.id.sub_des_tv)
    public TextView mSubDesTv;
    @BindView(R.id.open_des_tv)
    public TextView mOpenDesTv;
    @BindView(R.id.open_recyclerView)
    public RecyclerView mOpenRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.close_des_tv)
    public TextView mCloseDesTv;
    @BindView(R.id.close_recyclerView)
    public RecyclerView mCloseRecyclerView;

    // Required: init finishes the screen before any presenter call when the intent has no
    // device_bean.
    public DeviceBean device;

    // openList holds lights whose isSelect is true and closeList the rest. The adapters receive
    // these same list instances.
    public final ArrayList<DeviceBean> openList = new ArrayList<>();
    public final ArrayList<DeviceBean> closeList = new ArrayList<>();
    public LightDeviceSwitchAdapter openAdapter;
    public LightDeviceSwitchAdapter closeAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_motion;
    }

    /** Title bar of the screen. */
    public final void initBaseView() {
        mTopTitleTv.setText(getString(R.string.motion_detection));
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        initBaseView();
        mSwipeRefresh.setColorSchemeResources(R.color.red_theme);
        mSwipeRefresh.setOnRefreshListener(this);

        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        if (device == null) {
            finish();
            return;
        }
        // The light list is queried and the topic subscribed first; onRefresh then asks for motion
        // status, and the results come back through the view callbacks.
        presenter.queryLightList(device);
        presenter.subscribeTopic(device);
        onRefresh();
        mSubtitleTv.setText(ResourceUtils.formatByStringId(R.string.text_group_motion_device, device.getGroupName()));
        mSubDesTv.setText(ResourceUtils.formatByStringId(R.string.text_group_motion_device_instruction, device.getGroupName()));

        // The lists may still be empty at this point, and then both sections stay hidden.
        refreshLists();
    }

    @Override
    public void onQueryLightListFinish(List<DeviceBean> list) {
        // Both lists are cleared first, so a repeated query replaces the entries instead of
        // appending. For example, three lights with isSelect true, false, true give an openList of
        // 2 and a closeList of 1.
        openList.clear();
        closeList.clear();
        for (DeviceBean light : list) {
            if (light.isSelect()) {
                openList.add(light);
            } else {
                closeList.add(light);
            }
        }

        refreshLists();
    }

    @Override
    public void onQueryMotionStatusSuccess(List<DeviceBean> list) {
        // The spinner is stopped on both success and failure, so a swipe refresh always ends.
        mSwipeRefresh.setRefreshing(false);
        onQueryLightListFinish(list);
    }

    @Override
    public void onQueryMotionStatusFailed() {
        // On failure the lists keep their last contents.
        mSwipeRefresh.setRefreshing(false);
    }

    @OnClick({R.id.close_view})
    public void onViewClicked(View view) {
        if (CheckUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.close_view:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    // Builds a shadow update that switches the light's motion setting to the opposite of its current state.
    public final LightShadowBean buildShadowBean(DeviceBean item) {
        LightShadowBean shadowBean = new LightShadowBean();
        shadowBean.setDeviceSN(item.getDeviceSn());
        // A light in openList has isSelect true and asks for "0"; any other light asks for "1".
        // This matches onChangeInfoResult, where "1" moves a light into openList.
        shadowBean.setPirEnable(item.isSelect() ? "0" : "1");
        shadowBean.setOnEvent("0");
        return shadowBean;
    }

    @Override
    public LightPresenter setPresenter() {
        return new LightMotionPresenterImpl(this);
    }

    @Override
    public void onChangeInfoResult(LightShadowBean data) {
        // -1 marks a serial that is not found. Only the first matching entry in each list is used.
        int openIndex = -1;
        int closeIndex = -1;
        for (int i = 0; i < openList.size(); i++) {
            if (TextUtils.equals(data.getDeviceSN(), openList.get(i).getDeviceSn())) {
                openIndex = i;
                break;
            }
        }
        for (int i = 0; i < closeList.size(); i++) {
            if (TextUtils.equals(data.getDeviceSN(), closeList.get(i).getDeviceSn())) {
                closeIndex = i;
                break;
            }
        }

        DeviceBean item = null;
        // "1" moves the light from closeList to openList. Any other value, null included, moves it
        // the other way. A light already in the target list, or in neither list, leaves item null
        // and nothing moves, but the views are still refreshed.
        if ("1".equals(data.getPirEnable())) {
            if (closeIndex >= 0) {
                item = closeList.remove(closeIndex);
            }
            if (item != null) {
                item.setSelect(true);
                // The moved light is appended at the end, so its position changes after a toggle.
                openList.add(item);
            }
        } else {
            if (openIndex >= 0) {
                item = openList.remove(openIndex);
            }
            if (item != null) {
                item.setSelect(false);
                closeList.add(item);
            }
        }

        refreshLists();
    }

    // Runs the same steps for each list. An empty list hides its heading and RecyclerView. The
    // first non-empty pass creates the layout manager and adapter, and later passes hand the list
    // to setList.
    public final void refreshLists() {
        if (CheckUtils.isEmpty(openList)) {
            mOpenDesTv.setVisibility(View.GONE);
            mOpenRecyclerView.setVisibility(View.GONE);
        } else {
            mOpenDesTv.setVisibility(View.VISIBLE);
            mOpenRecyclerView.setVisibility(View.VISIBLE);
            mOpenRecyclerView.setHasFixedSize(true);
            mOpenRecyclerView.setNestedScrollingEnabled(false);
            if (openAdapter == null) {
                mOpenRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                openAdapter = new LightDeviceSwitchAdapter(openList);
                // The open list's click listener is built with 0 and the close list's with 1, so
                // clicks report which list they came from.
                openAdapter.setOnItemClickListener(new MotionItemClickListener(this, 0));
                mOpenRecyclerView.setAdapter(openAdapter);
            } else {
                openAdapter.setList(openList);
            }
        }

        if (CheckUtils.isEmpty(closeList)) {
            mCloseDesTv.setVisibility(View.GONE);
            mCloseRecyclerView.setVisibility(View.GONE);
        } else {
            mCloseDesTv.setVisibility(View.VISIBLE);
            mCloseRecyclerView.setVisibility(View.VISIBLE);
            mCloseRecyclerView.setHasFixedSize(true);
            mCloseRecyclerView.setNestedScrollingEnabled(false);
            if (closeAdapter == null) {
                mCloseRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                closeAdapter = new LightDeviceSwitchAdapter(closeList);
                closeAdapter.setOnItemClickListener(new MotionItemClickListener(this, 1));
                mCloseRecyclerView.setAdapter(closeAdapter);
            } else {
                closeAdapter.setList(closeList);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Called from init and from the swipe gesture; the results arrive in
        // onQueryMotionStatusSuccess or onQueryMotionStatusFailed.
        presenter.queryMotionStatus(device);
    }
}
