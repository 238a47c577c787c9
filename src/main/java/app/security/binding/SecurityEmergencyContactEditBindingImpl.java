/*
 * Concrete binding for the emergency-contact edit screen. It maps the layout's views into the
 * abstract holder, forwards the title into the included title bar, and routes taps on the two
 * clear controls and the confirm button to the current ClickHandler. Three PositionClickListener
 * objects, each built with a fixed callback id, are attached once during a full rebind and call
 * back into _internalCallbackOnClick, which reads mListener at tap time. Setters and the observed
 * title include mark bits in mDirtyFlags and request a rebind; executeBindings consumes the bits
 * and finally flushes the title bar's own bindings.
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

public final class SecurityEmergencyContactEditBindingImpl extends SecurityEmergencyContactEditBinding implements app.listener3.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the three clickable views at 1 to 3, the included title bar
        // at 4, and the id-only views at 5 to 8, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {4},
            new int[] {R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_name_rl, 5);
        sViewsWithIds.put(R.id.base_name_et, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.base_phone_et, 8);
    }
    @Nullable
    public final app.listener3.PositionClickListener mboundView2;
    @Nullable
    public final app.listener3.PositionClickListener mboundView3;
    @Nullable
    public final app.listener3.PositionClickListener mboundView1;

    public SecurityEmergencyContactEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SecurityEmergencyContactEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.evvera.iot.view.ClearInputView) bindings[1]
            , (com.evvera.iot.view.ClearInputView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (app.security.binding.LayoutTopTitleBinding) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags on the views that carry binding expressions drops the markers the
        // layout used so mapBindings could find them.
        this.nameClearView.setTag(null);
        this.phoneClearView.setTag(null);
        this.sureButton.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the callbackId values that _internalCallbackOnClick
        // switches on.
        mboundView2 = new app.listener3.PositionClickListener(this, 2);
        mboundView3 = new app.listener3.PositionClickListener(this, 3);
        mboundView1 = new app.listener3.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and the only one that attaches the click listeners, so
                // it must be set before the first executeBindings.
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
        // Ids 3 and 1 are the generated variable ids for title and listener; any other id returns
        // false so the caller knows it was not consumed.
        if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity.ClickHandler) variable);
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
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit is recorded, but executeBindings never tests 0x4 on its own. The
            // click objects read mListener when tapped, so a new handler takes effect without
            // re-attaching.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // local field 0 is the included title layout
            case 0 :
                // Only field id 0 from the included binding counts; marking 0x1 and returning true
                // makes the framework schedule a rebind.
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

        // 0xa is the title bit (0x2) plus the catch-all bit (0x8). For example, flags of 0x4 after
        // setListener give 0x4 & 0xa = 0, so the title bar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                    this.titleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                this.nameClearView.setOnClickListener(mboundView1);
                this.phoneClearView.setOnClickListener(mboundView2);
                this.sureButton.setOnClickListener(mboundView3);
        }
        executeBindingsOn(titleLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity.ClickHandler listener = mListener;
        boolean listenerPhoneClearJavaLangObjectNull = false;
        boolean listenerSureClickJavaLangObjectNull = false;
        com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity.ClickHandler listener_1 = mListener;
        boolean listenerNameClearJavaLangObjectNull = false;



        // Each branch ignores the tap when no listener is set, so clicks before setListener are
        // dropped rather than failing.
        if ((callbackId == 2)) {
            // listener != null
            listenerPhoneClearJavaLangObjectNull = (listener) != (null);
            if (listenerPhoneClearJavaLangObjectNull) {


                listener.phoneClear();
            }
        }
        else if ((callbackId == 3)) {
            // listener != null
            listenerSureClickJavaLangObjectNull = (listener) != (null);
            if (listenerSureClickJavaLangObjectNull) {


                listener.sureClick();
            }
        }
        else if ((callbackId == 1)) {
            listener_1 = mListener;

            // listener != null
            listenerNameClearJavaLangObjectNull = (listener_1) != (null);
            if (listenerNameClearJavaLangObjectNull) {


                listener_1.nameClear();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
