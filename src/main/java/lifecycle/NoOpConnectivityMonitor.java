package lifecycle;

/**
 * Serves as the connectivity monitor when the permission is absent; every callback does nothing,
 * so no change is ever reported.
 */
public final class NoOpConnectivityMonitor implements ActivityLifecycleListener {
    @Override // lifecycle.ActivityLifecycleListener
    public void onDestroy() {
    }

    @Override // lifecycle.ActivityLifecycleListener
    public void onStart() {
    }

    @Override // lifecycle.ActivityLifecycleListener
    public void onStop() {
    }
}
