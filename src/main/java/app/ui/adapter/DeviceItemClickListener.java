/*
 * Click on one row of the immunity photo list: code 1 (the photo, or the add-photo placeholder of the
 * last row) reports the row as an item click, code 0 (the icon beside a photo, hidden on the
 * placeholder) as a delete click, to the adapter's listener when one is set.
 */
package app.ui.adapter;

import android.view.View;

public final class DeviceItemClickListener implements View.OnClickListener {
    public final ImmunityAdapter adapter;
    public final int position;
    public final int code;

    public DeviceItemClickListener(ImmunityAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener == null) {
            return;
        }
        if (code == 1) {
            adapter.itemClickListener.onItemClick(view, position);
        } else {
            adapter.itemClickListener.onItemDeleteClick(view, position);
        }
    }
}
