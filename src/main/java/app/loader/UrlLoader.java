/*
 * Adapts a java.net.URL model to the wrapped UrlModel loader, passing width and height through
 * unchanged, so only one UrlModel loader needs implementing.
 */
package app.loader;

import java.net.URL;

import app.data.DataFetcher;

/**
 * A wrapper {@link ModelLoader} to convert {@link URL} model to {@link UrlModel}.
 *
 * @param <T> The type of data returned by this loader.
 */
public class UrlLoader<T> implements ModelLoader<URL, T> {

    public final ModelLoader<UrlModel, T> delegate;

    public UrlLoader(final ModelLoader<UrlModel, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public DataFetcher<T> getResourceFetcher(final URL url, final int width, final int height) {
        final UrlModel urlModel = new UrlModel(url);
        return delegate.getResourceFetcher(urlModel, width, height);
    }
}
