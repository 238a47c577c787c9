/*
 * Mutable pair of two strings, both null until assigned.
 */
package media.player.bridge;

public final class StringPair {
    public String first;
    public String second;
}
