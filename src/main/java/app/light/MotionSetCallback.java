/*
 * Shadow-update callback for LightMotionPresenterImpl.changeInfo. Success is ignored, and failure
 * ends the change with the generic set-failed text through showChangeFailure.
 */
package app.light;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class MotionSetCallback implements ResultCallback<String> {

    public final LightMotionPresenterImpl presenter;

    public MotionSetCallback(LightMotionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String error) {
        presenter.showChangeFailure(ResourceUtils.getStringById(R.string.tip_set_failed));
    }
}
