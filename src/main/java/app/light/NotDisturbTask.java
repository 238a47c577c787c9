/*
 * Runnable that reports a failure to a LightGroupBindPresenterImpl using the toast_not_disturb_fail text.
 * Type 0 fails the pending not-add request, and any other type fails the bind request.
 */
package app.light;

import com.xsense.security.R;

import app.util.ResourceUtils;

public final class NotDisturbTask implements Runnable {

    public final int type;

    public final LightGroupBindPresenterImpl presenter;

    public NotDisturbTask(LightGroupBindPresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                presenter.notAddGroupFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
            default:
                presenter.bindGroupFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
        }
    }
}
