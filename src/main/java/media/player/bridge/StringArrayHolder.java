/*
 * Mutable holder for a string array, null until assigned; setDeviceModel takes one.
 */
package media.player.bridge;

public final class StringArrayHolder {
    public String[] values;

    public StringArrayHolder() {
    }
}
