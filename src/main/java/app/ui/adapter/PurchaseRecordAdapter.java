/*
 * Shows a list of purchase records as recycler rows, each with a plan title, a trade time and a
 * price. onCreateViewHolder builds a plain holder from the record layout. onBindViewHolder reads
 * the record at the row's position, formats its time through DateUtils2, and picks the title from
 * the record's interval and service type. The list is held by reference, so changes to it show
 * only after the caller notifies the adapter.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.util.DateUtils2;
import app.util.ResourceUtils;

import com.evvera.iot.bean.result.QueryIpcPurchaseRecordResult;
import com.xsense.security.R;

import java.util.List;

public final class PurchaseRecordAdapter extends BaseRecyclerAdapter {
    /**
     * Kept as passed in, not copied; getItemCount reads its size on every call.
     */
    public final List<QueryIpcPurchaseRecordResult> purchaseRecords;

    public PurchaseRecordAdapter(List<QueryIpcPurchaseRecordResult> purchaseRecords) {
        this.purchaseRecords = purchaseRecords;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View inflate = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_ipc_purchase_record, parent, false);
        return new PurchaseRecordHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        String orderTime = purchaseRecords.get(position).getTradeTime();
        orderTime = DateUtils2.convertTimeZone(orderTime);
        // A converted time of exactly 14 characters is discarded and rebuilt from the raw trade
        // time. The raw time goes through convertTimeZoneSummer, then becomes a timestamp, and
        // convertAllTime formats that stamp.
        if (orderTime.length() == 14) {
            orderTime = DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(purchaseRecords.get(position).getTradeTime())));
        }
        String serviceType = purchaseRecords.get(position).getServiceType();
        // An interval of "month" selects the monthly strings and any other value selects the
        // yearly ones. Service type "1" is basic, "2" is senior, and anything else, null included,
        // is pro. For interval "year" and type "2" the title is the senior yearly string.
        holder.setText(R.id.title_tv, TextUtils.equals("month", purchaseRecords.get(position).getInterval()) ? TextUtils.equals("1", serviceType) ? ResourceUtils.getStringById(R.string.text_basic_version_month) :
                TextUtils.equals("2", serviceType) ? ResourceUtils.getStringById(R.string.text_senior_version_month) : ResourceUtils.getStringById(R.string.text_pro_version_month) :
                TextUtils.equals("1", serviceType) ? ResourceUtils.getStringById(R.string.text_basic_version_year) :
                        TextUtils.equals("2", serviceType) ? ResourceUtils.getStringById(R.string.text_senior_version_year) : ResourceUtils.getStringById(R.string.text_pro_version_year));
        holder.setText(R.id.date_tv, orderTime);
        holder.setText(R.id.money_tv, purchaseRecords.get(position).getPriceShow());
    }

    @Override
    public int getItemCount() {
        return purchaseRecords.size();
    }

    public static final class PurchaseRecordHolder extends CustomViewHolder {

        public PurchaseRecordHolder(View inflate) {
            super(inflate);
        }
    }
}
