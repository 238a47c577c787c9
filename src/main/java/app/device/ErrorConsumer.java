/*
 * Error handler for keypad-code requests made by KeyPadCodePresenter. The type chosen at
 * construction decides which failure message the presenter shows.
 */
package app.device;

import io.reactivex.functions.Consumer;
import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class ErrorConsumer implements Consumer {
    public final int type;
    public final KeyPadCodePresenter presenter;

    public ErrorConsumer(KeyPadCodePresenter presenter, int i) {
        this.type = i;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 casts obj to Throwable, logs it and shows the code-add failure. Any other value
        // shows the save failure through the change path, without logging.
        switch (this.type) {
            case 0:
                AppLog.e(" error: " + ((Throwable) obj).toString());
                this.presenter.showCreateCodeFailure(WeApplication.getContext().getString(R.string.toast_code_add_fail));
                return;
            default:
                this.presenter.showChangeKeyPadCodeFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                return;
        }
    }
}
