/*
 * Connects one side of the free-trial request to FreeTrialPresenterImpl. Kind 0 casts the value to
 * QueryIpcServiceListResult and calls onSuccess; any other kind casts it to Throwable and calls
 * onError.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcServiceListResult;

import io.reactivex.functions.Consumer;

public final class FreeTrialCallback implements Consumer {
  public final int kind; public final FreeTrialPresenterImpl presenter;
  @Override public final void accept(Object obj) { switch (kind) { case 0: { presenter.onSuccess((QueryIpcServiceListResult) obj); return; } default: { presenter.onError((Throwable) obj); return; } } }
  public FreeTrialCallback(FreeTrialPresenterImpl presenter, int kind) { super(); this.kind = kind; this.presenter = presenter; }
}
