/*
 * Delivers a RemoteLocalPresenter's remote-control query outcome to its view: type 0 handles the
 * returned list, and any other type handles an error. Both branches do nothing once the presenter
 * reports that it is cancelled. Otherwise they hide loading and, only if a view is still bound,
 * cast it to RemoteControlView to report success or failure.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * RemoteControlView(RemoteLocalPresenter)订阅回调
 */
public final class RemoteControlHandler implements Consumer {

    public final int type;
    public final RemoteLocalPresenter presenter;

    public RemoteControlHandler(RemoteLocalPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override public final void accept(Object obj) {
        switch (type) {
            case 0: {
                List list = (List) obj;
                // Checked before loading or the view is touched, so results that arrive after
                // cancellation are dropped without any UI change.
                if (!presenter.isCancel()) {
                    presenter.hideLoading();
                    if (presenter.getView() != null) {
                        // A null list is replaced by an empty one, so on success the view always
                        // receives a non-null list.
                        List result = list == null ? new ArrayList<>() : list;
                        ((RemoteControlView) presenter.getView()).onQueryRemoteControlSuccess(result);
                    }
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                // The view gets the same generic unknown-error message whatever the Throwable was.
                String hint = WeApplication.getContext().getString(R.string.tip_unknown_error);
                if (!presenter.isCancel()) {
                    presenter.hideLoading();
                    if (presenter.getView() != null) {
                        ((RemoteControlView) presenter.getView()).onQueryRemoteControlFailure(hint);
                    }
                }
                return;
            }
        }
    }

}
