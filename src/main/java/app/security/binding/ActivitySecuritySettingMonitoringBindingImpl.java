/*
 * Concrete binding for the monitoring screen: it finds views by slot index, tracks changed values
 * in a bit mask, and on each rebind pushes the title into the included title bar and wires the
 * send view to the email listener. Setters store a value, set its bit and request a rebind;
 * executeBindings later swaps the mask to zero under the lock and acts only on the bits it took.
 * Clicks on sendView go to a PositionClickListener built with this object as its callback, and
 * they end in _internalCallbackOnClick, which calls the current listener's emailSend.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xsense.security.R;

import app.listener3.PositionClickListener;

public final class ActivitySecuritySettingMonitoringBindingImpl extends ActivitySecuritySettingMonitoringBinding implements PositionClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root RelativeLayout, 1 sendView, 2 the included title bar, and 3 and 4
    // the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {2},
            new int[] { R.layout.layout_top_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_tv, 3);
    sViewsWithIds.put(R.id.monitor_email_et, 4);
  }
  @Nullable
  public final PositionClickListener mboundView1;

  public ActivitySecuritySettingMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a five-element array, which the private
    // constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySecuritySettingMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (LayoutTopTitleBinding) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.sendView.setTag(null);
    // Registers the title bar as a child binding so that this binding drives its updates.
    setContainedBinding(this.includedTitle);
    setRootTag(root);
    // listeners
    mboundView1 = new PositionClickListener(this, 1);
    // Sets the mask to 0x8 so the first executeBindings attaches the click listener and pushes the
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it, so earlier bits, including the all-ones
        // start value, give way to the single full-refresh bit.
        mDirtyFlags = 0x8L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar counts too, so a caller that waits for bindings to settle also
    // waits on the child.
    if (includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3 and 1 route to the title and listener setters; any other id returns false, which tells
    // the caller this layout has no such variable.
    if (3 == variableId) {
      setTitle((com.evvera.iot.bean.common.TitleBean) variable);
    }
    else if (1 == variableId) {
      setListener((com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity.EmailSendHandler) variable);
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
  public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity.EmailSendHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // the included title binding changed as a whole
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
        com.evvera.iot.bean.common.TitleBean Title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh; setListener only stores the field, because the click
            // callback reads mListener at click time.
            this.sendView.setOnClickListener(mboundView1);
        }
        // 0xa is title (0x2) plus full refresh (0x8); setTitle alone leaves 0x2, and 0x2 & 0xa is
        // nonzero, so the title bar receives it.
        if ((dirtyFlags & 0xaL) != 0) {
                includedTitle.setTitle(Title);
        }
        // Always runs, so the title bar applies its own pending changes in the same pass.
        executeBindingsOn(includedTitle);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity.EmailSendHandler Listener = mListener;
        // listener.listener != null
        boolean listenerJavaLangObjectNull = (Listener) != (null);
        // A click before setListener, or after it was given null, does nothing.
        if (listenerJavaLangObjectNull) {
            Listener.emailSend();
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): listener
      flag 3 (0x8L): null
    flag mapping end*/
}
