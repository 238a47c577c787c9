/*
 * Mutable int box, zero until assigned.
 */
package media.player.bridge;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }
}
