/*
 * AndroidViewModel base that keeps a log tag set to the subclass's simple name and a
 * CompositeSubscription for Rx work started by subclasses; everything added through
 * addSubscription is unsubscribed when the ViewModel is cleared.
 */
package app.welrovo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.belvovia.common.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseViewModel extends AndroidViewModel {

    public String TAG;
    public final CompositeSubscription subscriptions;

    public BaseViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass::class.java.simpleName");
        TAG = simpleName;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onCleared() {
        LogUtils.d(TAG, "RxViewModel onCleared");
        super.onCleared();
        // clear unsubscribes every held subscription but leaves the composite usable, unlike
        // unsubscribe.
        subscriptions.clear();
    }

    /**
     * Null is ignored rather than added, so callers can pass a subscription that may be missing.
     */
    public final void addSubscription(final Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    public final String getTAG() {
        return TAG;
    }

    /**
     * CompositeSubscription.remove also unsubscribes the subscription it removes.
     */
    public final void removeSubscription(final Subscription subscription) {
        if (subscription != null) {
            subscriptions.remove(subscription);
        }
    }

    public final void setTAG(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.TAG = str;
    }

}
