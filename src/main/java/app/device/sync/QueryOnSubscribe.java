/*
 * Emits one lookup result keyed by two strings: the branch fixed at construction picks a light
 * filter group id query, a station shadow lookup by device SN, or a remote list query. The result
 * goes to the emitter through onNext.
 */
package app.device.sync;

import app.database3.ManagerHolder;
import app.house.DeviceRepository;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class QueryOnSubscribe implements ObservableOnSubscribe {
    public final int branch;
    public final String primaryKey;
    public final String secondaryKey;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Any branch other than 0 or 1 falls through to the remote list query.
        switch (branch) {
            case 0:
                emitter.onNext(LightGroupService.queryOnlyLightFilterGroupId(primaryKey, secondaryKey));
                break;
            case 1:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBeanByDeviceSNAnd(primaryKey, secondaryKey));
                break;
            default:
                emitter.onNext(DeviceRepository.queryRemoteList(primaryKey, secondaryKey));
        }
    }

    public QueryOnSubscribe(String primaryKey, String secondaryKey, int branch) {
        this.branch = branch;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
