/*
 * Binds a screen made of a root LinearLayout, an included top-title layout, a RecyclerView and a
 * clickable TextView. Setters store the title or the submit handler, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock and pushes
 * only what changed to the views. Clicks on the text view reach _internalCallbackOnClick through
 * the single PositionClickListener, which calls the handler current at that moment. The included
 * title binding is registered as contained, so invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to it.
 */
package app.security.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener3.PositionClickListener;

public final class SecurityImmunityBindingImpl2 extends SecurityImmunityBinding implements app.listener3.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 a TextView, 2 the included title and 3 the
        // RecyclerView; the include entry hangs layout_top_title under slot 0 and stores its
        // binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {2},
            new int[] {com.xsense.security.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the only view here that is looked up by its id.
        sViewsWithIds.put(com.xsense.security.R.id.recyclerView, 3);
    }
    @Nullable
    public final PositionClickListener mCallback;

    public SecurityImmunityBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SecurityImmunityBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (LayoutTopTitleBinding) bindings[2]
            );
        // Tags are cleared only on the root and the text view, which are the views this binding
        // fills by index rather than by id.
        this.infoView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the included title as local field 0, so its changes come back through
        // onFieldChange and set bit 0x1.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings already has a listener to
        // attach.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x8 already selects every view
                // update executeBindings can make.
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
        // A clean outer binding still reports pending work when the included title has some.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setTitle and id 1 to setListener; any other id returns false so the caller
        // knows it was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setTitle((com.evvera.iot.bean.common.TitleBean) variable);
        }
        else if (1 == variableId) {
            setListener((com.evvera.iot.module.setting.security.content.SecurityImmunityActivity.SubmitHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.evvera.iot.bean.common.TitleBean Title) {
        this.Title = Title;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings copies and clears the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecurityImmunityActivity.SubmitHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x4; the listener is read at click time
            // rather than pushed to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTopTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the included binding marks it dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by a setter during this
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvera.iot.bean.common.TitleBean title = Title;

        // Only a full invalidation attaches the click listener; a title change alone leaves it as
        // it is.
        if ((dirtyFlags & 0x8L) != 0) {
            this.infoView.setOnClickListener(mCallback);
        }
        // 0xa is 0x8 | 0x2. After setTitle alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the
        // title is pushed; after only an included-layout change the flags are 0x1, and 0x1 & 0xa =
        // 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedTitle.setTitle(title);
        }
        // Runs the included title's own pending bindings, which may include the title set just
        // above.
        executeBindingsOn(includedTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // Reads the handler once per click, so the latest setListener wins; with none set the
        // click does nothing. sourceId is not checked because only one listener exists.
        com.evvera.iot.module.setting.security.content.SecurityImmunityActivity.SubmitHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.sendClick();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with exactly 0x8
     * before any bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
