/*
 * Binds a list row whose views are found by id once at construction and exposed through the
 * superclass. It has no variables, so a rebind only clears the dirty flag.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xsense.security.R;

public final class SecurityRecordItemBindingImpl extends PayBilsItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; these ids fill slots 1 to 4 of the five-slot array.
        viewIds.put(R.id.status_iv, 1);
        viewIds.put(R.id.title_tv, 2);
        viewIds.put(R.id.date_tv, 3);
        viewIds.put(R.id.money_tv, 4);
    }

    public SecurityRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SecurityRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 2 go to the superclass; slot 1 is mapped but not passed on.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to push, so executeBindings just clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
