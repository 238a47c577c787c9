/*
 * Five public, mutable string slots with no validation or defaults. The camera SDK keeps its app
 * config here: the analytics app key, server URL and Countly id are read from the first three.
 */
package app.cache2;

public final class StringBundle {
    public String appKey;
    public String serverUrl;
    public String countlyId;
    public String fourth;
    public String fifth;
}
