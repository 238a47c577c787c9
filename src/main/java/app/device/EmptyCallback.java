/*
 * No-op ResultCallback for calls whose outcome is ignored, such as the shadow update in
 * PwdManagePresenter.
 */
package app.device;

import app.mvp.ResultCallback;

public final class EmptyCallback implements ResultCallback {
    @Override
    public void onFailure(String errorMsg) {
        
    }

    @Override
    public void onSuccess(Object entity) {

    }

}
