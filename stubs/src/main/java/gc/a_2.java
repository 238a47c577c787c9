/*
 * Stand-in for JeffMony VideoDownloader's minified M3U8TsDownloadThread (gc.a_2, published by no
 * registry): d downloads one segment to its file over HTTP, and a hands a failure to the listener.
 */
package gc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public interface Listener {
        void onSegmentFailed(ec.c_2 segment, Exception e);
    }

    public final Listener listener;
    public ec.c_2 current;

    public a_2(Listener listener) {
        this.listener = listener;
    }

    public void d(ec.c_2 segment) throws IOException {
        current = segment;
        HttpURLConnection connection = (HttpURLConnection) new URL(segment.url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(segment.file)) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    public void a(Exception e) {
        if (listener != null) {
            listener.onSegmentFailed(current, e);
        }
    }
}
