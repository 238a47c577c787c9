/*
 * Adapts SD card queries and thumbnail saving to RxJava 1 Observables. first and second are
 * untyped and are cast according to type, so callers must pass the pair that type expects. The two
 * query types store the subscriber and a callback in maps on the SdcardAddxVideoView, keyed by
 * startTime, and then ask the player; results reach the subscriber later through those maps. Any
 * other type compresses a bitmap and emits the saved path synchronously.
 */
package app.audio

import android.graphics.Bitmap
import app.cache2.DirManager
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.ImageUtils
import com.ai.addx.model.request.SdcardPlaybackEntry
import com.ai.addx.model.response.GetSdHasVideoDayResponse
import com.ai.addx.model.response.SdcardPlaybackResponse
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView
import java.io.File
import java.io.FileNotFoundException
import rx.Observable
import rx.Subscriber

class SdcardQueryOnSubscribe(
    val first: Any?,
    val second: Any?,
    private val type: Int,
) : Observable.OnSubscribe<Any?> {

    override fun call(subscriber: Subscriber<in Any?>) {
        when (type) {
            TYPE_SD_HAS_VIDEO -> {
                val mRef = first as SdcardAddxVideoView
                val params = second as SdcardPlaybackEntry
                val s =
                    subscriber as Subscriber<GetSdHasVideoDayResponse>
                // Keying by startTime means a second query with the same start time replaces the
                // earlier subscriber and callback.
                mRef.hasVideoDaySubscribers.put(params.startTime, s)
                mRef.hasVideoDayCallbacks.put(
                    params.startTime,
                    SdHasVideoDaysCallback(mRef, params)
                )
                // If the view has no player, nothing is requested and this call emits nothing to
                // the subscriber.
                mRef.iAddxPlayer
                    ?.dayHasVideo(params, mRef.hasVideoDayCallbacks.get(params.startTime))
            }
            TYPE_SDCARD_VIDEO_LIST -> {
                val mRef = first as SdcardAddxVideoView
                val params = second as SdcardPlaybackEntry
                val s =
                    subscriber as Subscriber<SdcardPlaybackResponse>
                mRef.videoListSubscribers.put(params.startTime, s)
                //使用一个Map来缓存Callback
                mRef.videoListCallbacks.put(
                    params.startTime,
                    SdVideoListCallback(mRef, params)
                )

                mRef.iAddxPlayer
                    ?.getSDVideoList(params, mRef.videoListCallbacks.get(params.startTime))
            }
            else -> {
                // Every type other than the two queries lands here, not only TYPE_WRITE_SDCARD;
                // first may be null and second must be a File.
                val b = first as Bitmap?
                val filePath = second as File
                val s = subscriber as Subscriber<String?>
                val dst_bitmap = ImageUtils.compressByQuality(
                    b,
                    20480
                )
                // Only the file's name is kept, so a file named clip.jpg in any directory is
                // written to the root path plus "clip.jpg".
                val thumb = DirManager.getInstance().rootPath + filePath.name
                try {
                    BitmapUtils.saveBitmap(dst_bitmap, thumb)
                    // The source bitmap is recycled only after a successful save; on
                    // FileNotFoundException it is left as is and null is emitted instead of a
                    // path.
                    if (b != null && !b.isRecycled) b.recycle()
                    s.onNext(thumb)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    s.onNext(null)
                }
            }
        }
    }

    companion object {
        /**
         * SD has video days
         */
        val TYPE_SD_HAS_VIDEO = 0

        /**
         * SDCard video list
         */
        val TYPE_SDCARD_VIDEO_LIST = 1

        /**
         * Compress the bitmap and save it to a file
         */
        val TYPE_WRITE_SDCARD = 2
    }
}
