/*
 * Shows a list of service entries, each a data-bound row with an icon and a title. The row at a
 * given position takes the drawable and the string at that same index of two parallel lists.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.SecurityServiceItemBinding;

import com.xsense.security.R;

import java.util.List;

public final class ServiceContentAdapter extends BaseRecyclerAdapter {
    public final Context context;
    //服务内容icon
    public final List<Integer> iconResIds;
    //服务内容标题
    public final List<String> titles;

    /**
     * The two lists must line up by index, and iconResIds must hold at least as many entries as
     * titles, or binding throws IndexOutOfBoundsException.
     */
    public ServiceContentAdapter(Context context, List<Integer> iconResIds, List<String> titles) {
        this.context = context;
        this.iconResIds = iconResIds;
        this.titles = titles;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast relies on every holder coming from this adapter's onCreateViewHolder.
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        //填充icon
        viewHolder.binding.iconIv.setImageDrawable(context.getResources().getDrawable(iconResIds.get(position)));
        //填充标题
        viewHolder.binding.titleTv.setText(titles.get(position));
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SecurityServiceItemBinding  binding = (SecurityServiceItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_security_service_content,
                parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count comes only from titles.
        return titles.size();
    }

    public static final class ServiceViewHolder extends CustomViewHolder {

        public SecurityServiceItemBinding  binding;

        /**
         * Keeps the binding so that binding can reach iconIv and titleTv directly.
         */
        public ServiceViewHolder(SecurityServiceItemBinding  binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
