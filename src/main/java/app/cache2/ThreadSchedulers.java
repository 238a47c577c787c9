/*
 * Singleton that hands out the coroutine Main dispatcher for UI work and the IO dispatcher for
 * background work.
 */
package app.cache2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ThreadSchedulers {

    public static final ThreadSchedulers INSTANCE = new ThreadSchedulers();

    public static MainCoroutineDispatcher main() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher worker() {
        return Dispatchers.getIO();
    }
}
