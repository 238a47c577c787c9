/*
 * A SessionConfig.ErrorListener that, on a session error, forwards the failing config and error to
 * the matching use case's static handler, along with the stored use case, name, config and
 * resolution. Kind 0 goes to ImageAnalysis.a, kind 1 to ImageCapture.h, and any other kind to
 * Preview.a. The kind must agree with the types of the use case and config, because onError casts
 * d and e to them and a mismatch throws ClassCastException.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class i_2 implements SessionConfig.ErrorListener {
    public final int a;
    public final UseCase d;
    public final String b;
    public final Object e;
    public final Size c;

    public i_2(final UseCase useCase, final String name, final Object config, final Size res, final int kind) {
        this.a = kind;
        this.d = useCase;
        this.b = name;
        this.e = config;
        this.c = res;
    }

    @Override public final void onError(final SessionConfig config, final SessionConfig.SessionError error) {
        switch(a) {
            case 0:
                ImageAnalysis.a(((ImageAnalysis)d), b, ((ImageAnalysisConfig)this.e), c, config, error);
                break;
            case 1:
                ImageCapture.h(((ImageCapture)d), b, ((ImageCaptureConfig)this.e), c, config, error);
                break;
            default:
                Preview.a(((Preview)d), b, ((PreviewConfig)this.e), c, config, error);
                break;
        }
    }
}
