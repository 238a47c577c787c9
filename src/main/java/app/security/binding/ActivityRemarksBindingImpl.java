/*
 * Binds the remarks screen: a LinearLayout root holding an included title layout, a remarks
 * EditText and a confirm TextView, with a TitleBean forwarded into the title layout. setTitle
 * stores the bean, sets bit 0x2 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, pushes the title when bit 0x2 or 0x4 is set, then executes the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into titleLayout so
 * both bindings move together; the EditText's text is not bound by this class.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRemarksBindingImpl extends ActivityRemarksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four include entries for four slots: the title layout sits under the root and takes slot
        // 1, while the EditText and the confirm text take slots 2 and 3 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.remarks_et, 2);
        sViewsWithIds.put(com.xsense.security.R.id.sure_tv, 3);
    }
    public long mDirtyFlags = -1;

    public ActivityRemarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (LayoutTopTitleBinding) bindings[1]
            );
        setContainedBinding(this.titleLayout);
        final android.widget.LinearLayout mboundView0 =
 (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still forwards the current title on the next pass, since 0x4 & 0x6
                // is non-zero.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside titleLayout counts as pending here, because executeBindings
        // finishes it via executeBindingsOn.
        if (titleLayout.hasPendingBindings()) {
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
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included title layout observes with the same
        // owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the included layout sets bit 0x1. That bit alone does not re-push the title,
     * because executeBindings tests only 0x6.
     */
    private boolean onChangeTitleLayout(LayoutTopTitleBinding TitleLayout, int fieldId) {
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
        com.evvera.iot.bean.common.TitleBean title = this.title;
        // Example: setTitle(null) still sets bit 0x2, and 0x2 & 0x6 = 0x2, so null is handed to
        // titleLayout as well.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.titleLayout.setTitle(title);
        }
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
