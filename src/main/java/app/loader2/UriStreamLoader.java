/*
 * Builds a fetcher for a Uri by asking the delegate loader for its own fetcher and wrapping it,
 * with the context, uri and requested size, in a UriFetcher.
 */
package app.loader2;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.MediaStoreThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * Loads {@link Uri}s through a {@link MediaStoreThumbFetcher} that wraps the fetcher of the given uri loader.
 */
public final class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;
    public final ModelLoader<Uri, InputStream> uriLoader;

    public UriStreamLoader(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        this.context = context;
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(Uri model, int width, int height) {
        // The delegate fetcher is requested anew on every call with the same width and height.
        return new MediaStoreThumbFetcher(context, model, uriLoader.getResourceFetcher(model, width, height),
                width, height);
    }
}
