/*
 * What is known about one cached media source: its address, its length in bytes (-1 while
 * unknown) and its MIME type.
 */
package config;

public final class AppResConfig {
    public final String url;
    public final long length;
    public final String mime;

    public AppResConfig(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public String toString() {
        return "AppResConfig{url='" + url + "', length=" + length + ", mime='" + mime + "'}";
    }
}
