/*
 * Buttons of the access-code dialog opened before an invite that shares a base station:
 * confirming keeps the entered code, marks the station it was asked for (when one was given) as
 * selected, closes the dialog and re-checks the invite button; the description link closes it.
 */
package listener;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;

public final class ReportParser implements OnRightTextClickListener, ChangeCodeDialog.OnDescriptionClickListener {
    public final UserInviteActivity activity;
    public final ChangeCodeDialog dialog;
    public final BaseStationBean bean;

    public ReportParser(UserInviteActivity activity, ChangeCodeDialog dialog, BaseStationBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onRightClick(String code) {
        activity.accessCode = code;
        dialog.dismiss();
        if (bean != null) {
            bean.setSelect(true);
            activity.refreshStationList();
            activity.updateUi();
        } else {
            activity.updateInviteButton();
        }
    }

    @Override
    public void onDesClick() {
        dialog.dismiss();
    }
}
