/*
 * A listener whose every callback does nothing, shared through a single NO_OP instance.
 */
package image.callback;

import android.graphics.drawable.Animatable;

public class NoOpImageListener<INFO> implements ImageListener<INFO> {

  public static final NoOpImageListener NO_OP = new NoOpImageListener<>();

  /**
   * Returns the raw-typed shared instance for any INFO; this works because no method reads its
   * arguments.
   */
  public static <INFO> ImageListener<INFO> getNoOpListener() {
    return NO_OP;
  }

  @Override
  public void onSubmit(String deviceId, Object callerContext) {
  }

  @Override
  public void onFinalImageSet(
      String deviceId,
      INFO imageInfo,
      Animatable animatable) {
  }

  @Override
  public void onIntermediateImageSet(String deviceId, INFO imageInfo) {
  }

  @Override
  public void onIntermediateImageFailed(String deviceId, Throwable throwable) {
  }

  @Override
  public void onFailure(String deviceId, Throwable throwable) {
  }

  @Override
  public void onRelease(String deviceId) {
  }
}
