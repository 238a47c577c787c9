/*
 * A full-screen, non-cancelable dialog that asks the user for a permission, with a title, a
 * message, confirm and cancel controls, and an optional guide image, icon and description.
 * initView binds every view field by id, and initListener routes the three clickable views to
 * onClick. The setters each return this, so callers can chain them. They dereference the view
 * fields, so those fields stay null until initView has run. onClick calls the caller's listener
 * first and then decides whether to dismiss.
 */
package com.ai.addxbase.permission;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.belvovia.common.ui.BaseDialog;
import com.ai.addxbase.R;

public class PermissionDialog extends BaseDialog implements View.OnClickListener {
    public TextView confirmTextView;
    public TextView cancelTextView;
    public TextView titleTextView;
    public TextView messageTextView;
    public ImageView cancelImageView;
    public ImageView guideImageBgView;
    public TextView guideDescView;
    public ImageView guideIconView;
    public ViewGroup guideDescGroup;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    /**
     * Defaults to true. When false, the confirm click runs confirmListener but leaves the dialog
     * showing, so the caller must dismiss it. Cancel clicks always dismiss, whatever this flag
     * holds.
     */
    public boolean dismissAfterConfirm = true;

    public void setDismissAfterConfirm(boolean dismissAfterConfirm) {
        this.dismissAfterConfirm = dismissAfterConfirm;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_permission_dialog;
    }

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        cancelImageView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        confirmTextView = findViewById(R.id.tv_confirm);
        cancelTextView = findViewById(R.id.tv_cancel);
        titleTextView = findViewById(R.id.tv_title);
        messageTextView = findViewById(R.id.tv_message);
        cancelImageView = findViewById(R.id.iv_cancel);
        guideImageBgView = findViewById(R.id.iv_permission_guide_bg);
        guideDescGroup = findViewById(R.id.rl_guide_desc);
        guideDescView = findViewById(R.id.tv_guide_desc);
        guideIconView = findViewById(R.id.iv_guide_icon);
        // With the dialog non-cancelable, the back key and touches outside do not close it. Only
        // the cancel text, the cancel icon or the confirm button can end it.
        setCancelable(false);
    }

    public PermissionDialog setGuideDescGroupVisible(boolean show) {
        // GONE, unlike INVISIBLE, also removes the group's space from the layout.
        guideDescGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PermissionDialog setGuideDesc(@StringRes int desc) {
        // A zero id is skipped, so the text from the layout stays. setGuideImageBg has no such
        // check and passes any id straight through.
        if (desc != 0) {
            guideDescView.setText(desc);
        }
        return this;
    }

    public PermissionDialog setGuideIcon(@DrawableRes int icon) {
        if (icon != 0) {
            guideIconView.setImageResource(icon);
        }
        return this;
    }

    public PermissionDialog setGuideImageBg(@DrawableRes int bg) {
        guideImageBgView.setImageResource(bg);
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The text button and the icon share one cancel path. The listener runs while the dialog
        // is still showing, and the dialog is dismissed afterwards.
        if (id == R.id.tv_cancel || id == R.id.iv_cancel) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            // For example, after setDismissAfterConfirm(false), a confirm tap calls
            // confirmListener and the dialog stays on screen.
            if (dismissAfterConfirm) {
                dismiss();
            }

        }
    }

    public PermissionDialog setConfirmTextColor(int color) {
        this.confirmTextView.setTextColor(color);
        return this;
    }

    public PermissionDialog setCancelTextColor(int color) {
        this.cancelTextView.setTextColor(color);
        return this;
    }

    public PermissionDialog setTitleTextColor(int color) {
        this.titleTextView.setTextColor(color);
        return this;
    }

    public PermissionDialog setMessageTextColor(int color) {
        this.messageTextView.setTextColor(color);
        return this;
    }

    public PermissionDialog setCancelText(@StringRes int text) {
        // Unlike the guide setters, this has no zero check, so an id that does not resolve makes
        // getString throw Resources.NotFoundException.
        cancelTextView.setText(getContext().getString(text));
        return this;
    }

    public PermissionDialog setConfirmText(@StringRes int test) {
        confirmTextView.setText(getContext().getString(test));
        return this;
    }

    public PermissionDialog setMessageText(@StringRes int message) {
        messageTextView.setText(getContext().getString(message));
        return this;
    }

    public PermissionDialog setTitleText(@StringRes int title) {
        titleTextView.setText(getContext().getString(title));
        return this;
    }

    public PermissionDialog setCancelText(String text) {
        cancelTextView.setText(text);
        return this;
    }

    public PermissionDialog setConfirmText(String test) {
        confirmTextView.setText(test);
        return this;
    }

    public PermissionDialog setGuideImageBgVisible(boolean show) {
        // Only one cancel control is visible at a time. true shows the guide background with the
        // text cancel and hides the icon. false shows the icon and hides both the background and
        // the text cancel.
        if (show) {
            cancelImageView.setVisibility(View.GONE);
            guideImageBgView.setVisibility(View.VISIBLE);
            cancelTextView.setVisibility(View.VISIBLE);
        } else {
            cancelImageView.setVisibility(View.VISIBLE);
            guideImageBgView.setVisibility(View.GONE);
            cancelTextView.setVisibility(View.GONE);
        }

        return this;
    }

    public PermissionDialog setMessageText(String message) {
        messageTextView.setText(message);
        return this;
    }

    public PermissionDialog setTitleText(String title) {
        titleTextView.setText(title);
        // A null or empty title hides the title view. The text is still set before the check.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);

        }

        return this;
    }

    public PermissionDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public PermissionDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public TextView getConfirmTextView() {
        return confirmTextView;
    }

    public TextView getCancelTextView() {
        return cancelTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public void setTitle(int titleId) {
        // Writes into titleTextView rather than the window title. Unlike setTitleText(String), it
        // never hides the view.
        titleTextView.setText(titleId);
    }
}
