/*
 * Binds the PIN creation screen: it finds the code input, title text, cancel text and included
 * title layout by slot, and pushes the Title into the included layout. setTitle stores the value,
 * sets a dirty bit and schedules a rebind; executeBindings takes and clears the bits and applies
 * the title when needed. The included binding receives forwarded invalidation, pending checks,
 * lifecycle owner and binding execution.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evvera.iot.bean.common.TitleBean;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.xsense.security.R;

public final class SecuritySettingPinCreateBindingImpl extends SecuritySettingPinCreateBinding {

    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(
                5);
        includes.setIncludes(
                0, new String[]{"layout_top_title"}, new int[]{1}, new int[]{R.layout.layout_top_title});
        viewIds = new SparseIntArray();
        // Slots: 2 the title text, 3 the cancel text, 4 the code input; the title layout is
        // included in slot 1 of the five.
        viewIds.put(R.id.pin_code, 4);
        viewIds.put(R.id.pin_title_tv, 2);
        viewIds.put(R.id.smoke_cancel_pin, 3);
    }

    /**
     * Bits: 0x1 included title changed, 0x2 Title, 0x4 full rebind. The constructor's
     * invalidateAll replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public SecuritySettingPinCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private SecuritySettingPinCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass constructor: code input, title text, cancel
        // text, included binding.
        super(bindingComponent, root, (VerifyEditText) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (LayoutTopTitleBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers includedTitle as local field 0 for onFieldChange.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 makes the next executeBindings push the title again.
            dirtyFlags = 0x4L;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this screen.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        final boolean variableSet = true;
        // Only the title (id 3) is accepted; other ids return false.
        if (3 == variableId) {
            setTitle((TitleBean) object);
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its live data follows this screen.
        includedTitle.setLifecycleOwner(lifecycleOwner);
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
                // Not tested in executeBindings; it keeps hasPendingBindings true so the included
                // binding's work is run.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.Title = Title;
        synchronized (this) {
            // Marks the title dirty, then notifies property id 3 observers and requests a rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing under the lock keeps bits set by concurrent setters for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBean v1 = Title;
        // 0x6 is 0x2 or 0x4. setTitle gives 0x2, which is nonzero under the mask, so the title is
        // pushed; only 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            includedTitle.setTitle(v1);
        }
        // Runs the included title's pending bindings last, after it has received the new title.
        executeBindingsOn(includedTitle);
    }
}
