/*
 * Implements the device-selection screen binding: it maps the views into six slots, wires the sure
 * button to one click callback, and keeps the included top-title binding in sync with the title
 * variable. Setters set dirty bits and request a rebind. executeBindings takes a snapshot of the
 * bits and reattaches the click listener or pushes the title only when the relevant bit is set.
 * Every click ends in _internalCallbackOnClick, which forwards to sureDevice on whatever handler
 * is current at that moment.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listener3.PositionClickListener;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecuritySelectDeviceActivity;
import com.evvera.iot.view.MyListView;
import com.xsense.security.R;

public final class ActivitySecuritySelectDeviceBindingImpl extends ActivitySecuritySelectDeviceBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include's root is placed in slot 2 and built from layout_top_title.
        sIncludes.setIncludes(0, new String[]{"layout_top_title"}, new int[]{2}, new int[]{R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_tv, 3);
        sViewsWithIds.put(R.id.learn_more_tv, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }

    // click callbacks
    @Nullable
    public final PositionClickListener mSureClickCallback;

    public ActivitySecuritySelectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array once, and the private constructor casts its entries
        // into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySecuritySelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MyListView) bindings[5]
            , (TextView) bindings[1]
            , (LayoutTopTitleBinding) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to locate the button; the root tag is cleared the same
        // way just before.
        this.sureButton.setTag(null);
        // Links the include to this binding so its changes reach onFieldChange here.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // listeners
        mSureClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 covers everything: it both reattaches the listener and pushes the
            // title in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The include tracks its own flags and needs its own invalidation.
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
        // Work pending in the include also counts, because executeBindings runs it.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: title, 1: listener
        if (3 == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((SecuritySelectDeviceActivity.SureDeviceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Bit 0x2 causes the next pass to push the new title into topTitle.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SecuritySelectDeviceActivity.SureDeviceHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 drives no view update; the handler is read from mListener when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title layout on the same lifecycle as this screen.
        topTitle.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a pass, which runs
                    // executeBindingsOn(topTitle).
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
            // Taking the snapshot and clearing it under the lock means bits set during the pass
            // start a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;

        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sureButton.setOnClickListener(mSureClickCallback);
        }
        // 0xa is 0x8 | 0x2. With flags 0x6 after setTitle and setListener, 0x6 & 0xa = 0x2, so the
        // title is pushed. With 0x4 alone the result is 0, and the title is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topTitle.setTitle(title);
        }
        // Runs the include's pending bindings after the title is set, so both update in one pass.
        executeBindingsOn(topTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // There is only one callback, so sourceId is not checked; every click calls sureDevice
        // when a handler is set and does nothing otherwise.
        SecuritySelectDeviceActivity.SureDeviceHandler listener = mListener;
        boolean hasListener = (listener) != (null);
        if (hasListener) {
            listener.sureDevice();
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
