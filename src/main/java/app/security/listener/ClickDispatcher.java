/*
 * Closes one of several security setting screens when clicked, with the action code fixed at
 * construction choosing the behaviour. Each branch casts the stored activity to the screen type
 * that its action expects, so pairing an action with the wrong activity throws ClassCastException
 * on click. Most branches put the screen's current value under the "result" extra and call
 * setResult before finish, which the caller needs in order to receive it. A few branches also
 * broadcast or post events so that other screens can refresh.
 */
package app.security.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.UpdateMainSecurityIcon;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingBaseInfoActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPayBilsActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingServiceContentActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingVerificationCodeActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmPinCodeCheckActivity;
import com.evvera.iot.module.setting.security.content.SecurityTrainingActivity;
import com.evvera.iot.module.setting.user.content.CommonActivity;
import com.evvera.iot.module.setting.user.content.GooglePinCodeOperationActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ClickDispatcher implements View.OnClickListener{
    /**
     * Selects the branch in onClick. Values 0 to 12 each map to one screen, and any other value
     * falls to the default branch, which expects a GooglePinCodeOperationActivity.
     */
    public final int action;
    /**
     * Kept for the listener's whole lifetime and cast per branch in onClick, so its real type must
     * match action.
     */
    public final BaseActivity activity;

    public ClickDispatcher(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The immunity screen closes without setting a result.
                SecurityImmunityActivity acti = (SecurityImmunityActivity) this.activity;
                int i = SecurityImmunityActivity.DEFAULT_VALUE;
                acti.finish();
                return;
            case 1:
                SecurityServiceActivity act2 = (SecurityServiceActivity) this.activity;
                int i2 = SecurityServiceActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent();
                // The list goes in as Serializable, so the caller receives the service list, or
                // null, under "result". Result code 10 is set before finish so that it reaches the
                // caller.
                intent2.putExtra("result", (Serializable) act2.serviceList);
                act2.setResult(10, intent2);
                // The broadcast goes out only when a list exists and the entry at position has a
                // non-empty goods id. Position must be a valid index, because get is reached
                // whenever the list is non-null.
                if (act2.serviceList != null && !TextUtils.isEmpty(act2.serviceList.get(act2.position).getGoodsId())) {
                    Bundle querySecurityServiceBundle = new Bundle();
                    querySecurityServiceBundle.putSerializable("result", (Serializable) act2.serviceList);
                    // Sent through the activity's own context field with action
                    // "querySecurityServiceResultList". Receivers read the bundle under
                    // "querySecurityServiceResult" and then the list under "result".
                    Context context = act2.activity;
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction("querySecurityServiceResultList");
                    broadcastIntent.putExtra("querySecurityServiceResult", querySecurityServiceBundle);
                    context.sendBroadcast(broadcastIntent);
                }
                // Posted on every close, even when the broadcast was skipped or the list is null,
                // so subscribers always see the screen's final list.
                QuerySecurityServiceListResult result = new QuerySecurityServiceListResult();
                result.setReData(act2.serviceList);
                EventBus.getDefault().post(result);
                act2.finish();
                return;
            case 2:
                SecuritySettingBaseInfoActivity act3 = (SecuritySettingBaseInfoActivity) this.activity;
                int i3 = SecuritySettingBaseInfoActivity.DEFAULT_FLAG;
                Intent intent3 = new Intent();
                // Base info goes back with result code 0.
                intent3.putExtra("result", act3.baseInfo);
                act3.setResult(0, intent3);
                act3.finish();
                return;
            case 3:
                SecuritySettingMonitoringActivity act4 = (SecuritySettingMonitoringActivity) this.activity;
                int i4 = SecuritySettingMonitoringActivity.DEFAULT_FLAG;
                Intent intent4 = new Intent();
                // The monitoring screen returns its service list with result code 12.
                intent4.putExtra("result", (Serializable) act4.serviceList);
                act4.setResult(12, intent4);
                act4.finish();
                return;
            case 4:
                SecuritySettingPayBilsActivity act5 = (SecuritySettingPayBilsActivity) this.activity;
                int i5 = SecuritySettingPayBilsActivity.DEFAULT_FLAG;
                // The pay bills screen closes without a result.
                act5.finish();
                return;
            case 5:
                SecuritySettingPinCodeActivity act6 = (SecuritySettingPinCodeActivity) this.activity;
                int i6 = SecuritySettingPinCodeActivity.DEFAULT_FLAG;
                Intent intent6 = new Intent();
                // The PIN code bean goes back with result code 3.
                intent6.putExtra("result", act6.pinCodeBean);
                act6.setResult(3, intent6);
                act6.finish();
                return;
            case 6:
                SecuritySettingPoliceAddressActivity act7 = (SecuritySettingPoliceAddressActivity) this.activity;
                int i7 = SecuritySettingPoliceAddressActivity.DEFAULT_FLAG;
                Intent intent7 = new Intent();
                // The police address goes back with result code 1.
                intent7.putExtra("result", act7.policeAddress);
                act7.setResult(1, intent7);
                act7.finish();
                return;
            case 7:
                SecuritySettingServiceContentActivity acti6 = (SecuritySettingServiceContentActivity) this.activity;
                int i8 = SecuritySettingServiceContentActivity.DEFAULT_VALUE;
                acti6.finish();
                return;
            case 8:
                SecuritySettingVerificationCodeActivity act8 = (SecuritySettingVerificationCodeActivity) this.activity;
                int i9 = SecuritySettingVerificationCodeActivity.DEFAULT_VALUE;
                Intent intent8 = new Intent();
                // Always returns an empty string with code 0, whatever was entered on the screen.
                intent8.putExtra("result", "");
                act8.setResult(0, intent8);
                act8.finish();
                return;
            case 9:
                SecuritySmokeAlarmActivity act9 = (SecuritySmokeAlarmActivity) this.activity;
                int i10 = SecuritySmokeAlarmActivity.DEFAULT_INDEX;
                // Carries whether the alarm was cancelled and which house it belongs to, for
                // listeners that update the main security icon.
                UpdateMainSecurityIcon updateMainSecurityIcon = new UpdateMainSecurityIcon();
                updateMainSecurityIcon.setCancel(act9.cancel);
                updateMainSecurityIcon.setHouseId(act9.houseId);
                EventBus.getDefault().post(updateMainSecurityIcon);
                // Like back: a screen not opened with the messageSend extra returns to the main
                // screen first.
                if (!act9.isRefresh) {
                    act9.goToMainActivity();
                }
                // Clears every tracked activity rather than finishing only this one, so the whole
                // alarm flow closes.
                WeApplication.removeALLActivity();
                return;
            case 10:
                SecuritySmokeAlarmPinCodeCheckActivity acti10 = (SecuritySmokeAlarmPinCodeCheckActivity) this.activity;
                int i11 = SecuritySmokeAlarmPinCodeCheckActivity.DEFAULT_VALUE;
                acti10.finish();
                return;
            case 11:
                SecurityTrainingActivity act11 = (SecurityTrainingActivity) this.activity;
                // Uses the same conditional broadcast as action 1, but sets no result and posts no
                // event.
                if (act11.serviceList != null && !TextUtils.isEmpty(act11.serviceList.get(act11.position).getGoodsId())) {
                    Bundle querySecurityServiceResultBundle = new Bundle();
                    querySecurityServiceResultBundle.putSerializable("result", (Serializable) act11.serviceList);
                    Context context = act11.activity;
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction("querySecurityServiceResultList");
                    broadcastIntent.putExtra("querySecurityServiceResult", querySecurityServiceResultBundle);
                    context.sendBroadcast(broadcastIntent);
                }
                act11.finish();
                return;
            case 12:
                CommonActivity acti12 = (CommonActivity) this.activity;
                CommonActivity.Companion commonActivityLauncher = CommonActivity.Companion;
                Intrinsics.checkNotNullParameter(acti12, "this$0");
                // Delegates to onCloseClick, so CommonActivity's own close logic runs instead of a
                // plain finish.
                acti12.onCloseClick();
                return;
            default:
                // Every action not matched above ends here, so an unexpected code either closes a
                // GooglePinCodeOperationActivity or fails the cast.
                GooglePinCodeOperationActivity acti13 = (GooglePinCodeOperationActivity) this.activity;
                int i12 = GooglePinCodeOperationActivity.NO_BUSINESS_TYPE;
                Intrinsics.checkNotNullParameter(acti13, "this$0");
                acti13.finish();
                return;
        }
    }
}
