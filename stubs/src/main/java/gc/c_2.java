/*
 * Stand-in for JeffMony VideoDownloader's minified download task (gc.c_2, published by no
 * registry): the task's URL (c), its item (q) and the listener (n) told when it fails.
 */
package gc;

import com.jeffmony.downloader.model.VideoTaskItem;

public class c_2 {
    public interface TaskListener {
        void onFailed(String url, VideoTaskItem item, Exception e);
    }

    public final TaskListener n;
    public final String c;
    public final VideoTaskItem q;

    public c_2(String url, VideoTaskItem item, TaskListener listener) {
        this.c = url;
        this.q = item;
        this.n = listener;
    }
}
