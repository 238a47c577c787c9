/*
 * Turns an Android Uri into a DataFetcher by its scheme. File, content and android.resource Uris
 * stay local and go to one of the two abstract hooks a subclass supplies. Http and https Uris are
 * rewrapped as a GlideUrl for the injected URL loader, and every other scheme yields null.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public abstract class UriLoader<T> implements ModelLoader<Uri, T> {
    public final Context context;
    public final ModelLoader<GlideUrl, T> urlModelLoader;

    public UriLoader(final Context context, final ModelLoader<GlideUrl, T> urlModelLoader) {
        this.context = context;
        this.urlModelLoader = urlModelLoader;
    }

    @Override
    public final DataFetcher<T> getResourceFetcher(final Uri uri, final int width, final int height) {
        final String scheme = uri.getScheme();
        final DataFetcher<T> dataFetcher;
        // A null scheme, as in a relative Uri, also lands here and fails the http test, so it
        // yields null; so does http when no URL loader was given.
        if (!"file".equals(scheme) && !"content".equals(scheme) && !"android.resource".equals(scheme)) {
            if (urlModelLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
                final GlideUrl urlModel = new GlideUrl(uri.toString());
                dataFetcher = urlModelLoader.getResourceFetcher(urlModel, width, height);
            } else {
                dataFetcher = null;
            }
        } else if (isAssetUri(uri)) {
            final String assetPath = toAssetPath(uri);
            dataFetcher = loadAssetFetcher(context, assetPath);
        } else {
            dataFetcher = loadUriFetcher(context, uri);
        }
        return dataFetcher;
    }

    /** Glide's asset test (its AssetUriParser is package-private): file:///android_asset/... */
    private static boolean isAssetUri(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    private static String toAssetPath(Uri uri) {
        return uri.toString().substring("file:///android_asset/".length());
    }

    public abstract DataFetcher<T> loadAssetFetcher(Context context, String assetPath);

    public abstract DataFetcher<T> loadUriFetcher(Context context, Uri uri);
}
