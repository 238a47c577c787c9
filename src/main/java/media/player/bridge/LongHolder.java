/*
 * Mutable long box, zero until assigned.
 */
package media.player.bridge;

public final class LongHolder {
    public long value;

    public LongHolder() {
    }
}
