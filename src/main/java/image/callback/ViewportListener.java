/*
 * Notifies when the view for a deviceId enters or leaves the viewport.
 */
package image.callback;

public interface ViewportListener {
  void onDraweeViewportEntry(String deviceId);

  void onDraweeViewportExit(String deviceId);
}
