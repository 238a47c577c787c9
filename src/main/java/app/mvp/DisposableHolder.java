/*
 * Holder for Rx disposables with a one-way cancel. cancelTask marks the holder cancelled, disposes
 * everything added so far and drops the container, after which addDisposable ignores new
 * disposables.
 */
package app.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableHolder {

    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean cancelled;

    public final void addDisposable(Disposable disposable) {
        if (disposables != null)
            disposables.add(disposable);
    }

    public void cancelTask() {
        cancelled = true;
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    public static String getSwitchStatus(String switchValue) {
        // Toggles a two-state string: "1" becomes "0", and anything else, including null, becomes
        // "1".
        return "1".equals(switchValue) ? "0" : "1";
    }
}
