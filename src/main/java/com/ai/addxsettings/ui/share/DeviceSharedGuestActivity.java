/*
 * The guest's screen for a device shared with them. The header names the admin and shows the
 * admin's phone or account. The list shows a fixed pair of permissions, live feed and playback,
 * both enabled. initStatusBar reads the device from DEVICE_BEAN and builds that list, and
 * initListeners then hands it to the adapter along with the header. Nothing is fetched from the
 * network.
 */
package com.ai.addxsettings.ui.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.CustomerRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

import app.model.PermissionItem;

public class DeviceSharedGuestActivity extends BaseToolBarActivity {
    public ArrayList<PermissionItem> permissions;
    public DeviceShareGuestAdapter adapter;
    public RecyclerView recyclerView;
    public CustomerRecycleView refreshView;
    public DeviceBean device;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_share_guest;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.shared_by);
    }

    @Override
    public final void initListeners() {
        refreshView = findViewById(R.id.crv_permission_list);
        refreshView.getLoadingLayoutProxy().setAllLabelSpace();
        // Pull from the top is enabled, but no refresh listener is set in this class.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new DeviceShareGuestAdapter(permissions);
        recyclerView = refreshView.getRefreshableView();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_header_share_device_list, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) view.findViewById(R.id.tv_user_name)).setText(device.getAdminName());
        TextView account = view.findViewById(R.id.tv_user_email);
        // The phone is preferred when it is not empty. For example, an empty adminPhone shows
        // getAdminAccount instead.
        if (!TextUtils.isEmpty(device.adminPhone)) {
            account.setText(device.adminPhone);
        } else {
            account.setText(device.getAdminAccount());
        }
        ((TextView) view.findViewById(R.id.iv_list_type)).setText(R.string.permission);
        adapter.addHeaderView(view);
    }

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        permissions = new ArrayList<>();
        device = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        // Both permissions are always added as enabled, without reading anything from the device.
        permissions.add(new PermissionItem(getString(R.string.live_feed), true));
        permissions.add(new PermissionItem(getString(R.string.playback_video), true));
    }

    @Override
    public final void initData() {
    }
}
