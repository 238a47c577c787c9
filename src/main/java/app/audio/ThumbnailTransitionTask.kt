/*
 * Runnable that crossfades a video view's thumbnail from its current bitmap to the bitmap held in
 * bitmapRef. Mode 0 shows a 500 ms TransitionDrawable of old then new and schedules a mode 1 copy
 * of itself. Mode 1, or any other value, then stores the new bitmap as thumbnailBitmap.
 */
package app.audio

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import kotlin.jvm.internal.Ref

class ThumbnailTransitionTask(private val view: AddxBaseVideoView, private val bitmapRef: Ref.ObjectRef<Bitmap>, private val mode: Int): Runnable{
    override fun run() {
        when(mode){
            0->{
                LogUtils.e(view.logTag, "------setThumbPath----sn:${view.dataSourceBean?.serialNumber}")
                val drawables = arrayOf<Drawable>(BitmapDrawable(view.thumbnailBitmap), BitmapDrawable(bitmapRef.element))
                val transitionDrawable = TransitionDrawable(drawables)
                view.thumbImageView?.setImageDrawable(transitionDrawable)
                transitionDrawable.startTransition(500)
                // The delay equals the transition length, so thumbnailBitmap keeps the old bitmap
                // until the fade ends. The shared bitmapRef means the later run reads whatever the
                // ref holds at that moment.
                view.postDelayed(ThumbnailTransitionTask(view, bitmapRef, 1), 500)
            }
            else->{
                view.thumbnailBitmap = bitmapRef.element
            }
        }
    }

}
