/*
 * Concrete binding for the emergency contact screen: mapBindings fills a 23-slot array from the
 * layout, the private constructor casts the slots into the typed fields, and the only data flow is
 * the title, which setTitle marks dirty and executeBindings forwards into the included title bar.
 * The dirty mask is guarded by synchronizing on this object, so a setter on one thread and a
 * rebind on another each see a whole mask. The title bar is a child binding, so invalidation,
 * pending-state checks, the lifecycle owner and execution are all passed on to it.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xsense.security.R;

public final class ActivitySecurityEmergencyContactBindingImpl extends ActivitySecurityEmergencyContactBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 23 slots: 0 is the root RelativeLayout, 1 the title bar, and each contact takes seven in a
    // row, 2 to 8, 9 to 15 and 16 to 22.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] { R.layout.layout_top_title});
    sViewsWithIds = new SparseIntArray();
    // Within a contact block the order is ll, tv, rl, icon, name, phone, edit; for contact 2 that
    // puts name at 13 and phone at 14.
    sViewsWithIds.put(R.id.contact_add1_ll, 2);
    sViewsWithIds.put(R.id.contact_add1_tv, 3);
    sViewsWithIds.put(R.id.contact_add1_rl, 4);
    sViewsWithIds.put(R.id.icon_img1, 5);
    sViewsWithIds.put(R.id.name_tv1, 6);
    sViewsWithIds.put(R.id.phone_tv1, 7);
    sViewsWithIds.put(R.id.edit_img1, 8);
    sViewsWithIds.put(R.id.contact_add2_ll, 9);
    sViewsWithIds.put(R.id.contact_add2_tv, 10);
    sViewsWithIds.put(R.id.contact_add2_rl, 11);
    sViewsWithIds.put(R.id.icon_img2, 12);
    sViewsWithIds.put(R.id.name_tv2, 13);
    sViewsWithIds.put(R.id.phone_tv2, 14);
    sViewsWithIds.put(R.id.edit_img2, 15);
    sViewsWithIds.put(R.id.contact_add3_ll, 16);
    sViewsWithIds.put(R.id.contact_add3_tv, 17);
    sViewsWithIds.put(R.id.contact_add3_rl, 18);
    sViewsWithIds.put(R.id.icon_img3, 19);
    sViewsWithIds.put(R.id.name_tv3, 20);
    sViewsWithIds.put(R.id.phone_tv3, 21);
    sViewsWithIds.put(R.id.edit_img3, 22);
  }

  public ActivitySecurityEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivitySecurityEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts take ll, rl and tv in that order, then all names, then all phones, to fit the
    // parent constructor's parameter list rather than the slot order.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (LayoutTopTitleBinding) bindings[1]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setContainedBinding(this.includedTitle);
    setRootTag(root);
    // Starts at 0x4 so the first rebind pushes whatever title is set, even null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child too makes a full refresh reach the title bar's own views.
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
    if (includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is known here; any other id returns false.
    if (3 == variableId) {
      setTitle((com.evvera.iot.bean.common.TitleBean) variable);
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the title bar observes with the same lifecycle.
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

        // 0x6 covers title (0x2) and full refresh (0x4); the includedTitle bit 0x1 on its own does
        // not resend the title.
        if ((dirtyFlags & 0x6L) != 0) {
                includedTitle.setTitle(Title);
        }
        // Runs the child's pending bindings right after its title may have changed, in the same
        // pass.
        executeBindingsOn(includedTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
