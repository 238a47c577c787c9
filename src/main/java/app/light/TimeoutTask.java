/*
 * Runnable that LightMotionPresenterImpl posts with a 60-second delay; it ends a request that got
 * no reply in that time.
 */
package app.light;

import com.xsense.security.R;

import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class TimeoutTask implements Runnable {

    // 0: motion status query timed out, otherwise a change request timed out
    public final int mode;
    public final LightMotionPresenterImpl presenter;

    public TimeoutTask(LightMotionPresenterImpl presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                String hint = ResourceUtils.getStringById(R.string.sever_connection_error);
                // motionPending is false only while a motion query is outstanding, so the toast
                // shows only if no report has ended it; setting it true afterwards marks the query
                // as finished.
                if (!presenter.motionPending) {
                    ToastUtils.showShortToast(hint);
                }

                presenter.motionPending = true;
                presenter.hideLoading();
                presenter.cancelMotionTimeout();

                if (presenter.getView() != null) {
                    presenter.getView().onQueryMotionStatusFailed();
                }
                break;
            }
            default:
                // showChangeFailure itself returns early if the change has already finished.
                presenter.showChangeFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
        }
    }
}
