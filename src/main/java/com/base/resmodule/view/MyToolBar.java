/*
 * The title bar of the camera screens: a back (left) icon, a centred title, and on the right
 * either a text button or an icon button (setRightShowDrawable picks which). Its parts are built
 * in code, so it needs no layout; the setters return the bar so calls can be chained.
 */
package com.base.resmodule.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A FrameLayout that stacks four children in the order they are added: the left icon at the start,
 * the title in the centre, and then the right text and the right icon, both at the end. The two
 * right views share one spot, so their visibility decides which one is seen.
 */
public class MyToolBar extends FrameLayout {

    private final ImageView leftImageView;
    private final TextView titleTextView;
    private final TextView rightTextView;
    private final ImageView rightImageView;

    public MyToolBar(Context context) {
        this(context, null);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 48dp icon boxes get 12dp of padding on each side, which leaves a 24dp area for the
        // image.
        int padding = dp(12);
        setMinimumHeight(dp(48));

        leftImageView = new ImageView(context);
        leftImageView.setPadding(padding, padding, padding, padding);
        addView(leftImageView, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setSingleLine(true);
        titleTextView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Margins of 56dp on both sides keep the title clear of the 48dp side buttons with 8dp to
        // spare, and a long title is cut off on its single line instead of running under them.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(titleTextView, titleParams);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, 0, padding, 0);
        // The text starts hidden; the watcher below, setRightText and setRightShowDrawable decide
        // when it shows.
        rightTextView.setVisibility(GONE);
        // screens also set the right text on the view itself (getRightTextView): it shows once it holds text
        rightTextView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // This runs inside every setText on this view, so clearing the text hides it and
                // any text shows it, even while the right icon is visible.
                rightTextView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));

        rightImageView = new ImageView(context);
        rightImageView.setPadding(padding, padding, padding, padding);
        // The icon stays hidden until setRightShowDrawable(true); setting a drawable alone does
        // not show it.
        rightImageView.setVisibility(GONE);
        addView(rightImageView, new LayoutParams(dp(48), dp(48), Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Converts dp to pixels for this screen and truncates the result: at density 2.625, dp(12) is
     * 31.5 and the cast gives 31.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public MyToolBar setTitle(CharSequence title) {
        titleTextView.setText(title);
        return this;
    }

    public MyToolBar setTitle(int resId) {
        titleTextView.setText(resId);
        return this;
    }

    public MyToolBar setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public MyToolBar setBgResource(int resId) {
        setBackgroundResource(resId);
        return this;
    }

    // Centres the title in the bar whatever width the side buttons take.
    public MyToolBar titleToMiddle() {
        // Sets the same centre gravity the constructor already set, both for the view in the frame
        // and for the text inside it, and leaves the 56dp side margins as they are.
        LayoutParams params = (LayoutParams) titleTextView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        titleTextView.setLayoutParams(params);
        titleTextView.setGravity(Gravity.CENTER);
        return this;
    }

    public MyToolBar setLeftDrawable(int resId) {
        leftImageView.setImageResource(resId);
        return this;
    }

    public MyToolBar setLeftShowDrawable(boolean show) {
        leftImageView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public MyToolBar setOnLeftClickListener(View.OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
        return this;
    }

    /**
     * Shows the right icon (true) or the right text (false, when it has any).
     */
    public MyToolBar setRightShowDrawable(boolean show) {
        rightImageView.setVisibility(show ? VISIBLE : GONE);
        // Calling this with false while the text is empty hides both right views.
        rightTextView.setVisibility(!show && rightTextView.getText().length() > 0 ? VISIBLE : GONE);
        return this;
    }

    /**
     * This only sets the image; call setRightShowDrawable(true) to show it.
     */
    public MyToolBar setRightDrawable(int resId) {
        rightImageView.setImageResource(resId);
        return this;
    }

    public MyToolBar setRightDrawable(Drawable drawable) {
        rightImageView.setImageDrawable(drawable);
        return this;
    }

    /**
     * Handles clicks on the right icon only; clicks on the right text are set through
     * setOnRightClickListener.
     */
    public MyToolBar setRightDrawableClick(View.OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
        return this;
    }

    public MyToolBar setRightText(CharSequence text) {
        rightTextView.setText(text);
        // The watcher has already run inside setText, so for empty text it hid the view and this
        // line shows it again. After this call the text is visible and the icon hidden, whatever
        // the text.
        rightTextView.setVisibility(VISIBLE);
        rightImageView.setVisibility(GONE);
        return this;
    }

    public MyToolBar setRightText(int resId) {
        // getText keeps any styling in the string resource, since it returns a CharSequence; the
        // result then goes through the CharSequence overload.
        return setRightText(getContext().getText(resId));
    }

    /** The right text from resId, drawn in the colour colorRes. */
    public MyToolBar setRightText(int resId, int colorRes) {
        // The colour stays on the text view, so later setRightText calls that give no colour use
        // it too.
        rightTextView.setTextColor(getContext().getColor(colorRes));
        return setRightText(resId);
    }

    public MyToolBar setOnRightClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
        return this;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Text set directly on this view still goes through the watcher, which shows or hides the text
     * by its length but leaves the right icon's visibility unchanged.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }
}
