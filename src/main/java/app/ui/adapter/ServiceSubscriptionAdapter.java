/*
 * Renders each security-service subscription as a card. The card shows a status label and colour,
 * the formatted creation date, the price with its period unit, a plan title and icon, and an
 * optional service address. Service type, status and renew state arrive as numeric strings that
 * select string and drawable resources. The arrow and the whole card get separate click listeners:
 * the arrow carries code 23 with no position, and the card carries its position and code 2.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.callback.HouseItemActionListener;
import app.listener.PositionClickListener;
import app.devicebind.listeners.ViewClickListener;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.ItemSecurityMyServiceBinding;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.xsense.security.R;

import java.util.List;

public final class ServiceSubscriptionAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final List<QuerySecurityServiceResult> subscriptions;
    public HouseItemActionListener itemClickListener;

    public ServiceSubscriptionAdapter(Context context, List<QuerySecurityServiceResult> subscriptions, HouseItemActionListener itemClickListener) {
        this.subscriptions = subscriptions;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemSecurityMyServiceBinding binding = ((ServiceViewHolder) holder).binding;
        //服务状态
        String string = "";
        // Service type "5" decides its label from status alone. Other types check renewState "3"
        // and then "2" before falling back to status.
        String sTypeResult = subscriptions.get(position).getServiceType();
        // For type "5", a status other than "0" or "1" leaves the label empty and does not reset
        // the colour.
        if ("5".equals(sTypeResult)) {
            if ("0".equals(subscriptions.get(position).getStatus())) {
                string = context.getResources().getString(R.string.text_service_status_inactive);
                binding.actionTv.setTextColor(context.getResources().getColor(R.color.detector_level_4));
            } else if ("1".equals(subscriptions.get(position).getStatus())) {
                string = context.getResources().getString(R.string.text_service_status_effective);
                binding.actionTv.setTextColor(context.getResources().getColor(R.color.detector_level_4));
            }
        } else if ("3".equals(subscriptions.get(position).getRenewState())) {
            string = context.getResources().getString(R.string.text_subscription_status_cancel);
            binding.actionTv.setTextColor(context.getResources().getColor(R.color.grey_666666));
        } else if ("2".equals(subscriptions.get(position).getRenewState())) {
            string = context.getResources().getString(R.string.text_subscription_status_fail);
            binding.actionTv.setTextColor(context.getResources().getColor(R.color.detector_level_4));
        } else {
            if ("0".equals(subscriptions.get(position).getStatus())) {
                string = context.getResources().getString(R.string.text_service_status_inactive);
                binding.actionTv.setTextColor(context.getResources().getColor(R.color.detector_level_4));
            } else if ("1".equals(subscriptions.get(position).getStatus())) {
                string = context.getResources().getString(R.string.text_service_status_effective);
                binding.actionTv.setTextColor(context.getResources().getColor(R.color.detector_level_4));
            } else {
                string = context.getResources().getString(R.string.text_subscription_status_cancel);
                binding.actionTv.setTextColor(context.getResources().getColor(R.color.grey_666666));
            }
        }

        String subdate = subscriptions.get(position).getCreateTime();
        subdate = DateUtils2.convertTimeZone(subdate);
        // An eight-character value abcdefgh becomes abcd-ef-gh. Values shorter than eight
        // characters pass through unchanged.
        if (subdate.length() == 8) {
            subdate = subdate.substring(0, 4) + "-" + subdate.substring(4, 6) + "-" + subdate.substring(6, 8);
        } else if (subdate.length() > 8) {
            // Longer values, such as a 14-character timestamp, keep only their first eight
            // characters before the same dashing.
            subdate = subdate.substring(0, 8);
            subdate = subdate.substring(0, 4) + "-" + subdate.substring(4, 6) + "-" + subdate.substring(6, 8);
        }
        // The dashed date is inserted into the text_protection_plan_time format string.
        subdate = ResourceUtils.formatByStringId(R.string.text_protection_plan_time, subdate);
        binding.statusTv.setText(subdate);
        binding.actionTv.setText(string);
        //服务金额
        String unit = "";
        String price = subscriptions.get(position).getPriceShow();
        // Types "1" and "3" are monthly, "2" and "4" yearly, and "5" a fifteen-day period. Other
        // types leave the unit empty.
        if ("1".equals(sTypeResult) || "3".equals(sTypeResult)) {
            unit = context.getResources().getString(R.string.text_month);
        } else if ("2".equals(sTypeResult) || "4".equals(sTypeResult)) {
            unit = context.getResources().getString(R.string.text_year);
        } else if ("5".equals(sTypeResult)) {
            unit = context.getResources().getString(R.string.text_15_day);
        }
        binding.priceTv.setText(price);
        binding.descTv.setText(unit);
        // Types "1" and "2" use the security_vip_cancel icon and "3" to "5" use
        // security_vip_success. An unknown type leaves the title and icon from the previous bind.
        if ("1".equals(sTypeResult)) {
            binding.timeTv.setText(context.getResources().getString(R.string.text_basic_plan_month));
            binding.iconImg.setBackground(context.getResources().getDrawable(R.drawable.security_vip_cancel));
        } else if ("2".equals(sTypeResult)) {
            binding.timeTv.setText(context.getResources().getString(R.string.text_basic_plan_year));
            binding.iconImg.setBackground(context.getResources().getDrawable(R.drawable.security_vip_cancel));
        } else if ("3".equals(sTypeResult)) {
            binding.timeTv.setText(context.getResources().getString(R.string.text_plus_plan_month));
            binding.iconImg.setBackground(context.getResources().getDrawable(R.drawable.security_vip_success));
        } else if ("4".equals(sTypeResult)) {
            binding.timeTv.setText(context.getResources().getString(R.string.text_plus_plan_year));
            binding.iconImg.setBackground(context.getResources().getDrawable(R.drawable.security_vip_success));
        } else if ("5".equals(sTypeResult)) {
            binding.timeTv.setText(context.getResources().getString(R.string.text_plus_plan_free));
            binding.iconImg.setBackground(context.getResources().getDrawable(R.drawable.security_vip_success));
        }
        //地址

        if (subscriptions.get(position).getSecurityPlan() != null && !TextUtils.isEmpty(subscriptions.get(position).getSecurityPlan().getPostCode())) {

            // The address block shows only when a security plan exists with a non-empty post code.
            String streetText = subscriptions.get(position).getSecurityPlan().getStreet();
            String address = subscriptions.get(position).getSecurityPlan().getAddress();
            String city = subscriptions.get(position).getSecurityPlan().getCity();
            String state = subscriptions.get(position).getSecurityPlan().getState();
            String postCode = subscriptions.get(position).getSecurityPlan().getPostCode();
            // The optional address part carries its own trailing separator, so street "S", empty
            // address, city "C", state "T" and post code "P" render as "S, C, T P".
            if (!TextUtils.isEmpty(address)) {
                address = address + ", ";
            } else {
                address = "";
            }
            String addressResult = streetText + ", " + address + city + ", " + state + " " + postCode;

            binding.nameTv.setText(addressResult);
            // Restored explicitly because a recycled card may have been hidden.
            binding.serviceRoot.setVisibility(View.VISIBLE);
        } else {
            binding.serviceRoot.setVisibility(View.GONE);
        }

        // The arrow listener gets only the adapter and code 23, with no position. The card
        // listener below carries the position and code 2.
        binding.arrowImg
                .setOnClickListener(new ViewClickListener(this, 23));
        binding.getRoot().setOnClickListener(new PositionClickListener(this, position, 2));

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemSecurityMyServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_security_myservice, viewGroup, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One card per subscription, with no cap.
        return subscriptions.size();
    }

    /////////////////////////////////////////////////public method////////////////////////////////////////////////
    public void setOnItemClickListener(HouseItemActionListener l) {
        // Replaces the listener given to the constructor.
        itemClickListener = l;
    }

    /////////////////////////////////////////////////class////////////////////////////////////////////////
    public static final class ServiceViewHolder extends CustomViewHolder {
        public ItemSecurityMyServiceBinding binding;

        public ServiceViewHolder(ItemSecurityMyServiceBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
