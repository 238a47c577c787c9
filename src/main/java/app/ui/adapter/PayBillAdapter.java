/*
 * Lists payment bills, one row per result, showing the plan name for the service type, the trade
 * time and the display price. The trade time is first passed through DateUtils2.convertTimeZone.
 * When that result is 14 characters long, it is rebuilt from the raw value through a chain of
 * DateUtils2 conversions.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.PayBilsItemBinding;
import app.util.DateUtils2;
import com.evvera.iot.bean.result.QuerySecurityPayBilsResult;
import com.xsense.security.R;

import java.util.List;

public final class PayBillAdapter extends BaseRecyclerAdapter {
    public final List<QuerySecurityPayBilsResult> bills;
    public Context context;

    public PayBillAdapter(List<QuerySecurityPayBilsResult> bills, Context context) {
        this.bills = bills;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder customViewHolder, int position) {
        super.onBindViewHolder(customViewHolder, position);
        PayBilsItemBinding binding = ((PayBillViewHolder) customViewHolder).binding;
        String tradeTime = bills.get(position).getTradeTime();
        // For any other length, the converted string is shown as it is.
        tradeTime = DateUtils2.convertTimeZone(tradeTime);
        if (tradeTime.length() == 14) {
            // Starts again from the unconverted getTradeTime value, passing it through
            // convertTimeZoneSummer, then a timestamp, then convertAllTime.
            tradeTime = DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(bills.get(position).getTradeTime())));
        }
        String string = "";
        String sTypeResult = bills.get(position).getServiceType();
        // Codes "1" to "5" map to the plan names also used by ServiceSubscriptionAdapter. Any
        // other code leaves the text empty.
        if ("1".equals(sTypeResult)) {
            string = context.getResources().getString(R.string.text_basic_plan_month);
        } else if ("2".equals(sTypeResult)) {
            string = context.getResources().getString(R.string.text_basic_plan_year);
        } else if ("3".equals(sTypeResult)) {
            string = context.getResources().getString(R.string.text_plus_plan_month);
        } else if ("4".equals(sTypeResult)) {
            string = context.getResources().getString(R.string.text_plus_plan_year);
        } else if ("5".equals(sTypeResult)) {
            string = context.getResources().getString(R.string.text_plus_plan_free);
        }

        // The status view shows the plan name, not a payment state.
        binding.payStatusView.setText(string);
        binding.payTimeView.setText(tradeTime);
        binding.payAmountView.setText(bills.get(position).getPriceShow());
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        PayBilsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_security_pay_bils, viewGroup, false);
        return new PayBillViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One row per bill, with no cap.
        return bills.size();
    }

    ////////////////////////////////////////////////////public class///////////////////////////////////////////////////////
    public static final class PayBillViewHolder extends CustomViewHolder {
        public PayBilsItemBinding binding;

        public PayBillViewHolder(PayBilsItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
