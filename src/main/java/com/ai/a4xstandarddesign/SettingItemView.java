/*
 * A reusable settings row that inflates a shared layout and configures a title icon, main text,
 * sub text, description, arrow, red dot, switch, loading spinner and an optional extra container
 * from XML attributes. The constructor reads the attributes, binds the child views, then applies
 * the initial loading state, which decides whether the switch or the description occupies the
 * trailing slot according to settingMode. Click handling keeps two listeners: the one given by
 * callers and one used while the item is disabled. setItemEnable and the overridden
 * setOnClickListener cooperate to install whichever listener matches itemEnabled, while a
 * full-size overlay view catches clicks in the disabled state.
 */
package com.ai.a4xstandarddesign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.belvovia.common.utils.DrawableGradientUtils;
import com.belvovia.common.utils.SettingClickAction;
import com.ai.addxbase.R;

public class SettingItemView extends LinearLayout {

    public ImageView titleIcon;
    public TextView contentText;
    public TextView subContentText;
    public TextView descText;
    public SwitchCompat switchItem;
    public ImageView redPointer;
    public ImageView arrowIcon;
    public FrameLayout containerLayout;

    public static final int LOADING_IDLE = 0;

    /**
     * Fixed at construction from the sSettingMode attribute; the value 1 selects the switch layout
     * (switch shown, arrow forced hidden), any other value selects the description layout.
     */
    public final int settingMode;
    public ProgressBar loadingBar;

    public int getLoadingState() {
        // 0 正常  1 加载中
        return loadingState;
    }

    // 0 正常  1 加载中
    public int loadingState = LOADING_IDLE;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SwitchCompat getSwitchItem() {
        return switchItem;
    }

    /**
     * Only toggles visibility; empty or null text gives GONE so the row collapses rather than
     * leaving a blank gap, anything else gives VISIBLE.
     */
    public final void updateVisibilityByText(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
        }
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Holds -1 when the sArrowTint attribute is absent; -1 is also opaque white in ARGB, so that
     * exact color leaves the arrow untinted.
     */
    public int arrowTintColor;

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        Drawable iconSrc = typedArray.getDrawable(R.styleable.SettingItemView_sIconSrc);
        String contextText = typedArray.getString(R.styleable.SettingItemView_sContextText);
        int colorText = typedArray.getColor(R.styleable.SettingItemView_sContextTextColor, 0xff2f3742);
        String subContextText = typedArray.getString(R.styleable.SettingItemView_sSubContextText);
        int subColorText = typedArray.getColor(R.styleable.SettingItemView_sSubContextTextColor, 0xff2f3742);
        String descText = typedArray.getString(R.styleable.SettingItemView_sDescText);
        int colorDesc = typedArray.getColor(R.styleable.SettingItemView_sDescColor, 0xff2f3742);
        // getDimension returns pixels, and the -1 default means no size was given, so the inflated
        // layout's text size stays in effect.
        float descSize = typedArray.getDimension(R.styleable.SettingItemView_sDescTextSize, -1);
        boolean isShowArrow = typedArray.getBoolean(R.styleable.SettingItemView_sShowArrow, true);
        settingMode = typedArray.getInt(R.styleable.SettingItemView_sSettingMode, 0);
        loadingEnabled = typedArray.getBoolean(R.styleable.SettingItemView_sLoadingEnable, false);
        arrowTintColor = typedArray.getColor(R.styleable.SettingItemView_sArrowTint, -1);
        // Recycled before any view work because every attribute value has already been copied into
        // locals or fields.
        typedArray.recycle();

        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater.from(getContext()).inflate(R.layout.a4x_standard_item_common_setting, this);
        v_clickview = findViewById(R.id.v_clickview);
        titleIcon = (ImageView) findViewById(R.id.title_icon);
        containerLayout = findViewById(R.id.fl_container);
        contentText = (TextView) findViewById(R.id.content_text);
        subContentText = (TextView) findViewById(R.id.sub_content_text);
        redPointer = (ImageView) findViewById(R.id.red_pointer);
        arrowIcon = (ImageView) findViewById(R.id.iv_arrow);
        // The field needs this. because the constructor's local String named descText shadows it.
        this.descText = (TextView) findViewById(R.id.setting_desc);
        switchItem = (SwitchCompat) findViewById(R.id.switch_item);
        loadingBar = findViewById(R.id.pb_loading);

        //设置加载颜色
        Drawable progress = DrawableGradientUtils.tintDrawable(loadingBar.getIndeterminateDrawable(), getResources().getColor(R.color.theme_color));
        loadingBar.setIndeterminateDrawable(progress);
        if (arrowTintColor != -1) {
            arrowIcon.setImageTintList(ColorStateList.valueOf(arrowTintColor));
            arrowIcon.setBackgroundTintList(ColorStateList.valueOf(arrowTintColor));
        }
        loadingBar.setVisibility(VISIBLE);
        // loadingState is still 0 at this point, so this call hides the spinner made visible just
        // above and shows either the switch or the description according to settingMode.
        setLoadingState(loadingState);

        boolean isModeUp = settingMode == 1;
        // Mode 1 always hides the arrow, whatever sShowArrow says; for example mode 1 with
        // sShowArrow true still results in GONE.
        isShowArrow = !isModeUp && isShowArrow;
        arrowIcon.setVisibility(isShowArrow ? VISIBLE : GONE);

        contentText.setText(contextText);
        contentText.setTextColor(colorText);

        updateVisibilityByText(contentText, contextText);

        if (!TextUtils.isEmpty(subContextText)) {
            subContentText.setVisibility(VISIBLE);
        }

        subContentText.setText(subContextText);
        subContentText.setTextColor(subColorText);

        updateVisibilityByText(subContentText, subContextText);

        this.descText.setTextColor(colorDesc);
        // Applied in COMPLEX_UNIT_PX because descSize already came back from getDimension as
        // pixels.
        if (descSize > 0) {
            this.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
        }
        this.descText.setText(descText);

        // Without an icon the view is GONE rather than INVISIBLE, so the text moves into the
        // icon's space.
        if (iconSrc == null) {
            titleIcon.setVisibility(GONE);
        } else {
            titleIcon.setImageDrawable(iconSrc);
        }
        redPointer.setVisibility(GONE);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The stored listener is kept, so setItemEnable(true) can install it again after the
        // view is reattached.
        super.onDetachedFromWindow();
    }

    public FrameLayout getMll_container() {
        // Reading the container also reveals it, so callers that add children to it never have to
        // change its visibility themselves.
        if (containerLayout.getVisibility() == GONE) {
            containerLayout.setVisibility(VISIBLE);
        }
        return containerLayout;
    }

    public void setContentText(String string) {
        contentText.setText(string);
        updateVisibilityByText(contentText, string);
    }

    public void setContentText(SpannableString string) {
        contentText.setText(string);
        updateVisibilityByText(contentText, string);
    }

    public void setSubContentText(String string) {
        subContentText.setText(string);
        updateVisibilityByText(subContentText, string);
    }

    public void setSubContentText(SpannableString string) {
        subContentText.setText(string);
        updateVisibilityByText(subContentText, string);
    }

    public void setArrowVisible(int visible) {
        arrowIcon.setVisibility(visible);
    }

    public void setDescText(String descText) {
        this.descText.setText(descText);
    }

    public void setDescText(@StringRes int desc) {
        this.descText.setText(desc);
    }

    public String getDescText() {
        return this.descText.getText().toString();
    }

    public void setDescContent(@StringRes int id, @ColorRes int colorId) {
        this.descText.setTextColor(getResources().getColor(colorId));
        this.descText.setText(id);
    }

    public void setDescContent(String text, @ColorRes int colorId) {
        this.descText.setTextColor(getResources().getColor(colorId));
        this.descText.setText(text);
    }

    public void setRedPointVisible(int visible) {
        redPointer.setVisibility(visible);
    }

    /**
     * Dims only the main text and description; the icon, arrow, switch and click handling stay
     * untouched, unlike setItemEnable and setSwitchEnable.
     */
    public void setItemColorGray(boolean isGray) {
        if (isGray) {
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
        } else {
            contentText.setAlpha(1f);
            descText.setAlpha(1f);
        }
    }

    public boolean itemEnabled = true;

    public boolean getItemEnable() {
        return itemEnabled;
    }

    public void setItemEnable(boolean enable) {
        // Passing null replaces any stored disabled listener, so a disabled item then has no click
        // action on either the row or the overlay.
        setItemEnable(enable, null);
    }

    public OnClickListener disabledClickListener = SettingClickAction.NO_NETWORK_SETTING_ITEM;
    public View v_clickview;

    /**
     * disabledClickListener and itemEnabled must be assigned before setOnClickListener runs: the
     * override compares its argument with disabledClickListener to avoid overwriting
     * clickListener, and it uses itemEnabled to choose which listener to install.
     */
    public void setItemEnable(boolean enable, OnClickListener disableClick) {
        this.disabledClickListener = disableClick;
        itemEnabled = enable;
        if (enable) {
            setOnClickListener(clickListener);
            contentText.setAlpha(1.0f);
            descText.setAlpha(1.0f);
            titleIcon.setAlpha(1.0f);
            // The overlay is only made INVISIBLE, so it stays in layout but no longer intercepts
            // touches, which go to the row again.
            v_clickview.setVisibility(INVISIBLE);
        } else {
            setOnClickListener(disableClick);
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
            titleIcon.setAlpha(0.3f);
            v_clickview.setVisibility(VISIBLE);
            // the overlay view receives clicks while the item is disabled
            v_clickview.setOnClickListener(disableClick);
        }
    }

    public OnClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        if (l != disabledClickListener) {
            this.clickListener = l;
        }
        if (itemEnabled) {
            super.setOnClickListener(clickListener);
        } else {
            super.setOnClickListener(disabledClickListener);
        }
    }

    public ImageView getTitleIcon() {
        return titleIcon;
    }

    public void setSwitchItemVisibility(int visibility) {
        switchItem.setVisibility(visibility);
    }

    public boolean loadingEnabled;

    public boolean isLoadingEnable() {
        return loadingEnabled;
    }

    public void setLoadingEnable(boolean loadingEnable) {
        this.loadingEnabled = loadingEnable;
    }

    /**
     * Only the value 1 together with loadingEnabled shows the spinner, hiding the switch and
     * description as INVISIBLE so the row width does not change; any other state falls back to the
     * settingMode layout, for example mode 0 shows the description.
     */
    public void setLoadingState(int state) {
        this.loadingState = state;
        if (loadingEnabled && state == 1) {
            loadingBar.setVisibility(VISIBLE);
            switchItem.setVisibility(INVISIBLE);
            descText.setVisibility(INVISIBLE);
        } else {
            if (settingMode == 1) {
                switchItem.setVisibility(VISIBLE);
                descText.setVisibility(INVISIBLE);
                loadingBar.setVisibility(GONE);
            } else {
                switchItem.setVisibility(INVISIBLE);
                descText.setVisibility(VISIBLE);
                loadingBar.setVisibility(GONE);
            }
        }
    }

    public boolean isSwitchCheck() {
        // Reads the switch's checked state directly; the row keeps no copy of its own.
        return isChecked();
    }

    public void setSwitchCheck(boolean check) {
        setChecked(check);
    }

    public SwitchCompat getSwitch() {
        return switchItem;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        // The listener goes straight to the switch, so it fires for user taps and for programmatic
        // setChecked and toggle calls alike.
        switchItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setCheckNoEvent(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        switchItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Dims the icon, arrow and text and disables only the switch; the row's click listeners and
     * the overlay view are left as they are.
     */
    public void setSwitchEnable(boolean enable) {
        if (enable) {
            switchItem.setEnabled(true);
            contentText.setAlpha(1.0f);
            descText.setAlpha(1.0f);
            titleIcon.setAlpha(1.0f);
            arrowIcon.setAlpha(1.0f);
        } else {
            titleIcon.setAlpha(0.3f);
            arrowIcon.setAlpha(0.3f);
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
            switchItem.setEnabled(false);
        }
    }

    public boolean isChecked() {
        return switchItem.isChecked();
    }

    public void setChecked(boolean check) {
        switchItem.setChecked(check);
    }

    public void toggle() {
        switchItem.toggle();
    }
}
