/*
 * Loads UrlModels into InputStreams through UrlFetcher, reusing an already cached equal model so
 * repeated loads of the same address share one model instance. Loaders built by one Factory share
 * that Factory's cache.
 */
package app.loader2;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.model.GenericLoaderFactory;

import java.io.InputStream;

public final class CachingGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final ModelCache<GlideUrl, GlideUrl> cache;

    /**
     * Constructor for a new CachingGlideUrlLoader that doesn't cache any {@link GlideUrl}s.
     */
    public CachingGlideUrlLoader() {
        // Without a cache every call passes the given model straight to HttpUrlFetcher.
        this(null);
    }

    /**
     * Constructor for CachingGlideUrlLoader that uses the given {@link ModelCache} to cache
     * {@link GlideUrl}s.
     *
     * @param cache A cache for {@link GlideUrl}s, may be null.
     */
    public CachingGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // Reuse an equal model that is already cached, otherwise cache this one.
        GlideUrl cacheModel = model;
        // The cache is keyed with width and height 0, so the requested size never affects reuse,
        // and it is not passed to HttpUrlFetcher either.
        if (cache != null) {
            cacheModel = cache.get(model, 0, 0);
            if (cacheModel == null) {
                cache.put(model, 0, 0, model);
                cacheModel = model;
            }
        }
        return new HttpUrlFetcher(cacheModel);
    }

    /**
     * The factory for {@link CachingGlideUrlLoader}s, sharing one cache of 500 entries.
     */
    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<GlideUrl, GlideUrl>(500);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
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
