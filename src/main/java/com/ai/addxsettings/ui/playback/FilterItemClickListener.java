/*
 * Handles taps on the device grid. It adds the tapped device to the fragment's selectedDevices or
 * removes it, and mirrors the result in the cell view's selected flag.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;

public final class FilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FilterChooseFragment fragment;

    public FilterItemClickListener(FilterChooseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // position indexes allDevices, the list behind the adapter, so both refer to the same
        // device. contains and remove rely on LocalDevice equality.
        if (fragment.selectedDevices.contains(fragment.allDevices.get(position))) {
            fragment.selectedDevices.remove(fragment.allDevices.get(position));
            view.setSelected(false);
        } else {
            view.setSelected(true);
            fragment.selectedDevices.add(fragment.allDevices.get(position));
        }
    }
}
