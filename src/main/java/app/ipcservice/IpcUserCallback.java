/*
 * Routes the camera-user query's outcome to IpcUserPresenterImpl: kind 0 goes to onSuccess as a
 * QueryIpcUserListResult, and any other kind goes to onError as a Throwable.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcUserListResult;

import io.reactivex.functions.Consumer;

public final class IpcUserCallback implements Consumer {
  public final int kind; public final IpcUserPresenterImpl presenter;
  @Override public final void accept(Object obj) { switch (kind) { case 0: { presenter.onSuccess((QueryIpcUserListResult) obj); return; } default: { presenter.onError((Throwable) obj); return; } } }
  public IpcUserCallback(IpcUserPresenterImpl presenter, int kind) { super(); this.kind = kind; this.presenter = presenter; }
}
