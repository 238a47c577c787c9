/*
 * Forwards a click on a HouseListAdapter row to that adapter's listener, using the position
 * captured at creation. Type 0 reports an item click and any other type reports a delete click.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{

    public final int type;
    public final HouseListAdapter adapter;
    public final int position;

    public ItemClickListener(HouseListAdapter adapter,int position,int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener field is read at click time, so replacing adapter.listener affects clickers
        // that already exist.
        switch (type) {
            case 0:
                adapter.listener.onItemClick(view, position);
                break;
            default:
                adapter.listener.onItemDeleteClick(view, position);
                break;
        }
    }
}
