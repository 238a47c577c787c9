/*
 * Binds the shared top-title bar and writes the name of a TitleBean into nameTv. setTitle stores
 * the bean, sets a dirty bit and asks for a rebind. executeBindings later snapshots the bits under
 * the lock, clears them, and rewrites the text when either the title bit or the full-invalidate
 * bit is set. The constructor ends with invalidateAll, so the first pass always writes the text,
 * even before any title is given.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public final class TopTitleBinding extends LayoutTopTitleBinding  {

    /**
     * Slots 2 to 6 come from view ids. Slot 0 (topContainer) and slot 1 (nameTv) are not listed,
     * so mapBindings finds them by their binding tags.
     */
    public static final @Nullable SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.close_view, 2);
        viewIds.put(R.id.top_back_iv, 3);
        viewIds.put(R.id.top_right_tv1, 4);
        viewIds.put(R.id.top_right_icon_ll1, 5);
        viewIds.put(R.id.top_right_icon_iv1, 6);
    }

    public TopTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TopTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[2],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[6],
                (LinearLayout) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // Once the views are found their binding tags are cleared, and setRootTag then ties this
        // binding to the root view.
        this.titleContainer.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Plain assignment drops any pending title bit, which
                // does no harm because the 0x3 mask in executeBindings covers both bits.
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
        // 3 is the id of the "title" variable
        if (3 == variableId) {
            // A value of another type throws a ClassCastException here. A null is passed through
            // and later clears the text.
            setTitle((TitleBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example 0x2 | 0x1 = 0x3, and
            // executeBindings treats both bits alike.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same title id that setVariable checks, so observers of this binding are told of
        // the change.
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
            // The snapshot and the reset share one lock. A setTitle that arrives during this pass
            // therefore sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;
        String titleName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null title leaves titleName null, so the text view is given null text.
                if (title != null) {
                    // read title.name
                    titleName = title.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
