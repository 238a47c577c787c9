/*
 * Shows plain strings as radio-button rows, with each string as the button's text.
 */
package com.evvera.iot.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xsense.security.R;

import java.util.List;

public class RadioListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RadioListAdapter(List<String> data) {
        super(R.layout.item_radio, data);
        // Taps reach the child-click listener. convert only sets the text and never the checked
        // state, so any checked state stays with the recycled view or the host.
        addChildClickViewIds(R.id.name_rb);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.name_rb, item);
    }
}
