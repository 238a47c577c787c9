/*
 * What a list adapter hears while one of its rows is dragged: each move between two positions,
 * the row being picked up, and the drag ending.
 */
package touch;

public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemSelected();

    void onItemFinish();
}
