/*
 * Handles failures on both room-creation requests: it casts the incoming value to Throwable, logs
 * it and prints its stack trace, then reports the generic server-connection message with reCode
 * "500" through the presenter's showError. Both switch branches do the same thing, so type only
 * records which request installed it, 0 for createRoom and 1 for createRoomList.
 */
package app.room;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class CreateRoomErrorConsumer implements Consumer {
    public final int type;
    public final CreateRoomPresenterImpl presenter;

    @Override
    public final void accept(Object it) {
        switch (type) {
            case 0:
                CreateRoomPresenterImpl createRoomPresenterImpls = presenter;
                Throwable throwable = (Throwable) it;
                // If no presenter was supplied, requireNonNull throws when an error arrives, not
                // at construction.
                Objects.requireNonNull(createRoomPresenterImpls);
                AppLog.e(" error: " + throwable.toString());
                throwable.printStackTrace();
                createRoomPresenterImpls.showError(WeApplication.getContext().getString(R.string.sever_connection_error), "500");
                return;
            default:
                CreateRoomPresenterImpl createRoomPresenterImpl = presenter;
                Throwable throwable2 = (Throwable) it;
                Objects.requireNonNull(createRoomPresenterImpl);
                AppLog.e(" error: " + throwable2.toString());
                throwable2.printStackTrace();
                createRoomPresenterImpl.showError(WeApplication.getContext().getString(R.string.sever_connection_error), "500");
                return;
        }
    }

    public CreateRoomErrorConsumer(CreateRoomPresenterImpl createRoomPresenterImpl, int i) {
        this.type = i;
        this.presenter = createRoomPresenterImpl;
    }

}
