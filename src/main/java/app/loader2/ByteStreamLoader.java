/*
 * Fixes the output of ModelLoader to InputStream so loaders are typed by model alone; the
 * redeclared method returns a raw DataFetcher.
 */
package app.loader2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * A {@link ModelLoader} that loads models into {@link InputStream}s.
 */
public interface ByteStreamLoader<T> extends ModelLoader<T, InputStream> {
    @Override
    DataFetcher getResourceFetcher(T model, int width, int height);
}
