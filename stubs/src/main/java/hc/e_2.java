/*
 * Stand-in for JeffMony VideoDownloader's minified log helper (hc.e_2, published by no registry):
 * a warning line under a tag.
 */
package hc;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
