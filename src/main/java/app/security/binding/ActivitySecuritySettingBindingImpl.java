/*
 * Connects the security settings screen to its variables. The constructor maps the view tree into
 * a 22-slot array, assigns the fields and creates nine numbered click callbacks. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags, then updates only the views whose inputs changed: listener wiring, four
 * SecuritySetting texts and the top-title text. Clicks come back through _internalCallbackOnClick,
 * which reads mListener at click time. The included top-title binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener3.PositionClickListener;

public final class ActivitySecuritySettingBindingImpl extends ActivitySecuritySettingBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 22 must match the count given to mapBindings. The root, slot 0, includes
        // layout_top_title, whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {14},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        // These views are found by resource id and go to slots 15 through 21; slots 1 to 13 hold
        // views that mapBindings finds from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.training_ll, 15);
        sViewsWithIds.put(com.xsense.security.R.id.monitoring_ll, 16);
        sViewsWithIds.put(com.xsense.security.R.id.immunity_ll, 17);
        sViewsWithIds.put(com.xsense.security.R.id.cb_dispatch, 18);
        sViewsWithIds.put(com.xsense.security.R.id.dispatch_tv, 19);
        sViewsWithIds.put(com.xsense.security.R.id.auto_renew_tv, 20);
        sViewsWithIds.put(com.xsense.security.R.id.renewal_fail_iv, 21);
    }
    /**
     * Dirty bits: 0x1 is a change from the top-title binding, 0x2 is setting, 0x4 is listener, 0x8
     * is title, and 0x10 is a full invalidate. The initial -1 sets all bits, but the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Every callback is created in the constructor with the id that _internalCallbackOnClick
     * switches on, so none of them is null after construction.
     */
    @Nullable
    public final PositionClickListener mCallback9;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback8;
    @Nullable
    public final PositionClickListener mCallback7;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback1;

    public ActivitySecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 22-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass constructor parameters. For example, slot 11
        // becomes subscribeFailLayout, slot 14 holds the included top-title binding and slot 13
        // becomes unsubscribeText.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (LayoutTopTitleBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Tags used to locate bound views are cleared after mapping, leaving each view's tag free
        // for other use.
        this.subscribeFailLayout.setTag(null);
        this.dispatchLayout.setTag(null);
        this.immunityText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.monitoringText.setTag(null);
        // Registers topTitle as a child, so a rebind it requests is routed through this binding.
        setContainedBinding(this.topTitle);
        this.trainingText.setTag(null);
        this.unsubscribeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 9);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, after every field and callback exists, so the first executeBindings wires
        // listeners, texts and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask tested by executeBindings
                // and so already forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        // Without this call, the included title bar would keep its old bindings after a full
        // invalidate.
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
        // A pending change in the included binding also counts, even when this binding's own flags
        // are clear.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are 2 for setting, 1 for listener and 3 for title. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setSetting((app.setting.SecuritySetting) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.evvera.iot.bean.common.TitleBean Title) {
        // Each setter stores its value, sets its own dirty bit, announces the change under the
        // same id that setVariable uses, and only schedules the work. The views change later, in
        // executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable app.setting.SecuritySetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single slot reserved by the base constructor, and it tracks topTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutTopTitleBinding TopTitle, int fieldId) {
        // Only field id 0 from the child marks bit 0x1, and the return value reports whether the
        // change was handled here.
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
        // Forwards the owner so that LiveData in the included title bar follows the same
        // lifecycle.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // update sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.setting.SecuritySetting setting = mSetting;
        java.lang.String settingServiceName = null;
        java.lang.String settingPayWay = null;
        java.lang.String settingFrequencyName = null;
        com.evvera.iot.bean.common.TitleBean title = mTitle;
        java.lang.String settingRenewStatus = null;

        // 0x12 is the setting bit 0x2 or the full-invalidate bit 0x10. For example, after only
        // setSetting the flags are 0x2, and 0x2 & 0x12 is not 0, so the texts refresh. If setting
        // is null, the four texts are set to null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (setting != null) {
                    settingServiceName = setting.serviceName;
                    settingFrequencyName = setting.frequencyName;
                    settingPayWay = setting.payWay;
                    settingRenewStatus = setting.renewStatus;
                }
        }
        // Listeners are attached only on a full invalidate, since the callback objects never
        // change and read mListener when clicked. So setListener (0x4) needs no view update.
        if ((dirtyFlags & 0x10L) != 0) {
            this.subscribeFailLayout.setOnClickListener(mCallback8);
            this.dispatchLayout.setOnClickListener(mCallback7);
            this.immunityText.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.monitoringText.setOnClickListener(mCallback5);
            this.trainingText.setOnClickListener(mCallback2);
            this.unsubscribeText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The mapping is serviceName to slot 1, payWay to slot 10, renewStatus to slot 12 and
            // frequencyName to slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, settingPayWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, settingRenewStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, settingFrequencyName);
        }
        // 0x18 is the title bit 0x8 or 0x10. For example, flags of 0x8 & 0x18 give 0x8, so the new
        // title goes to the child, which only marks it pending.
        if ((dirtyFlags & 0x18L) != 0) {
            this.topTitle.setTitle(title);
        }
        // Runs the child's pending work now, including a title just set above, so both layouts
        // update in the same pass.
        executeBindingsOn(topTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The mapping is 1 edit (slot 2 text), 2 training, 3 service (slot 4), 4 pay (slot 5), 5
        // monitoring, 6 immunity, 7 dispatch, 8 subscribe fail and 9 unsubscribe. With a null
        // listener the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.editClick();
                }
                break;
            }
            case 2: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.trainingClick();
                }
                break;
            }
            case 3: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.serviceClick();
                }
                break;
            }
            case 4: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.payClick();
                }
                break;
            }
            case 5: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.monClick();
                }
                break;
            }
            case 6: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.immunityClick();
                }
                break;
            }
            case 7: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.dispatchClick();
                }
                break;
            }
            case 8: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.subscribeFailClick();
                }
                break;
            }
            case 9: {
                com.evvera.iot.module.setting.security.content.SecuritySettingActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.unsubscribeClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
