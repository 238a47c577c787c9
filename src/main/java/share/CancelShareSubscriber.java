/*
 * Handles the reply to removing one user's access to a shared camera on the share admin screen,
 * with a loading dialog while the request runs. On success the confirm dialog closes and the user
 * leaves the list; a negative result shows the generic error and leaves the dialog open.
 */
package share;

import android.content.Context;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addxbase.R;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.ui.share.DeviceSharedAdminActivity;

import app.api.ProgressSubscriber;
import app.util.ToastUtils;

public final class CancelShareSubscriber extends ProgressSubscriber<BaseResponse> {
    public final DeviceSharedAdminActivity activity;
    public final CommonCornerDialog dialog;
    public final SharedStatueResponse.SharedStatueData.SharedUser user;

    public CancelShareSubscriber(DeviceSharedAdminActivity activity, Context context, CommonCornerDialog dialog,
                                 SharedStatueResponse.SharedStatueData.SharedUser user) {
        super(context, true);
        this.activity = activity;
        this.dialog = dialog;
        this.user = user;
    }

    @Override
    public void doOnNext(BaseResponse response) {
        if (response.getResult() < 0) {
            ToastUtils.showShort(R.string.other_error_with_code);
            return;
        }
        dialog.dismiss();
        if (activity.adapter != null) {
            activity.adapter.getData().remove(user);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
