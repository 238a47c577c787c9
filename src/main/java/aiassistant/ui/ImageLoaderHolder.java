/*
 * Loads a remote image into a Fresco SimpleDraweeView through one shared static NetImageLoader,
 * which builds a controller for the URL and attaches it to the view.
 */
package aiassistant.ui;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderHolder {
    public static final NetImageLoader helper = new NetImageLoader(null);

    public static final class NetImageLoader {
        public NetImageLoader(DefaultConstructorMarker marker) {
        }

        public final void loadNetImageToView(SimpleDraweeView view, String url) {
            // The view's current controller is passed as the old controller so Fresco can reuse
            // it; with a null view the controller is still built and then just not attached.
            AbstractDraweeController builder = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequest.fromUri(Uri.parse(url)))
                    .setOldController(view == null ? null : view.getController())
                    .build();

            Intrinsics.checkNotNullExpressionValue(builder, "newDraweeControllerBuild…\n                .build()");
            if (view != null) {
                view.setController(builder);
            }
        }
    }
}
