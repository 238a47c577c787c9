/*
 * Maps a station-status reply inside a reactive chain. On reCode "200" it records the reported
 * state in StationRepository and copies the online flag onto matching stations in
 * AccountDataStore's master list. It then passes the reply through unchanged; any other code
 * leaves all state untouched.
 */
package app.security2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.QueryStationStatusResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.alarm3.AccountDataStore;
import app.house.StationRepository;
import app.util.CheckUtils;
import io.reactivex.functions.Function;

public final class StationStatusMapper implements Function {
    public final MainPresenter presenter;
    public final BaseStationBean station;
    public final String sn;
    public StationStatusMapper(MainPresenter presenter, BaseStationBean station, String sn) {
        this.presenter = presenter;
        this.station = station;
        this.sn = sn;
    }

    @Override
    public final Object apply(Object result) {
        MainPresenter presenter = this.presenter;
        BaseStationBean station = this.station;
        String sn = this.sn;
        QueryStationStatusResult res = (QueryStationStatusResult) result;
        // Throws NullPointerException if the mapper was built with a null presenter; apply uses
        // the presenter for nothing else.
        Objects.requireNonNull(presenter);
        // Comparing from the constant side means a null reCode just skips the updates instead of
        // throwing.
        if ("200".equals(res.getReCode())) {
            StationRepository.checkNewStationAndSetOnline(station, res.getReData());
            ArrayList<QueryStationStatusResult.ReDataBean> bodyData = new ArrayList<>();
            bodyData.add(res.getReData());
            if (!CheckUtils.isEmpty(bodyData)) {
                List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
                if (CheckUtils.isNotEmpty(masterList)) {
                    // Every master station whose serial equals the reply's gets the flag. With
                    // master list [A, B] and a reply for B marked online, only B changes.
                    for (BaseStationBean baseStationBean : masterList) {
                        for (QueryStationStatusResult.ReDataBean reDataBean : bodyData) {
                            if (reDataBean.getStationSn().equals(baseStationBean.getStationSn())) {
                                baseStationBean.setOnLine(reDataBean.getOnline());
                            }
                        }
                    }
                }
                StationRepository.updateStationOnlineStatus(sn, bodyData);
            }
        }
        // Returned whether or not the code was 200, so later steps see the original reply.
        return res;
    }
}
