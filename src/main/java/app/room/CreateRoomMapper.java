/*
 * Acts as a pass-through step on the createRoom stream: on reCode 200 with non-null data it stamps
 * the new room with its sort position, owner id and owner name, saves it locally, and returns the
 * same result object.
 */
package app.room;

import com.evvera.iot.bean.result.CreateRoomResult;

import java.util.Objects;

import app.house.RoomRepository;
import app.log.AppLog;

import io.reactivex.functions.Function;

/**
 * Stores a newly created room locally, placed after the existing rooms.
 */
public final class CreateRoomMapper implements Function {
    public final CreateRoomPresenterImpl presenter;
    public final int roomSort;
    public final String userId;
    public final String userName;

    public CreateRoomMapper(CreateRoomPresenterImpl createRoomPresenterImpl, int i, String str, String str2) {
        this.presenter = createRoomPresenterImpl;
        this.roomSort = i;
        this.userId = str;
        this.userName = str2;
    }

    @Override
    public final Object apply(Object it) {
        CreateRoomPresenterImpl createRoomPresenterImpls = presenter;
        int i1 = roomSort;
        String str = userId;
        String str2 = userName;
        CreateRoomResult createRoomResult = (CreateRoomResult) it;
        // The presenter is only null-checked here and not used further.
        Objects.requireNonNull(createRoomPresenterImpls);
        if ("200".equals(createRoomResult.getReCode())) {
            if (createRoomResult.getReData() != null) {
                // Sort is the caller's value plus one, e.g. roomSort 3 stores 4; because reData is
                // changed in place, onCreateRoomSuccess receives the stamped bean too.
                createRoomResult.getReData().setSort(i1 + 1);
                createRoomResult.getReData().setUserId(str);
                createRoomResult.getReData().setUserName(str2);
                AppLog.i("创建Room成功, 保存Room到本地.");
                RoomRepository.saveRoomToLocal(createRoomResult.getReData());
            }
        }
        return createRoomResult;
    }

}
