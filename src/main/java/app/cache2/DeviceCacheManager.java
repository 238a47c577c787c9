/*
 * Process-wide singleton, reached through INSTANCE or companion.getInstance(), that drops a
 * device's cached thumbnail state by serial number.
 */
package app.cache2;

import com.ai.addxbase.A4xContext;
import app.core.LocalCoverCache;

import java.util.Objects;

public final class DeviceCacheManager {
    //缓存截图封面
    public static final Companion companion = new Companion();

    public static final DeviceCacheManager INSTANCE = new DeviceCacheManager();

     public final void deleteDeviceCache(String sn) {
         // Clears the thumbnail refresh time first, so requireNonNull below fails only after this
         // step has already run with a null sn.
         VideoPreferences.getInstance(A4xContext.getInstance().getmContext()).clearThumbImgLastLocalFreshTime(sn);

         LocalCoverCache instance=LocalCoverCache.Companion.getInstance();
         instance.clearLocalCoverBitmap(Objects.requireNonNull(sn));

    }

    private DeviceCacheManager() {
    }

    public static final class Companion {

        private Companion() {
        }

        public final DeviceCacheManager getInstance() {
            return DeviceCacheManager.INSTANCE;
        }
    }
}
