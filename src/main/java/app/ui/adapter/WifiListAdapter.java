/*
 * Lists Wi-Fi networks from BluFi scan results by SSID, with a strength icon chosen from RSSI
 * through BaseListAdapter's convert callback.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import blufi.espressif.response.BlufiScanResult;

import com.xsense.security.R;

import java.util.List;

public final class WifiListAdapter extends BaseListAdapter {
    public WifiListAdapter(Context context, List<BlufiScanResult> data) {
        super(R.layout.item_wifi_list_xsense, context, data);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item, int position) {
        BlufiScanResult bean = (BlufiScanResult) item;
        holder.setText(R.id.name_tv, bean.getSsid());
        ImageView imageView = holder.getView(R.id.wifi_img);
        // Above -60 is strong, above -70 up to -60 is general, and -70 or lower is weak; -65 shows
        // the general icon and -70 the weak one.
        if (bean.getRssi() > -60) {
            imageView.setBackgroundResource(R.drawable.icon_wifi_strong);
        } else if (bean.getRssi() > -70 && bean.getRssi() <= -60) {
            imageView.setBackgroundResource(R.drawable.icon_wifi_general);
        } else {
            imageView.setBackgroundResource(R.drawable.icon_wifi_weak);
        }
    }
}
