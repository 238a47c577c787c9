/*
 * Mutable boolean box, false until set, passed as an option to Player2 methods.
 */
package media.player.bridge;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }
}
