/*
 * Video player view that draws zones over live video and, in full screen, hosts a zone editor. It
 * is built on AddxBaseVideoView, whose onInitOrReloadUi binds views from whichever layout was just
 * inflated, normal or full screen. The normal layout binds only the zone view, which is shaped to
 * the device's screen ratio. The full-screen layout adds the editor, the name field, and delete,
 * back, edit, close, clear and save buttons, each routed to a ZoneClickListener. Zone lists given
 * while in full screen wait in pendingZones until a normal layout is bound, and the zone container
 * shows only while video is playing.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.InvokeRunnable
import app.audio.ZoneClickListener
import app.cache2.DeviceUtil
import app.widget.ConstraintHelper
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.TextHelper
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.view.CustomerAiView
import com.ai.addxvideo.addxvideoplay.view.ZoneView

@RequiresApi(Build.VERSION_CODES.HONEYCOMB)
class ZoneAddxVideoView : AddxBaseVideoView {
    companion object{
        const val NO_ZONE_ID = 0
    }
    /**
     * Every view field is nullable because most of them are assigned only in the full-screen
     * branch of onInitOrReloadUi; before that they are null, and every use goes through ?.
     */
    @JvmField var zoneView: ZoneView?=null
    @JvmField var zoneNameView : TextView ?=null
    @JvmField var zoneNameEdit : EditText ?=null
    @JvmField var editNameBtn : ImageView ?=null
    @JvmField var backBtn : ImageView ?=null
    @JvmField var saveBtn : ImageView ?=null
    @JvmField var deleteBtn : ImageView ?=null
    @JvmField var zoneEditView : CustomerAiView ?=null
    /**
     * editZone is the zone being edited, and editZonePoints is a separate copy of its points that
     * setEditZone builds.
     */
    @JvmField var editZone: ZoneView.Zone?=null
    @JvmField var editZonePoints: Array<ZoneView.ZonePoint>?=null
    @JvmField var clearEditBtn : View ?=null
    @JvmField var editNameLayout : View ?=null
    @JvmField var zoneNameLayout : View ?=null
    @JvmField var closeEditBtn : View ?=null
    /**
     * Zones passed to setZones while in full screen are held here until a normal layout is bound.
     */
    @JvmField var pendingZones : List<ZoneView.Zone>? =null
    @JvmField var zoneOperaCallback : ZoneOperaCallback?=null

    override fun getFullLayoutId(): Int {
        return R.layout.layout_webrtc_zone_full
    }

    override fun getNormalLayoutId(): Int {
        return R.layout.layout_webrtc_zone_normal
    }
    override fun getEventPlayerName(): String = "activity_zone_player"

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onInitOrReloadUi(context: Context) {
        if (mIsFullScreen) {
            // The full-screen layout must contain its function bar
            val fullFunctions: View = mAddxVideoContentView.findViewById(R.id.full_funtions)
            zoneView = mAddxVideoContentView.findViewById(R.id.player_zone_view)
            zoneNameView = mAddxVideoContentView.findViewById(R.id.tv_zone_name)
            zoneNameEdit = mAddxVideoContentView.findViewById(R.id.et_zone_name)
            editNameBtn = mAddxVideoContentView.findViewById(R.id.iv_edit_zone_name)
            zoneEditView = mAddxVideoContentView.findViewById(R.id.player_zone_edit_view)
            deleteBtn = mAddxVideoContentView.findViewById(R.id.iv_delete)
            saveBtn = mAddxVideoContentView.findViewById(R.id.iv_zone_save)
            backBtn = mAddxVideoContentView.findViewById(R.id.iv_back)
            TextHelper.disableEmoji(zoneNameEdit)
            // These four are found with this view's own findViewById rather than through
            // mAddxVideoContentView, so the search covers this whole view tree.
            clearEditBtn = findViewById(R.id.iv_edit_clear)
            editNameLayout = findViewById(R.id.rl_edit_zone_name)
            zoneNameLayout = findViewById(R.id.ll_zone_name)
            closeEditBtn = findViewById(R.id.iv_close_edit_zone_name)
            setFullScreenRatio()
        } else {
            zoneView = mAddxVideoContentView.findViewById(R.id.player_zone_view)
            // The zone view's ratio comes from the device's screen ratio. dataSourceBean!! throws
            // if no data source has been set, so one must exist before a normal layout is bound.
            ConstraintHelper.setConstraintDimensionRatio(
                mAddxVideoContentView.findViewById<ZoneView>(R.id.player_zone_view).parent as ConstraintLayout,
                R.id.player_zone_view,
                DeviceUtil.getDeviceScreenRatio(dataSourceBean!!)
            )
        }
        // The full-screen button is hidden in both layouts of this view.
        fullScreenBtn?.visibility = View.GONE
        startBtn = mAddxVideoContentView.findViewById(R.id.start)
        startBtn?.setOnClickListener(this)
        loadingLayout = mAddxVideoContentView.findViewById<LinearLayout>(R.id.loading)
        // The second argument selects the action the listener performs
        deleteBtn?.setOnClickListener(ZoneClickListener(this, 0))
        // Before any full-screen layout has been bound these fields are null, so the ?. calls
        // register no listener.
        backBtn?.setOnClickListener(ZoneClickListener(this, 1))
        editNameBtn?.setOnClickListener(ZoneClickListener(this, 2))
        closeEditBtn?.setOnClickListener(ZoneClickListener(this, 3))
        clearEditBtn?.setOnClickListener(ZoneClickListener(this, 4))
        saveBtn?.setOnClickListener(ZoneClickListener(this, 5))
        // Pending zones are drawn only when a normal layout is bound; in full screen they stay
        // pending.
        pendingZones?.let {
            if (!mIsFullScreen){
                zoneView?.setZones(it)
            }
        }
    }
    override fun changeUIToPlaying() {
        LogUtils.d(
           "ZoneAddxVideoView",
            "changeUIToPlaying, mIsFullScreen= $mIsFullScreen"
        )
        super.changeUIToPlaying()
        // While playing, the loading, start and error views are hidden and the zone container is
        // shown, so zones appear only over live video.
        loadingLayout?.visibility = View.INVISIBLE
        startBtn?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.cl_zone_container)?.visibility = View.VISIBLE
    }

    override fun changeUIToConnecting() {
        LogUtils.d(
           "ZoneAddxVideoView",
            "changeUIToConnecting, mIsFullScreen= $mIsFullScreen"
        )
        super.changeUIToConnecting()
        // While connecting, only the loading indicator shows, and the zones stay hidden until
        // playback starts.
        loadingLayout?.visibility = View.VISIBLE
        startBtn?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.cl_zone_container)?.visibility = View.INVISIBLE
    }

    override fun changeUIToIdle() {
        super.changeUIToIdle()
        loadingLayout?.visibility = View.INVISIBLE
        startBtn?.visibility = View.VISIBLE
        removeCallbacks(InvokeRunnable(startBtnAction, 13))
        errorLayout?.visibility = View.INVISIBLE
        // At idle the start button is the only control shown, and the zone container is hidden.
        findViewById<ConstraintLayout>(R.id.cl_zone_container)?.visibility = View.INVISIBLE
    }
    fun setEditZone(zone: ZoneView.Zone) {
        editZone=zone
        // The copy makes new ZonePoint objects: a zone with points (10, 20) and (30, 40) yields
        // two fresh points with the same coordinates, so later changes to the zone's own points
        // leave this copy unchanged.
        editZonePoints = zone.zonePoints.map {
            ZoneView.ZonePoint().also { p ->
                p.x = it.x
                p.y = it.y
            }
        }.toTypedArray()
        // The editor and both name views get the zone; before a full-screen layout is bound these
        // calls do nothing.
        zoneEditView?.setZone(zone)
        zoneNameView?.text=zone.zoneName
        zoneNameEdit?.setText(zone.zoneName)
    }

    fun setZones(zones : List<ZoneView.Zone>){
        // In full screen the list is only stored and is drawn at the next normal layout bind;
        // otherwise it is drawn at once.
        if (mIsFullScreen){
            pendingZones = zones
        }else{
            pendingZones = null
            zoneView?.setZones(zones)
        }
    }
    fun setZoneOperaCallback(callback : ZoneOperaCallback){
        this.zoneOperaCallback = callback
    }
    /**
     * The callback is stored by setZoneOperaCallback; this view itself makes no calls to it.
     */
    interface ZoneOperaCallback{
        fun onAdd(Zone : ZoneView.Zone)
        fun onUpdate(Zone : ZoneView.Zone)
        fun onDelete(Zone : ZoneView.Zone)
    }
}
