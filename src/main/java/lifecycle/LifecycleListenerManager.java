package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Accepts a listener that is to receive the manager's lifecycle callbacks.
 */
public interface LifecycleListenerManager {
    void addListener(LifecycleListener lifecycleListener);
}
