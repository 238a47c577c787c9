/*
 * Callback reporting a selection with the View involved and its integer position.
 */
package com.evvera.iot.callback;

import android.view.View;

public interface OnItemSelectListener {
    void onItemSelect(View view, int position);
}
