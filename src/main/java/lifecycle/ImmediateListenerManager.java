package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Starts each added listener at once and keeps no reference to it.
 */
public final class ImmediateListenerManager implements LifecycleListenerManager {
    @Override // lifecycle.LifecycleListenerManager
    public void addListener(LifecycleListener lifecycleListener) {
        lifecycleListener.onStart();
    }
}
