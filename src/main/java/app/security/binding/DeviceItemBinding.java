/*
 * Binds a list-item layout that has a RelativeLayout root and no variables, so it tracks a single
 * dirty bit. Construction maps the views, invalidateAll sets the bit and requests a rebind, and
 * executeBindings only clears it.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xsense.security.R;

public final class DeviceItemBinding extends ItemSecurityContactBinding  {

    /**
     * Maps each child view id to its slot in the array from mapBindings. Slot 0 is the root, so
     * these four ids fill slots 1 to 4 of the 5-slot array.
     */
    public static final @Nullable SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.icon_img, 1);
        viewIds.put(R.id.name_tv, 2);
        viewIds.put(R.id.phone_tv, 3);
        viewIds.put(R.id.edit_img, 4);
    }

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewIds);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and hasPendingBindings stays true until
                // executeBindings clears it.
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
        // No variable is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
