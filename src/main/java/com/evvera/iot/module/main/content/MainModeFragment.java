/*
 * Hosts the home screen's mode page: a two-tab pager with the mode child fragment and the
 * automation list, plus a title bar for picking a house and a network hint. Its data comes from
 * the shared AccountDataStore singleton (house list, current house, base-station list).
 * refreshHouse, updateHouseInfo, showContent and showEmpty read that data, toggle which containers
 * are visible, and forward work to the two child fragments. Most public entry points return early
 * until viewReady is set. initView must run first because it creates the child fragments those
 * methods call into. The EventBus registration in initView is paired with the unregister in
 * onDestroyView.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.bean.event.AddHouseEvent;
import com.evvera.iot.bean.event.NetworksChangeStatusEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.SelectModeDialog;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import com.evvera.iot.view.NoScrollViewPager;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.ui.adapter.TabFragmentAdapter;
import app.mvp.BaseFragment;
import app.activation.HouseListDialog;
import app.automation.geofence.MultiCallback;
import app.light.listener.CallbackDispatcher;
import app.alarm.DeviceListManager;
import app.alarm.HomeViewModel;
import app.house.DeviceRepository;
import app.house.GuidePageFactory;
import app.house.HouseRepository;
import app.log.AppLog;
import app.security2.HomePresenter;
import app.alarm.callback.AutomationListFragment;
import app.alarm.callback.GuideStateListener;
import app.alarm.callback.MainModeObserver;
import app.alarm.callback.MainModePageListener;
import app.util.AnimationUtil;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页模式
 */
@SuppressLint("NonConstantResourceId")
public class MainModeFragment extends BaseFragment<HomePresenter> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound to the mode tab label even though it is named for devices; initView marks it selected
     * so the mode tab starts active.
     */
    @BindView(R.id.tab_mode_tv)
    public TextView mTabDevicesTv;
    /**
     * Bound to the automation tab label even though it is named for rooms; it starts unselected in
     * initView.
     */
    @BindView(R.id.tab_auto_tv)
    public TextView mTabRoomsTv;
    /**
     * Holds the two child pages: index 0 is the mode page and index 1 the automation list,
     * matching the order they are added in initView.
     */
    @BindView(R.id.mode_viewpager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.house_title_tv)
    public TextView mHouseNameTv; //房屋名称
    @BindView(R.id.house_share_des_tv)
    public TextView mShareDesTv;
    @BindView(R.id.house_title_arrow_iv)
    public ImageView mHouseArrowTv; //用来控制是否显示选择，对应着集合是否为空
    @BindView(R.id.llTab)
    public LinearLayout llTab;
    @BindView(R.id.empty_contain)
    public LinearLayout mEmptyContain;//空气泡
    @BindView(R.id.mode_des_contain_rl)
    public LinearLayout mode_des_contain_rl;//模式相关的内容
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mode_edit_ll)
    public LinearLayout mModeEditContain;//修改模式
    @BindView(R.id.mode_settings_tv)
    public TextView mModeSettingsTv; //模式设置列表按钮
    @BindView(R.id.add_device_tv)
    public TextView mAddDeviceTv;//添加设备

    /**
     * The order of this list defines the page indices that onViewClicked and refreshHouse rely on:
     * mode first, automation second.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set in initView from getViewModel(); its error and loading LiveData are each observed by a
     * MainModeObserver that receives a different int tag.
     */
    public HomeViewModel viewModel;
    /**
     * Fades in when offline and out when connected, both at startup and on every network event.
     */
    @BindView(R.id.tvNetHint)
    public TextView tvNetHint;
    /**
     * Guards the mode-edit guide so showModeEditGuide shows it at most once per fragment instance.
     */
    public boolean guideShown;
    public boolean mainQueryFinished;//所有的网络请求结束
    /**
     * Created in initView; every method that forwards to it assumes initView got past its recreate
     * check.
     */
    public MainModeChildFragment modeChildFragment;
    public AutomationListFragment autoChildFragment;
    /**
     * Created on the first house-select click and reused after that, each time with a fresh house
     * list.
     */
    public HouseListDialog houseSelectDialog;
    /**
     * Snapshot of the store's house list, taken in refreshHouse; it drives the title visibility
     * and the house-select dialog.
     */
    public List<HouseBean> houseList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_safe_mode;
    }

    //tab 标题
    public static final String[] tabTitles = {"Mode", "Automation"};

    /**
     * Wires the view: view-model observers, EventBus, refresh colours, the network hint and the
     * two-page pager. If DeviceListManager says the page must be recreated, it returns before
     * anything is created and the child fragments stay null.
     */
    @Override
    public final void initView(View view) {
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }

        viewModel = (HomeViewModel) getViewModel();
        // getViewLifecycleOwner ties these observers to the view, so they stop when the view is
        // destroyed rather than when the fragment is.
        viewModel.errorState.observe(getViewLifecycleOwner(), new MainModeObserver(this,0));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new MainModeObserver(this,1));

        //注册EventBus
        EventBus.getDefault().register(this);

        // The empty bubble starts hidden; only showEmpty reveals it.
        mEmptyContain.setVisibility(View.GONE);

        mRefreshLayout.setColorSchemeResources(R.color.red_theme);
        mRefreshLayout.setOnRefreshListener(this);

        // Sets the hint's initial state from current connectivity; later changes arrive through
        // onNetworkChangeEvent.
        boolean isConnect = NetworkUtils.isNetworkConnected();
        if (isConnect) {
            AnimationUtil.setGoneAnimAlpha(tvNetHint);
        } else {
            AnimationUtil.setVisibleAnimAlpha(tvNetHint);
        }

        if (modeChildFragment == null) modeChildFragment = new MainModeChildFragment();
        if (autoChildFragment == null) autoChildFragment = new AutomationListFragment();
        fragments.clear();
        fragments.add(modeChildFragment);
        fragments.add(autoChildFragment);

        // The mode tab starts selected, matching pager index 0.
        mTabDevicesTv.setSelected(true);
        mTabRoomsTv.setSelected(false);

        // The adapter is built only while attached to an activity, because getString needs
        // resources; otherwise the pager is left without an adapter.
        if (getActivity() != null) {
            // Overwrites the static titles with localized strings; the English defaults remain
            // only if this branch never runs.
            tabTitles[0] = getString(R.string.item_mode);
            tabTitles[1] = getString(R.string.mode_type_auto);
            TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
            mViewPager.setAdapter(adapter);
            mViewPager.setNoScroll(false);
            // A limit of 3 is more than the two pages, so both children stay alive once created
            // and are not torn down when switching tabs.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.addOnPageChangeListener(new MainModePageListener(this));
        }
    }

    /**
     * Each time the fragment becomes visible, it reruns the recreate check and then rebuilds the
     * house state from the store.
     */
    @Override
    public final void onVisible() {
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }

        refreshHouse();
    }

    /**
     * Forwards the current safe-mode name to the mode child; the call is ignored until the view is
     * ready.
     */
    public void handleModeContent(String safeModeNames) {

        if (!viewReady) {
            return;
        }

        modeChildFragment.handleModeContent(safeModeNames);
    }

    /**
     * Shows the one-time guide pointing at the mode settings button, but only when all of these
     * hold: the view is ready, the main queries are finished, the fragment is visible, the edit
     * container is visible, there is a current house that is not shared, and an activity is
     * attached. It is called from both mainQueryAllInfoServerFinish and onFragmentSelect, so
     * whichever condition is met last triggers it.
     */
    public final void showModeEditGuide() {
        if (!viewReady) return;
        //所有接口请求完成
        if (!mainQueryFinished) return;

        if (!userVisible) {
            return;
        }

        if (mModeEditContain == null || mModeEditContain.getVisibility() != View.VISIBLE) {
            return;
        }
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse == null || HouseRepository.isShareHouse(currentHouse.getHouseOrigin())) {
            return;
        }
        if (getActivity() == null){
            return;
        }
        if (mModeEditContain == null || mModeEditContain.getVisibility() != View.VISIBLE) {
            return;
        }

        if (!userVisible || guideShown) {
            return;//页面已经不显示或者是已经执行过一次了
        }

        // The flag is set before showing, so if showing throws, the guide is not retried.
        guideShown = true;
        try {
            // Failures while building or showing the guide are caught and only printed, so they
            // never reach the caller.
            com.app.hubert.guide.NewbieGuide.with(this)
                    .setLabel("main_mode_edit")
                    .setShowCounts(1)
                    .addGuidePage(GuidePageFactory.createGuidePage3(context, mModeSettingsTv))
                    .setOnGuideChangedListener(new GuideStateListener())
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Refreshes the title bar from houseList and the store's current house, then reloads the
     * automation list. With no current house the title falls back to the generic my-house string.
     * It relies on autoChildFragment having been created in initView.
     */
    public final void updateHouseInfo() {

        // The name and arrow are shown together only when there are houses to choose from.
        if (CheckUtils.isNotEmpty(houseList)) {
            mHouseNameTv.setVisibility(View.VISIBLE);
            mHouseArrowTv.setVisibility(View.VISIBLE);
        } else {
            mHouseNameTv.setVisibility(View.GONE);
            mHouseArrowTv.setVisibility(View.GONE);
        }

        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        //设置共享的房屋描述
        ViewUtils.checkSharedShowContent(currentHouse, mShareDesTv);
        updateModeEditVisibility();

        //设置名字
        if (currentHouse == null) {
            mHouseNameTv.setText(getString(R.string.title_my_house));
        } else {
            mHouseNameTv.setText(currentHouse.getHouseName());
        }

        //刷新自动化列表
        autoChildFragment.onRefreshData();
    }

    /**
     * 模式编辑按钮是否显示
     */
    public final void updateModeEditVisibility() {
        // With no base station there is nothing to edit, so the container is hidden outright and
        // the shared-house check is skipped.
        if (CheckUtils.isEmpty(AccountDataStore.getInstance().getStationList())) {
            //没有基站, 隐藏模式编辑按钮
            mModeEditContain.setVisibility(View.GONE);
        } else {
            ViewUtils.checkSharedHideContent(AccountDataStore.getInstance().getCurrentHouse(), mModeEditContain);
        }
    }

    /**
     * 模式设置
     */
    public final void startModeSettings(String modeType) {
        // The intent is built first but started only after both checks pass; with no current house
        // or an empty station list, the click does nothing.
        Intent intent = new Intent(context, ModeSettingsActivity.class);
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse == null) {
            return;
        }

        if (CheckUtils.isEmpty(stationList)) {
            return;
        }

        //模式设置, 只针对第一个基站
        intent.putExtra("station_bean", stationList.get(0));
        // With stations [A, B], only A is sent; the mode type is whatever was picked in
        // SelectModeDialog.
        intent.putExtra("house_bean", currentHouse);
        intent.putExtra("mode_type", modeType);
        startActivity(intent);
    }


    /**
     * 主页面 接口请求全部完成
     */
    public void mainQueryAllInfoServerFinish() {
        // Called when every main-page request has finished. If the view is not ready, the call is
        // dropped and mainQueryFinished stays false, so the guide waits for a later call.
        if (!viewReady) {
            return;
        }
        // Set before showModeEditGuide, which refuses to run until this flag is true.
        this.mainQueryFinished = true;
        showModeEditGuide();
        if (modeChildFragment != null) {
            // Stops the child's refresh spinner before forwarding the finish notice to it.
            modeChildFragment.hideRefresh();
            modeChildFragment.mainQueryAllInfoServerFinish();
        }

    }


    /**
     * Runs on the main thread because it touches views; it is skipped once the view is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddHouseEvent(AddHouseEvent event) {
        if (viewDestroyed) {
            return;
        }

        AppLog.i("收到新增House消息, 刷新页面...");
        updateHouseInfo();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so no events reach this fragment after its
        // views are gone.
        super.onDestroyView();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听网络变化
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworksChangeStatusEvent event) {

        // Because the subscription is sticky, the last posted network event is delivered as soon
        // as the fragment registers, and every later change toggles the hint.
        if (event.isConnect()) {
            AnimationUtil.setGoneAnimAlpha(tvNetHint);
        } else {
            AnimationUtil.setVisibleAnimAlpha(tvNetHint);
        }
    }


    /**
     * Pull-to-refresh asks the host to reload the main data and also refreshes the mode child; the
     * cast assumes the host is MainActivity.
     */
    @Override
    public void onRefresh() {
        if (getActivity() != null) ((MainActivity) getActivity()).mainRefresh();
        modeChildFragment.onRefresh();
    }

    /**
     * A single handler for every bound click, dispatched by view id; the two tabs select pager
     * pages 0 and 1.
     */
    @OnClick({R.id.tab_auto_tv, R.id.tab_mode_tv, R.id.add_device_tv, R.id.house_select_rl, R.id.mode_edit_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_mode_tv:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_auto_tv:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.add_device_tv:
                DeviceRepository.startAddDeviceActivity(context);
                break;
            case R.id.house_select_rl:
                //选择房屋
                if (CheckUtils.isEmpty(houseList)) {
                    return;
                }
                // Reuses the existing dialog but passes the latest list, so houses added since it
                // was created appear.
                if (houseSelectDialog != null) {
                    this.houseSelectDialog.setHouseList(houseList).show();
                    return;
                }
                houseSelectDialog = new HouseListDialog(context, houseList);
                // Choosing a house is handled by CallbackDispatcher for this fragment.
                houseSelectDialog.setOnItemSelectListener(new CallbackDispatcher(this, 26))
                        .setOnTouchOutCancel(true)
                        .show();
                break;
            case R.id.mode_edit_ll:
                // The chosen option (0 Home, else Away) goes to startModeSettings through
                // MultiCallback 3.
                SelectModeDialog selectModeDialog = new SelectModeDialog(context);
                selectModeDialog.setOnItemSelectListener(new MultiCallback(this, 3)).show();
        }
    }


    /**
     * Rereads houses from the store, refreshes both children, sets tab visibility from the house
     * origin, then updates the title. Origin 0 keeps both tabs and swiping; any other origin, or
     * no current house, forces page 0, hides the tabs and locks swiping, so the automation page
     * cannot be reached.
     */
    public void refreshHouse() {
        if (!viewReady) {
            return;
        }
        AppLog.d("refreshHouse-----MainMode");
        houseList = AccountDataStore.getInstance().getHouseList();
        modeChildFragment.refreshHouse();
        autoChildFragment.onRefresh();

        //房屋来源为0时显示tab, 否则隐藏tab
        if (AccountDataStore.getInstance().getCurrentHouse() != null && AccountDataStore.getInstance().getCurrentHouse().getHouseOrigin() == 0) {
            llTab.setVisibility(View.VISIBLE);
            mViewPager.setNoScroll(false);
        } else {
            // Moves to page 0 before locking, otherwise a user left on the automation page would
            // be stuck there.
            mViewPager.setCurrentItem(0);
            llTab.setVisibility(View.GONE);
            mViewPager.setNoScroll(true);
        }


        updateHouseInfo();

    }

    /**
     * Drives the pull-to-refresh spinner; it is skipped before the view is ready and after unbind
     * has nulled the layout.
     */
    public void setRefresh(boolean refresh) {
        if (!viewReady) {
            return;
        }
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Forwards a mode-change countdown (mode name and delay) to the mode child.
     */
    public void showChangeModeCountdown(String mode, int delay) {

        if (!viewReady) {
            return;
        }
        modeChildFragment.showChangeModeCountdown(mode, delay);

    }

    //展示页面内容
    public void showContent() {
        // Shows the mode details when at least one base station exists, and otherwise falls
        // through to showEmpty. The refresh layout is hidden here and shown in showEmpty, so
        // pull-to-refresh is only available on the empty page.
        if (!viewReady) {
            return;
        }
        updateModeEditVisibility();
        mEmptyContain.setVisibility(View.GONE);
        mode_des_contain_rl.setVisibility(View.VISIBLE);

        ViewUtils.checkSharedHideContent(AccountDataStore.getInstance().getCurrentHouse(),mModeEditContain);

        mRefreshLayout.setVisibility(View.GONE);
        List<BaseStationBean> stationlist = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isNotEmpty(stationlist)) {
            BaseStationBean bean = stationlist.get(0);
            // A station with an empty safe mode is treated as Disarmed, and that value is written
            // back onto the shared bean before handleModeContent reads it.
            if (CheckUtils.isEmpty(bean.getSafeMode()))
                bean.setSafeMode("Disarmed");
            handleModeContent(bean.getSafeMode());

        } else {
            showEmpty();
        }
    }

    //展示空页面
    public void showEmpty() {
        // Hides the edit button and mode details, then shows the refresh layout and the empty
        // bubble.
        if (!viewReady) {
            return;
        }
        mModeEditContain.setVisibility(View.GONE);
        mode_des_contain_rl.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mEmptyContain.setVisibility(View.VISIBLE);

        // With no current house the add-device button is always shown; with one, ViewUtils decides
        // from that house.
        if (AccountDataStore.getInstance().getCurrentHouse() == null) {
            mAddDeviceTv.setVisibility(View.VISIBLE);
        } else{
            ViewUtils.checkSharedHideContent(AccountDataStore.getInstance().getCurrentHouse(),mAddDeviceTv);
        }
    }


    /**
     * Called when this page is selected; it retries the guide because page visibility is one of
     * its conditions.
     */
    public void onFragmentSelect() {
        //切换到前页面，显示模式编辑引导
        showModeEditGuide();
    }

}
