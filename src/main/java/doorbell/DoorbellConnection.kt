/*
 * The self-managed telecom call that DoorBellConnectionService hands to the system for a doorbell
 * ring. Answering it, or the system asking for the incoming-call screen, opens the forwarded
 * doorbell intent; rejecting or hanging up ends and releases the call.
 */
package doorbell

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Connection
import android.telecom.DisconnectCause
import androidx.annotation.RequiresApi
import com.belvovia.common.utils.LogUtils

@RequiresApi(api = Build.VERSION_CODES.M)
class DoorbellConnection(
    private val context: Context,
    val sn: String?,
    val isEvbeTec: Boolean?,
    private val intent: Intent?
) : Connection() {

    override fun onShowIncomingCallUi() {
        openDoorbell()
    }

    override fun onAnswer() {
        setActive()
        openDoorbell()
    }

    override fun onReject() {
        end(DisconnectCause.REJECTED)
    }

    override fun onDisconnect() {
        end(DisconnectCause.LOCAL)
    }

    override fun onAbort() {
        end(DisconnectCause.CANCELED)
    }

    private fun openDoorbell() {
        LogUtils.i("DoorbellConnection", "open doorbell sn:$sn isEvbeTec:$isEvbeTec")
        val target = intent ?: return
        context.startActivity(Intent(target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun end(cause: Int) {
        setDisconnected(DisconnectCause(cause))
        destroy()
    }
}
