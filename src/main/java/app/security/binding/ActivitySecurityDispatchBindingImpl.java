/*
 * Connects the security dispatch screen to its title and its DispatchClickHandler. The constructor
 * maps the view tree into 11 slots, registers the included top-title binding and creates two
 * numbered click callbacks. The setters set dirty bits and request a rebind. executeBindings then
 * wires the stop and dispatch click listeners on a full invalidate and pushes the title into the
 * child binding when it has changed. _internalCallbackOnClick sends callback 1 to dispatchClick
 * and callback 2 to stopClick, using the listener current at click time.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener3.PositionClickListener;

public final class ActivitySecurityDispatchBindingImpl extends ActivitySecurityDispatchBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the mapBindings count. The root, slot 0, includes layout_top_title
        // into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {3},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        // Views found by id fill slots 4 through 10. Slot 10 is mapped but not assigned to any
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.plan_rota_rl, 4);
        sViewsWithIds.put(com.xsense.security.R.id.plan_rota_img, 5);
        sViewsWithIds.put(com.xsense.security.R.id.plan_fix_rl, 6);
        sViewsWithIds.put(com.xsense.security.R.id.service_name_tv, 7);
        sViewsWithIds.put(com.xsense.security.R.id.service_date_tv, 8);
        sViewsWithIds.put(com.xsense.security.R.id.recyclerView, 9);
        sViewsWithIds.put(com.xsense.security.R.id.bottom_ll, 10);
    }
    /**
     * Dirty bits: 0x1 is a top-title child change, 0x2 is title, 0x4 is listener and 0x8 is a full
     * invalidate. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;

    public ActivitySecurityDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes dispatchText and slot 2 becomes stopText, following the order of the
        // superclass parameters.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.evvera.iot.view.MyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (LayoutTopTitleBinding) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.stopText.setTag(null);
        this.dispatchText.setTag(null);
        // Makes the top-title binding report its rebind requests through this binding.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks of executeBindings, so setting it alone rebinds
                // everything.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well; otherwise its views would keep their old bindings.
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
        // The id 3 is title and 1 is listener. Any other id, including 2, is reported as not
        // belonging to this layout.
        if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecurityDispatchActivity.DispatchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.evvera.iot.bean.common.TitleBean Title) {
        // The setter sets bit 0x2 and schedules a rebind, and the title reaches the child binding
        // only when executeBindings runs.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecurityDispatchActivity.DispatchClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The listener bit 0x4 is tested by no mask, because the callbacks read mListener when a
        // click happens.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutTopTitleBinding TopTitle, int fieldId) {
        // Only field id 0 from the child marks bit 0x1 and reports the change as handled.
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
        // Passes the same lifecycle owner to the included title bar.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = mTitle;

        // Click listeners are attached only on a full invalidate, and the callback objects
        // themselves never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.stopText.setOnClickListener(mCallback2);
            this.dispatchText.setOnClickListener(mCallback1);
        }
        // 0xa is the title bit 0x2 or 0x8. For example, after only setTitle the flags are 0x2, and
        // 0x2 & 0xa is not 0, so the title is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topTitle.setTitle(title);
        }
        // Executes the child's pending bindings in the same pass, so the new title is shown
        // immediately.
        executeBindingsOn(topTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 is ignored, and a null listener turns either click into a
        // no-op.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.evvera.iot.module.setting.security.content.SecurityDispatchActivity.DispatchClickHandler listener = mListener;
            if (listener != null) {
                listener.dispatchClick();
            }
        } else if (sourceId == 2) {
            com.evvera.iot.module.setting.security.content.SecurityDispatchActivity.DispatchClickHandler listener = mListener;
            if (listener != null) {
                listener.stopClick();
            }
        }
    }
}
