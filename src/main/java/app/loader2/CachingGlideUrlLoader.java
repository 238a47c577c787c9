/*
 * Loads UrlModels into InputStreams through UrlFetcher, reusing an already cached equal model so
 * repeated loads of the same address share one model instance. Loaders built by one Factory share
 * that Factory's cache.
 */
package app.loader2;

import android.content.Context;

import app.fetcher.DataFetcher;
import app.fetcher.UrlFetcher;
import app.loader.ModelCache;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.UrlModel;

import com.bumptech.glide.load.model.GenericLoaderFactory;

import java.io.InputStream;

public final class CachingGlideUrlLoader implements ModelLoader<UrlModel, InputStream> {
    public final ModelCache<UrlModel, UrlModel> cache;

    /**
     * Constructor for a new CachingGlideUrlLoader that doesn't cache any {@link UrlModel}s.
     */
    public CachingGlideUrlLoader() {
        // Without a cache every call passes the given model straight to UrlFetcher.
        this(null);
    }

    /**
     * Constructor for CachingGlideUrlLoader that uses the given {@link ModelCache} to cache
     * {@link UrlModel}s.
     *
     * @param cache A cache for {@link UrlModel}s, may be null.
     */
    public CachingGlideUrlLoader(ModelCache<UrlModel, UrlModel> cache) {
        this.cache = cache;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(UrlModel model, int width, int height) {
        // Reuse an equal model that is already cached, otherwise cache this one.
        UrlModel cacheModel = model;
        // The cache is keyed with width and height 0, so the requested size never affects reuse,
        // and it is not passed to UrlFetcher either.
        if (cache != null) {
            cacheModel = cache.get(model, 0, 0);
            if (cacheModel == null) {
                cache.put(model, 0, 0, model);
                cacheModel = model;
            }
        }
        return new UrlFetcher(cacheModel);
    }

    /**
     * The factory for {@link CachingGlideUrlLoader}s, sharing one cache of 500 entries.
     */
    public static final class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        public final ModelCache<UrlModel, UrlModel> cache = new ModelCache<UrlModel, UrlModel>(500);

        @Override
        public ModelLoader<UrlModel, InputStream> build(Context context, GenericLoaderFactory factories) {
            // Each build returns a new loader, but all of them hold the same cache field, so
            // entries persist across builds of this factory.
            return new CachingGlideUrlLoader(cache);
        }

        @Override
        public void teardown() {
            // Do nothing, this class doesn't use resources.
        }
    }
}
