/*
 * Shows the practice mode of one security service picked from a list passed in the intent. It lets
 * the user switch that mode or, while it is on, send a simulated emergency dispatch through the
 * presenter. The mode string read from the selected list entry sets the button label and whether
 * the close button shows. The presenter answers through the view callbacks, which redraw that
 * state and write it back into the same list entry. Event-bus plan events close the loading dialog
 * and navigate once to the smoke-alarm screen, and going back broadcasts the list. init must run
 * first, since it fills the binding and the list.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.EventSecurityPlanResult;
import com.evvera.iot.bean.result.EventSecurityPlanUpdateResult;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.dialog.LoadingDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.binding.ActivitySecurityTrainingBinding;
import app.security.listener.ClickDispatcher;
import app.security.listener.TrainingClickListener;
import app.rtc.signal.MessageUtils;
import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.HtmlTagHandler;
import app.util.ToastUtils;

import security.service.EmergencyDispatchPresenter;
import security.service.EmergencyDispatchView;
import security.service.TrainingPresenterImpl;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安防服务---练习模式
 */
public class SecurityTrainingActivity extends BaseActivity<EmergencyDispatchPresenter> implements EmergencyDispatchView {


    /**
     * Filled from the "serviceList" intent extra, and init reads it without a null check, so the
     * starting intent must carry it; only the entry at position is ever read or changed.
     */
    public List<QuerySecurityServiceResult> serviceList;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Index into serviceList from the "position" extra, falling back to DEFAULT_POSITION (0); it
     * must be within the list's range.
     */
    public int position;
    public ActivitySecurityTrainingBinding binding;
    /**
     * Created only when a simulated dispatch is sent, so it stays null until then, which is why
     * dismissLoadingDialog checks for null.
     */
    public LoadingDialog loadingDialog10;
    public String serviceId;
    /**
     * Starts true and is cleared after the first navigation to the smoke-alarm screen, so later
     * plan events do not open it again.
     */
    public boolean navigated = true;
    // 练习模式：为"1"时处于练习模式
    public String trainMode = "0";
    /**
     * Read only in createTrainingSuccess, where it becomes the new trainMode; this class never
     * writes it, so it holds "0" unless other code sets it.
     */
    public String trainModeResult = "0";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_training;
    }

    @Override
    public final void init() {
        // Inflates the same layout that getLayoutId returns and keeps the binding that the rest of
        // the screen updates.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_training);
        StatusBarCompat.setStatusBarColor(SecurityTrainingActivity.this, getResources().getColor(R.color.white));
        // Registers this screen with WeApplication; the plan-event handlers later call
        // WeApplication.removeALLActivity before navigating.
        WeApplication.addActivity(this);
        // Must be registered before plan results arrive so the subscribe methods receive them;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        TitleBean entity = new TitleBean(activity.getResources().getString(R.string.text_practice_mode));
        binding.setTitle(entity);
        binding.setListener(new Listener());
        // The top title's close button uses a ClickDispatcher with code 11, apart from the
        // Listener set on the binding.
        binding.topTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 11));
        serviceList = (List<QuerySecurityServiceResult>) getIntent().getSerializableExtra("serviceList");
        position = getIntent().getIntExtra("position", DEFAULT_POSITION);
        serviceId = getIntent().getStringExtra("serviceId");
        // Only "1" shows the practice-mode send label with the close button visible. Any other
        // value, for example "0" or empty, shows the open-practice-mode label and hides close.
        trainMode = serviceList.get(position).getTrainMode();
        if ("1".equals(trainMode)) {
            // The label is HTML: the send text followed by the practice-mode text in a custom
            // myfont tag, which Html.fromHtml hands to HtmlTagHandler because it has no built-in
            // handling for that tag.
            Spanned span = Html.fromHtml(activity.getResources().getString(R.string.text_emergency_ispatch_send2) +
                            "<span><myfont color='#80FFFFFF' size='35px'>"+ activity.getResources().getString(R.string.text_practice_mode) +"</myfont></span>", null,
                    new HtmlTagHandler("myfont"));
            binding.trainingButton.setText(span);
            binding.closeButton.setVisibility(View.VISIBLE);
        }else{
            MessageUtils.setTextFromRes(activity, R.string.text_practice_mode_open, binding.trainingButton);
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public EmergencyDispatchPresenter setPresenter() {
        return new TrainingPresenterImpl(this, SecurityTrainingActivity.this);
    }

    /**
     * 页面事件监听器
     */
    public final class Listener {

        /**
         * 关闭练习模式
         */
        public void closeClick() {
            // The confirm dialog opens only when isFastClick returns true.
            if (CheckUtils.isFastClick()) {
                // The dialog's confirm button gets a TrainingClickListener with argument 1 on this
                // close path; the open path in trainingClick passes 0.
                new TipNoIconDialog2(activity)
                        .setTipText(activity.getResources().getString(R.string.text_practice_mode_close_confirm))
                        .setRightText(getString(R.string.text_confirm))
                        .setOnRightClickListener(new TrainingClickListener(SecurityTrainingActivity.this, 1))
                        .show();
            }
        }


        // 练习模式中发送模拟警情，否则确认开启练习模式
        public void trainingClick(){
            if (CheckUtils.isFastClick()) {
                // Only exactly "1" sends the simulated dispatch; any other value, including empty,
                // opens the dialog to confirm enabling practice mode.
                if ("1".equals(trainMode)) {
                    // 练习模式 发送模拟-警情
                    loadingDialog10 = new LoadingDialog(activity);
                    loadingDialog10.dimAmount(0f);
                    loadingDialog10.setBackPressed(true);
                    loadingDialog10.show();
                    // The result comes back through this activity's view callbacks, not through a
                    // return value.
                    presenter.onAppEmergencyDispatchInfo(serviceId);
                }else{
                    new TipNoIconDialog2(activity)
                            .setTipText(activity.getResources().getString(R.string.text_practice_mode_open_confirm))
                            .setRightText(getString(R.string.text_confirm))
                            .setOnRightClickListener(new TrainingClickListener(SecurityTrainingActivity.this, 0))
                            .show();
                }
            }
        }
    }

    // 切换练习模式成功
    @Override
    public void createTrainingSuccess(NoBodyResult key) {
        // onHideLoading belongs to the base class; loadingDialog10 is not touched here.
        onHideLoading();
        // The pending value becomes the current mode, and the button is then redrawn by the same
        // rule init uses.
        trainMode = trainModeResult;
        if ("1".equals(trainMode)) {
            Spanned span = Html.fromHtml(activity.getResources().getString(R.string.text_emergency_ispatch_send2) +
                            "<span><myfont color='#80FFFFFF' size='35px'>"+ activity.getResources().getString(R.string.text_practice_mode) +"</myfont></span>", null,
                    new HtmlTagHandler("myfont"));
            binding.trainingButton.setText(span);
            binding.closeButton.setVisibility(View.VISIBLE);
        }else{
            MessageUtils.setTextFromRes(activity, R.string.text_practice_mode_open, binding.trainingButton);
            binding.closeButton.setVisibility(View.GONE);
        }

        // Writes the new mode into the shared list entry so that the list broadcast in
        // onBackPressed carries it.
        serviceList.get(position).setTrainMode(trainMode);
    }

    // 切换练习模式失败
    @Override
    public void createFailure(String msg) {
        // Both the base class loading state and the local dispatch dialog are closed before the
        // message is shown as a toast.
        onHideLoading();
        dismissLoadingDialog();
        ToastUtils.showShortToast(msg);
    }

    /**
     * Runs on the main thread because it closes a dialog and starts an activity;
     * subscribeUpdateSecurityPlan has the same body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSecurityPlan(EventSecurityPlanResult key) {
        dismissLoadingDialog();
        if (navigated) {
            // This runs before the serviceId check. With an empty serviceId the screens are still
            // cleared but no new screen opens, and navigated stays true, so a later event repeats
            // this step.
            WeApplication.removeALLActivity();
            if (TextUtils.isEmpty(serviceId)) {
                return;
            }
            // Sends the serviceId, the current house id from AccountDataStore, and messageSend set
            // to false.
            Intent intent = new Intent(activity, SecuritySmokeAlarmActivity.class);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("houseId", AccountDataStore.getInstance().getCurrentHouseId());
            intent.putExtra("messageSend", false);
            startActivity(intent);
            navigated = false;
        }
    }

    /**
     * Same steps as subscribeSecurityPlan for the update event; both share navigated, so whichever
     * event arrives first does the navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeUpdateSecurityPlan(EventSecurityPlanUpdateResult key) {
        dismissLoadingDialog();
        if (navigated) {
            WeApplication.removeALLActivity();
            if (TextUtils.isEmpty(serviceId)) {
                return;
            }
            Intent intent = new Intent(activity, SecuritySmokeAlarmActivity.class);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("houseId", AccountDataStore.getInstance().getCurrentHouseId());
            intent.putExtra("messageSend", false);
            startActivity(intent);
            navigated = false;
        }
    }

    // 发送模拟警情成功
    @Override
    public void onAppEmergencyDispatchInfoSuccess(NoBodyResult key) {
        // Shows only a toast and a debug log; loadingDialog10 is left for the plan-event handlers
        // or createFailure to close.
        ToastUtils.showShortToast(activity.getResources().getString(R.string.text_emergency_ispatch_sent));
        AppLog.d("APP派遣监听");
    }

    /**
     * Does nothing when no dispatch dialog was ever created or when it is already hidden.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog10 != null && loadingDialog10.isShowing()) {
            loadingDialog10.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        // Broadcasts only when the list exists and the current entry has a non-empty goodsId. The
        // list goes into a Bundle under "result", which is sent under "querySecurityServiceResult"
        // with action "querySecurityServiceResultList".
        if ((serviceList != null) && (!TextUtils.isEmpty(serviceList.get(position).getGoodsId()))) {
            bundle.putSerializable("result", (Serializable) serviceList);
            Intent intent1 = new Intent();
            intent1.setAction("querySecurityServiceResultList");
            intent1.putExtra("querySecurityServiceResult", bundle);
            activity.sendBroadcast(intent1);
        }
        // Runs in every case, after the optional broadcast.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the event bus stops delivering to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
