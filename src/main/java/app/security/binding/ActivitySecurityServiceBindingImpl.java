/*
 * Turns the settings screen's bindable values into behaviour. Seventeen PositionClickListener
 * objects, each with a fixed source id, are attached to the row views and the confirm button.
 * Every click comes back through _internalCallbackOnClick, which maps the id to a method on the
 * current SettingClickListener. The setters store the value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and applies only what
 * changed. The included titleLayout is invalidated, checked and executed together with this
 * binding.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listener3.PositionClickListener;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;

public final class ActivitySecurityServiceBindingImpl extends ActivitySecurityServiceBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots are the root RelativeLayout (0), seventeen clickable text views (1 to 17),
        // the included title layout (18) and delay_ll (19).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares the include inside slot 0's layout, so bindings[18] holds a
        // LayoutTopTitleBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {18},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        // delay_ll is mapped by id into slot 19. Unlike slots 1 to 17, it gets no click handler
        // and its tag is never cleared.
        sViewsWithIds.put(com.xsense.security.R.id.delay_ll, 19);
    }
    /**
     * Each callback is built once in the constructor with this binding as target. The number in
     * the field name equals its source id.
     */
    @Nullable
    public final PositionClickListener mCallback16;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback14;
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback12;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback10;
    @Nullable
    public final PositionClickListener mCallback8;
    @Nullable
    public final PositionClickListener mCallback9;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback17;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback15;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback13;
    @Nullable
    public final PositionClickListener mCallback11;
    @Nullable
    public final PositionClickListener mCallback7;

    public ActivitySecurityServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 20 slots from the include and id
        // tables before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot numbers jump about: addressTop is
        // slot 3, alarmTop 15 and baseInfoTop 1. Any change to slot assignment must be mirrored
        // here.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (LayoutTopTitleBinding) bindings[18]
            );
        // Once each view sits in its field, the tag used to find it is cleared.
        this.addressTop.setTag(null);
        this.alarmTop.setTag(null);
        this.baseInfoTop.setTag(null);
        this.contactTop.setTag(null);
        this.deviceTop.setTag(null);
        this.addressBottom.setTag(null);
        this.alarmBottom.setTag(null);
        this.baseInfoBottom.setTag(null);
        this.contactBottom.setTag(null);
        this.deviceBottom.setTag(null);
        this.phoneTop.setTag(null);
        this.pincodeTop.setTag(null);
        this.remarksTop.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.phoneBottom.setTag(null);
        this.pincodeBottom.setTag(null);
        this.remarksBottom.setTag(null);
        this.sureButton.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new PositionClickListener(this, 16);
        // Ids 1 to 17 must match the cases in _internalCallbackOnClick. A listener whose id has no
        // case is silently ignored.
        mCallback6 = new PositionClickListener(this, 6);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback17 = new PositionClickListener(this, 17);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback15 = new PositionClickListener(this, 15);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback7 = new PositionClickListener(this, 7);
        // Called after the callbacks exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) means full refresh. It is the only bit that reattaches click
                // handlers.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redoes the title bar's own
        // bindings, not just the title passed to it.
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
        // Pending work in the child alone counts, because executeBindings always ends by running
        // the child.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setListener and id 3 to setTitle, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type fails at
        // the cast.
        if (1 == variableId) {
            setListener((SecurityServiceActivity.SettingClickListener) variable);
        }
        else if (3 == variableId) {
            setTitle((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SecurityServiceActivity.SettingClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 1 (0x2 & 0xc and 0x2 & 0x8 are both 0), so no view
            // changes. The new listener still takes effect on the next click, because clicks read
            // mListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 1 changed; this is separate from the
        // view update that requestRebind schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 2 passes the 0xc test (0x4 & 0xc = 0x4), so the next pass hands the title to
            // titleLayout without reattaching any click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included titleLayout, the one slot reserved by the parent
        // constructor; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTopTitleBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0. Returning true asks for a rebind, and that pass runs the
        // child through executeBindingsOn.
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
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;

        // 0xc combines the title bit (0x4) and the full-refresh bit (0x8), so the title is re-sent
        // after setTitle and after invalidateAll, null included.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setTitle(title);
        }
        // The callback objects never change, so attaching them on each full refresh is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addressTop.setOnClickListener(mCallback3);
            this.alarmTop.setOnClickListener(mCallback15);
            this.baseInfoTop.setOnClickListener(mCallback1);
            this.contactTop.setOnClickListener(mCallback9);
            this.deviceTop.setOnClickListener(mCallback5);
            this.addressBottom.setOnClickListener(mCallback4);
            this.alarmBottom.setOnClickListener(mCallback16);
            this.baseInfoBottom.setOnClickListener(mCallback2);
            this.contactBottom.setOnClickListener(mCallback10);
            this.deviceBottom.setOnClickListener(mCallback6);
            this.phoneTop.setOnClickListener(mCallback14);
            this.pincodeTop.setOnClickListener(mCallback8);
            this.remarksTop.setOnClickListener(mCallback12);
            this.phoneBottom.setOnClickListener(mCallback13);
            this.pincodeBottom.setOnClickListener(mCallback7);
            this.remarksBottom.setOnClickListener(mCallback11);
            this.sureButton.setOnClickListener(mCallback17);
        }
        // Runs the child's pending work on every pass, whether or not any bit here was set.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no listener set, a click is dropped without error. The top and bottom views of a
        // row call the same method, except ids 1 and 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.baseInfoSetting();
                }
                break;
            }
            // baseInfoBottom is the only bottom view with a method of its own,
            // baseInfoSettingEdit.
            case 2: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.baseInfoSettingEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.addressSetting();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.addressSetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.deviceSetting();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.deviceSetting();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.pincodeSetting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.pincodeSetting();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.contactSetting();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.contactSetting();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.remarksSetting();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.remarksSetting();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.phoneSetting();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.phoneSetting();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.alarmSetting();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.alarmSetting();
                }
                break;
            }
            // Id 17 belongs to sureButton, the only view outside the paired rows.
            case 17: {
                // localize variables for thread safety
                SecurityServiceActivity.SettingClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {
                    listener.sureClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
