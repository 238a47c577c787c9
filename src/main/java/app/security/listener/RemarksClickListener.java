/*
 * Handles the two buttons of the remarks screen. Action 0 returns the current remarks bean. Any
 * other action compares the input text with the saved remarks and either returns the bean at once
 * or sends the new text to the presenter to be saved.
 */
package app.security.listener;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.setting.security.bean.RemarksBean;
import com.evvera.iot.module.setting.security.content.SecurityRemarksActivity;
import com.google.android.gms.internal.measurement.a_2;

public final class RemarksClickListener implements View.OnClickListener {
    public final int action;
    public final SecurityRemarksActivity activity;

    public RemarksClickListener(SecurityRemarksActivity activity2, int action2) {
        this.action = action2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SecurityRemarksActivity act = this.activity;
                // A missing bean is replaced with an empty one, so the caller never receives a
                // null result.
                if (act.remarksBean == null) {
                    act.remarksBean = new RemarksBean("");
                }
                Intent intent = new Intent();
                intent.putExtra("result", act.remarksBean);
                act.setResult(5, intent);
                act.finish();
                return;
            default:
                SecurityRemarksActivity act2 = this.activity;
                String remarks = a_2.g(act2.binding.remarksEt);
                // remarksBean must be non-null at this point. When the text is unchanged, no save
                // request is sent and the screen closes at once.
                if (remarks.equals(act2.remarksBean.remarks)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("result", act2.remarksBean);
                    act2.setResult(5, intent2);
                    act2.finish();
                } else {
                    // The bean is replaced before the request so it already holds the new text.
                    // This branch neither sets a result nor finishes the screen.
                    act2.remarksBean = new RemarksBean(remarks);
                    act2.onShowLoading();
                    act2.presenter.onCreateRemarksInfo(act2.serviceId, remarks);
                }
        }
    }
}
