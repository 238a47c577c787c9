/*
 * Sends one RoomSortAdapter row's position to the adapter's drag listener, which is read on each
 * touch. It always returns true, so the touch is consumed even when no listener is set.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
  public final RoomSortAdapter owner; public final int position;
  @Override public final boolean onTouch(View view, MotionEvent motionEvent) { RoomSortAdapter.DragTouchListener listener = owner.dragTouchListener; if (listener != null) listener.OnDragTouch(position); return true; }
  public DragTouchListener(RoomSortAdapter owner, int position) { super(); this.owner = owner; this.position = position; }
}
