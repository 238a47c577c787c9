/*
 * Recycler view holder that adds a per-holder cache of child views and chainable setters on top of
 * BaseViewHolder. Each setter returns this. Children are looked up by id under rootView once and
 * reused on later binds. addOnClickListener attaches a ChildClickListener built from the holder
 * and an item position. The adapter reference set during binding is kept alongside.
 */
package app.mvp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import app.loadmore.ChildClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomViewHolder extends BaseViewHolder {
    public BaseRecyclerAdapter adapter;

    /**
     * Keyed by view id. A failed lookup stores null, which reads back as absent, so missing ids
     * are searched again on every call.
     */
    public final SparseArray<View> viewCache;

    public View rootView;

    public CustomViewHolder(View convertView) {
        super(convertView);
        this.viewCache = new SparseArray<>();
        this.rootView = convertView;
    }

    @Override
    public <T extends View> T getView(@IdRes int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

    @Override
    public CustomViewHolder setText(@IdRes int viewId, CharSequence value) {
        // The setters expect the id to exist in this row's layout with the matching view type.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    @Override
    public CustomViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    @Override
    public CustomViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    @Override
    public CustomViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    @Override
    public CustomViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public CustomViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    @Override
    public CustomViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        // false uses GONE rather than INVISIBLE, so the hidden view gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public CustomViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    @Override
    public CustomViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public View getConvertView() {
        return rootView;
    }

    public CustomViewHolder setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * The position is fixed when this is called, so the listener must be added again when the row
     * is rebound to another position.
     */
    public CustomViewHolder addOnClickListener(@IdRes int viewId, int mPostion) {
        View view = getView(viewId);
        if (view != null) {
            // Ensures the view is clickable, since some views are not by default.
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new ChildClickListener(this, mPostion, 1));
        }
        return this;
    }
}
