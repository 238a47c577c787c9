/*
 * Reports completion: success() with no value, or fail with code and message.
 */
package app.cache2;

public interface SimpleCallback {
    void success();
    void fail(int code,String msg);
}
