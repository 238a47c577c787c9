/*
 * Produces region data for CreateHousePresenter from local storage, and kind selects what is
 * produced. Kind 0 emits a QueryRegionResult built from locally stored regions and default room
 * names. Any other kind emits the full country list from CountryHelper. queryRegionLocal and
 * queryRegions pass this to z_2.create and route the single emitted value to HouseActionConsumer.
 */
package app.country;

import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.evvera.iot.bean.result.RegionsBean;

import java.util.List;
import java.util.Objects;

import app.house.CountryHelper;
import app.util.CheckUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RegionDataSource implements ObservableOnSubscribe {
    /**
     * The kind is fixed at construction and selects the branch that subscribe runs.
     */
    public final int kind;
    public final CreateHousePresenter presenter;

    public RegionDataSource(CreateHousePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 0:
                CreateHousePresenter presenter = this.presenter;
                Objects.requireNonNull(presenter);
                // A result is always emitted. reData is set only when both local lists are
                // non-empty, so if either list is empty the receiver gets a result with no reData.
                QueryRegionResult queryRegionResult = new QueryRegionResult();
                List<RegionsBean> regions = presenter.regionManager.queryRegionsLocal();
                List<String> defRoomNames = presenter.regionManager.queryDefRoomsLocal();
                if (CheckUtils.isNotEmpty(regions) && CheckUtils.isNotEmpty(defRoomNames)) {
                    QueryRegionResult.ReDataBean reDataBean = new QueryRegionResult.ReDataBean();
                    reDataBean.setRegions(regions);
                    reDataBean.setRoomDefs(defRoomNames);
                    queryRegionResult.setReData(reDataBean);
                }
                emitter.onNext(queryRegionResult);
                break;
            default:
                Objects.requireNonNull(this.presenter);
                new CountryHelper();
                List<CountryBean> queryAll = CountryHelper.queryAll();
                // This emits the list returned by CountryHelper.queryAll as is;
                // HouseActionConsumer kind 3 casts it to List.
                emitter.onNext(queryAll);
                break;
        }
    }
}
