/*
 * Adapts a java.net.URL model to the wrapped GlideUrl loader, passing width and height through
 * unchanged, so only one GlideUrl loader needs implementing.
 */
package app.loader;

import java.net.URL;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A wrapper {@link ModelLoader} to convert {@link URL} model to {@link GlideUrl}.
 *
 * @param <T> The type of data returned by this loader.
 */
public class UrlLoader<T> implements ModelLoader<URL, T> {

    public final ModelLoader<GlideUrl, T> delegate;

    public UrlLoader(final ModelLoader<GlideUrl, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public DataFetcher<T> getResourceFetcher(final URL url, final int width, final int height) {
        final GlideUrl urlModel = new GlideUrl(url);
        return delegate.getResourceFetcher(urlModel, width, height);
    }
}
