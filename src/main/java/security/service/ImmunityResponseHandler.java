/*
 * Reports the outcome of the immunity application sent by ImmunityPresenterImpl. Type 0 receives
 * the NoBodyResult and passes it to createImmunitySuccess when a_2.B returns true. Every other
 * type receives a Throwable, which is logged and shown as the generic failure text.
 */
package security.service;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the result (type 0) or error of the immunity application request.
 */
public final class ImmunityResponseHandler implements Consumer {
    /**
     * Must match the subscribe slot: type 0 casts result to NoBodyResult, and any other value
     * casts it to Throwable.
     */
    public final int type;

    public final ImmunityPresenterImpl presenter;

    public ImmunityResponseHandler(ImmunityPresenterImpl presenter, int type) {
        this.type = type ;
        this.presenter = presenter ;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0: {
                NoBodyResult noBodyResult = (NoBodyResult) result;
                if (a_2.B(noBodyResult, new StringBuilder().append("误报豁免申请 result: "), "200")) {
                    presenter.getView().createImmunitySuccess(noBodyResult);
                } else {
                    presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            default: {
                Throwable throwable = (Throwable) result;
                AppLog.w("误报豁免申请 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }
        }
    }
}
