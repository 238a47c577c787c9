/*
 * Answers incoming telecom calls for a doorbell. When the system asks for an incoming connection,
 * the service reads the device serial, a flag and a forwarded intent from the request extras,
 * wraps them in a DoorbellConnection and returns it already active.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.doorbell

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.annotation.RequiresApi

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.A4xContext

import doorbell.DoorbellConnection

@RequiresApi(api = Build.VERSION_CODES.M)
class DoorBellConnectionService : ConnectionService() {

    val TAG: String = DoorBellConnectionService::class.java.simpleName

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        super.onCreateIncomingConnection(connectionManagerPhoneAccount, request)
        // A null request or null extras leaves sn, isEvbeTec and intent all null; if only a key
        // is absent, getBoolean gives false rather than null.
        val sn = request?.extras?.getString("DEVICE_SERIAL_NO")
        LogUtils.i(TAG, "onCreateIncomingConnection--sn:$sn")
        val isEvbeTec: Boolean? = request?.extras?.getBoolean("IS_SAVE_LIFE")
        val intent: Intent? = request?.extras?.getParcelable("EXTRA_CALL_DOOR_BELL_INTENT")
        val dataConnection: Connection =
            DoorbellConnection(this, sn, isEvbeTec, intent)
        // PROPERTY_SELF_MANAGED exists only from API 25, so older devices get the connection
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            dataConnection.setConnectionProperties(Connection.PROPERTY_SELF_MANAGED)
        }
        dataConnection.setCallerDisplayName(A4xContext.getInstance().getmTenantId(),
            TelecomManager.PRESENTATION_ALLOWED)
        dataConnection.setAddress(Uri.parse("tel:+95279527"), TelecomManager.PRESENTATION_ALLOWED)
        // The connection moves through ringing and initialized and ends active, so it is returned
        // already answered.
        dataConnection.setRinging()
        dataConnection.setInitialized()
        dataConnection.setActive()
        return dataConnection
    }
}
