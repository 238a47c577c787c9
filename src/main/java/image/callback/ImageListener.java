/*
 * Callbacks for an image request identified by deviceId, from submission through intermediate
 * results or failures to the final image or failure, and release.
 */
package image.callback;

import android.graphics.drawable.Animatable;

public interface ImageListener<INFO> {

  void onSubmit(String deviceId, Object callerContext);
  void onFinalImageSet(String deviceId, INFO imageInfo, Animatable animatable);
  void onIntermediateImageSet(String deviceId, INFO imageInfo);
  void onIntermediateImageFailed(String deviceId, Throwable throwable);
  void onFailure(String deviceId, Throwable throwable);
  void onRelease(String deviceId);
}
