/*
 * Last video frame of each camera, kept as its cover until a newer frame comes: in memory and as
 * a JPEG file in the app's cache folder, keyed by serial number.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.evvera.iot.base.WeApplication
import java.io.File
import java.io.FileOutputStream

class LocalCoverCache private constructor() {

    private val memory = LruCache<String, Bitmap>(16)

    private fun fileOf(sn: String): File =
        File(File(WeApplication.getContext().cacheDir, "local_cover"), "$sn.jpg")

    fun putLocalCoverBitmap(sn: String, bitmap: Bitmap) {
        memory.put(sn, bitmap)
        val file = fileOf(sn)
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            file.delete()
        }
    }

    fun getLocalCoverBitmap(sn: String?): Bitmap? {
        if (sn == null) return null
        memory.get(sn)?.let { return it }
        val file = fileOf(sn)
        if (!file.exists()) return null
        return BitmapFactory.decodeFile(file.path)?.also { memory.put(sn, it) }
    }

    fun clearLocalCoverBitmap(sn: String) {
        memory.remove(sn)
        fileOf(sn).delete()
    }

    companion object {
        private val sharedCache by lazy { LocalCoverCache() }

        @JvmStatic
        fun getInstance(): LocalCoverCache = sharedCache
    }
}
