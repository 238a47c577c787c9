/*
 * Shows the indoor-chime pairing instructions and closes itself once the screen it leads to
 * reports success.
 */
package com.ai.addxbind.devicebind.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import app.devicebind.listeners.ViewClickListener

class IndoorUnitPairingActivity : BaseToolBarActivity() {

    override fun getToolBarTitle() = getString(R.string.indoor_chime_bind_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(ViewClickListener(this, 6))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_indoorunit_pair
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts here. Only RESULT_OK finishes this screen; a cancelled or failed
        // result leaves the user here to try again.
        if (resultCode == Activity.RESULT_OK) finish()
    }
}
