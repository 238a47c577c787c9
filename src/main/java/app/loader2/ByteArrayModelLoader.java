/*
 * Serves byte arrays as InputStreams by wrapping each array, together with the loader's fixed
 * modelId, in a new ByteArrayFetcher. The factory keeps no state and builds a fresh loader each
 * time.
 */
package app.loader2;

import android.content.Context;

import com.bumptech.glide.load.data.ByteArrayFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.model.GenericLoaderFactory;

import java.io.InputStream;

/**
 * A {@link ByteStreamLoader} for retrieving data from byte[]s.
 */
public final class ByteArrayModelLoader implements ByteStreamLoader<byte[]> {
    public final String modelId;

    public ByteArrayModelLoader() {
        // The factory uses this constructor, so every loader it builds carries the same id.
        this("");
    }

    /**
     * Create a new ByteArrayModelLoader with the fixed given model id.
     *
     * @param id an identifier for the byte[] used by this ByteArrayModelLoader.
     */
    @Deprecated
    public ByteArrayModelLoader(String id) {
        this.modelId = id;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(byte[] model, int width, int height) {
        // Width and height are ignored, and the id is the same for every array this loader serves.
        return new ByteArrayFetcher(model, modelId);
    }

    /**
     * The factory for {@link ByteArrayModelLoader}s.
     */
    public static final class Factory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(Context context, GenericLoaderFactory factories) {
            return new ByteArrayModelLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
