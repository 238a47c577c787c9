/*
 * Four shared instances, holding codes 0 to 3, act as a Consumer, a progressive extractor factory
 * and a TrackGroupArray creator. Only accept() reads the code; the other two methods behave the
 * same on every instance.
 */
package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;

public final class n_2 implements Consumer, ProgressiveMediaExtractor.Factory {
    public static final n_2 d;
    public static final n_2 f;
    public static final n_2 g;
    public static final n_2 l;
    // selects which consumer body accept() runs
    public final int c;

    static {
        d = new n_2(0);
        f = new n_2(1);
        g = new n_2(2);
        l = new n_2(3);
    }

    public n_2(int type) {
        this.c = type;
    }

    @Override
    public final void accept(Object value) {
        // Code 0 stands for SampleQueue releasing the DRM session of its shared sample metadata,
        // which the served SampleQueue does itself (that type is private to it). Codes 1, 2 and 3
        // are SpannedData's default consumer, which does nothing, so f, g and l act alike here.
        switch (this.c) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores the code and builds a new adapter bound to the given player on every call.
        return new MediaParserExtractorAdapter(playerId);
    }

    public final TrackGroupArray fromBundle(Bundle bundle) {
        // Ignores the code; rebuilding from the bundle is left entirely to TrackGroupArray.
        return TrackGroupArray.fromBundle(bundle);
    }
}
