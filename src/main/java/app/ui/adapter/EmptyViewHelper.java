/*
 * Keeps an empty-state view, its text and its icon resource together for a BaseQuickAdapter. The
 * setters store values in fields and apply them only when the views exist, so they may be called
 * before or after setEmptyView. setEmptyView inflates the layout, looks up the text and icon
 * views, applies the stored values and hands the view to the adapter.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CheckUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xsense.security.R;

/**
 * <p>
 * 用于统一空布局样式的帮助类
 */
public final class EmptyViewHelper {
    public String emptyText;
    public TextView emptyTextView;

    public int emptyIconRes;
    public ImageView emptyIconView;
    public View emptyView;

    /**
     * Empty text hides the text view instead of showing a blank line, and nothing happens before
     * the view is inflated.
     */
    public final void refreshEmptyText() {
        if (emptyTextView == null) return;
        if (CheckUtils.isEmpty(emptyText)) {
            emptyTextView.setVisibility(View.GONE);
        } else {
            emptyTextView.setText(emptyText);
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setEmptyIconRes(int emptyIconRes) {
        this.emptyIconRes = emptyIconRes;
        // A resource of 0 means no icon, and it leaves any earlier background in place.
        if (emptyIconView != null && emptyIconRes != 0) {
            //更新图标
            emptyIconView.setBackgroundResource(emptyIconRes);
        }
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        refreshEmptyText();
    }

    /**
     * 更新 adapter 空布局
     */
    @SuppressLint("InflateParams")
    public void setEmptyView(Context context, BaseQuickAdapter adapter) {
        // With a null context, the earlier views are kept and reused, and the adapter receives the
        // previous emptyView, which may still be null.
        if (context != null) {
            // Inflated without a parent, since the adapter attaches the view itself.
            emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_view, null, false);
            emptyTextView = emptyView.findViewById(R.id.empty_tv);
            emptyIconView = emptyView.findViewById(R.id.empty_iv);
        }
        refreshEmptyText();
        if (emptyIconView != null && emptyIconRes != 0) {
            emptyIconView.setBackgroundResource(emptyIconRes);
        }
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }
}
