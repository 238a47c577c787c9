/*
 * Implements the verification code binding. It maps the view tree by index, treats the included
 * title layout as a child binding, and turns clicks on the resend view into calls on the current
 * resend listener. Setters and include changes set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings snapshots and clears those bits, attaches the click callback on a full
 * rebind, and pushes the title into the include when the title or everything is dirty.
 */
package app.security.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.module.setting.security.content.SecuritySettingVerificationCodeActivity;
import app.listener3.PositionClickListener;

public final class SecuritySettingVerificationCodeBindingImpl extends SecuritySettingVerificationCodeBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the top-title layout at index 2; the resend view, which has no id
        // entry here, is mapped at index 1, and the two id views take 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {2},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.phone_tv, 3);
        sViewsWithIds.put(com.xsense.security.R.id.code_VerifyCodeView, 4);
    }
    @Nullable
    public final PositionClickListener mResendCallback;

    public SecuritySettingVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SecuritySettingVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.evvera.iot.view.VerifyCodeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (LayoutTopTitleBinding) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.reSendView.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // This binding is passed as the callback target, and the listener is created before
        // invalidateAll so the first executeBindings has a callback to attach.
        mResendCallback = new PositionClickListener(this, 1);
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
            // Id 3 sets the title and id 1 sets the listener; any other id returns false.
            if (3 == variableId) {
                setTitle((com.evvera.iot.bean.common.TitleBean) variable);
            }
            else if (1 == variableId) {
                setListener((com.evvera.iot.module.setting.security.content.SecuritySettingVerificationCodeActivity.ResendListener) variable);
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
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySettingVerificationCodeActivity.ResendListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is set, but executeBindings never tests it, since the listener is read at
            // click time rather than bound to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTitleLayout(LayoutTopTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes made during execution for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = mTitle;
        // The click listener needs attaching only once, so it is tied to the full-rebind bit
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reSendView.setOnClickListener(mResendCallback);
        }
        // 0xa covers title or full rebind. After setTitle alone the flags are 0x2, and 0x2 & 0xa =
        // 0x2 pushes the title; after setListener alone the flags are 0x4, and 0x4 & 0xa = 0 skips
        // the push.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitle(title);
        }
        executeBindingsOn(titleLayout);
    }

    // clicking the resend view asks the listener to send the code again
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Copying the field to a local gives one consistent value for the null check and the call;
        // with no listener set, clicks do nothing.
        SecuritySettingVerificationCodeActivity.ResendListener listener = mListener;
        if (listener != null) {
            listener.reSend();
        }
    }
    // dirty bits: 0x1 titleLayout, 0x2 title, 0x4 listener, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
