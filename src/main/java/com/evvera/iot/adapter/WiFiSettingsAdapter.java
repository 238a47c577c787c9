/*
 * Lists Wi-Fi networks from a BluFi scan. Each row shows the SSID, a signal icon derived from
 * RSSI, and a background whose rounded corners depend on the row's position in the list. Together
 * the rows look like one grouped block.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import blufi.espressif.response.BlufiScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xsense.security.R;

import java.util.List;

public class WiFiSettingsAdapter extends BaseQuickAdapter<BlufiScanResult, BaseViewHolder> {


    public WiFiSettingsAdapter(List<BlufiScanResult> data) {
        super(R.layout.item_wifi_settings, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, BlufiScanResult item) {
        helper.setText(R.id.name_tv, item.getSsid());

        ImageView flagImage = helper.getView(R.id.icon_wifi_iv);
        // RSSI is in dBm, so higher means stronger. Above -60 is strong, above -70 up to -60 is
        // general, and -70 or below is weak; for example, -65 shows general and -70 shows weak.
        if (item.getRssi() > -60) {
            flagImage.setBackgroundResource(R.drawable.icon_wifi_strong);
        } else if (item.getRssi() > -70 && item.getRssi() <= -60) {
            flagImage.setBackgroundResource(R.drawable.icon_wifi_general);
        } else {
            flagImage.setBackgroundResource(R.drawable.icon_wifi_weak);
        }

        RelativeLayout bgRl = helper.getView(R.id.reset_wifi_contain_rl);
        // A list with a single entry gets the background rounded on all sides. Otherwise the first
        // row uses the top shape, the last row the bottom shape, and rows in between the plain
        // one.
        if (getData().size() == 1) {
            bgRl.setBackgroundResource(R.drawable.ripple_bg_reset_wifi_r5);
        } else {
            // The shape depends on position, so after an insert or removal the neighbouring rows
            // must be rebound too. Otherwise an old first or last row keeps the wrong corners. A
            // position of -1 also falls through to the plain shape.
            if (helper.getAdapterPosition() == 0) {
                bgRl.setBackgroundResource(R.drawable.ripple_bg_reset_wifi_top);
            } else if (helper.getAdapterPosition() == getData().size() - 1) {
                bgRl.setBackgroundResource(R.drawable.ripple_bg_reset_wifi_bottom);
            } else {
                bgRl.setBackgroundResource(R.drawable.ripple_bg_reset_wifi);
            }
        }
    }
}
