/*
 * Shows a two-button tip with an optional icon, title and description. Setters store values that
 * are read once in onViewCreated, and the text setters overwrite a view only when their value is
 * non-empty, so otherwise the layout's own texts remain. The left and right buttons get a
 * TipDialog2Listener with index 0 and 1, and their handlers are kept in public fields.
 * setTitleGone acts on titleTv directly, so it needs bindView to have run.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.TipDialog2Listener;

import app.util.CheckUtils;

public class TipDialog2 extends BaseDialog<TipDialog2> {
    public static final int DEFAULT_FLAG = 0;
    public TextView leftTv, rightTv,titleTv,desTv;
    public OnLeftClickListener leftClickListener;
    public OnRightClickListener rightClickListener;
    public String tipText,desText;
    public String leftText,rightText;
    public int tipIconRes;
    /**
     * Applied to the description only when desText is non-empty.
     */
    public int desGravity=Gravity.CENTER;
    public ImageView tipIconIv;

    public TipDialog2(@NonNull Context context) {
        super(context);
        tipText = context.getResources().getString(R.string.tip_unknown_error);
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
        return R.layout.dialog_tip_2;
    }

    @Override
    public final void bindView(View view) {
        leftTv = (TextView) view.findViewById(R.id.dialog_left_tv);
        rightTv = view.findViewById(R.id.dialog_right_tv);
        titleTv=view.findViewById(R.id.tip_title_tv);
        desTv=view.findViewById(R.id.des_tv);
        // Hidden at bind time, so the description takes no space unless onViewCreated finds text
        // for it.
        desTv.setVisibility(View.GONE);
        tipIconIv=view.findViewById(R.id.tip_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        try {
            if(tipIconRes!=0){
                tipIconIv.setBackgroundResource(tipIconRes);
            }
            if(CheckUtils.isNotEmpty(rightText)){
                rightTv.setText(rightText);
            }
            if(CheckUtils.isNotEmpty(leftText)){
                leftTv.setText(leftText);
            }
            // A tipText that CheckUtils finds empty leaves the layout's title; the constructor
            // default is the unknown-error string.
            if(CheckUtils.isNotEmpty(tipText)){
                titleTv.setText(tipText);
            }
            // setDesText("Check power") shows the description with desGravity, while a value
            // CheckUtils finds empty keeps it GONE.
            if(CheckUtils.isEmpty(desText)){
                desTv.setVisibility(View.GONE);
            }else{
                desTv.setGravity(desGravity);
                desTv.setText(desText);
                desTv.setVisibility(View.VISIBLE);
            }

            leftTv.setOnClickListener(new TipDialog2Listener(this,0));
            rightTv.setOnClickListener(new TipDialog2Listener(this,1));
        } catch (Exception e) {
            // A failure here is printed and skips the steps after it, which can leave the buttons
            // without listeners.
            e.printStackTrace();
        }
    }

    public TipDialog2 setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public TipDialog2 setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public TipDialog2 setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public TipDialog2 setDesText(String desText) {
        this.desText = desText;
        return this;
    }

    public TipDialog2 setDesGravity(int desGravity) {
        this.desGravity = desGravity;
        return this;
    }

    public TipDialog2 setLeftText(String leftText){
        this.leftText=leftText;
        return this;
    }

    public TipDialog2 setRightText(String rightText){
        this.rightText=rightText;
        return this;
    }

    /**
     * Changes visibility at once, and onViewCreated never touches title visibility, so the choice
     * holds; titleTv is null before bindView, though.
     */
    public TipDialog2 setTitleGone(boolean gone){
        if(gone){
            titleTv.setVisibility(View.GONE);
        }else{
            titleTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TipDialog2 setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

}
