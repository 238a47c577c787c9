/*
 * Sends start, stop and destroy events to a set of listeners held through weak keys, so a listener
 * that nothing else references can drop out without being removed. Each transition sets the
 * started or destroyed flag before notifying. addListener replays the current state to a new
 * listener straight away.
 */
package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class LifecycleListenerHub implements LifecycleListenerManager {

    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;

    public final void destroy() {
        // The flag is set before the loop, so a listener added during these callbacks also
        // receives onDestroy.
        this.destroyed = true;
        // Iterate over a snapshot of the weakly held listeners
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onDestroy();
        }
    }

    @Override // lifecycle.LifecycleListenerManager
    public void addListener(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
        // A listener added after destroy gets only onDestroy. Otherwise it gets onStart or onStop
        // to match the started flag, so a hub that was never started sends onStop.
        if (this.destroyed) {
            lifecycleListener.onDestroy();
        } else if (this.started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    public final void start() {
        // Setting started first means a listener added from within an onStart callback is also
        // started.
        this.started = true;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStart();
        }
    }

    public final void stop() {
        this.started = false;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStop();
        }
    }

    public boolean destroyed;
}
