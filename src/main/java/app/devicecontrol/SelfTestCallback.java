/*
 * Result of a self-test request: success does nothing, and failure ends the running test with code
 * "-99" unless isCancel() is true.
 */
package app.devicecontrol;

import app.mvp.ResultCallback;

public final class SelfTestCallback implements ResultCallback<String> {

  public final SelfTestPresenterImpl presenter;

  public SelfTestCallback(SelfTestPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(String mqttResult) {
  }

  @Override
  public void onFailure(String msg) {
    if (this.presenter.isCancel()) {
      return;
    }

    this.presenter.showTestFailed("-99");
  }
}
