/*
 * Binds a screen layout that pairs an included top-title bar with a recycler view, and keeps the
 * title bar in step with the title variable. mapBindings fills a three-slot array (root, included
 * title, list), which the private constructor hands to the superclass. Setters and included-layout
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits,
 * pushes the title into the included binding, and then flushes that binding's own pending work.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xsense.security.R;

public final class TitledRecyclerBindingImpl extends ActivitySecuritySettingPayBilsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, whose include of layout_top_title lands in slot 1; the
        // total of 3 must match the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions are listed here so mapBindings records them in
        // the array; the recycler goes to slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public TitledRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitledRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.security.binding.LayoutTopTitleBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the included title binding as a child so it follows this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, so after invalidation every guarded update in
                // executeBindings runs; the child binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // local field 0 is the included title layout
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = mTitle;

        // 0x6 covers the title bit and the catch-all bit. After setTitle the flags are 0x2, and
        // 0x2 & 0x6 is nonzero, so the title is pushed. A change reported by the included layout
        // sets only 0x1, which skips this step but still reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.includedTitle.setTitle(title);
        }
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
