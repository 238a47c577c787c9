/*
 * Implements the skip-header binding by mapping the layout into six slots and exposing slot 0 as
 * container and slot 1 as titleText. It copies the TitleBean's name into titleText whenever
 * bindings run after a title change or a full refresh. The dirty mask has two bits, 0x1 for the
 * title and 0x2 for refresh. setTitle sets the first and schedules a pass, and executeBindings
 * reads and clears the mask under the lock before touching the view.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xsense.security.R;

public final class LayoutTopTitleSkipBindingImpl extends LayoutTopTitleSkipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id during mapping, but the constructor keeps only slots 0 and
        // 1.
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.top_back_iv, 3);
        sViewsWithIds.put(R.id.top_right_tv1, 4);
        sViewsWithIds.put(R.id.skip_ll, 5);
    }

    public LayoutTopTitleSkipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutTopTitleSkipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass sets titleText, to null text when no title has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the text update because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to title; others return false.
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
            // Bit 0x1 marks the title for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during the pass for the next rebind.
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = this.title;
        java.lang.String titleName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null title leaves titleName null, so titleText is cleared instead of throwing.
                if (title != null) {
                    // read title.name
                    titleName = title.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setTitle sets 0x1, and 0x1 & 0x3 is nonzero, so the bean's name is written
            // into titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
