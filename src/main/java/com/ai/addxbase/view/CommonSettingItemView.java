/*
 * A settings-list row with an optional icon, a title, description text, a red dot, an arrow, a
 * switch, a loading spinner and an extra container. The constructor reads XML attributes, inflates
 * the children and applies the attributes to them. settingMode chooses between arrow style and
 * switch style, and setLoadingState decides which of the switch, description and spinner are
 * shown. Clicks go through the overridden setOnClickListener: it keeps the caller's handler in
 * clickListener and installs either that or defaultClickListener depending on itemEnabled, so
 * setItemEnable can swap between the two without losing either one. Many of the remaining methods
 * pass straight through to a child view.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import androidx.core.graphics.drawable.DrawableCompat;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.SettingClickAction;
import com.belvovia.common.utils.StringUtils;
import com.belvovia.common.utils.DrawableGradientUtils;
import com.ai.addxbase.R;

public class CommonSettingItemView extends LinearLayout {
  /**
   * A loadingState of 0 means not loading; only the value 1 shows the spinner.
   */
  public static final int INITIAL_VALUE = 0;
  public static final int SETTING_STYLE_ARROW = 0; // 默认采用箭头样式
  public static final int SETTING_STYLE_SWITCH = 1; // 开关样式
  public ImageView titleIcon;
  public TextView contentText;
  public ImageView redPointer;
  public ImageView arrow;
  public TextView descText;
  public SwitchCompat switchItem;
  public ProgressBar loadingView;
  public FrameLayout container;
  public final Drawable icon;
  public int settingMode;
  public boolean loadingEnabled;
  public int loadingState = INITIAL_VALUE;
  public int arrowTint;
  public OnClickListener clickListener;
  public boolean itemEnabled = true;
  /**
   * Click handler used while the row is disabled. It starts as
   * SettingClickAction.NO_NETWORK_COMMON_ITEM and is replaced, possibly with null, on every
   * setItemEnable call.
   */
  public OnClickListener defaultClickListener = SettingClickAction.NO_NETWORK_COMMON_ITEM;

  public CommonSettingItemView(Context context) {
    this(context, null);
  }

  public CommonSettingItemView(
    Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonSettingItemView(
    Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSettingItemView);
    icon = ta.getDrawable(R.styleable.CommonSettingItemView_iconSrc);
    int tint = ta.getColor(R.styleable.CommonSettingItemView_iconTint, 0);
    String text = ta.getString(R.styleable.CommonSettingItemView_contextText);
    int contentTextColor =
        ta.getColor(
            R.styleable.CommonSettingItemView_contentTextColor, 0xff2f3742);
    String desc = ta.getString(R.styleable.CommonSettingItemView_descText);
    int descColor = ta.getColor(R.styleable.CommonSettingItemView_descColor, 0xff2f3742);
    // -1 marks an absent size; only positive sizes are applied later, otherwise the layout's own
    // text size stays.
    float descTextSize = ta.getDimension(R.styleable.CommonSettingItemView_descTextSize, -1);
    boolean showArrow = ta.getBoolean(R.styleable.CommonSettingItemView_showArrow, true);
    settingMode = ta.getInt(R.styleable.CommonSettingItemView_settingMode, SETTING_STYLE_ARROW);
    loadingEnabled = ta.getBoolean(R.styleable.CommonSettingItemView_loadingEnable, false);
    // -1 means the arrow keeps its untinted image.
    arrowTint = ta.getColor(R.styleable.CommonSettingItemView_arrowTint, -1);

    // All attribute values are already copied into locals and fields, so the array can be recycled
    // before inflating.
    ta.recycle();

    setGravity(Gravity.CENTER_VERTICAL);
    LayoutInflater.from(getContext()).inflate(R.layout.item_common_setting, this);
    findViewById(R.id.v_clickview);
    titleIcon = findViewById(R.id.title_icon);
    container = findViewById(R.id.fl_container);
    contentText = findViewById(R.id.content_text);
    // Caps the title width at the screen width in pixels.
    contentText.setMaxWidth(DensityUtils.getScreenWidth(getContext()));
    redPointer = findViewById(R.id.red_pointer);
    arrow = findViewById(R.id.iv_arrow);
    descText = findViewById(R.id.setting_desc);
    switchItem = findViewById(R.id.switch_item);
    loadingView = findViewById(R.id.pb_loading);
    // The spinner's indeterminate drawable is recoloured with theme_color and set back, because
    // the tint helper returns a drawable rather than changing the view.
    Drawable drawable = loadingView.getIndeterminateDrawable();
    drawable = DrawableGradientUtils.tintDrawable(drawable, getResources().getColor(R.color.theme_color));
    loadingView.setIndeterminateDrawable(drawable);
    if (arrowTint != -1) {
      arrow.setImageTintList(ColorStateList.valueOf(arrowTint));
      arrow.setBackgroundTintList(ColorStateList.valueOf(arrowTint));
    }
    loadingView.setVisibility(VISIBLE);

    // Field initializers have already set loadingState to INITIAL_VALUE, so this call always hides
    // the spinner; the switch ends up visible only in switch mode.
    setLoadingState(loadingState);

    // Switch mode hides the arrow even when showArrow is true.
    boolean hideArrow = (settingMode == SETTING_STYLE_SWITCH) || (!showArrow);
    arrow.setVisibility(hideArrow ? GONE : VISIBLE);
    setContentText(text);
    contentText.setTextColor(contentTextColor);
    descText.setTextColor(descColor);
    if (descTextSize > 0) {
      descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
    }
    descText.setText(desc);
    if (icon == null) {
      titleIcon.setVisibility(View.GONE);
    } else {
      // A tint of 0, the default when the attribute is absent, leaves the drawable untinted.
      if (tint != 0) {
        DrawableCompat.setTint(icon.mutate(), tint);
      }
      titleIcon.setImageDrawable(icon);
    }

    redPointer.setVisibility(View.GONE);
  }

  /**
   * The container is shown the first time it is requested, so anything the caller adds to it
   * becomes visible.
   */
  public FrameLayout getMll_container() {
    if (container.getVisibility() == GONE) {
      container.setVisibility(VISIBLE);
    }
    return container;
  }

  @Override
  public final void onDetachedFromWindow() {
    // The caller's click handler is kept, so setItemEnable(true) can install it again after
    // the row is reattached.
    super.onDetachedFromWindow();
  }

  public void setContentText(String text) {
    // The first letter is uppercased through StringUtils; the SpannableString overload skips this
    // step.
    contentText.setText(StringUtils.upperFirstLetter(text));
  }

  public void setDescContent(@StringRes int stringId, @ColorRes int color) {
    descText.setTextColor(getResources().getColor(color));
    descText.setText(stringId);
  }

  public void setDescText(String desc) {
    descText.setText(desc);
  }

  public void setIconTint(int color) {
    if (icon != null) {
      DrawableCompat.setTint(icon.mutate(), color);
    }
  }

  /**
   * Changes opacity only; clicks, the switch and the icon are untouched.
   */
  public void setItemColorGray(boolean grayEnable) {
    if (grayEnable) {
      contentText.setAlpha(0.3f);
      descText.setAlpha(0.3f);
    } else {
      contentText.setAlpha(1.0f);
      descText.setAlpha(1.0f);
    }
  }

  /**
   * 设置条目是否可用，不可用时点击使用传入的clickListener
   *
   * @param isEnable 是否可用
   * @param clickListener 不可用时的点击事件
   */
  public void setItemEnable(boolean isEnable, OnClickListener clickListener) {
    // The disabled handler is replaced on every call, so the one-argument overload sets it to null
    // and a disabled row then has no click handler.
    this.defaultClickListener = clickListener;
    this.itemEnabled = isEnable;
    if (isEnable) {
      // this.clickListener is the caller's handler saved by setOnClickListener; the parameter with
      // the same name is the handler for the disabled state.
      super.setOnClickListener(this.clickListener);
      contentText.setAlpha(1.0f);
      descText.setAlpha(1.0f);
      titleIcon.setAlpha(1.0f);
    } else {
      super.setOnClickListener(clickListener);
      contentText.setAlpha(0.3f);
      descText.setAlpha(0.3f);
      titleIcon.setAlpha(0.3f);
    }
  }

  public void setItemEnable(boolean isEnable) {
    setItemEnable(isEnable, null);
  }

  /**
   * 设置loading状态，为1时处于加载状态
   *
   * @param state int
   */
  public void setLoadingState(int state) {
    // The state is stored even while loading is disabled; a later setLoadingEnable does not
    // refresh the views until setLoadingState is called again.
    loadingState = state;
    if (settingMode == SETTING_STYLE_SWITCH) {
      if (loadingEnabled && state == 1) {
        loadingView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the switch's space so the row layout does not shift while loading; in
        // arrow mode the switch is always GONE.
        switchItem.setVisibility(View.INVISIBLE);
        descText.setVisibility(View.INVISIBLE);
      } else {
        switchItem.setVisibility(View.VISIBLE);
        descText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
      }
    } else {
      if (loadingEnabled && state == 1) {
        loadingView.setVisibility(View.VISIBLE);
        switchItem.setVisibility(View.GONE);
        descText.setVisibility(View.INVISIBLE);
      } else {
        switchItem.setVisibility(View.GONE);
        descText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 重写setOnClickListener
   *
   * @param l OnClickListener
   */
  @Override
  public void setOnClickListener(@Nullable OnClickListener l) {
    // Passing the current defaultClickListener leaves clickListener unchanged, so setItemEnable's
    // super call cannot overwrite the caller's handler. Any other value, including null, replaces
    // it.
    if (l != defaultClickListener) {
      clickListener = l;
    }
    if (itemEnabled) {
      super.setOnClickListener(clickListener);
    } else {
      super.setOnClickListener(defaultClickListener);
    }
  }

  /**
   * Unlike setItemEnable, this also dims the arrow and leaves the click handlers alone.
   */
  public void setSwitchEnable(boolean isEnable) {
    if (isEnable) {
      switchItem.setEnabled(true);
      contentText.setAlpha(1.0f);
      descText.setAlpha(1.0f);
      titleIcon.setAlpha(1.0f);
      arrow.setAlpha(1.0f);
    } else {
      titleIcon.setAlpha(0.3f);
      arrow.setAlpha(0.3f);
      contentText.setAlpha(0.3f);
      descText.setAlpha(0.3f);
      switchItem.setEnabled(false);
    }
  }

  public void setContentText(SpannableString spannableString) {
    contentText.setText(spannableString);
  }

  public void setDescText(@StringRes int desc) {
    descText.setText(desc);
  }

  public void setDescContent(String desc, @ColorRes int color) {
    descText.setTextColor(getResources().getColor(color));
    descText.setText(desc);
  }

  public String getDescText() {
    return descText.getText().toString();
  }

  public boolean getItemEnable() {
    return itemEnabled;
  }

  public int getLoadingState() {
    return loadingState;
  }

  /**
   * getSwitch and getSwitchItem return the same child.
   */
  public SwitchCompat getSwitch() {
    return switchItem;
  }

  public SwitchCompat getSwitchItem() {
    return switchItem;
  }

  public ImageView getTitleIcon() {
    return titleIcon;
  }

  public boolean isChecked() {
    return switchItem.isChecked();
  }

  public boolean isLoadingEnable() {
    return loadingEnabled;
  }

  public boolean isSwitchCheck() {
    return isChecked();
  }

  public void setArrowVisible(int visible) {
    arrow.setVisibility(visible);
  }

  /**
   * Does the same as setOnCheckedChangeListener.
   */
  public void setCheckNoEvent(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    switchItem.setOnCheckedChangeListener(onCheckedChangeListener);
  }

  public void setChecked(boolean isChecked) {
    switchItem.setChecked(isChecked);
  }

  public void setLoadingEnable(boolean isEnable) {
    loadingEnabled = isEnable;
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    switchItem.setOnCheckedChangeListener(listener);
  }

  public void setRedPointVisible(int visible) {
    redPointer.setVisibility(visible);
  }

  public void setSwitchCheck(boolean isChecked) {
    setChecked(isChecked);
  }

  public void setSwitchItemVisibility(int visibility) {
    switchItem.setVisibility(visibility);
  }

  public void toggle() {
    switchItem.toggle();
  }
}
