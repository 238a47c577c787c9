/*
 * Wires the smoke alarm screen: it maps ten view slots, forwards a TitleBean into the included
 * title layout, and turns taps on the confirm and cancel texts into calls on a ClickHandler. The
 * title and listener setters record dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, pushes the title when bit 0x2 or 0x8 is set, and attaches the
 * two click callbacks only on a full invalidation. _internalCallbackOnClick reads the current
 * listener at tap time, so the listener may be set before or after the views are bound.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySmokeAlarmBindingImpl extends ActivitySmokeAlarmBinding implements app.listener3.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten include entries match the ten slots. The title layout is included under the root
        // (slot 0) and its binding takes slot 3. The fixed ids take slots 4 to 9, and the two
        // clickable texts, which have no id entry, take slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {3},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.smoke_rota_img, 4);
        sViewsWithIds.put(com.xsense.security.R.id.smoke_stop_img, 5);
        sViewsWithIds.put(com.xsense.security.R.id.service_name_tv, 6);
        sViewsWithIds.put(com.xsense.security.R.id.service_address_tv, 7);
        sViewsWithIds.put(com.xsense.security.R.id.recyclerView, 8);
        sViewsWithIds.put(com.xsense.security.R.id.bottom_ll, 9);
    }
    /**
     * Each callback carries the source id it reports, so one _internalCallbackOnClick serves both
     * texts. They are built once in the constructor and reused on every rebind.
     */
    @Nullable
    public final app.listener3.PositionClickListener mboundView1androidViewViewOnClickListener;
    @Nullable
    public final app.listener3.PositionClickListener mboundView2androidViewViewOnClickListener;
    public long mDirtyFlags = -1;

    public ActivitySmokeAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySmokeAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.evvera.iot.view.MyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (LayoutTopTitleBinding) bindings[3]
            );
        // The two clickable texts and the root are located without an id entry during mapping, so
        // their tags are cleared once the references are held.
        this.confirmTv.setTag(null);
        this.cancelTv.setTag(null);
        final android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);

        setRootTag(root);
        // source id 1 confirms, source id 2 cancels
        mboundView1androidViewViewOnClickListener = new app.listener3.PositionClickListener(this, 1);
        mboundView2androidViewViewOnClickListener = new app.listener3.PositionClickListener(this, 2);
        // Setting bit 0x8 here is what makes the first executeBindings install the click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 match the ids setTitle and setListener pass to notifyPropertyChanged; any
        // other id returns false.
        if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity.ClickHandler) variable);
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
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is recorded but executeBindings does not test it, because the click
            // callbacks read this.listener when a tap arrives rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change in the included title layout with field id 0 sets bit 0x1 and reports true; other
     * field ids report no change.
     */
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to the matching PositionClickListener in the constructor; an id
        // other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity.ClickHandler listener = this.listener;

                // A null listener makes the tap a no-op instead of throwing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.dispatchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity.ClickHandler listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.cancelClick();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = this.title;
        // 0xa is 0x8 | 0x2. Example: after setTitle alone the flags are 0x2, and 0x2 & 0xa = 0x2,
        // so the title goes to titleLayout. After setListener alone the flags are 0x4, and 0x4 &
        // 0xa = 0, so nothing is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
                    this.titleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmTv.setOnClickListener(mboundView1androidViewViewOnClickListener);
            this.cancelTv.setOnClickListener(mboundView2androidViewViewOnClickListener);
        }
        // The included layout's own pending work runs last, after the title has been handed to it,
        // so it binds the new value in the same pass.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
