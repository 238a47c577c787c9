/*
 * Short result dialog showing an optional icon and a message, with no background dim. Neither back
 * press nor an outside touch closes it. After show, a runnable built from this dialog and the
 * number 28 is posted to run two seconds later.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.c_2;
import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.mvp.FinishListener;

public class ResultDialog extends BaseDialog<ResultDialog> {

    public static final int DEFAULT_VALUE=0;

    public TextView contentTv;
    public ImageView statusIv;

    /**
     * 0 (DEFAULT_VALUE) keeps the layout's icon. Any other value is used as a drawable resource
     * id.
     */
    public int iconRes;
    public String content;
    public FinishListener finishListener;

    public ResultDialog(@NonNull Context context) {
        super(context);
        setClearDimAmount(true);
        setBackPressed(false);
        setOnTouchOutCancel(false);
    }


    @Override
    public final float getWidth() {
        return 0;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_success;
    }

    @Override
    public final void bindView(View view) {
        statusIv=view.findViewById(R.id.dialog_status_iv);
        contentTv=view.findViewById(R.id.dialog_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try{
            if (iconRes!=DEFAULT_VALUE){
                statusIv.setBackgroundResource(iconRes);
            }
            contentTv.setText(content);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void show(){
        super.show();
        // new Handler() binds to the calling thread's Looper, so show must run on a thread that
        // has one, normally the main thread. The 2000 ms delay starts after super.show returns.
        new Handler().postDelayed(new c_2(this, 28),2000);
    }

    public ResultDialog setIconRes(int iconRes){
        this.iconRes=iconRes;
        return this;
    }

    public ResultDialog setContent(String content){
        this.content=content;
        return this;
    }

    public ResultDialog setOnFinishListener(FinishListener finishListener){
        this.finishListener=finishListener;
        return this;
    }

}
