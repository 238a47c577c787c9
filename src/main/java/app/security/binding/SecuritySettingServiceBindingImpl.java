/*
 * Implements the setting service binding. It maps the inflated view tree into an array by index,
 * wires the included top-title binding, and pushes the title into that include whenever the title
 * changes. State flows through mDirtyFlags: setters and change callbacks set bits under a lock and
 * request a rebind, and executeBindings snapshots and clears the bits before applying them.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * include.
 */
package app.security.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.view.MyFillWidthImageView;

public final class SecuritySettingServiceBindingImpl extends SecuritySettingServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings; slot 0, the root layout, includes the
        // top-title layout, which lands at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        // Views that have ids but no bound expressions map to fixed indices 2 to 4, which the
        // private constructor casts back to their types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.icon_bg, 2);
        sViewsWithIds.put(com.xsense.security.R.id.mode_tv, 3);
        sViewsWithIds.put(com.xsense.security.R.id.recyclerView, 4);
    }

    public SecuritySettingServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SecuritySettingServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LayoutTopTitleBinding) bindings[1]
            );
        MyFillWidthImageView iconBg = (MyFillWidthImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass pushes the title into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false, so the caller knows the
            // value was not set.
            if (3 == variableId) {
                setTitle((com.evvera.iot.bean.common.TitleBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.evvera.iot.bean.common.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topTitle.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTopTitle(LayoutTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 is the catch-all change id; any other field id is ignored and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during execution for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = mTitle;
        // Mask 0x6 covers title or full rebind. Flags of 0x4 after invalidateAll give 0x4 & 0x6 =
        // 0x4, so the title is pushed; flags of 0x1 from an include change alone give 0, so the
        // push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topTitle.setTitle(title);
        }
        executeBindingsOn(topTitle);
    }
    // dirty bits: 0x1 topTitle, 0x2 title, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
