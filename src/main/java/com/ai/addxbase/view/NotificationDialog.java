/*
 * A one-button message dialog built on BaseDialog. getLayoutRes supplies the layout, and initView
 * finds the confirm button and the message text. The setters return this so calls can be chained.
 * They use the fields initView assigns, so initView must have run before any of them is called.
 * The button does nothing when tapped until setOnButtonClickedListener supplies a handler.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.belvovia.common.ui.BaseDialog;
import com.ai.addxbase.R;

public class NotificationDialog extends BaseDialog {

  public TextView confirmButton;
  public TextView messageText;

  public NotificationDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_notification;
  }

  @Override
  public void initView() {
    confirmButton = findViewById(R.id.tv_confirm);
    messageText = findViewById(R.id.tv_message);
  }

  @Override
  public void initListener() {

  }

  @Override
  public boolean isFullDialog() {
    return false;
  }

  /**
   * Takes a drawable resource id and replaces the button's whole background.
   */
  public NotificationDialog setBtnBackground(@DrawableRes int backgroundRes) {
    confirmButton.setBackgroundResource(backgroundRes);
    return this;
  }

  public NotificationDialog setBtnText(@StringRes int textRes) {
    confirmButton.setText(textRes);
    return this;
  }

  public NotificationDialog setOnButtonClickedListener(View.OnClickListener listener) {
    confirmButton.setOnClickListener(listener);
    return this;
  }

  public NotificationDialog setMessage(@StringRes int stringRes) {
    messageText.setText(stringRes);
    return this;
  }

  /**
   * The String overload accepts text that is not in resources; the int overload looks up a string
   * resource.
   */
  public NotificationDialog setMessage(String text) {
    messageText.setText(text);
    return this;
  }
}
