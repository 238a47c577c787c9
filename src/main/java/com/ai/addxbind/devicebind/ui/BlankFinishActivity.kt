/*
 * This is a routing activity that marks the app as in a bind flow for as long as it lives, and
 * acts on an integer type in the data extra. START_BIND opens the WiFi or direct add-device screen
 * for result, and finishes once any result comes back. FINISH_ALL, BLANK and unknown values finish
 * at once. A new intent sent to an existing instance also finishes it.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseActivity

class BlankFinishActivity : BaseActivity() {

    companion object {
        /**
         * Types travel as ordinals, so reordering these entries changes the meaning of every
         * sender's extra.
         */
        enum class Type {
            //go to bind
            START_BIND,
            FINISH_ALL,
            BLANK,
        }

        /**
         * true: wifi
         * false: direct
         */
        @JvmStatic
        fun startBind(context: Context, wifiType: Boolean) {
            val intent = Intent(context, BlankFinishActivity::class.java)
            intent.putExtra("data", Type.START_BIND.ordinal)
            intent.putExtra("bind_type_wifi", wifiType)
            context.startActivity(intent)
        }

        /**
         * FINISH_ALL has no case of its own in checkIntentType and reaches the else branch, which
         * finishes.
         */
        fun clearBind(context: Context) {
            val intent = Intent(context, BlankFinishActivity::class.java)
            intent.putExtra("data", Type.FINISH_ALL.ordinal)
            context.startActivity(intent)
        }

    }

    private fun checkIntentType() {
        // A missing extra defaults to BLANK. A null intent gives null, which matches no ordinal
        // and also falls into else.
        when (intent?.getIntExtra("data", Type.BLANK.ordinal)) {
            Type.BLANK.ordinal -> {
                finish()
            }
            Type.START_BIND.ordinal -> {
                // This defaults to the WiFi flow when the extra is absent.
                val wifiBind = intent.getBooleanExtra("bind_type_wifi", true)
                if (wifiBind) {
                    startActivityForResult(
                        Intent(this, AddDevice1Activity::class.java),
                        0
                    )
                } else {
                    startActivityForResult(
                        Intent(this, AddWelroVo1Activity::class.java),
                        0
                    )
                }
            }
            else -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(tag, "onActivityResult type = ${intent?.getIntExtra("data", Type.BLANK.ordinal)}")
        // In START_BIND mode any result, OK or cancelled, ends this activity. The other types have
        // already finished in onCreate.
        when (intent.getIntExtra("data", Type.BLANK.ordinal)) {
            Type.START_BIND.ordinal -> {
                //对应扫码绑定完成,退出当前不该前往任何界面即可
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(tag, "onCreate type = ${intent?.getIntExtra("data", Type.BLANK.ordinal)}")
        checkIntentType()
        // The flag stays true for this activity's whole life, including while the add-device
        // screen runs above it, and onDestroy clears it.
        ADDXBind.setInBindFlow(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        ADDXBind.setInBindFlow(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(tag, "onNewIntent type = ${intent?.getIntExtra("data", Type.BLANK.ordinal)}")
        finish()
    }
}
