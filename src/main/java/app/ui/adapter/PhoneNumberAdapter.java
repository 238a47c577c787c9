/*
 * Shows each string in phoneNumbers as one data-bound row, writing it into the row's phoneView.
 * PhoneViewHolder keeps the binding so that binding needs no view lookups.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.SecurityPhoneItemBinding;

import com.xsense.security.R;

import java.util.List;

public final class PhoneNumberAdapter extends BaseRecyclerAdapter {
    //联系人电话
    public final List<String> phoneNumbers;

    /**
     * The list is held by reference, so the row count and text always come from its current
     * contents.
     */
    public PhoneNumberAdapter(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast relies on every holder coming from this adapter's onCreateViewHolder.
        PhoneViewHolder viewHolder = (PhoneViewHolder) holder;
        //填充号码
        viewHolder.binding.phoneView.setText(phoneNumbers.get(position));
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SecurityPhoneItemBinding  binding = (SecurityPhoneItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_security_phone,
                parent, false);
        return new PhoneViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list. Each position maps directly to one number.
        return phoneNumbers.size();
    }

    public static final class PhoneViewHolder extends CustomViewHolder {

        public SecurityPhoneItemBinding  binding;

        /**
         * Uses the inflated binding's root as the item view.
         */
        public PhoneViewHolder(SecurityPhoneItemBinding  binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
