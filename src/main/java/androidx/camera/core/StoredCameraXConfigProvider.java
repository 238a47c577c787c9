/*
 * A CameraXConfig.Provider that returns the stored config, whatever the kind.
 */
package androidx.camera.core;

public final class StoredCameraXConfigProvider implements CameraXConfig.Provider {
    public final int a;
    public final CameraXConfig b;

    public StoredCameraXConfigProvider(final CameraXConfig config, final int kind) {
        this.a = kind;
        this.b = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        return b;
    }
}
