/*
 * Locates the views of one smoke alarm list item and hands them to ItemSmokeAlarmBinding; no data
 * is bound. The constructor maps seven slots, clears the root's tag and invalidates.
 * executeBindings only resets the dirty flag, so callers set text, icons and lines on the exposed
 * fields themselves.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSmokeAlarmBindingImpl extends ItemSmokeAlarmBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the ids take slots 1 to 6. The slot order differs from the
        // constructor's field order: slot 3 is the icon, 5 the time, 6 the title, 4 the bottom
        // line and 2 the top line, matching the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xsense.security.R.id.id_layout, 1);
        sViewsWithIds.put(com.xsense.security.R.id.line_top_view, 2);
        sViewsWithIds.put(com.xsense.security.R.id.icon_image, 3);
        sViewsWithIds.put(com.xsense.security.R.id.line_bottom_view, 4);
        sViewsWithIds.put(com.xsense.security.R.id.id_show_time, 5);
        sViewsWithIds.put(com.xsense.security.R.id.id_show_title, 6);
    }
    public long mDirtyFlags = -1;

    public ItemSmokeAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSmokeAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evvera.iot.view.DottedLineView) bindings[4]
            , (com.evvera.iot.view.DottedLineView) bindings[2]
            );
        final android.widget.LinearLayout mboundView0 =
 (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the whole binding stale, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
