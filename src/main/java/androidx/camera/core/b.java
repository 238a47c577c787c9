/*
 * A Runnable that carries two objects and a kind, and when run passes them to one of ten camera
 * operations. The kind selects both the target operation and how d and f are cast, so the
 * constructor arguments must match the case: kind 2 needs an ImageSaver and a Uri, while kind 3
 * needs an ImageSaver and a File. Any kind outside 0 to 8 reaches VideoCapture.b. Nothing happens
 * at construction; the work runs on whichever thread or executor later calls run.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;

import java.io.File;

public final class b implements Runnable {
    public final int c;
    public final Object d;
    public final Object f;

    public b(final Object first, final Object second, final int kind) {
        this.c = kind;
        this.d = first;
        this.f = second;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                ((ImageReaderProxy.OnImageAvailableListener)f).onImageAvailable((AndroidImageReaderProxy)d);
                break;
            case 1:
                // The served ImageCapture has no ImageCaptureRequest: d is the request's callback.
                ((ImageCapture.OnImageCapturedCallback)d).onCaptureSuccess((ImageProxy)f);
                break;
            case 2:
                ImageSaver.a(((ImageSaver)d), ((Uri)f));
                break;
            case 3:
                ImageSaver.b(((ImageSaver)d), ((File)f));
                break;
            case 4:
                ((ImageReaderProxy.OnImageAvailableListener)f).onImageAvailable((MetadataImageReader)d);
                break;
            case 5:
                ProcessingImageReader$2.a(((ProcessingImageReader$2)d), ((ImageReaderProxy.OnImageAvailableListener)f));
                break;
            case 6:
                VideoCapture.VideoSavedListenerWrapper.b(((VideoCapture.VideoSavedListenerWrapper)d),
                        ((VideoCapture.OutputFileResults)f));
                break;
            case 7:
                ((ImageCapture.OnImageCapturedCallback)f).onError(new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + d + "]", null));
                break;
            case 8:
                ((Preview.SurfaceProvider)d).onSurfaceRequested((SurfaceRequest)f);
                break;
            default:
                VideoCapture.b(((VideoCapture)d), ((VideoCapture.OnVideoSavedCallback)f));
                break;
        }
    }
}
