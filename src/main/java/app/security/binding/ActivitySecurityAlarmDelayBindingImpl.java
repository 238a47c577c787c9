/*
 * Implements the alarm-delay binding by mapping the inflated layout into an eight-slot array,
 * passing the typed views to the base constructor and wiring the included header as a child
 * binding. State is a bit mask of dirty flags. setTitle and changes in topTitle set bits,
 * invalidateAll sets the full-refresh bit, and executeBindings consumes the mask. That pass pushes
 * the title into topTitle, then runs topTitle's own pending bindings. hasPendingBindings and
 * setLifecycleOwner also reach into topTitle so parent and child stay in step.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

public final class ActivitySecurityAlarmDelayBindingImpl extends ActivitySecurityAlarmDelayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header and slots 2 to 7 the id'd views below; 8
        // matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(zendesk.chat.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.cb_alarm, 3);
        sViewsWithIds.put(R.id.time_rl, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.sure_tv, 7);
    }

    public ActivitySecurityAlarmDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by these slot numbers, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityAlarmDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (app.security.binding.LayoutTopTitleBinding) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Must come after super so topTitle is assigned; it ties the child's rebinds to this
        // binding.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Forces a first full pass so the header gets the title, or null, even if setTitle is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone suffices because executeBindings tests 0x6,
                // which covers both the title bit and this refresh bit.
                mDirtyFlags = 0x4L;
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
        // The header's pending work counts too, since executeBindings always runs it.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to title; any other id returns false so the caller can tell it was not
        // accepted.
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
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 marks the title for the next pass; requestRebind only schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        // Field id 0 means the whole included binding changed; other field ids return false as
        // unhandled.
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
            // Clearing under the lock means bits set by setters during the pass survive for the
            // next rebind.
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = this.title;
        // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x6 is nonzero, so the title is
        // forwarded. A topTitle-only change gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topTitle.setTitle(title);
        }
        // Runs the header's own pending bindings now, so its views update in the same pass.
        executeBindingsOn(topTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
