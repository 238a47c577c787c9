/*
 * Row click of three list adapters, chosen by kind, with the position captured when the row was
 * bound: kind 1 a country row of CountryAdapter, kind 2 a service card of
 * ServiceSubscriptionAdapter, kind 3 a device of BluetoothSearchAdapter. Each goes to the
 * adapter's item click listener as it is at click time.
 */
package app.listener;

import android.view.View;

import app.ui.adapter.BluetoothSearchAdapter;
import app.ui.adapter.CountryAdapter;
import app.ui.adapter.ServiceSubscriptionAdapter;

public final class PositionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                CountryAdapter countryAdapter = (CountryAdapter) adapter;
                if (countryAdapter.itemClickListener != null) {
                    countryAdapter.itemClickListener.onItemClick(position);
                }
                break;
            }
            case 2: {
                ServiceSubscriptionAdapter serviceAdapter = (ServiceSubscriptionAdapter) adapter;
                if (serviceAdapter.itemClickListener != null) {
                    serviceAdapter.itemClickListener.onItemClick(view, position);
                }
                break;
            }
            default: {
                BluetoothSearchAdapter searchAdapter = (BluetoothSearchAdapter) adapter;
                if (searchAdapter.clickListener != null) {
                    searchAdapter.clickListener.onItemClick(view, position);
                }
                break;
            }
        }
    }
}
