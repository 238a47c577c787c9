/*
 * Listener for camera share confirmations; it is also a IpcShareSureListener, so the handler of that
 * type delivers to it.
 */
package app.callback;

public interface IpcShareSureResultCallback<T> extends IpcShareSureListener<T> {
}
