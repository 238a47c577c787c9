/*
 * Binds the my-service screen, whose only dynamic part is the title passed into the included top
 * title layout. The constructor maps eight slots, casts them into the parent fields and registers
 * the title binding as contained; the other views are only exposed, never bound. setTitle stores
 * the value, marks bit 0x2 and requests a rebind, and executeBindings later pushes the title into
 * layoutTitle and flushes that binding. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SecurityMyServiceBindingImpl extends SecurityMyServiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included title, and 2 to 7 views found by id, among
        // them a bottom bar that has no field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.xsense.security.R.id.nodata_tv, 3);
        sViewsWithIds.put(com.xsense.security.R.id.recyclerView, 4);
        sViewsWithIds.put(com.xsense.security.R.id.bottom_ll, 5);
        sViewsWithIds.put(com.xsense.security.R.id.sure_tv, 6);
        sViewsWithIds.put(com.xsense.security.R.id.contact_us_tv, 7);
    }

    public SecurityMyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-element array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SecurityMyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (LayoutTopTitleBinding) bindings[1]
            );
        // The bottom bar is not bound; the cast only checks its type.
        android.widget.LinearLayout bottomLl = (android.widget.LinearLayout) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the included title as local field 0, which onFieldChange then receives.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation here is bit 0x4, because there is no listener bit; assigning
                // it drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title keeps this binding pending even when its own flags
        // are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false without changing state.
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
            // Bit 0x2 makes the next executeBindings pass the title on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTopTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks the included layout dirty, as 0x1; that bit alone updates nothing
        // here except through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setTitle during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = mTitle;

        // 0x6 is 0x4 | 0x2: the title is pushed after setTitle or a full invalidation. With only
        // 0x1 set, 0x1 & 0x6 = 0 and the title is not resent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Flushes the included title's pending updates, including a title set just above.
        executeBindingsOn(layoutTitle);
    }
    /**
     * All ones until the constructor's invalidateAll leaves exactly 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
