/*
 * Shows at most three drawables from a list it holds by reference, one row per drawable, with the
 * drawable in one image view and a tappable icon beside it. Each row gets two
 * DeviceItemClickListener instances, built from this adapter, the row position and an action code:
 * 0 for the icon and 1 for the image. getItemCount caps the rows at three, while getListCount
 * reports the full list size, so callers can tell when more drawables exist than are shown.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.callback.HouseItemActionListener;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.ItemSecurityImmunityBinding;

import com.xsense.security.R;

import java.util.List;

public final class ImmunityAdapter extends BaseRecyclerAdapter {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after the
     * adapter is notified.
     */
    public final List<Drawable> drawables;
    public HouseItemActionListener itemClickListener;

    public ImmunityAdapter(Context context, List<Drawable> drawables, HouseItemActionListener itemClickListener) {
        this.drawables = drawables;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at three, so five drawables give three rows and two drawables give
        // two.
        if (drawables.size() > 3) {
            return 3;
        }
        return drawables.size();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder customViewHolder, int position) {
        super.onBindViewHolder(customViewHolder, position);
        ItemSecurityImmunityBinding binding = ((ImmunityViewHolder) customViewHolder).binding;
        binding.deleteImage.setImageDrawable(drawables.get(position));
        // Code 0 marks a tap on the icon, and the image listener set below uses code 1, so one
        // listener class can tell the two targets apart.
        binding.iconImage.setOnClickListener(new DeviceItemClickListener(this, position, 0));
        // Compares against the full list size rather than the capped count. With three drawables,
        // row 2 hides its icon. With five drawables, row 4 is never bound, so all three shown rows
        // keep their icon.
        if (position == drawables.size() - 1) {
            binding.iconImage.setVisibility(View.GONE);
        } else {
            // Set back to VISIBLE explicitly because a recycled holder may still carry GONE from
            // an earlier last-row bind.
            binding.iconImage.setVisibility(View.VISIBLE);
        }
        binding.deleteImage.setOnClickListener(new DeviceItemClickListener(this, position, 1));
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemSecurityImmunityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_security_immunity, parent, false);
        return new ImmunityViewHolder(binding);
    }

    /////////////////////////////////public method//////////////////////////////////////////////////////
    public int getListCount() {
        // Uncapped size, unlike getItemCount.
        return drawables.size();
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnItemClickListener(HouseItemActionListener l) {
        itemClickListener = l;
    }

    //ViewHolder
    public static final class ImmunityViewHolder extends CustomViewHolder {
        public ItemSecurityImmunityBinding binding;

        public ImmunityViewHolder(ItemSecurityImmunityBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
