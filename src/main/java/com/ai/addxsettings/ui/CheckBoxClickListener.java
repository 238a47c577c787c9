/*
 * Clicking the attached view always checks the checkbox and never unchecks it. CompoundButton
 * notifies its change listener only when the state actually changes, so only the first click that
 * checks the box triggers it.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final MaterialCheckBox checkBox;

    public CheckBoxClickListener(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }

    @Override
    public void onClick(View view) {
        this.checkBox.setChecked(true);
    }
}
