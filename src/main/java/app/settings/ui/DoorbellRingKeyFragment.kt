/*
 * Lists doorbell ring tones in a RecyclerView, marks the current choice and passes each new choice
 * back to the host activity. Both the list and the selected key come from the host
 * DeviceVoiceSettingActivity, and the adapter reports the chosen index back through
 * setDoorBellRingKey. Any playback through AudioPlayerManager is paused when the fragment pauses,
 * so a tone preview stops when the screen leaves the foreground.
 */
package app.settings.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.welrovo.SwipeDismissFragment
import app.audio.AudioPlayerManager
import com.ai.addxsettings.R
import com.ai.addxsettings.adapter.RingKeyAdapter
import com.ai.addxsettings.ui.DeviceVoiceSettingActivity
import com.base.resmodule.view.MyToolBar

class DoorbellRingKeyFragment : SwipeDismissFragment() {

    lateinit var adapter: RingKeyAdapter

    /**
     * Pauses playback before the normal pause handling. The safe calls skip this when there is no
     * activity or getInstance returns null.
     */
    override fun onPause() {
        activity?.let {
            AudioPlayerManager.getInstance(it)?.pause()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.setting_db_tone)
            .setOnLeftClickListener {
                onDismiss()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE);

        // The adapter works on the host's own data list. It must exist before setCheckKey and the
        // listener calls below.
        adapter = RingKeyAdapter(R.layout.item_common_check, (activity as DeviceVoiceSettingActivity).data)
        requireView().findViewById<RecyclerView>(R.id.ll_device_ringkey).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.ll_device_ringkey).adapter = adapter
        adapter.setCheckKey((activity as DeviceVoiceSettingActivity).key)
        adapter.setOnCheckChangeListener(object : RingKeyAdapter.CheckChangeListener {
            // The index is the position the adapter reports for the newly checked item, and the
            // host stores it as the ring key.
            override fun onCheckChange(index: Int) {
                (activity as DeviceVoiceSettingActivity).setDoorBellRingKey(index)
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_doorbell_ringkey
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_CODE = 0


    }

}
