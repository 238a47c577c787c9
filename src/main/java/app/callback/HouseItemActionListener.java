/*
 * Row actions of the list adapters (houses, services, immunity pictures, Bluetooth search
 * results): a click on the row and a click on its delete control, with the row's position.
 */
package app.callback;

import android.view.View;

public interface HouseItemActionListener {
    void onItemClick(View view, int position);

    void onItemDeleteClick(View view, int position);
}
