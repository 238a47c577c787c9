/*
 * Five public, mutable string slots with no validation or defaults.
 */
package app.cache2;

public final class StringBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
