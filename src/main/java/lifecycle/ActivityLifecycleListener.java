package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Redeclares the lifecycle listener contract for activity-scoped listeners and adds a callback for
 * connectivity changes.
 */
public interface ActivityLifecycleListener extends LifecycleListener {
    @Override
    void onDestroy();

    @Override
    void onStart();

    @Override
    void onStop();

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }
}
