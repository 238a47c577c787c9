/*
 * Observable source that emits the rooms stored locally for one house id, read through
 * ManagerHolder's RoomManager when a subscriber arrives.
 */
package app.house;

import app.database3.ManagerHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RoomsByHouseSource implements ObservableOnSubscribe {

    public final int kind;
    public final RoomRepository source;
    public final String houseId;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Both kinds run the same query and emit the resulting list once per subscription.
        switch (kind) {
            case 0:
                emitter.onNext(ManagerHolder.getRoomManager().queryByHouseId(houseId));
                break;
            default:
                emitter.onNext(ManagerHolder.getRoomManager().queryByHouseId(houseId));
                break;
        }
    }

    public RoomsByHouseSource(RoomRepository source, String houseId, int kind) {
        this.kind = kind;
        this.source = source;
        this.houseId = houseId;
    }
}
