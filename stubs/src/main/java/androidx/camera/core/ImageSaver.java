/*
 * Stand-in for CameraX's ImageSaver, which no served camera-core (1.5.3 and later) holds: the
 * worker that wrote a captured image to a Uri or a File. The app's merged runnable
 * (androidx.camera.core.b) calls its two hand-over steps by their minified names. The camera is a
 * device and the served CameraX saves its captures itself, so nothing creates an ImageSaver and
 * the steps have nothing to hand over.
 */
package androidx.camera.core;

import android.net.Uri;

import java.io.File;

final class ImageSaver {

    private ImageSaver() {
    }

    /** Hands over an image saved to a Uri. */
    static void a(ImageSaver saver, Uri uri) {
    }

    /** Hands over an image saved to a File. */
    static void b(ImageSaver saver, File file) {
    }
}
