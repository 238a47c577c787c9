/*
 * Binds the police address form: it maps fourteen views out of the inflated tree, wires six clear,
 * select and confirm clicks to the current PoliceAddressListener, and passes the title into the
 * included top title layout. Setters record the new value and a dirty bit under the lock, then
 * request a rebind; executeBindings takes and clears the bits and updates only the views they
 * select. Every click goes through one of six PositionClickListeners into
 * _internalCallbackOnClick, which reads mListener at that moment and calls the matching handler
 * method. The included title binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener3.PositionClickListener;

public final class SecuritySettingPoliceAddressBindingImpl extends SecuritySettingPoliceAddressBinding implements app.listener3.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 6 the clickable views, 7 the included title and 8 to
        // 13 views looked up by id; the include sits under slot 0 and fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {7},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit texts, the state row and the tip are only exposed, never bound, so no tag is
        // cleared for them below.
        sViewsWithIds.put(com.xsense.security.R.id.address_street_et, 8);
        sViewsWithIds.put(com.xsense.security.R.id.address_detail_et, 9);
        sViewsWithIds.put(com.xsense.security.R.id.address_city_et, 10);
        sViewsWithIds.put(com.xsense.security.R.id.address_state_rl, 11);
        sViewsWithIds.put(com.xsense.security.R.id.state_tip_tv, 12);
        sViewsWithIds.put(com.xsense.security.R.id.address_postcode_et, 13);
    }
    /**
     * Six listeners, one per clickable view, declared out of id order; each id is the case of
     * _internalCallbackOnClick that handles it.
     */
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback4;

    public SecuritySettingPoliceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SecuritySettingPoliceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example the city
        // clear button is slot 3 while the city edit text is slot 10.
        super(bindingComponent, root
            , (com.evvera.iot.view.ClearInputView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (com.evvera.iot.view.ClearInputView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (com.evvera.iot.view.ClearInputView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.evvera.iot.view.ClearInputView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (LayoutTopTitleBinding) bindings[7]
            );
        // Tags are cleared only on slots 0 to 6, the views this binding fills by index.
        this.addressCityClear.setTag(null);
        this.addressDetailClear.setTag(null);
        this.addressPostcodeClear.setTag(null);
        this.addressStateTv.setTag(null);
        this.addressStreetClear.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.sureTv.setTag(null);
        // Registers the included title as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // All six exist before invalidateAll so the first bind can attach them; each id equals the
        // slot of the view it ends up on, from street clear at 1 to the confirm text at 6.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 and drops other bits, since a full invalidation already covers every
                // update executeBindings makes.
                mDirtyFlags = 0x8L;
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
        // Id 3 goes to setTitle and id 1 to setListener; other ids change nothing and return
        // false.
        if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener) variable);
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
            // Bit 0x2 is what the 0xa test in executeBindings picks up for the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings contains 0x4: the listener is read when a click arrives,
            // not copied to the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
        // Field id 0 from the included binding sets 0x1; that bit alone triggers neither branch in
        // executeBindings, only executeBindingsOn.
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
        // Forwarded so the included title observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a setter running during this
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = mTitle;

        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addressCityClear.setOnClickListener(mCallback3);
            this.addressDetailClear.setOnClickListener(mCallback2);
            this.addressPostcodeClear.setOnClickListener(mCallback5);
            this.addressStateTv.setOnClickListener(mCallback4);
            this.addressStreetClear.setOnClickListener(mCallback1);
            this.sureTv.setOnClickListener(mCallback6);
        }
        // 0xa is 0x8 | 0x2. Right after construction the flags are 0x8, so the title is set; a
        // later setTitle leaves 0x2, so the title is set again while the listeners are left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Flushes the included title's own pending updates after it has received the new title.
        executeBindingsOn(layoutTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mListener, so a listener replaced after wiring still gets the clicks,
        // and with none set the click is dropped. An id outside 1 to 6 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 1 belongs to the street clear button.
                    listener.addressStreetClear();
                }
                break;
            }
            case 3: {
                boolean listenerJavaLangObjectNull = false;
                com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 3 belongs to the city clear button.
                    listener.addressCityClear();
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 2 belongs to the detail clear button.
                    listener.addressDetailClear();
                }
                break;
            }
            case 6: {
                boolean listenerJavaLangObjectNull = false;
                com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 6 belongs to the confirm text view.
                    listener.sureClick();
                }
                break;
            }
            case 5: {
                boolean listenerJavaLangObjectNull = false;
                com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 5 belongs to the postcode clear button.
                    listener.addressPostcodeClear();
                }
                break;
            }
            case 4: {
                boolean listenerJavaLangObjectNull = false;
                com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 4 belongs to the state label text view.
                    listener.addressStateDialog();
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets exactly 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
