/*
 * Implements the house row binding by locating its views through mapBindings and handing them to
 * the parent constructor. No data is bound, so the dirty-flag handling only ever records a full
 * rebind. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether
 * that bit is still set, and executeBindings simply clears it.
 */
package app.security.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectHouseItemBindingImpl extends SelectHouseItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six slots in total: index 0 is the root, and these ids fill indices 1 to 5 for the
        // constructor's casts.
        sViewsWithIds.put(com.xsense.security.R.id.sub_device_dot_iv, 1);
        sViewsWithIds.put(com.xsense.security.R.id.device_icon_iv, 2);
        sViewsWithIds.put(com.xsense.security.R.id.item_rl_house, 3);
        sViewsWithIds.put(com.xsense.security.R.id.tv_house, 4);
        sViewsWithIds.put(com.xsense.security.R.id.select_status_house, 5);
    }

    public SelectHouseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectHouseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not index order: the icon comes from
        // index 2, the check box from 5, the dot from 1 and the name from 4.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        RelativeLayout itemLayout = (RelativeLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
