/*
 * Dialog button handler that deletes the activity's current location through AddxApiClient. It
 * builds the request from the location id and cancels any call still held in the activity's
 * subscription. It then runs the new call on the IO scheduler, delivers the result on the main
 * thread to a DeleteLocationSubscriber, and closes the dialog.
 */
package app.welrovo;

import android.content.DialogInterface;

import com.ai.addx.model.request.DeleteLocationEntry;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addxbase.mvvm.LocationActivity;
import com.ai.addxnet.AddxApiClient;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeleteLocationClickListener implements DialogInterface.OnClickListener {
    public final LocationActivity activity;

    public DeleteLocationClickListener(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LocationActivity locationActivity = this.activity;
        int id = locationActivity.locationBean.getId();
        DeleteLocationEntry deleteLocationEntry = new DeleteLocationEntry(id);
        Observable<DeleteLocationResponse> observable = AddxApiClient.getInstance().deleteLocation(deleteLocationEntry);
        // Unsubscribing first keeps at most one delete call live per activity, so a second tap
        // replaces the earlier call instead of stacking both.
        Subscription subscription = locationActivity.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        locationActivity.subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteLocationSubscriber(locationActivity, locationActivity.getContext()));
        dialogInterface.dismiss();
    }
}
