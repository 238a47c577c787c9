/*
 * MutableLiveData that first registers an observer the normal way, then uses reflection on
 * LiveData's private fields to align the new observer's wrapper with the current data version. It
 * finds the wrapper by calling get on the private observer map with the observer as key. It then
 * overwrites the wrapper's inherited mLastVersion with the LiveData's mVersion.
 */
package app.welrovo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class VersionSyncLiveData<T> extends MutableLiveData<T> {
    @Override
    public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<? super T> observer) {
        super.observe(lifecycleOwner, observer);
        // Set the new observer's last version to the current one so it does not receive a value set before it subscribed
        try {
            Field fd = LiveData.class.getDeclaredField("mObservers");
            fd.setAccessible(true);
            Object mObservers = fd.get(this);
            Object observerWrapper = null;
            Method getObserver = mObservers.getClass().getDeclaredMethod("get", Object.class);
            getObserver.setAccessible(true);
            Object invoke = getObserver.invoke(mObservers, observer);
            // The map's get yields an entry, not the wrapper, so the wrapper is read from the
            // entry's value; a missing entry ends in the thrown NullPointerException.
            if (invoke instanceof Map.Entry) {
                observerWrapper = ((Map.Entry<?, ?>) invoke).getValue();
            }
            if (observerWrapper == null) {
                throw new NullPointerException("ObserverWrapper can not be null");
            }
            Class<?> aClass = observerWrapper.getClass();
            Field superclassVersion = aClass.getSuperclass().getDeclaredField("mLastVersion");
            superclassVersion.setAccessible(true);
            Field liveVersion = LiveData.class.getDeclaredField("mVersion");
            liveVersion.setAccessible(true);
            Object version = liveVersion.get(this);
            superclassVersion.set(observerWrapper, version);

            fd.setAccessible(false);
            getObserver.setAccessible(false);
            superclassVersion.setAccessible(false);
            liveVersion.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
