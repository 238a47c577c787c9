/*
 * Binds the PIN settings screen: an included title layout plus two clickable views whose clicks go
 * to a PinActionHandler. The title and handler setters store the value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the lock and applies
 * only what changed. The included title binding is kept in step, since invalidation, pending
 * checks, lifecycle owner and binding execution are all forwarded to it.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.listener3.PositionClickListener;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeActivity;
import com.xsense.security.R;

public final class SecuritySettingPinBindingImpl extends SecuritySettingPinCodeBinding
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The array has six slots, matching the count passed to mapBindings; the title layout is
        // included under root slot 0 and lands in slot 3.
        includes = new IncludedLayouts(
                6);
        includes.setIncludes(
                0, new String[]{"layout_top_title"}, new int[]{3}, new int[]{R.layout.layout_top_title});
        viewIds = new SparseIntArray();
        // These ids fill slots 4 and 5, which the constructor passes to the superclass.
        viewIds.put(R.id.pin_ll, 4);
        viewIds.put(R.id.pin_tv, 5);
    }

    @Nullable
    public final PositionClickListener editListener;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final PositionClickListener createListener;

    /**
     * Starts at all bits set; the constructor's invalidateAll replaces this with 0x8. Bits: 0x1
     * included title changed, 0x2 Title, 0x4 listener, 0x8 full rebind.
     */
    public long dirtyFlags = -1L;

    public SecuritySettingPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six views and bindings that the
        // private constructor casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private SecuritySettingPinBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[4],
                (TextView) bindings[5], (LayoutTopTitleBinding) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the root RelativeLayout; clearing its tag removes the binding tag placed for
        // mapping.
        this.rootLayout = ((RelativeLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.pinCodeTipView.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        this.editListener = new PositionClickListener(this, 1);
        // The index given to each listener comes back in _internalCallbackOnClick: the edit
        // listener carries 1 and this one carries 2.
        this.createListener = new PositionClickListener(this, 2);
        // Ensures the first executeBindings pushes the title and wires both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone makes executeBindings redo every step.
            dirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title also counts, so a caller does not skip its rebind.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        final boolean variableSet = true;
        // Variable id 3 is the title and id 1 is the handler; any other id returns false so the
        // caller knows it was not taken.
        if (3 == variableId) {
            setTitle((TitleBean) object);
        } else if (1 == variableId) {
            setListener((SecuritySettingPinCodeActivity.PinActionHandler) object);
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(LayoutTopTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // executeBindings never tests bit 0x1, but any nonzero flag still makes
                // hasPendingBindings true and leads to executeBindingsOn for the title.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property observers of id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SecuritySettingPinCodeActivity.PinActionHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // executeBindings never tests bit 0x4, because the click callback reads this.listener
            // only when a click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBean v2 = mTitle;
        // 0xa is 0x2 or 0x8. After setTitle, 0x2 & 0xa is nonzero, so the title is pushed; after
        // only setListener, 0x4 & 0xa is 0 and this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitle(v2);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8) != 0) {
            this.rootLayout.setOnClickListener(this.editListener);
            this.pinCodeTipView.setOnClickListener(this.createListener);
        }
        // Runs any pending bindings of the included title layout after its title is set.
        executeBindingsOn(titleLayout);
    }

    // 1: edit the PIN, 2: create a PIN
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Index 1 calls pinEdit and index 2 calls pinCreate; any other index, or a null handler,
        // does nothing.
        if (index != 1) {
            if (index == 2) {
                SecuritySettingPinCodeActivity.PinActionHandler handler = this.mListener;
                if (handler != null) {
                    handler.pinCreate();
                }
            }
        } else {
            SecuritySettingPinCodeActivity.PinActionHandler handler = this.mListener;
            if (handler != null) {
                handler.pinEdit();
            }
        }
    }
}
