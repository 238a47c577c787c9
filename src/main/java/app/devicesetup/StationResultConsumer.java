/*
 * Handles station results for StationPresenter according to kind. Kinds 0 and 1 treat the object
 * as a Throwable from a failed request, log it and show a failure message. Any other kind treats
 * it as a StationShadowBean and passes it to the view as station info.
 */
package app.devicesetup;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import app.device.StationView;
import app.log.AppLog;

final public class StationResultConsumer implements Consumer {
    public final int kind;
    public final StationPresenter target;


    public StationResultConsumer(StationPresenter stationPresenter, int kind) {
        this.kind =kind;
        target =stationPresenter;
    }


    @Override
    public final void accept(Object obj) {
       switch (kind){
           case 0: {
               Throwable e = (Throwable) obj;
               AppLog.w("\u5220\u9664\u57fa\u7ad9 error: " + e.toString());
               e.printStackTrace();
               // Kind 0 reports through showDeleteFailure with the server connection error text.
               target.showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
               break;
           }
           case 1: {
               Throwable e = (Throwable) obj;
               AppLog.w("\u5220\u9664\u5206\u4eab\u6743\u9650\u8bbe\u5907 error: " + e.toString());
               e.printStackTrace();
               ((StationView) target.getView())
                       .onDeleteSharePermissonsFailure(WeApplication.getContext()
                       .getString(R.string.tip_del_share_permissions));
               target.hideLoading();
               break;
           }
           // Any other kind, for example 2, casts the object to StationShadowBean, so those kinds
           // must only receive station info results.
           default:
               ((StationView) target.getView()).onGetStationInfoSuccess((StationShadowBean) obj);
               break;
       }
    }
}
