/*
 * The admin's screen listing who a device is shared with. initStatusBar reads the device from
 * DEVICE_BEAN, starts from the cached CACHE_SHARE_DEVICE_LIST when present, and starts a fetch.
 * initListeners builds the pull-to-refresh list, with the admin as header and a footer handled by
 * FooterClickListener. initData wires row child clicks and pull refresh. A swipe on a row opens a
 * confirm dialog, and its delete button goes to ActionClickListener. Every fetch replaces the
 * adapter data with the server list.
 */
package com.ai.addxsettings.ui.share;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.SharedStatueResponse.SharedStatueData.SharedUser;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.ActionClickListener;
import com.ai.addxsettings.view.CustomerRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.cache.CacheStore;
import app.api.HttpSubscriber;
import listener.FooterClickListener;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceSharedAdminActivity extends BaseToolBarActivity
    implements BaseQuickAdapter.OnItemChildClickListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * initListeners builds the adapter on this list, so it must be set before then.
     */
    public ArrayList<SharedUser> shareList;
    public DeviceShareAdminAdapter adapter;
    public RecyclerView recyclerView;
    public CustomerRecycleView refreshView;
    public DeviceBean device;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_share_admin;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.share);
    }

    @Override
    public final void initListeners() {
        refreshView = findViewById(R.id.crv_share_list);
        refreshView.getLoadingLayoutProxy().setRefreshingLabel(null);
        // Only a pull down from the top triggers a refresh.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new DeviceShareAdminAdapter(shareList);
        recyclerView = refreshView.getRefreshableView();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header shows the admin's name and account taken from the device extra.
        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_header_share_device_list, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) view.findViewById(R.id.tv_user_name)).setText(device.getAdminName());
        ((TextView) view.findViewById(R.id.tv_user_email)).setText(device.getAdminAccount());
        adapter.addHeaderView(view);
        View footerView = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_footer_share_device_list, null, false);
        // The footer has a fixed height of 43dp, converted to pixels.
        footerView.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(43.0F)));
        footerView.setOnClickListener(new FooterClickListener(this));
        adapter.addFooterView(footerView);
    }

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        shareList = new ArrayList<>();
        // device must be present, because initListeners, loadSharedUsers and the remove dialog all
        // dereference it.
        device = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        ArrayList<SharedUser> sharedUsers = (ArrayList<SharedUser>) CacheStore.getInstance()
            .get("CACHE_SHARE_DEVICE_LIST");
        // The cached list takes the place of the empty one, so the last known users can show
        // before the network answers.
        if (sharedUsers != null) {
            shareList = sharedUsers;
        }
        // The fetch may start before the adapter or refresh view exist, which is why the callbacks
        // check both for null.
        loadSharedUsers();
    }

    @Override
    public final void initData() {
        adapter.setOnItemChildClickListener(this);
        // A pull reruns the same fetch, and both callbacks end the refresh animation.
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadSharedUsers();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only swipe_right clicks open a dialog; other child views are ignored.
        if (id == R.id.swipe_right) {
            SharedUser sharedUser = shareList.get(position);
            CommonCornerDialog dialog = new CommonCornerDialog(getContext());
            dialog.setCancelable(false);
            dialog.setRightText(R.string.delete);
            dialog.setLeftText(R.string.cancel);
            dialog.setTitleText(R.string.remove_share_device_title);
            // The message resource is filled with the user's email and the device name, parsed as
            // HTML, and then flattened to plain text.
            dialog.setMessage(Html.fromHtml(getString(R.string.dialog_message_cancel_share,
                sharedUser.getUserEmail(),
                device.getDeviceName())).toString());
            dialog.setRightClickListener(new ActionClickListener(this, dialog, sharedUser, 1));
            // The dialog is not dismissed automatically on delete, so closing it is left to
            // ActionClickListener.
            dialog.setDismissAfterRightClick(false);
            dialog.show();
        }
    }

    public final void loadSharedUsers() {
        // Shared users are requested by the device's serial number.
        SerialNoEntry entry = new SerialNoEntry(device.getSerialNumber());
        AddxApiClient.getInstance().getDeviceSharedStatue(entry, new HttpSubscriber<SharedStatueResponse>() {

            @Override
            public void doOnError(Throwable throwable) {
                super.doOnError(throwable);
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
            }

            @Override
            public void doOnNext(SharedStatueResponse response) {
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
                // A negative result shows a generic error toast and leaves the list unchanged.
                if (response.getResult() < 0) {
                    ToastUtils.showShort(R.string.other_error_with_code);
                    return;
                }
                // A response that arrives before the adapter exists is dropped.
                if (response.getData() == null || adapter == null) {
                    return;
                }
                List<SharedUser> list = response.getData().getList();
                if (list == null) {
                    return;
                }
                // Replaces the rows with the server list. The cache entry is not updated here.
                adapter.replaceData(list);
            }
        });
    }
}
