/*
 * Click wiring that drops repeated taps: a listener set through click runs only when at least
 * 500 ms have passed since the last tap it let through, on any view. Also turns a drawable into a
 * bitmap of its intrinsic size.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickUtils {

    public static final long INTERVAL = 500L;

    public static long lastClickTime = 0L;

    public static void click(View view, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - lastClickTime < INTERVAL) {
                return;
            }
            lastClickTime = now;
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /** The same for Kotlin screens that hand the action as a () -> Unit. */
    public static void click(View view, final Function0<Unit> action) {
        click(view, v -> action.invoke());
    }

    public static Bitmap drawabletoBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
