/*
 * Routes the purchase-record request's outcome to PurchaseRecordPresenterImpl. Kind 0 casts the
 * value to QueryIpcPurchaseRecordListResult for onSuccess; any other kind casts it to Throwable
 * for onError, so each instance must go in the matching subscribe slot.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcPurchaseRecordListResult;

import io.reactivex.functions.Consumer;

public final class PurchaseRecordCallback implements Consumer {
  public final int kind; public final PurchaseRecordPresenterImpl presenter;
  @Override public final void accept(Object obj) { switch (kind) { case 0: { presenter.onSuccess((QueryIpcPurchaseRecordListResult) obj); return; } default: { presenter.onError((Throwable) obj); return; } } }
  public PurchaseRecordCallback(PurchaseRecordPresenterImpl presenter, int kind) { super(); this.kind = kind; this.presenter = presenter; }
}
