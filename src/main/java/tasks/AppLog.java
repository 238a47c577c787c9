/*
 * Timed steps of the SD-card format service. Mode 1 asks the server for the format status of the
 * card being formatted: result 0 ends the job as formatted, a negative result ends it as failed,
 * and any other result or a failed request keeps polling. Mode 0 shows the card as formatting
 * again once the service has started.
 */
package tasks;

import com.ai.addx.model.request.SDCardEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.service.SDFormatService;
import com.ai.addxsettings.manager.GlobalViewHelper;

import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import subscriber.ResponseSubscriber;

public final class AppLog implements Runnable {
    public final SDFormatService service;
    public final int mode;

    public AppLog(SDFormatService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public void run() {
        final String serial = service.currentSerial;
        if (TextUtils.isEmpty(serial)) {
            return;
        }
        if (mode == 0) {
            GlobalViewHelper.Companion.getInstance().updateView(serial, GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                    GlobalViewHelper.State.UPDATING, null);
            return;
        }
        SDCardEntry entry = new SDCardEntry();
        entry.setSerialNumber(serial);
        service.subscription = AddxApiClient.getInstance().querySDCardFormat(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnNext(BaseResponse response) {
                        if (response.getResult() == 0) {
                            service.finishFormat(true, serial);
                        } else if (response.getResult() < 0) {
                            service.finishFormat(false, serial);
                        } else {
                            service.queryFormatStatus();
                        }
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        service.queryFormatStatus();
                    }
                });
    }
}
