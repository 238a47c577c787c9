/*
 * Implements the base-info binding by mapping the inflated layout into twelve slots. It builds
 * four PositionClickListener callbacks numbered 1 to 4 and routes their clicks through
 * _internalCallbackOnClick to the ClickHandler held in listener. Dirty flags track the title, the
 * listener, the included header and a full refresh. executeBindings forwards the title to
 * topTitle, and only on a full refresh attaches the callbacks to the three clear views and the
 * confirm view. The callbacks read this.listener when a click arrives, so changing the handler
 * needs no re-attachment, and a null handler makes clicks do nothing.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

/**
 * Implementing the Listener interface lets each PositionClickListener hand its number back to this
 * binding.
 */
public final class SecuritySettingBaseInfoBindingImpl extends SecuritySettingBaseInfoBinding implements app.listener3.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slots 1 to 4 the clear views and confirm view mapped
        // without ids, slot 5 the included header and slots 6 to 11 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {5},
            new int[] {R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_name_rl, 6);
        sViewsWithIds.put(R.id.base_name_et, 7);
        sViewsWithIds.put(R.id.base_last_name_rl, 8);
        sViewsWithIds.put(R.id.base_last_name_et, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.base_phone_et, 11);
    }
    // listeners
    @Nullable
    public final app.listener3.PositionClickListener mCallback4;
    /**
     * Each callback's number becomes sourceId on a click: 1 name clear, 2 last-name clear, 3 phone
     * clear, 4 confirm.
     */
    @Nullable
    public final app.listener3.PositionClickListener mCallback2;
    @Nullable
    public final app.listener3.PositionClickListener mCallback3;
    @Nullable
    public final app.listener3.PositionClickListener mCallback1;

    public SecuritySettingBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SecuritySettingBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.evvera.iot.view.ClearInputView) bindings[2]
            , (com.evvera.iot.view.ClearInputView) bindings[1]
            , (com.evvera.iot.view.ClearInputView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (app.security.binding.LayoutTopTitleBinding) bindings[5]
            );
        // Clears the tags these bound views carried from the layout once they have been mapped.
        this.lastNameClearView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nameClearView.setTag(null);
        this.phoneClearView.setTag(null);
        this.sureTv.setTag(null);
        // Must follow super so topTitle is assigned; it ties the header's rebinds to this binding.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listener3.PositionClickListener(this, 4);
        mCallback2 = new app.listener3.PositionClickListener(this, 2);
        mCallback3 = new app.listener3.PositionClickListener(this, 3);
        mCallback1 = new app.listener3.PositionClickListener(this, 1);
        // The callbacks are built before this call, so the full-refresh pass it schedules has them
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests 0xa (0x2 | 0x8) for the title
                // and 0x8 alone for attaching listeners.
                mDirtyFlags = 0x8L;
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
        // Id 3 sets title and id 1 sets listener; any other id returns false.
        if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecuritySettingBaseInfoActivity.ClickHandler) variable);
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
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySettingBaseInfoActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, since clicks read this.listener at click
            // time rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((app.security.binding.LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(app.security.binding.LayoutTopTitleBinding TopTitle, int fieldId) {
        // Field id 0 means the whole included header changed; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that setters set during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = this.title;
        // Example: a new title sets 0x2, and 0x2 & 0xa is nonzero, so it reaches the header. A
        // listener-only change gives 0x4 & 0xa = 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topTitle.setTitle(title);
        }
        // Runs only on a full refresh, which the constructor's invalidateAll schedules. Later
        // setListener calls leave the attached callbacks as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lastNameClearView.setOnClickListener(mCallback2);
            this.nameClearView.setOnClickListener(mCallback1);
            this.phoneClearView.setOnClickListener(mCallback3);
            this.sureTv.setOnClickListener(mCallback4);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(topTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvera.iot.module.setting.security.content.SecuritySettingBaseInfoActivity.ClickHandler listener = this.listener;
        // The local copy is what each case null-checks and then calls, so the check and the call
        // see the same handler.
        boolean listenerJavaLangObjectNull = false;



        // sourceId is the number given to a PositionClickListener; an id outside 1 to 4 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from a click on nameClearView, callback 1.
                    listener.nameClear();
                }
                break;
            }
            case 2: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from a click on lastNameClearView, callback 2.
                    listener.lastNameClear();
                }
                break;
            }
            case 3: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from a click on phoneClearView, callback 3.
                    listener.phoneClear();
                }
                break;
            }
            case 4: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from a click on sureTv, callback 4.
                    listener.sureClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
