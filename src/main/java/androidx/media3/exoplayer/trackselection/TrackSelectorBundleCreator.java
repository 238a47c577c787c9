/*
 * Two shared creators restore track selector settings from a Bundle: d (code 0) rebuilds
 * Parameters and f (code 1) rebuilds a SelectionOverride.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

public final class TrackSelectorBundleCreator {
    public static final TrackSelectorBundleCreator d;
    public static final TrackSelectorBundleCreator f;
    // selects which type fromBundle() restores
    public final int c;

    static {
        d = new TrackSelectorBundleCreator(0);
        f = new TrackSelectorBundleCreator(1);
    }

    public TrackSelectorBundleCreator(int type) {
        this.c = type;
    }

    public final Object fromBundle(Bundle bundle) {
        // Any code other than 0 takes the SelectionOverride branch.
        switch (this.c) {
            case 0:
                return DefaultTrackSelector.Parameters.fromBundle(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle(bundle);
        }
    }
}
