/*
 * Binds a layout whose RelativeLayout root holds an included top-title layout, a RecyclerView and
 * a TextView, and forwards a TitleBean into the included binding. setTitle stores the bean, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock, pushes the title into topTitle when bit 0x2 or 0x4 is set, and runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into
 * topTitle, so parent and child stay in step.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TitleListBindingImpl extends SecurityPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 entries to match the 4 binding slots. The include sits under
        // slot 0 (the root) and its binding lands in slot 1, which is why slot 1 is cast to
        // LayoutTopTitleBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.recyclerView, 2);
        sViewsWithIds.put(com.xsense.security.R.id.sure_tv, 3);
    }
    public long mDirtyFlags = -1;

    public TitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (LayoutTopTitleBinding) bindings[1]
            );
        setContainedBinding(this.topTitle);
        final android.widget.RelativeLayout mboundView0 =
 (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable behind it. Setting it alone still makes the next
                // executeBindings push the current title, since 0x4 & 0x6 is non-zero.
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
        // Pending work in the included title layout counts as pending here too, because
        // executeBindings finishes it through executeBindingsOn.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the title, the same id setTitle passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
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
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included topTitle. A change there with field id 0 sets bit 0x1 and
        // reports true; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutTopTitleBinding TopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.evvera.iot.bean.common.TitleBean title = this.mTitle;
        // Example: after setTitle the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is
        // forwarded. If only bit 0x1 was set by a topTitle change, 0x1 & 0x6 = 0 and the title is
        // not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.topTitle.setTitle(title);
        }
        executeBindingsOn(topTitle);
    }
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
