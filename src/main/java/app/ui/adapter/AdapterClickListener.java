/*
 * Handles a click on one RoomSortAdapter row. Kind 0 sends the position to the adapter's delete
 * listener, and any other kind sends it to the item listener, but never in sort mode. Both
 * listeners are read when the click happens, so a listener set later still gets the click.
 */
package app.ui.adapter;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
  public final int kind; public final RoomSortAdapter owner; public final int position;
  @Override public final void onClick(View view) {
    switch (kind) {
      case 0: { RoomSortAdapter.DeleteListener listener = owner.deleteListener; if (listener != null) listener.onDeleteClick(position); return; }
      default: { RoomSortAdapter.ItemClickListener listener = owner.itemClickListener; if (listener != null && !owner.sortMode) listener.onItemClick(position); return; }
    }
  }
  public AdapterClickListener(RoomSortAdapter owner, int position, int kind) { super(); this.kind = kind; this.owner = owner; this.position = position; }
}
