/*
 * Routes a house-list result to an IHouseCallBack according to the type fixed at construction.
 * Types 0 and 1 go through HouseRepository.deliverLocalHouses, the first with the received list
 * and the second with null. Types 2 and 4 pass the received list straight to onSuccess, and 3 or
 * any other value reports a new empty list.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IHouseCallBack;

import java.util.ArrayList;
import java.util.List;

public final class HouseListConsumer implements Consumer {

    /**
     * HouseRepository pairs these per subscription as 0/1, 2/3 and 4/5.
     */
    public final int type;
    public final HouseRepository owner;
    public final IHouseCallBack callback;

    @Override
    public final void accept(Object o) {
        switch (this.type) {
            case 0: {
                owner.deliverLocalHouses((List<HouseBean>) o, callback);
                return;
            }
            case 1: {
                // deliverLocalHouses skips a null list, so this branch never reaches the callback.
                owner.deliverLocalHouses(null, callback);
                return;
            }
            case 2: {
                final List<HouseBean> localHouseList = (List<HouseBean>) o;
                callback.onSuccess(localHouseList);
                return;
            }
            case 3: {
                callback.onSuccess(new ArrayList<>());
                return;
            }
            case 4: {
                final List<HouseBean> localHouseList = (List<HouseBean>) o;
                callback.onSuccess(localHouseList);
                return;
            }
            default: {
                callback.onSuccess(new ArrayList<>());
            }
        }
    }

    public HouseListConsumer(HouseRepository owner, IHouseCallBack callback, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
    }
}
