/*
 * Shows a home's protection plan and lets the user pause it, turn it back on, or start an
 * emergency dispatch for it. init binds the layout, registers a receiver for service-list
 * broadcasts, and asks the presenter for dispatch info for the houseId extra. The presenter
 * answers through the ServiceListView callbacks below. They fill the shared fields (serviceId,
 * isEnable, trainMode, cycleTimeText), rebuild the content lists and switch the layout between its
 * paused and enabled states. DispatchClickHandler reads those same fields to choose which
 * presenter call to make, so its buttons depend on the query result having arrived first.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovia.common.utils.SettingClickAction;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.dialog.BottomRadioListDialog;
import com.evvera.iot.dialog.SecuritySettingsHistoryDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.DialogClickListener;
import app.automation.geofence.MultiCallback;
import app.security.binding.ActivitySecurityDispatchBinding;
import app.ui.adapter.ServiceContentAdapter;

import security.service.ServiceListView;
import security.service.BillPresenter;
import security.service.SecurityServicePresenterImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.HtmlTagHandler;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * @ClassName: SecurityDispatchActivity
 * @Description: 保障服务调度
 */
public class SecurityDispatchActivity extends BaseActivity<BillPresenter> implements ServiceListView {

    /**
     * Set once in init; every view update in this class goes through it.
     */
    public ActivitySecurityDispatchBinding binding;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in queryDispatchSuccess from the created and expired dates. It is kept here so
     * onStopDispatchInfoSuccess can show it again when the plan is re-enabled without querying.
     */
    public String cycleTimeText = "";

    /**
     * Preselected item for the BottomRadioListDialog, also sent as a string with every
     * onStopDispatchInfo request. It starts at 10, and no method in this class changes it.
     */
    public int selectedPosition = 10;

    //保障服务类型
    public String serviceType = "3";

    public String planName = "";
    //保障服务内容
    public ArrayList imageList = new ArrayList<>();
    /**
     * Runs parallel to imageList: index i of each list gives one row's icon and label. The adapter
     * holds both list objects, so they are cleared and refilled in place, then
     * notifyDataSetChanged is called; assigning new lists would leave the adapter showing the old
     * ones.
     */
    public ArrayList textList = new ArrayList<>();
    public ServiceContentAdapter adapter;
    public Animation loadingAnimation;

    public String houseId;

    /**
     * "0" means the plan is paused, and any other value is treated as enabled. It comes from the
     * query result, or from targetEnable after a successful toggle.
     */
    public String isEnable = "0";
    /**
     * The state dispatchClick requests. It is copied into isEnable only in
     * onStopDispatchInfoSuccess, so a failed request leaves the screen in its previous state.
     */
    public String targetEnable = "0";
    /**
     * "1" selects practice mode. It changes the bottom label and makes the dispatch button open
     * training instead of sending a real dispatch.
     */
    public String trainMode = "0";
    public String serviceId;

    /**
     * Replaced by queryServiceListInfoSuccess and refilled in place by the receiver.
     */
    public List<QuerySecurityServiceResult> serviceList = new ArrayList<>();
    /**
     * Index of this service inside serviceList, set by matching serviceId in
     * queryServiceListInfoSuccess. The receiver reads it, starting from the default 0.
     */
    public int position;
    public ServiceListReceiver receiver;
    /**
     * Chooses where queryServiceListInfoSuccess navigates: true opens the settings screen and
     * false opens training. dispatchClick sets it to false just before it queries.
     */
    public boolean openSettings = false;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_dispatch);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Adds this screen to the app-wide activity list that onBackPressed clears with
        // removeALLActivity.
        WeApplication.addActivity(this);

        TitleBean titleBean = new TitleBean(activity.getResources().
                getString(R.string.text_protection_plan));
        binding.setTitle(titleBean);

        binding.setListener(new DispatchClickHandler());
        binding.topTitle.backIcon.setOnClickListener(SettingClickAction.SECURITY_DISPATCH);


        // Shows the title bar's right-hand icon, which the layout otherwise leaves in its default
        // visibility.
        binding.topTitle.actionLayout.setVisibility(View.VISIBLE);
        binding.topTitle.rightIcon.setBackground(activity.getResources().
                getDrawable(R.drawable.icon_mode_setting));

        binding.topTitle.rightIcon.setOnClickListener(new DialogClickListener(this, 28));

        receiver = new ServiceListReceiver();
        final IntentFilter theFilter = new IntentFilter();
        //只有持有相同的action的接受者才能接收此广播
        theFilter.addAction("querySecurityServiceResultList");
        // 注册广播
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a runtime receiver must declare whether it is exported.
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
            registerReceiver(receiver, theFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, theFilter);
        }

        //保障服务内容
        adapter = new ServiceContentAdapter(activity, imageList, textList);
        // Vertical list: one row per imageList and textList pair.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Shows the practice-mode label up front; a query result or broadcast may later replace
        // it.
        showPracticeModeHint();

        // Without a houseId no request is sent and the fields keep their defaults. The loading
        // indicator appears only when a request goes out; each success or failure callback hides
        // it.
        houseId = getIntent().getStringExtra("houseId");//请求参数必传

        if (!TextUtils.isEmpty(houseId)) {
            //请求网络，初始化数据
            onShowLoading();
            presenter.onQueryDispatchInfo(houseId);
        }

        //加载动画
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the animation's rate constant instead of easing at the start
        // and end.
        loadingAnimation.setInterpolator(lin);

    }

    /**
     * Set as the layout's listener variable; the layout's click bindings call its two methods.
     */
    public final class DispatchClickHandler {
        /** The enclosing screen, for the listeners these handlers are handed to. */
        public final SecurityDispatchActivity outer = SecurityDispatchActivity.this;


        //启动调度
        public void dispatchClick() {

            // Proceeds only when CheckUtils.isFastClick returns true; otherwise the tap is dropped
            // before any request is made or dialog is shown.
            if (!CheckUtils.isFastClick()) {
                return;
            }

            // Paused plan: request "1" to turn it back on. Enabled plan in practice mode: fetch
            // the service list, and queryServiceListInfoSuccess then opens training. Enabled plan
            // otherwise: send a real emergency dispatch.
            if ("0".equals(isEnable)) {
                //修改状态
                targetEnable = "1";
                onShowLoading();
                presenter.onStopDispatchInfo(serviceId, targetEnable, "" + selectedPosition);
            } else {
                if ("1".equals(trainMode)) {
                    //练习模式下获取服务列表后进入练习
                    openSettings = false;
                    onShowLoading();
                    presenter.onQueryServiceListInfo();
                } else {
                    //正式模拟调度
                    onShowLoading();
                    presenter.onAppEmergencyDispatchInfo(serviceId);
                }
            }
        }

        //停止调度
        public void stopClick() {
            if (!CheckUtils.isFastClick()) {
                return;
            }

            BottomRadioListDialog dialog = new BottomRadioListDialog(activity);
            // Opens the dialog at selectedPosition; the user's pick is delivered to MultiCallback.
            dialog.setPosition(selectedPosition);
            dialog.setOnItemSelectListener(new MultiCallback(this, 10));
            dialog.show();

        }

    }


    /**
     * Replaces serviceList with the list sent in the broadcast. It then re-reads trainMode for the
     * entry at position, so the bottom label of an enabled plan follows practice-mode changes made
     * on other screens.
     */
    public final class ServiceListReceiver extends BroadcastReceiver {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("querySecurityServiceResultList".equals(intent.getAction())) {
                Bundle bundle = intent.getBundleExtra("querySecurityServiceResult");
                // A broadcast without the bundle is ignored, and serviceList stays as it was.
                if (null == bundle) {
                    return;
                }

                // Clear then addAll keeps the same list object rather than assigning the received
                // one.
                serviceList.clear();
                serviceList.addAll((List<QuerySecurityServiceResult>) bundle.getSerializable("result"));

                trainMode = serviceList.get(position).getTrainMode();

                if ("0".equals(isEnable)) {
                    return;
                }

                if ("1".equals(trainMode)) {
                    showPracticeModeHint();
                } else {
                    binding.dispatchText.setText(activity.getResources().getString(R.string.text_emergency_ispatch_send));
                }

            }
        }
    }

    @Override
    public void onAppEmergencyDispatchInfoSuccess(NoBodyResult result) {
        // The toast shows on every success. Navigation to SecuritySmokeAlarmActivity happens only
        // when a serviceId is known, and messageSend is passed as false.
        onHideLoading();
        ToastUtils.showShortToast(activity.getResources().getString(R.string.text_emergency_ispatch_sent));

        if (TextUtils.isEmpty(serviceId)) return;

        Intent intent = new Intent(activity, SecuritySmokeAlarmActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("houseId", houseId);
        intent.putExtra("messageSend", false);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Clears every activity registered with WeApplication, then does the normal back
        // handling.
        WeApplication.removeALLActivity();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in init, however the screen is closed.
        unregisterReceiver(receiver);
    }

    /**
     * 启动/停止调度结果
     */
    @Override
    public void onStopDispatchInfoSuccess(NoBodyResult result) {
        onHideLoading();
        // The request succeeded, so the requested state becomes the current one.
        isEnable = targetEnable;

        // Paused: show the resume label, hide the bottom text, stop the rotating icon and swap
        // planFixRl for planRotaRl. Enabled: pick the label by trainMode, restore the plan
        // layout and cycle text, and restart the rotation.
        if ("0".equals(isEnable)) {
            binding.dispatchText.setText(activity.getResources().getString(R.string.text_protection_plan_open));
            binding.stopText.setVisibility(View.INVISIBLE);
            binding.serviceNameTv.setText(activity.getResources().getString(R.string.text_service_suspension_ing));
            binding.planRotaImg.clearAnimation();
            binding.planFixRl.setVisibility(View.GONE);
            binding.planRotaRl.setVisibility(View.VISIBLE);
        } else {
            //是否练习模式
            if ("1".equals(trainMode)) {
                showPracticeModeHint();
            } else {
                binding.dispatchText.setText(activity.getResources().getString(R.string.text_emergency_ispatch_send));
            }

            binding.stopText.setVisibility(View.VISIBLE);
            binding.planFixRl.setVisibility(View.VISIBLE);
            binding.planRotaRl.setVisibility(View.GONE);
            binding.planRotaImg.startAnimation(loadingAnimation);
            binding.serviceNameTv.setText(cycleTimeText);
        }
    }


    @Override
    public BillPresenter setPresenter() {
        return new SecurityServicePresenterImpl(this, this);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_dispatch;
    }

    /**
     * 返回查询对象
     */
    @Override
    public void queryDispatchSuccess(QuerySecurityDispatchResult result) {
        onHideLoading();
        // Enables the bottom buttons and the title's right area once dispatch data is available.
        binding.dispatchText.setEnabled(true);
        binding.stopText.setEnabled(true);
        binding.topTitle.rightIcon.setEnabled(true);

        // Every later presenter call and outgoing intent uses this id.
        serviceId = result.getReData().getServerId();

        //设置保障服务内容
        //保障服务类型
        serviceType = result.getReData().getServiceType();
        // "1" and "2" give the basic rows 3 to 7 (five rows); "3" and "4" give the plus rows 1 to
        // 7 (seven rows). "5" gives rows 1 and 3 to 7 (six rows, no row 2). Any other value leaves
        // planName and both lists unchanged, and planName starts out empty.
        if ("1".equals(serviceType)) {
            planName = activity.getResources().getString(R.string.text_basic_plan_month);
            populateBasicContent();
        } else if ("2".equals(serviceType)) {
            planName = activity.getResources().getString(R.string.text_basic_plan_year);
            populateBasicContent();
        } else if ("3".equals(serviceType)) {
            planName = activity.getResources().getString(R.string.text_plus_plan_month);
            populatePlusContent();
        } else if ("4".equals(serviceType)) {
            planName = activity.getResources().getString(R.string.text_plus_plan_year);
            populatePlusContent();
        } else if ("5".equals(serviceType)) {
            planName = activity.getResources().getString(R.string.text_plus_plan_free);
            imageList.clear();
            textList.clear();

            imageList.add(R.drawable.security_content_1);
            imageList.add(R.drawable.security_content_3);
            imageList.add(R.drawable.security_content_4);
            imageList.add(R.drawable.security_content_5);
            imageList.add(R.drawable.security_content_6);
            imageList.add(R.drawable.security_content_7);

            textList.add(activity.getResources().getString(R.string.text_protect_1));
            textList.add(activity.getResources().getString(R.string.text_protect_3));
            textList.add(activity.getResources().getString(R.string.text_protect_4));
            textList.add(activity.getResources().getString(R.string.text_protect_5));
            textList.add(activity.getResources().getString(R.string.text_protect_6));
            textList.add(activity.getResources().getString(R.string.text_protect_7));
            adapter.notifyDataSetChanged();
        }
        binding.serviceDateTv.setText(planName);
        // Uses only the first eight characters, split into groups of four, two and two digits. For
        // example, "12345678xx" becomes "1234-56-78". A shorter string is shown as it is.
        String createDate = DateUtils2.convertTimeZone(result.getReData().getCreateTime());

        if (createDate.length() >= 8) {
            createDate = createDate.substring(0, 4) + "-" + createDate.substring(4, 6)
                    + "-" + createDate.substring(6, 8);
        }

        String expiredDate = DateUtils2.convertTimeZone(result.getReData().getExpiredTime());
        if (expiredDate.length() >= 8) {
            expiredDate = expiredDate.substring(0, 4) + "-" + expiredDate.substring(4, 6)
                    + "-" + expiredDate.substring(6, 8);
        }

        // Fills the cycle-time string resource with the two formatted dates.
        cycleTimeText = ResourceUtils.formatByStringId(R.string.text_service_cycle_time, createDate, expiredDate);

        // These overwrite the defaults and decide which layout branch follows; "0" shows the
        // paused layout.
        isEnable = result.getReData().getIsEnable();
        trainMode = result.getReData().getTrainMode();

        if ("0".equals(isEnable)) {
            binding.dispatchText.setText(activity.getResources().getString(R.string.text_protection_plan_open));
            binding.stopText.setVisibility(View.INVISIBLE);
            binding.serviceNameTv.setText(activity.getResources().getString(R.string.text_service_suspension_ing));
            binding.planFixRl.setVisibility(View.GONE);
            binding.planRotaRl.setVisibility(View.VISIBLE);
        } else {
            //是否练习模式
            if ("1".equals(trainMode)) {
                showPracticeModeHint();
            } else {
                binding.dispatchText.setText(activity.getResources().getString(R.string.text_emergency_ispatch_send));
            }

            binding.stopText.setVisibility(View.VISIBLE);
            binding.serviceNameTv.setText(cycleTimeText);
            binding.planFixRl.setVisibility(View.VISIBLE);
            binding.planRotaRl.setVisibility(View.GONE);
        }
        // The rotation starts in both branches here, even when paused, whereas
        // onStopDispatchInfoSuccess clears it in the paused case.
        binding.planRotaImg.startAnimation(loadingAnimation);

    }


    @SuppressLint("NotifyDataSetChanged")
    public final void populateBasicContent() {
        imageList.clear();
        textList.clear();

        imageList.add(R.drawable.security_content_3);
        imageList.add(R.drawable.security_content_4);
        imageList.add(R.drawable.security_content_5);
        imageList.add(R.drawable.security_content_6);
        imageList.add(R.drawable.security_content_7);

        textList.add(activity.getResources().getString(R.string.text_protect_3));
        textList.add(activity.getResources().getString(R.string.text_protect_4));
        textList.add(activity.getResources().getString(R.string.text_protect_5));
        textList.add(activity.getResources().getString(R.string.text_protect_6));
        textList.add(activity.getResources().getString(R.string.text_protect_7));
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void populatePlusContent() {
        //加强版
        imageList.clear();
        textList.clear();

        imageList.add(R.drawable.security_content_1);
        imageList.add(R.drawable.security_content_2);
        imageList.add(R.drawable.security_content_3);
        imageList.add(R.drawable.security_content_4);
        imageList.add(R.drawable.security_content_5);
        imageList.add(R.drawable.security_content_6);
        imageList.add(R.drawable.security_content_7);

        textList.add(activity.getResources().getString(R.string.text_protect_1));
        textList.add(activity.getResources().getString(R.string.text_protect_2));
        textList.add(activity.getResources().getString(R.string.text_protect_3));
        textList.add(activity.getResources().getString(R.string.text_protect_4));
        textList.add(activity.getResources().getString(R.string.text_protect_5));
        textList.add(activity.getResources().getString(R.string.text_protect_6));
        textList.add(activity.getResources().getString(R.string.text_protect_7));
        adapter.notifyDataSetChanged();
    }

    /**
     * //查询失败
     */
    @Override
    public void queryFailure(String s) {
        onHideLoading();
        // Shows the message string exactly as the presenter passes it.
        ToastUtils.showShortToast(s);
    }

    /**
     * 获取服务列表
     */
    @Override
    public void queryServiceListInfoSuccess(List<QuerySecurityServiceResult> result) {
        onHideLoading();
        // Takes the result list object itself as serviceList; it does not copy it.
        serviceList = result;
        // Both branches look for the first entry whose server id equals serviceId, store its index
        // in position, and pass the whole list with that index. If no entry matches, no screen
        // opens.
        if (openSettings) {
            //打开设置
            for (int i = 0; i < result.size(); i++) {
                if (serviceId.equals(result.get(i).getServerId())) {
                    position = i;
                    Intent intent = new Intent(activity, SecuritySettingActivity.class);
                    intent.putExtra("serviceList", (Serializable) result);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    break;
                }
            }
        } else {
            //练习模式下点击进入练习
            for (int i = 0; i < result.size(); i++) {
                if (serviceId.equals(result.get(i).getServerId())) {
                    position = i;
                    Intent intent = new Intent(activity, SecurityTrainingActivity.class);
                    // Training also receives serviceId, alongside the same list and index the
                    // settings screen gets.
                    intent.putExtra("serviceList", (Serializable) serviceList);
                    intent.putExtra("position", position);
                    intent.putExtra("serviceId", serviceId);
                    startActivity(intent);
                    break;
                }
            }
        }

    }
    public SecuritySettingsHistoryDialog historyDialog;


    /**
     * Builds the bottom label from the send text followed by the practice-mode text wrapped in a
     * custom myfont tag. Html.fromHtml passes unknown tags to the TagHandler, so
     * HtmlTagHandler("myfont") is what applies the tag's color and size.
     */
    public final void showPracticeModeHint() {
        Spanned string = Html.fromHtml(activity.getResources().getString(R.string.text_emergency_ispatch_send2)
                + "<span><myfont color='#80FFFFFF' size='35px'>"
                + activity.getResources().getString(R.string.text_practice_mode)
                + "</myfont></span>", null, new HtmlTagHandler("myfont"));

        binding.dispatchText.setText(string);
    }
}
