/*
 * Reports the reply to a room rename request from RoomRepository.updateRoomName to the caller's
 * callback: success with an empty message, or failure with the reply's error code.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.callback.INoBodyCallBack;

/**
 * 更新房间名称 {@link RoomRepository#updateRoomName(java.lang.String, java.lang.String, com.evvera.iot.callback.INoBodyCallBack)}
 */
public final class RoomUpdateObserver implements Consumer<NoBodyResult> {

    public final INoBodyCallBack callback;

    public RoomUpdateObserver(INoBodyCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void accept(NoBodyResult result) {
        String msgLog = "房间修改名字返回 result: ";
        String code = "200";
        // The helper is given the result, a log prefix and the expected code "200". A true return
        // counts as success.
        if (com.google.android.gms.internal.measurement.a_2.B(result,
                android.support.v4.media.a_2.t(msgLog), code)) { // 操作成功
            callback.onSuccess("");
        } else {
            callback.onFailure(result.getErrCode());
        }
    }
}
