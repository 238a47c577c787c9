/*
 * Handles the result of fetching one doorbell device for the push live screen. Both outcomes first
 * dismiss the activity's loading dialog. A successful response with data sets the screen title to
 * the device name and starts the player with that device. An error, a negative result or missing
 * data only logs and shows a short toast.
 */
package doorbell2;

import android.widget.TextView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addxvideo.R;
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import subscriber.ResponseSubscriber;

public final class SingleDeviceSubscriber extends ResponseSubscriber<GetSingleDeviceResponse> {
    public final ShowDoorbellPushLiveActivity activity;

    @Override // network.ResponseSubscriber
    public void doOnError(Throwable e) {
        this.activity.dismissLoadingDialog();
        LogUtils.d(this.activity.logTag, "getSingleDevice-----doOnError  get doorbell fail");
        ToastUtils.showShort("doOnError  get doorbell fail");
    }

    @Override // network.ResponseSubscriber
    public void doOnNext(GetSingleDeviceResponse getSingleDeviceResponse) {
        Intrinsics.checkNotNullParameter(getSingleDeviceResponse, "getSingleDeviceResponse");
        this.activity.dismissLoadingDialog();
        LogUtils.d(this.activity.logTag, "getSingleDevice-----doOnNext");
        // A negative result code fails even when data is present, and a non-negative code with
        // null data fails too, so the player is only started with a device in hand.
        if (getSingleDeviceResponse.getResult() >= 0 && getSingleDeviceResponse.getData() != null) {
            ((TextView) this.activity._$_findCachedViewById(R.id.head_title)).setText(getSingleDeviceResponse.getData().getDeviceName());
            ShowDoorbellPushLiveActivity showDoorbellPushLiveActivity = this.activity;
            DeviceBean data = getSingleDeviceResponse.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getSingleDeviceResponse.data");
            // The title is set before the player is initialised, so the device name shows even if
            // player setup takes time.
            showDoorbellPushLiveActivity.initPlayer(data);
        } else {
            LogUtils.d(this.activity.logTag, "getSingleDevice-----doOnNext  get doorbell fail");
            ToastUtils.showShort("doOnNext  get doorbell fail");
        }
    }

    public SingleDeviceSubscriber(ShowDoorbellPushLiveActivity showDoorbellPushLiveActivity) {
        this.activity = showDoorbellPushLiveActivity;
    }
}
