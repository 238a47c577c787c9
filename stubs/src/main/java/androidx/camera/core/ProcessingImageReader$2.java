/*
 * Stand-in for the listener class ProcessingImageReader$2 of CameraX, which no served camera-core
 * (1.5.3 and later) holds: it passed the processed images of a ProcessingImageReader on to an
 * OnImageAvailableListener. The app's merged runnable (androidx.camera.core.b) calls that step by
 * its minified name. The camera is a device and the served CameraX processes its images itself,
 * so nothing creates this class and the step has nothing to pass on.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

final class ProcessingImageReader$2 {

    private ProcessingImageReader$2() {
    }

    static void a(ProcessingImageReader$2 reader, ImageReaderProxy.OnImageAvailableListener listener) {
    }
}
