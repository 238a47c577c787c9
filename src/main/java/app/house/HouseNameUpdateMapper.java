/*
 * Applies a successful rename to local state and passes the result through unchanged. Type 0
 * renames a house both in the database through HouseRepository and in AccountDataStore's in-memory
 * list, stopping at the first matching houseId. Any other type renames a room through
 * RoomRepository. A reCode other than "200" changes nothing.
 */
package app.house;

import io.reactivex.functions.Function;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.NoBodyResult;

import app.alarm3.AccountDataStore;

public final class HouseNameUpdateMapper implements Function {

    public final int type;
    public final String targetId;
    public final String newName;

    @Override
    public final Object apply(Object o) {
        switch (this.type) {
            case 0: {
                final NoBodyResult result = (NoBodyResult) o;
                if ("200".equals(result.getReCode())) {
                    HouseRepository.updateHouseNameById(targetId, newName);
                    for (HouseBean houseBean : AccountDataStore.getInstance().getHouseList()) {
                        if (targetId.equals(houseBean.getHouseId())) {
                            houseBean.setHouseName(newName);
                            break;
                        }
                    }
                }
                // The result is returned even on failure, so downstream handlers still receive it.
                return result;
            }
            default: {
                final NoBodyResult result = (NoBodyResult) o;
                if ("200".equals(result.getReCode())) {
                    RoomRepository.updateRoomNameByRoomId(targetId, newName);
                }
                return result;
            }
        }
    }

    public HouseNameUpdateMapper(String targetId, String newName, int type) {
        this.type = type;
        this.targetId = targetId;
        this.newName = newName;
    }
}
