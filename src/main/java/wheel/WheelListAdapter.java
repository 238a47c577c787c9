/*
 * Shows a list on a WheelView: the list's size, its item at an index and the index of an item
 * (-1 when absent). It keeps the caller's list, so later changes to that list show on the wheel.
 */
package wheel;

import java.util.List;

import d7.WheelAdapter;

public class WheelListAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public WheelListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}
