/*
 * View callbacks a self-test presenter drives: loading on and off, then either a failure reason or
 * success.
 */
package app.devicecontrol;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SelfTestView extends MvpView {

  @Override
  void onShowLoading();

  @Override
  void onHideLoading();

  void onTestFailed(String reason);

  void onTestSuccess();


  @Override
  Presenter setPresenter();

}
