/*
 * Handles the save-location response for LocationActivity. A negative result shows a generic error
 * and keeps the screen open; otherwise the edited locationBean is returned with isDelete false and
 * the activity finishes.
 */
package app.welrovo;

import android.content.Context;
import android.content.Intent;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.LocationActivity;

import app.api.ProgressSubscriber;
import app.util.ToastUtils;

public final class SaveLocationSubscriber extends ProgressSubscriber<BaseResponse> {
    public final LocationActivity activity;

    @Override public void doOnNext(BaseResponse baseResponse) {
        if (baseResponse.getResult() < 0) {
            ToastUtils.showShort(R.string.other_error_with_code);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("isDelete", false);
        intent.putExtra("LOCATION_BEAN", this.activity.locationBean);
        // -1 is RESULT_OK; isDelete lets the caller tell a save from a delete, which sends the
        // same extras.
        this.activity.setResult(-1, intent);
        ToastUtils.showShort(R.string.location_save_success);
        this.activity.finish();
    }

    public SaveLocationSubscriber(LocationActivity locationActivity, Context context) {
        super(context, true);
        this.activity = locationActivity;
    }
}
