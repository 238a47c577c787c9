/*
 * Starts uploads on ThreadPools.cachedPool and returns at once. The first overload sends the given
 * bytes through TaskRunnable, whose callback then runs on the pool thread. The second hands the
 * file name to f0_2.
 */
package app.cache2;

import androidx.camera.core.f0_2;

import com.belvovia.common.utils.OkHttpUtils;
import com.belvovia.common.utils.ThreadPools;

import java.util.HashMap;

public final class Uploader2 {

    public static void upload(String url, String mediaType, String fileName, byte[] bytesArray, OkHttpUtils.ResultCallback callback, final HashMap<String, String> map) {
        ThreadPools.cachedPool.execute(new TaskRunnable(map, mediaType, bytesArray, fileName, url, callback));
    }

    public static void upload(String url, String mediaType, String fileName, OkHttpUtils.ResultCallback callback, final HashMap<String, String> bodyParams) {
        ThreadPools.cachedPool.execute(new f0_2(fileName, bodyParams, mediaType, url, callback));
    }

}
