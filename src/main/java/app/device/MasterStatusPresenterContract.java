/*
 * Presenter contract for querying a master device's serial status, plus the unbind hook.
 */
package app.device;

import app.mvp.Presenter;

public abstract interface MasterStatusPresenterContract
  extends Presenter
{
  public abstract void queryMasterSnStatus(String customerId, String masterSn);
  
  @Override
  public abstract void unBindView();
}
