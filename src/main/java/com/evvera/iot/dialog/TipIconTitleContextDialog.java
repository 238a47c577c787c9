/*
 * Shows a two-button tip with an icon, a title and body text. The title and body always overwrite
 * their views, defaulting to the unknown-error string, while the button labels replace the
 * layout's labels only when non-empty. Values are read once in onViewCreated, so setters must be
 * called before creation. The buttons get a TipIconTitleContextDialogListener with index 0 and 1,
 * and their handlers are kept in public fields.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.TipIconTitleContextDialogListener;

import app.util.CheckUtils;

public class TipIconTitleContextDialog extends BaseDialog<TipIconTitleContextDialog> {
    public static final int DEFAULT_FLAG = 0;
    public TextView leftTv, rightTv,titleTv,contentTv;
    public OnLeftClickListener leftClickListener;
    public OnRightClickListener rightClickListener;
    public String titleText,contentText;
    public String leftText,rightText;
    public int tipIconRes;
    public ImageView tipIconIv;

    public TipIconTitleContextDialog(@NonNull Context context) {
        super(context);
        // Both default to the same unknown-error string, so a caller that sets only one still
        // shows that string in the other.
        titleText = context.getResources().getString(R.string.tip_unknown_error);
        contentText = context.getResources().getString(R.string.tip_unknown_error);
        setWidthMargin(30);
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tip_title_icon_context;
    }

    @Override
    public final void bindView(View view) {
        leftTv = (TextView) view.findViewById(R.id.dialog_left_tv);
        rightTv = view.findViewById(R.id.dialog_right_tv);
        titleTv=view.findViewById(R.id.tip_title_tv);
        contentTv=view.findViewById(R.id.tip_content_tv);
        tipIconIv=view.findViewById(R.id.tip_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // An icon id of 0 keeps the icon from the layout.
            if(tipIconRes!=0){
                tipIconIv.setBackgroundResource(tipIconRes);
            }
            // A label CheckUtils finds empty keeps the layout's own label.
            if(CheckUtils.isNotEmpty(rightText)){
                rightTv.setText(rightText);
            }
            if(CheckUtils.isNotEmpty(leftText)){
                leftTv.setText(leftText);
            }

            // Unlike the button labels, these are set every time, so a null passed through a
            // setter shows empty text, because TextView treats null as empty.
            titleTv.setText(titleText);
            contentTv.setText(contentText);

            leftTv.setOnClickListener(new TipIconTitleContextDialogListener(this,0));
            rightTv.setOnClickListener(new TipIconTitleContextDialogListener(this,1));
        } catch (Exception e) {
            // A failure here is printed, and any later steps, such as attaching the button
            // listeners, are skipped.
            e.printStackTrace();
        }
    }

    public TipIconTitleContextDialog setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public TipIconTitleContextDialog setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public TipIconTitleContextDialog setTipTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TipIconTitleContextDialog setTipContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public TipIconTitleContextDialog setLeftText(String leftText){
        this.leftText=leftText;
        return this;
    }

    public TipIconTitleContextDialog setRightText(String rightText){
        this.rightText=rightText;
        return this;
    }

    public TipIconTitleContextDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }


}
