/*
 * Stand-in for JeffMony VideoDownloader's minified M3U8 segment class (ec.c_2, published by no
 * registry): one ".ts" segment of a playlist, its URL and the file it is saved to.
 */
package ec;

import java.io.File;

public class c_2 {
    public final String url;
    public final File file;

    public c_2(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
