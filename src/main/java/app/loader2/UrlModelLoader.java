/*
 * Adapts UrlLoader for InputStream output; its factory looks up whichever loader is registered for
 * UrlModel to InputStream and passes it to the UrlLoader constructor.
 */
package app.loader2;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import app.loader.UrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.model.GenericLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * A model loader for {@link URL}s that delegates to a loader of {@link GlideUrl}s.
 */
public final class UrlModelLoader extends UrlLoader<InputStream> {

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    /**
     * The factory for {@link UrlModelLoader}s.
     */
    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(Context context, GenericLoaderFactory factories) {
            // The lookup runs on every build, so the delegate follows whatever factory is
            // registered for GlideUrl and InputStream at that time.
            return new UrlModelLoader(factories.buildModelLoader(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
