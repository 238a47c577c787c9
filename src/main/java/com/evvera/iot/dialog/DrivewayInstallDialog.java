/*
 * Shows a two-button prompt about installation setup and sends each button's click to a shared
 * DrivewayInstallClickListener tagged with the button index. Callers register an
 * InstallSetupClickListener and a NotNeedClickListener through chained setters before showing;
 * both are kept in public fields that the click handler class can reach.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.DrivewayInstallClickListener;

public class DrivewayInstallDialog extends BaseDialog<DrivewayInstallDialog> {
    public static final int DEFAULT_VALUE = 0;
    public TextView notNeedTv;
    public TextView installSetupTv;
    public InstallSetupClickListener installSetupListener;
    public NotNeedClickListener notNeedListener;

    public DrivewayInstallDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_driveway_install;
    }


    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return DEFAULT_VALUE;
    }

    /**
     * Both views must be found here, because onViewCreated attaches listeners to them.
     */
    @Override
    public final void bindView(View view) {
        installSetupTv = view.findViewById(R.id.tip_installation_setup_tv);
        notNeedTv = view.findViewById(R.id.tip_notneed_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Index 0 marks the not-needed button and 1 the installation-setup button for the
            // shared listener class.
            notNeedTv.setOnClickListener(new DrivewayInstallClickListener(this, 0));
            installSetupTv.setOnClickListener(new DrivewayInstallClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns this so the setters can be chained; a null argument just clears the field.
     */
    public DrivewayInstallDialog setInstallSetupClickListener(InstallSetupClickListener installSetupListener) {
        this.installSetupListener = installSetupListener;
        return this;
    }

    public DrivewayInstallDialog setNotNeedClickListener(NotNeedClickListener notNeedListener) {
        this.notNeedListener = notNeedListener;
        return this;
    }

    public interface InstallSetupClickListener {
        void onInstallSetupClick();
    }

    public interface NotNeedClickListener {
        void onNotNeedClick();
    }
}
