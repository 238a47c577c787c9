/*
 * Binds the immunity list item, which has no variables. The constructor maps the root and two
 * image views into a three-slot array by resource id. The dirty-flag cycle still runs as it does
 * for other bindings, but executeBindings has nothing to update, so it only clears the flags.
 * setVariable and onFieldChange do no work.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSecurityImmunityBindingImpl extends ItemSecurityImmunityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon goes to slot 1 and the delete image to slot 2; slot 0 is the root.
        sViewsWithIds.put(com.xsense.security.R.id.icon_img, 1);
        sViewsWithIds.put(com.xsense.security.R.id.delete_img, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemSecurityImmunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are enough for the root and the two views found by id, and no included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSecurityImmunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 just marks the binding as pending until the next
                // executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on variables, so clearing the flags is all there is to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
