/*
 * Shows an invited user an invitation to join a home and sends their accept or decline answer to
 * the server. onViewCreated puts the house name from inviteUserBean into the tip and wires both buttons
 * to AcceptUserShareClickListener. replyInvite locks the buttons, shows the matching spinner and
 * posts the answer through UserRepository. On success it refreshes that house's devices, then
 * restores the buttons, dismisses and tells InviteResultListener. On failure it restores the
 * buttons and shows a toast. inviteUserBean must be set before onViewCreated runs, or the tip keeps its
 * layout text.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.InviteUserBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.alarm3.AccountDataStore;
import app.activation.AcceptUserShareClickListener;
import app.house.DeviceRepository;
import app.mvp.ResultCallback;
import app.rtc.signal.MessageUtils;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * 接受用户邀请  （被邀请人）
 */
@SuppressLint("SetTextI18n")
public class AcceptUserShareDialog extends BaseDialog<AcceptUserShareDialog> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Uses a width margin of 24 and turns off back-press closing, so the user has to answer with
     * one of the two buttons.
     */
    public AcceptUserShareDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(24);
        setBackPressed(false);//不可返回
    }

    public TextView cancelText, acceptText, acceptTipText, errorTipText;

    public LinearLayout acceptLayout, cancelLayout;

    public ProgressBar acceptProgressBar, cancelProgressBar;

    /**
     * Created only after the server accepts a reply, so it stays null until then; dismiss cancels
     * it when it is set.
     */
    public DeviceRepository deviceQueryTask;

    public InviteUserBean inviteUserBean;

    public OnLeftClickListener leftClickListener;

    /**
     * Failed replies are counted after the check, so the dialog stays open for failures one and
     * two and closes on the third: 0 is not greater than 1, then 1 is not, then 2 is.
     */
    public int failureCount = 0;

    // Closes the dialog and reports whether the invite was accepted ("1") or declined
    public static void notifyResult(AcceptUserShareDialog dialog, String result) {
        dialog.dismiss();
        if (dialog.inviteResultListener != null) {
            if ("1".equals(result)) {
                dialog.inviteResultListener.onAccept();
            } else {
                dialog.inviteResultListener.onDecline();
            }
        }
    }

    /**
     * Runs on every completion path, success or failure. It undoes the disabled colours and hidden
     * spinners from replyInvite, so after a failed request the user can tap again.
     */
    public static void resetButtonState(AcceptUserShareDialog dialog) {
        dialog.acceptLayout.setEnabled(true);
        dialog.cancelLayout.setEnabled(true);
        MessageUtils.setTextColorRes(dialog.context, R.color.red_theme, dialog.acceptText);
        MessageUtils.setTextColorRes(dialog.context, R.color.text_black, dialog.cancelText);
        if (dialog.acceptProgressBar != null) dialog.acceptProgressBar.setVisibility(View.GONE);
        if (dialog.cancelProgressBar != null) dialog.cancelProgressBar.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_accept_user_share;
    }

    @Override
    public final void bindView(View inflate) {
        cancelText = inflate.findViewById(R.id.cancel_tv);
        acceptText = inflate.findViewById(R.id.accept_tv);
        acceptLayout = inflate.findViewById(R.id.accept_ll);
        cancelLayout = inflate.findViewById(R.id.cancel_ll);

        acceptTipText = inflate.findViewById(R.id.accept_tip_tv);
        errorTipText = inflate.findViewById(R.id.error_tip_tv);

        acceptProgressBar = inflate.findViewById(R.id.accept_progressBar);
        cancelProgressBar = inflate.findViewById(R.id.cancel_progressBar);

        errorTipText.setVisibility(View.GONE);
        acceptProgressBar.setVisibility(View.GONE);
        cancelProgressBar.setVisibility(View.GONE);

    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    /**
     * Wrapped in try/catch, so a failure while formatting or wiring is logged instead of crashing
     * while the dialog is shown.
     */
    @Override
    public final void onViewCreated() {
        try {
            if (inviteUserBean != null) {
                acceptTipText.setText(ResourceUtils.formatByStringId(R.string.title_invited_join_home, inviteUserBean.getHouseName()));
            }
            // The integer tells the shared listener which button it is attached to: 0 for accept,
            // 1 for cancel.
            acceptLayout.setOnClickListener(new AcceptUserShareClickListener(this, 0));
            cancelLayout.setOnClickListener(new AcceptUserShareClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * result is sent unchanged as isAccept. "1" shows the accept spinner and later calls onAccept;
     * any other value shows the cancel spinner and calls onDecline.
     */
    public final void replyInvite(final String result) {

        errorTipText.setVisibility(View.GONE);

        if (inviteUserBean == null) {
            dismiss();
            return;
        }

        UserLoginBean login = AccountDataStore.getInstance().getCurrentUserBean();
        // With no logged-in user id it returns silently: nothing is sent and the buttons stay
        // enabled.
        if (login == null || CheckUtils.isEmpty(login.getUserId())) return;

        // Both buttons are disabled before the request so a second tap cannot send a duplicate
        // answer while the first is pending.
        acceptLayout.setEnabled(false);
        cancelLayout.setEnabled(false);
        MessageUtils.setTextColorRes(context, R.color.red_theme_not_enable, acceptText);
        cancelText.setTextColor(context.getResources().getColor(R.color.text_black_not_enable));

        if ("1".equals(result)) {
            if (acceptProgressBar != null) acceptProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (cancelProgressBar != null) cancelProgressBar.setVisibility(View.VISIBLE);
        }

        // The user id is sent lowercased under the key userEmail, next to the house id and the
        // answer.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", inviteUserBean.getHouseId());
        map.put("isAccept", result);
        map.put("userEmail", login.getUserId().toLowerCase());

        new UserRepository().acceptUserInvite(map, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The refresh result does not matter: success and failure both finish the dialog
                // the same way, so the answer is always reported once the server has accepted it.
                deviceQueryTask = new DeviceRepository();
                HouseBean houseBean = new HouseBean();
                houseBean.setHouseId(inviteUserBean.getHouseId());

                deviceQueryTask.queryDeviceServer(houseBean, false, false, new IStationCallBack() {
                    @Override
                    public void onSuccess(List<BaseStationBean> list) {
                        resetButtonState(AcceptUserShareDialog.this);
                        notifyResult(AcceptUserShareDialog.this, result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        resetButtonState(AcceptUserShareDialog.this);
                        notifyResult(AcceptUserShareDialog.this, result);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                resetButtonState(AcceptUserShareDialog.this);
                ToastUtils.showShortToast(msg);

                errorTipText.setVisibility(View.GONE);

                if (failureCount > 1) dismiss();
                failureCount++;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (deviceQueryTask != null) {
            deviceQueryTask.cancelTask();
        }
    }

    public AcceptUserShareDialog setInviteUserBean(InviteUserBean item) {
        inviteUserBean = item;
        return this;
    }

    public interface InviteResultListener {
        void onAccept();

        void onDecline();
    }

    public InviteResultListener inviteResultListener;

    public AcceptUserShareDialog setOnInviteResultListener(InviteResultListener listener) {
        inviteResultListener = listener;
        return this;
    }

    public AcceptUserShareDialog setOnLeftClickListener(OnLeftClickListener listener) {
        leftClickListener = listener;
        return this;
    }
}
