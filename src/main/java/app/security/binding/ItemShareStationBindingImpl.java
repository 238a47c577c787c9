/*
 * Implements the shared-station row binding with no variables, no includes and no observed fields.
 * The constructor maps the row's views into six slots, mostly by view id, and hands them to the
 * base class fields. The dirty-flag cycle still runs: invalidateAll sets one bit and requests a
 * rebind. executeBindings just clears that bit, because nothing in the row is bound to data.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvera.iot.view.MyListView;
import com.xsense.security.R;

public final class ItemShareStationBindingImpl extends ItemShareStationBinding  {

    /**
     * Every child view is found by its id: the container, icon, name and select box at 1 to 4, and
     * the list at 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_contain_rl, 1);
        sViewsWithIds.put(R.id.device_icon_iv, 2);
        sViewsWithIds.put(R.id.device_name_tv, 3);
        sViewsWithIds.put(R.id.select_status_house, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }

    public ItemShareStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with the root LinearLayout at 0; null is passed for includes because the row
        // has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemShareStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (MyListView) bindings[5]
            , (CheckBox) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root so that bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x1 and requests a pass; that pass only clears the bit.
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
        // The base constructor declared zero observed fields, so there is never a change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, clearing the flags is the whole pass;
                // hasPendingBindings then returns false.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
