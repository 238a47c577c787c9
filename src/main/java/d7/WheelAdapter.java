/*
 * What WheelView reads from the list it shows: the number of items, the item at an index, and the
 * index of an item (-1 when absent).
 */
package d7;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
