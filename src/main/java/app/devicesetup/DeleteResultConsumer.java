/*
 * Handles delete responses for StationPresenter. Kind 0 covers a station deletion: on success it
 * hides loading, tells the view which serial was deleted and removes the current house's auto
 * bean; otherwise it shows a specific or generic error. Any other kind covers removal of a shared
 * device permission and reports to the view as a StationView. Both paths hide loading again at the
 * end, whatever the outcome.
 */
package app.devicesetup;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.device.StationView;

final public class DeleteResultConsumer implements Consumer {

    public final String stationSn;
    public final int kind;
    public final StationPresenter target;

    public DeleteResultConsumer(StationPresenter stationPresenter, String stationSn, int kind) {
        this.kind =kind;
        target =stationPresenter;
        this.stationSn =stationSn;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind){
            case 0: {
                NoBodyResult result = (NoBodyResult) obj;
                // Success is decided by a_2.B, given the result, a builder holding a log prefix,
                // and "200". The checks run in order: success, then error code 10300304, then
                // anything else.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("\u5220\u9664\u57fa\u7ad9 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        target.getView().onDeleteStationSuccess(stationSn);
                    }
                    // The auto bean is removed only on success. It is keyed by the house id
                    // current at that moment, not by the deleted station.
                    AccountDataStore.getInstance().deleteAutoBean(AccountDataStore.getInstance().getCurrentHouseId());
                } else if ("10300304".equals(result.getErrCode())) {
                    target.showDeleteFailure(WeApplication.getContext().getString(R.string.tip_delete_device_station));
                } else {
                    target.showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                target.hideLoading();
                break;
            }
            // On success, the view gets both onDeleteStationSuccess with the stored serial and
            // onDeleteSharePermissionsSuccess.
            default: {
                NoBodyResult result = (NoBodyResult) obj;
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("\u5220\u9664\u5206\u4eab\u6743\u9650\u8bbe\u5907 result: "),
                        "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        ((StationView) target.getView()).onDeleteStationSuccess(stationSn);
                    }
                    ((StationView) target.getView()).onDeleteSharePermissionsSuccess();
                } else {
                    ((StationView) target.getView())
                            .onDeleteSharePermissonsFailure(WeApplication.getContext()
                            .getString(R.string.tip_del_share_permissions));
                }
                target.hideLoading();
                break;
            }
        }

    }
}
