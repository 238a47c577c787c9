/*
 * Implements the training-screen binding by mapping the inflated views into slots, hooking the two
 * buttons to click callbacks, and pushing the title into the included top-title binding. Setters
 * record which variables changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the affected views. A change inside the
 * include sets its own bit through onFieldChange. Clicks come back through
 * _internalCallbackOnClick with a source id, which is routed to closeClick or trainingClick on the
 * current listener.
 */
package app.security.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listener3.PositionClickListener;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecurityTrainingActivity;
import com.evvera.iot.view.MyFillWidthImageView;
import com.xsense.security.R;

public final class ActivitySecurityTrainingBindingImpl extends ActivitySecurityTrainingBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Seven slots: the root at 0, the training and close buttons at 1 and 2, the include at 3, and
     * three views with ids but no binding expressions at 4 to 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the layout that contains the include; the include's root goes into slot 3 and
        // is built from layout_top_title.
        sIncludes.setIncludes(0, new String[]{"layout_top_title"}, new int[]{3}, new int[]{R.layout.layout_top_title});
        // Maps view ids to slots so mapBindings can place views that have an id but no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_bg, 4);
        sViewsWithIds.put(R.id.remarks_et, 5);
        sViewsWithIds.put(R.id.bottom_ll, 6);
    }

    // click callbacks
    @Nullable
    public final PositionClickListener mCloseClickCallback;
    /**
     * Source id 1; _internalCallbackOnClick routes this id to trainingClick.
     */
    @Nullable
    public final PositionClickListener mTrainingClickCallback;

    public ActivitySecurityTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 7-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LayoutTopTitleBinding) bindings[3]
            );
        // views that have ids but no bindings
        LinearLayout bottomLayout = (LinearLayout) bindings[6];
        MyFillWidthImageView iconBackground = (MyFillWidthImageView) bindings[4];
        TextView remarksText = (TextView) bindings[5];
        // Clears the tag that mapBindings used to find this view.
        this.closeButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.trainingButton.setTag(null);
        // Makes this binding the parent of the include, so changes inside the include mark this
        // binding dirty as well.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // listeners
        mCloseClickCallback = new PositionClickListener(this, 2);
        mTrainingClickCallback = new PositionClickListener(this, 1);
        // Runs last, after the fields and callbacks exist, because the first binding pass attaches
        // these callbacks to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone is enough, since executeBindings treats it as a
            // request to reattach listeners and to push the title.
            mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the include counts here too, because executeBindings also runs the
        // include's bindings.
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
            setListener((SecurityTrainingActivity.Listener) variable);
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
        // Setting bit 0x2 means the next pass pushes the title into topTitle.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SecurityTrainingActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x4; a new listener works without view updates
            // because clicks read mListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so any lifecycle-aware data in the included title layout uses the
        // same lifecycle.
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
                    // Returning true afterwards makes the base class schedule a rebind, and that
                    // rebind runs executeBindingsOn(topTitle).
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
            // Snapshot and clear under the lock: a setter that runs during the pass sets new bits
            // and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = mTitle;

        // Only invalidateAll sets 0x8, so the click listeners are attached once for each full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(mCloseClickCallback);
            this.trainingButton.setOnClickListener(mTrainingClickCallback);
        }
        // 0xa is 0x8 | 0x2. After setTitle the flags are 0x2, and 0x2 & 0xa is non-zero, so the
        // title is pushed. After only setListener the flags are 0x4, and 0x4 & 0xa = 0, so the
        // title is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topTitle.setTitle(title);
        }
        // Runs after setTitle so the include shows the new title in the same pass.
        executeBindingsOn(topTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        boolean isCloseClick = false;
        SecurityTrainingActivity.Listener listener = mListener;
        boolean hasListener = false;

        switch(sourceId) {
            case 2: {
                // Sets the flag and falls into case 1, so both buttons share the single null check
                // below.
                isCloseClick = true;
            }
            // falls through
            case 1: {
                // With a null listener, a click on either button does nothing.
                hasListener = (listener) != (null);
                if (isCloseClick) {
                    if (hasListener) {
                        listener.closeClick();
                    }
                }
                else {
                    if (hasListener) {
                        listener.trainingClick();
                    }
                }
            }
            // Case 1 also falls through to here, which only breaks.
            default: {
                break;
            }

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
