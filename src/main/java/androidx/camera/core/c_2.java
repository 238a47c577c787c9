/*
 * A CameraXConfig.Provider that returns the result of CameraX.e for kind 0, or CameraX.f for any
 * other kind, applied to the stored config.
 */
package androidx.camera.core;

public final class c_2 implements CameraXConfig.Provider {
    public final int a;
    public final CameraXConfig b;

    public c_2(final CameraXConfig config, final int kind) {
        this.a = kind;
        this.b = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        switch(a) {
            case 0:
                return CameraX.e(b);
            default:
                return CameraX.f(b);
        }
    }
}
