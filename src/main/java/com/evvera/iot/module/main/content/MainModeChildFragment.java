/*
 * Shows the alarm mode selector (Disarmed, Home, Away) for the first station of the current
 * account, together with an empty state, pull-to-refresh, a countdown overlay for a pending mode
 * switch, and an SOS button. Station data is read from AccountDataStore. onVisible calls
 * refreshHouse, which asks StationRepository for the station's state and passes this fragment to
 * StationShadowCallback. showContent, handleModeContent and showChangeModeCountdown then drive
 * updateModeViews, which keeps exactly one mode row highlighted. Mode-row clicks go through
 * switchMode, which either opens a bypass dialog or hands the mode to MainActivity. Public entry
 * points check viewReady or a bound view first, because they can be called while the views are
 * unbound.
 */
package com.evvera.iot.module.main.content;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.StationSosDesiredBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.type.ModeType;
import com.evvera.iot.dialog.BypassDialog;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm.DeviceListManager;
import app.alarm.callback.SosResultCallback;
import app.alarm.callback.StationShadowCallback;
import app.alarm3.AccountDataStore;
import app.device.sync.CallbackDispatcher;
import app.house.DeviceRepository;
import app.house.StationRepository;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.util.AnimationUtil;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import util.ViewUtils;

import java.util.List;

/**
 * mode 选择tab
 */
public class MainModeChildFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {
    public final static int DEFAULT_FLAG = 0;

    /**
     * Clickable mode rows. Their selected state, and the on/off child layouts below them, are set
     * only through updateModeViews.
     */
    @BindView(R.id.disarm_contain_rl)
    public RelativeLayout mDisarmContain;
    @BindView(R.id.home_contain_rl)
    public RelativeLayout mHomeContain;
    @BindView(R.id.away_contain_rl)
    public RelativeLayout mAwayContain;
    /**
     * Each mode has an on/off layout pair, and updateModeViews always shows exactly one layout of
     * each pair.
     */
    @BindView(R.id.disarm_off_contain)
    public LinearLayout mDisarmOffContain;
    @BindView(R.id.disarm_on_contain)
    public LinearLayout mDisarmOnContain;
    @BindView(R.id.home_off_contain)
    public LinearLayout mHomeOffContain;
    @BindView(R.id.home_on_contain)
    public LinearLayout mHomeOnContain;
    @BindView(R.id.away_off_contain)
    public LinearLayout mAwayOffContain;
    @BindView(R.id.away_on_contain)
    public LinearLayout mAwayOnContain;

    /**
     * The content group and mEmptyContain are switched in opposite directions by showContent and
     * showEmpty, so only one of them is visible at a time.
     */
    @BindView(R.id.content_group)
    public Group mContentGroup;
    // 空布局
    @BindView(R.id.empty_contain)
    public LinearLayout mEmptyContain;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    //切换模式延时界面
    @BindView(R.id.switch_mode_delay_ll)
    public LinearLayout mSwitchModeDelayContain;
    /**
     * Both text views are filled only by showChangeModeCountdown, with the bold mode name and the
     * delay followed by "s".
     */
    @BindView(R.id.tip_change_mode_tv)
    public TextView mChangeModeTipTv;
    @BindView(R.id.tvDelyTime)
    public TextView tvDelyTime;
    @BindView(R.id.top_mode_tv)
    public TextView mTopModeTv;
    @BindView(R.id.add_device_tv)
    public TextView mAddDeviceTv;


    @BindView(R.id.frameSos)
    public FrameLayout frameSos;

    /**
     * Replaced on every refreshHouse call with the account's current house list.
     */
    public List<HouseBean> houseList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_mode_child;
    }

    public void mainQueryAllInfoServerFinish(){

    }


    @Override
    public final void initView(View view) {
        // 判断错误页面
        if (DeviceListManager.checkPageErrorRecreate(context, mRefreshLayout)) {
            AppLog.w("测试页面检查 重新启动..");
            // Returns before the overlay and empty layout are hidden and before the refresh
            // listener is attached, so pull-to-refresh does nothing on this pass.
            return;
        }
        // Hidden at first; showContent, showEmpty or showChangeModeCountdown decide later which of
        // these becomes visible.
        mSwitchModeDelayContain.setVisibility(View.GONE);
        mEmptyContain.setVisibility(View.GONE);
        //刷新控件
        mRefreshLayout.setColorSchemeResources(R.color.red_theme);
        // A swipe calls onRefresh, which delegates to the host activity; the spinner keeps turning
        // until hideRefresh is called.
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Maps a mode string to one highlighted row and fades out the countdown overlay. A mode other
     * than the three known strings, including null, leaves all rows unselected; for example
     * "Disarmed" gives updateModeViews(true, false, false).
     */
    public void handleModeContent(String mode) {
        if (!viewReady) return;
        // The field is null once unbind has run, so this stops calls that arrive after the view is
        // destroyed.
        if (mSwitchModeDelayContain == null) {
            return;
        }
        AnimationUtil.setGoneAnimAlpha(mSwitchModeDelayContain);
        if ("Disarmed".equals(mode)) {
            updateModeViews(true, false, false);
        } else if ("Away".equals(mode)) {
            updateModeViews(false, false, true);
        } else if ("Home".equals(mode)) {
            updateModeViews(false, true, false);
        } else {
            updateModeViews(false, false, false);
        }
    }

    public void hideRefresh() {
        // The field is null after unbind, so a late call does nothing instead of failing.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onVisible() {
        // Runs every time the fragment becomes visible, so the station state is asked for again on
        // each return to this tab.
        refreshHouse();
    }

    @OnClick({
            R.id.disarm_contain_rl,
            R.id.home_contain_rl,
            R.id.away_contain_rl,
            R.id.add_device_tv,
            R.id.frameSos
    })
    public void onViewClicked(View view) {
        // The three mode rows only ask for a mode; switchMode decides whether anything actually
        // changes.
        switch (view.getId()) {
            case R.id.disarm_contain_rl:
                switchMode("Disarmed");
                break;
            case R.id.home_contain_rl:
                switchMode("Home");
                break;
            case R.id.away_contain_rl:
                switchMode("Away");
                break;

            case R.id.add_device_tv:
                DeviceRepository.startAddDeviceActivity(context);
                break;
            // SOS: builds a "sosDown" desired-state update for the first station and sends it as a
            // thing shadow update in the current house's MQTT region. The result is passed to
            // SosResultCallback. Without a station the click is ignored before the loading
            // indicator is shown.
            case R.id.frameSos: {
                List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                if (CheckUtils.isEmpty(stationList)) break;
                onShowLoading();
                BaseStationBean stationInfo = stationList.get(0);
                String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                try {
                    StationSosDesiredBean stationSosDesiredBean = new StationSosDesiredBean();
                    stationSosDesiredBean.setShadow("sosDown");
                    stationSosDesiredBean.setStationSN(stationInfo.getStationSn());
                    stationSosDesiredBean.setUserId(userIdCode);
                    stationSosDesiredBean.setTime(DateUtils2.getCurrentUTCTime());

                    // The flag field depends on the station type: SBS10 stations receive sosStatus
                    // "1", all others receive sosType "1".
                    if (DeviceTypes.isSBS10Station(stationInfo.getDeviceType())) {
                        stationSosDesiredBean.setSosStatus("1");
                    } else {
                        stationSosDesiredBean.setSosType("1");
                    }
                    UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
                    // The desired bean is wrapped as the state of UpdateDeviceInfo, which is the
                    // payload given to updateThingShadow.
                    StateBean stateBean = new StateBean(stationSosDesiredBean);
                    updateDeviceInfo.setState(stateBean);
                    final HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                    if (houseBean == null) {
                        onHideLoading();
                        break;
                    }
                    // A client is created for each press, for the house's MQTT region, and the
                    // station serial number identifies the shadow to update.
                    IotShadowClient.newClient(houseBean.getMqttRegion()).updateThingShadow(stationInfo.getStationSn(),
                            "sosdown",
                            updateDeviceInfo, new SosResultCallback(this));
                } catch (Exception e) {
                    // Any exception while building or sending the update hides the loading
                    // indicator that was shown above.
                    onHideLoading();
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    public void refreshHouse() {
        // Skipped until the view is ready. With no stations, houseList is still reloaded but no
        // station query is sent.
        if (!viewReady) return;

        houseList = AccountDataStore.getInstance().getHouseList();
        StationRepository stationRepository = new StationRepository();

        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
        if (stationList == null || stationList.size() == 0) {
            return;
        }
        // Only the first station is queried. The callback receives both this fragment and the
        // repository instance created above.
        stationRepository.queryStationInfo(stationList.get(0).getStationSn(), new StationShadowCallback(this, stationRepository));

    }

    // 切换模式
    public final void switchMode(String newMode) {

        if (CheckUtils.isEmpty(newMode)) {
            return;
        }
        List<BaseStationBean> stationList = AccountDataStore.getInstance().
                getStationList();
        // With no station, the current mode is "", so any non-empty new mode passes the equality
        // check below.
        String curMode = CheckUtils.isNotEmpty(stationList) ?
                stationList.get(0).getSafeMode() : "";
        if (newMode.equals(curMode)) {
            com.google.android.gms.internal.measurement.a_2.C("安防模式没有发生变化,不用处理: ", newMode);
            return;
        }

        List bypassDevices = null;
        // Disarmed never checks for bypass, so bypassDevices stays null and that mode always goes
        // straight to the activity.
        if (!"Disarmed".equals(newMode)) {
            bypassDevices = DeviceRepository.checkDeviceBypass();
        }

        if (CheckUtils.isNotEmpty(bypassDevices)) {
            // Only the three known mode strings get a label. Any other value leaves mode empty, so
            // neither the dialog nor the activity update happens.
            String mode = "";
            if (newMode.equals("Away")) {
                mode = getString(R.string.text_mode_away);
            }

            if (newMode.equals("Disarmed")) {
                mode = getString(R.string.text_mode_disarm);
            }

            if (newMode.equals("Home")) {
                mode = getString(R.string.item_home);
            }

            if (!mode.isEmpty()) {
                BypassDialog bypassDialog = new BypassDialog(context).setDeviceList(bypassDevices);
                bypassDialog.title(ResourceUtils.formatByStringId(R.string.title_bypass_mode,
                        mode)).setContentText(ResourceUtils.formatByStringId(R.string.tip_mode_bypass,
                        mode)).setOnRightClickListener(new CallbackDispatcher(this, newMode, 11)).show();
            }
        } else {
            // getActivity is null once the fragment is detached. The cast requires the host to be
            // MainActivity.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).mainUpdateModes(newMode);

            }
        }
    }

    /**
     * Each flag sets the row's selected state and its on/off layouts. The top title is overwritten
     * by each true flag in order, so if several are true Away wins, and if all are false the title
     * keeps its previous text.
     */
    public final void updateModeViews(boolean disarm, boolean home, boolean away) {
        mDisarmContain.setSelected(disarm);
        mHomeContain.setSelected(home);
        mAwayContain.setSelected(away);

        if (disarm) {
            mTopModeTv.setText(getText(R.string.item_disarm_mode));
            mDisarmOnContain.setVisibility(View.VISIBLE);
            mDisarmOffContain.setVisibility(View.GONE);
        } else {
            mDisarmOnContain.setVisibility(View.GONE);
            mDisarmOffContain.setVisibility(View.VISIBLE);
        }

        if (home) {
            mTopModeTv.setText(getText(R.string.item_home_mode));
            mHomeOnContain.setVisibility(View.VISIBLE);
            mHomeOffContain.setVisibility(View.GONE);
        } else {
            mHomeOnContain.setVisibility(View.GONE);
            mHomeOffContain.setVisibility(View.VISIBLE);
        }

        if (away) {
            mTopModeTv.setText(getText(R.string.item_away_mode));
            mAwayOnContain.setVisibility(View.VISIBLE);
            mAwayOffContain.setVisibility(View.GONE);
        } else {
            mAwayOnContain.setVisibility(View.GONE);
            mAwayOffContain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any animation still attached to the overlay, such as an alpha fade from
        // AnimationUtil, once the view has been torn down.
        if (mSwitchModeDelayContain != null && mSwitchModeDelayContain.getAnimation() != null) {
            mSwitchModeDelayContain.getAnimation().cancel();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is delegated to MainActivity.mainRefresh; it does nothing when the
        // fragment has no activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mainRefresh();
        }

    }

    /**
     * Shows the pending-switch overlay and previews the target mode in the rows. ModeType supplies
     * the display name, and an empty name aborts the call. The first match of the name in the
     * formatted tip is made bold: a name of length 4 found at index 10 is bold over 10 to 14. If
     * the name is not found, indexOf returns -1, setSpan throws, and the exception is caught, so
     * the tip appears without bold text. A delay of 30 is shown as "30s".
     */
    public void showChangeModeCountdown(String newMode, int delayTime) {
        if (!viewReady) return;
        String modeTypeValue = ModeType.convertModeType(newMode);
        if (modeTypeValue.isEmpty()) return;
        String allText = ResourceUtils.formatByStringId(R.string.tip_switch_mode, modeTypeValue);
        SpannableString content = new SpannableString(allText);
        int startIndex = allText.indexOf(modeTypeValue);
        try {
            content.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex +
                    modeTypeValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mChangeModeTipTv.setText(content);
        AppLog.d("切换模式 newMode " + newMode);
        tvDelyTime.setText(delayTime + "s");
        // Fades in only when the overlay is hidden, so repeated calls while it is showing only
        // update the text.
        if (mSwitchModeDelayContain.getVisibility() == View.GONE)
            AnimationUtil.setVisibleAnimAlpha(mSwitchModeDelayContain);
        if ("Disarmed".equals(newMode)) {
            updateModeViews(true, false, false);
        } else if ("Away".equals(newMode)) {
            updateModeViews(false, false, true);
        } else if ("Home".equals(newMode)) {
            updateModeViews(false, true, false);
        } else {
            updateModeViews(false, false, false);
        }
    }

    /**
     * Shows the mode rows for the first station, or falls back to showEmpty when there is no
     * station. A blank safe mode is set to "Disarmed" on the bean from AccountDataStore's list
     * before the rows are drawn.
     */
    public void showContent() {
        if (!viewReady) return;
        if (mContentGroup == null) {
            return;
        }
        mContentGroup.setVisibility(View.VISIBLE);
        mEmptyContain.setVisibility(View.GONE);
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isNotEmpty(stationList)) {
            BaseStationBean baseStationBean = stationList.get(0);
            if (CheckUtils.isEmpty(baseStationBean.getSafeMode())) {
                baseStationBean.setSafeMode("Disarmed");
            }
            handleModeContent(baseStationBean.getSafeMode());
        } else {
            showEmpty();
        }

    }


    /****
     * show empty show add button
     ***/
    public void showEmpty() {
        if (!viewReady) return;
        if (mContentGroup == null) {
            return;
        }
        mContentGroup.setVisibility(View.GONE);
        mSwitchModeDelayContain.setVisibility(View.GONE);
        mEmptyContain.setVisibility(View.VISIBLE);
        if (AccountDataStore.getInstance().getCurrentHouse() == null) {
            mAddDeviceTv.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.checkSharedHideContent(AccountDataStore.getInstance().getCurrentHouse(),
                    mAddDeviceTv);
        }
    }

}
