/*
 * Binds a phone list row with one text view found by id; it has no variables, so a rebind only
 * clears the dirty flag.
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

public final class SecurityPhoneItemBindingImpl extends SecurityPhoneItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        viewIds = new SparseIntArray();
        // The phone text view fills slot 1; slot 0 is the root LinearLayout.
        viewIds.put(R.id.phone_tv, 1);
    }

    public SecurityPhoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the phone text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SecurityPhoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // Replaced at once by invalidateAll, which sets 0x1 so one empty binding pass runs.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, meaning a full rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag ends the pending state.
            dirtyFlags = 0;
        }
    }
}
