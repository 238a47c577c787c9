/*
 * A SessionConfig.ErrorListener that, on a session error, builds the stored use case's pipeline
 * again while it is still bound to the named camera, and resets the use case. Kind 0 is an
 * ImageAnalysis with its config, kind 1 an ImageCapture and any other kind a Preview; the served
 * use cases build from their attached stream spec, so the resolution goes unused. The kind must
 * agree with the type of the config, because onError casts e to it and a mismatch throws
 * ClassCastException.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;

public final class UseCaseErrorListener implements SessionConfig.ErrorListener {
    public final int a;
    public final UseCase d;
    public final String b;
    public final Object e;
    public final Size c;

    public UseCaseErrorListener(final UseCase useCase, final String name, final Object config, final Size res, final int kind) {
        this.a = kind;
        this.d = useCase;
        this.b = name;
        this.e = config;
        this.c = res;
    }

    @Override public final void onError(final SessionConfig config, final SessionConfig.SessionError error) {
        switch(a) {
            case 0: {
                ImageAnalysis analysis = (ImageAnalysis) d;
                analysis.clearPipeline();
                if (analysis.isCurrentCamera(b)) {
                    analysis.mSessionConfigBuilder = analysis.createPipeline(b, (ImageAnalysisConfig) this.e, analysis.getAttachedStreamSpec());
                    analysis.updateSessionConfig(Collections.singletonList(analysis.mSessionConfigBuilder.build()));
                    analysis.notifyReset();
                }
                break;
            }
            default:
                // ImageCapture and Preview keep their pipelines private: a new stream spec builds it.
                if (d.isCurrentCamera(b)) {
                    d.onSuggestedStreamSpecUpdated(d.getAttachedStreamSpec(), null);
                    d.notifyReset();
                }
                break;
        }
    }
}
