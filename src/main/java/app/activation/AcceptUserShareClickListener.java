/*
 * Sends the accept-share answer for an AcceptUserShareDialog: "1" for type 0 and "0" for any other
 * type. The request goes out only when CheckUtils.isFastClick(400) returns true.
 */
package app.activation;

import android.view.View;

import app.util.CheckUtils;
import com.evvera.iot.dialog.AcceptUserShareDialog;

/**
 * AcceptUserShareDialog点击事件处理类
 */
public final class AcceptUserShareClickListener implements View.OnClickListener {

    public final int type;
    public final AcceptUserShareDialog dialog;

    public AcceptUserShareClickListener(AcceptUserShareDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // Unlike the other dialog listeners, this one never dismisses the dialog itself.
                if (CheckUtils.isFastClick(400)) {
                    dialog.replyInvite("1");
                }
                break;
            default:
                if (CheckUtils.isFastClick(400)) {
                    dialog.replyInvite("0");
                }
                break;
        }
    }
}
