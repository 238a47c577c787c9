/*
 * Applies a successful location rebind. A negative result shows an error toast and leaves
 * everything as it is. Otherwise the entry at position becomes the only selected location, the
 * list adapter is refreshed and the chosen LocationBean is posted on RxBus under
 * "RESET_DEVICE_LOCATION".
 */
package com.ai.addxsettings.ui;

import android.content.Context;

import com.ai.addx.model.LocationBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxsettings.R;
import com.blankj.rxbus.RxBus;

import app.api.ProgressSubscriber;
import app.util.ToastUtils;

public final class RebindLocationSubscriber extends ProgressSubscriber<BaseResponse> {
    public final RebindLocationActivity activity;
    /**
     * Index into activity.locationList of the location just bound.
     */
    public final int position;

    public RebindLocationSubscriber(RebindLocationActivity activity, Context context, int position) {
        super(context, false);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        if (baseResponse.getResult() < 0) {
            ToastUtils.showShort(R.string.other_error_with_code);
            return;
        }
        // Walks indices 0 to size-1 and selects only position: for three entries and position 1,
        // the flags become false, true, false. An empty list skips the loop.
        int i = 0;
        int size = this.activity.locationList.size() - 1;
        if (size >= 0) {
            while (true) {
                ((LocationBean) this.activity.locationList.get(i)).setSelect(i == this.position);
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        this.activity.locationAdapter.notifyDataSetChanged();
        // Posted after the local list is updated, so the adapter already shows the new selection
        // when the event goes out.
        RxBus.getDefault().post(this.activity.locationList.get(this.position), "RESET_DEVICE_LOCATION");
    }
}
