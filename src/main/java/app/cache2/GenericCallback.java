/*
 * Reports an outcome: success carries a typed result, fail a code and message.
 */
package app.cache2;

public interface GenericCallback<T> {
    void success(T t);
    void fail(int code,String msg);
}
