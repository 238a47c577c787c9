/*
 * Shows a notice with a close icon and a learn-more link. Both taps go to
 * IpcLearnMoreClickListener, code 0 for the close icon and code 1 for the link, and that class
 * receives this dialog so it can dismiss it or call learnMoreListener. The listener is stored by
 * setLearnMoreClickListener and stays null until then.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.IpcLearnMoreClickListener;

public class IpcLearnMoreDialog extends BaseDialog<IpcLearnMoreDialog> {

    public static final int defaultValue = 0;

    public ImageView deleteView;
    public TextView learnMoreView;

    /**
     * Stored for the click listener to call; this class never calls it itself.
     */
    public LearnMoreListener learnMoreListener;

    public IpcLearnMoreDialog(@NonNull Context context) {
        super(context);
        this.setWidthMargin(10);
    }

    @Override
    public final void bindView(View view) {
        this.deleteView = view.findViewById(R.id.tip_delete_iv);
        this.learnMoreView = view.findViewById(R.id.tip_learn_more_tv);
    }

    @Override
    public final void onViewCreated() {
        // Wiring errors are printed and swallowed rather than thrown from view creation.
        try {
            deleteView.setOnClickListener(new IpcLearnMoreClickListener(this,0));
            learnMoreView.setOnClickListener(new IpcLearnMoreClickListener(this,1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_ipc_free;
    }

    public IpcLearnMoreDialog setLearnMoreClickListener(LearnMoreListener learnMoreClickListener){
        this.learnMoreListener=learnMoreClickListener;
        return this;
    }

    public interface LearnMoreListener {
        public void onLearnMoreClick();
    }

}
