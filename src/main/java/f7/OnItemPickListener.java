/*
 * Told the index of the item a WheelView settles on.
 */
package f7;

public interface OnItemPickListener {
    void onItemSelected(int index);
}
