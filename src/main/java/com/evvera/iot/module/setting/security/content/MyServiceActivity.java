/*
 * Shows the user's security service subscriptions in a pull-to-refresh list and sends each entry
 * to a settings screen or a description screen. A presenter fetches the list and answers through
 * queryServiceListInfoSuccess or queryFailure. The same serviceList object, given to the adapter,
 * is also refilled from a returned settings result and from a broadcast. EventBus and the
 * broadcast receiver are registered in init and released in onDestroy. Refreshes come from the
 * swipe gesture or a RefreshSecurityServiceEvent.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.security.binding.SecurityMyServiceBinding;
import app.security.listener.MyServiceClickListener;
import app.ui.adapter.ServiceSubscriptionAdapter;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.event.RefreshSecurityServiceEvent;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.callback.HouseItemActionListener;

import security.service.ServiceListPresenter;
import security.service.ServiceListPresenter2;
import security.service.ServiceListView2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppState;
import app.util.ToastUtils;

/**
 * 我的服务
 */
public class MyServiceActivity extends BaseActivity<ServiceListPresenter2> implements ServiceListView2, HouseItemActionListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE = 0;

    public SecurityMyServiceBinding binding;
    /**
     * Backing list handed to the adapter; every update clears and refills this same object in
     * place before notifyDataSetChanged.
     */
    public ArrayList<QuerySecurityServiceResult> serviceList;
    public ServiceSubscriptionAdapter adapter;
    public QueryResultReceiver receiver;
    /**
     * Value from the last successful query, "0" until then; it is forwarded to
     * SecuritySettingActivity when an accepted plan is opened.
     */
    public String isTrial = "0";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_my_service;
    }

    @Override
    public final void init() {
        // The binding must be set first, because every later step reaches its views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_my_service);
        StatusBarCompat.setStatusBarColor(MyServiceActivity.this, getResources().getColor(R.color.white));
        //注册EventBus
        EventBus.getDefault().register(this);
        TitleBean titleBean = new TitleBean(getResources().getString(R.string.text_my_service));
        binding.setTitle(titleBean);
        // The back view uses MyServiceClickListener index 0; sureView and noDataView below use 1
        // and 2.
        binding.layoutTitle.backIcon.setOnClickListener(new MyServiceClickListener(this, 0));

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.red_theme);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        serviceList = new ArrayList<>();
        // This activity is passed in as the item callback target, so a tapped row comes back
        // through onItemClick.
        adapter = new ServiceSubscriptionAdapter(activity, serviceList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        if (serviceList.size() > 0) {
            binding.contactUsTv.setVisibility(View.GONE);
        }

        // The receiver replaces the list when a "querySecurityServiceResultList" broadcast
        // arrives; from API 33 on it is registered as not exported, so other apps cannot send to
        // it.
        receiver = new QueryResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("querySecurityServiceResultList");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        binding.sureTv.setOnClickListener(new MyServiceClickListener(this, 1));
        binding.nodataTv.setOnClickListener(new MyServiceClickListener(this, 2));
        // Shows the loading view before the first query; the success and failure callbacks both
        // hide it again.
        onShowLoading();
        presenter.onQueryServiceListInfo();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
        // Releases the receiver registered in init; unregistering a receiver that was never
        // registered throws, so this depends on init having run.
        unregisterReceiver(receiver);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only responses to request 11, the SecuritySettingActivity launch in onItemClick, are
        // handled, and only when data came back.
        if (requestCode == 11 && data != null) {
            if (serviceList != null) {
                // The "result" extra holds the edited list, which replaces the shown entries in
                // place.
                List<QuerySecurityServiceResult> result = (List<QuerySecurityServiceResult>) data.getSerializableExtra("result");
                serviceList.clear();
                serviceList.addAll(result);
                adapter.notifyDataSetChanged();

                // The updated list is wrapped in a QuerySecurityServiceListResult and posted on
                // EventBus, so other subscribers get the same data.
                QuerySecurityServiceListResult serviceListResult = new QuerySecurityServiceListResult();
                serviceListResult.setReData(serviceList);
                EventBus.getDefault().post(serviceListResult);
            }
        }
    }

    /**
     * 接收EventBus传递过来的event信息
     *
     * @param event RefreshSecurityServiceEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSecurityServiceEvent(RefreshSecurityServiceEvent event) {
        // Turns the spinner on first, because calling onRefresh directly, unlike a swipe, does not
        // show it.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Plans whose isAccept is exactly "1" open SecuritySettingActivity for a result; any other
        // value, null included, opens SecurityServiceDescActivity without expecting one.
        if ("1".equals(serviceList.get(position).getSecurityPlan().getIsAccept())) {
            Intent intent = new Intent(activity, SecuritySettingActivity.class);
            // The whole list and the position are sent, so the settings screen can return an
            // edited list, which onActivityResult applies.
            intent.putExtra("serviceList", serviceList);
            intent.putExtra("position", position);
            intent.putExtra("isTrial", isTrial);
            startActivityForResult(intent, 11);
        } else {
            Intent intent = new Intent(activity, SecurityServiceDescActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("serviceList", serviceList);
            bundle.putInt("position", position);
            // The tapped entry's server id is also passed, under the key renewId.
            bundle.putString("renewId", serviceList.get(position).getServerId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onItemDeleteClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Reloads through the presenter; the spinner set by a swipe or by the event handler is
        // cleared in either callback.
        presenter.onQueryServiceListInfo();
    }

    @Override
    public ServiceListPresenter2 setPresenter() {
        // ServiceListPresenter receives this activity both as the context and as the view that
        // gets the query results.
        return new ServiceListPresenter(MyServiceActivity.this, this);
    }

    @Override
    public void queryFailure(String message) {
        onHideLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShortToast(message);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryServiceListInfoSuccess(List<QuerySecurityServiceResult> resultList, String isTrial) {
        // The isTrial value is also written to AppState.regionCode, and AppState.securityServices
        // is refilled alongside the local list.
        AppState.regionCode = isTrial;
        serviceList.clear();
        serviceList.addAll(resultList);
        AppState.securityServices.clear();
        AppState.securityServices.addAll(resultList);
        onHideLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // An empty result shows contactUsView and hides the list; one or more entries reverse
        // that.
        if (resultList.size() == 0) {
            binding.contactUsTv.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.contactUsTv.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
        // Saved for onItemClick, which passes it to SecuritySettingActivity.
        this.isTrial = isTrial;
    }

    public final class QueryResultReceiver extends BroadcastReceiver {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the list from the "result" key of the "querySecurityServiceResult" bundle; a
            // broadcast without that bundle leaves the list unchanged.
            if ("querySecurityServiceResultList".equals(intent.getAction())) {
                Bundle bundle = intent.getBundleExtra("querySecurityServiceResult");
                if (bundle == null) return;
                // Only the list contents change here; the empty-state views keep the visibility
                // the last query set.
                serviceList.clear();
                List<QuerySecurityServiceResult> result = (List<QuerySecurityServiceResult>) bundle.getSerializable("result");
                serviceList.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
