/*
 * Binds a confirmation page that embeds the top-title layout as a nested binding and forwards its
 * title to it. It keeps three dirty bits: 0x1 when the nested binding reports a change, 0x2 when
 * setTitle is called, and 0x4 for a full invalidate. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach into the nested binding so the two stay in step. executeBindings
 * pushes the title down and then runs the nested binding's own pass.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public final class ConfirmPageBinding extends ActivitySecurityServiceDescBinding  {

    /**
     * Slot 0 (the root) holds one include: layout_top_title goes into slot 1 of the 5-slot array,
     * and that slot stores its binding object rather than its root view.
     */
    public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final @Nullable SparseIntArray viewIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(
        0,
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {R.layout.layout_top_title});
        // The remaining views take slots 2 to 4, which match the casts in the private constructor.
        viewIds.put(R.id.cb_confirm, 2);
        viewIds.put(R.id.nonglight_desc, 3);
        viewIds.put(R.id.sure_tv, 4);
    }

    public ConfirmPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
    }

    private ConfirmPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CheckBox) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LayoutTopTitleBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the nested binding makes its change events arrive in onFieldChange with
        // local field id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x6 mask, so the next pass
                // sends the title again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, or executeBindingsOn would find nothing dirty
        // there after a full invalidate.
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
        // Pending work in the nested binding counts as pending here, because this binding's pass
        // is what runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "title" variable
        if (3 == variableId) {
            setTitle((TitleBean) variable);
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
            // 0x2 is the title bit, and ORing keeps any pending 0x1 or 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding follows the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested title binding registered by setContainedBinding. No
                // other field is observed.
                return onChangeTitleLayout((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTopTitleBinding TitleLayout, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true requests a rebind. Other field ids return false and cause none.
            return true;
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
        TitleBean title = mTitle;
        // The title is pushed down when bit 0x2 or 0x4 is set. A pass caused only by 0x1 (0x1 &
        // 0x6 = 0) skips this step and just runs the nested pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // This runs on every pass, so the nested binding applies whatever it has marked dirty,
        // including a title set just above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
