/*
 * Binds a list screen with an included title layout, a swipe refresh layout and a recycler view,
 * and pushes the title into the included layout. setTitle stores the value, sets a dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits and applies the title when it or a
 * full rebind is pending. Invalidation, pending checks, lifecycle owner and binding execution are
 * forwarded to the included binding.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public final class SecurityImmunityBindingImpl extends SecurityHistoryBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Four slots: the title layout is included under root slot 0 and fills slot 1.
        includes = new IncludedLayouts(
                4);
        includes.setIncludes(
                0, new String[]{"layout_top_title"}, new int[]{1}, new int[]{R.layout.layout_top_title});
        viewIds = new SparseIntArray();
        // The swipe refresh layout takes slot 2 and the recycler view takes slot 3.
        viewIds.put(R.id.swipeRefreshLayout, 2);
        viewIds.put(R.id.recyclerView, 3);
    }

    /**
     * Bits: 0x1 included title changed, 0x2 Title, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    public SecurityImmunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private SecurityImmunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler view, the refresh layout and the included title
        // binding by slot.
        super(bindingComponent, root, (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (LayoutTopTitleBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the included binding local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone tells executeBindings to push the title again.
            dirtyFlags = 0x4L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included title still has work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        final boolean variableSet = true;
        // Only variable id 3, the title, is accepted; others return false.
        if (3 == variableId) {
            setTitle((TitleBean) object);
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(LayoutTopTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is not tested in executeBindings, but it keeps hasPendingBindings true
                // until executeBindingsOn runs for the title.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Marks the title dirty, then notifies property id 3 observers and requests a rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a setter that runs during binding mark work for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBean v1 = mTitle;
        // 0x6 is 0x2 or 0x4. After setTitle only, 0x2 & 0x6 is nonzero; a change only in the
        // included binding (0x1) gives 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitle(v1);
        }
        // Runs the included layout's own pending bindings.
        executeBindingsOn(titleLayout);
    }

}
