/*
 * Builds a side popup for full-screen live video that shows a two-column grid of menu buttons.
 * Which buttons appear depends on what the device supports. Each button is an integer code that
 * the adapter turns into an icon, a label and, for some codes, live player state. A click is
 * passed to MenuItemClickListener together with the same code list. The popup can swap the grid
 * for a preset-position panel, which is built once and reused.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.LiveVideoControls
import app.audio.LiveVideoPlayer
import app.audio.MenuItemClickListener
import app.audio.VideoPlayer
import app.cache2.ResourceHelper
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxsettings.ui.playback.PopupDismissHandler
import com.ai.addxvideo.R
import app.widget.SpaceItemDecoration
class LiveFullScreenMenuPopupWindow(
    @JvmField var player: LiveVideoPlayer,
    var deviceBean: DeviceBean,
    @JvmField val mContext: Context,
    @JvmField var listener: LiveVideoControls
) : PopupWindow(), View.OnClickListener {

    @JvmField val TAG: String = "LiveFullScreenMenuPopupWindow"

    private lateinit var rootView: View

    lateinit var mAdapter: LiveMenuAdapter

    private lateinit var mLiveMenu: RelativeLayout

    private lateinit var mRockerPositon: RockerPositionLayout

    /**
     * Stays null until the first showRockerPostion call, which also serves as the marker that the
     * panel was built.
     */
    private var rockerContainer: FrameLayout? = null

    /**
     * Order here is the grid order, and the device-info entry 6 is always last. Example: a
     * non-admin device that supports sport auto and light gives [4, 6], because 3 also needs admin
     * rights.
     */
    fun createLiveOptMenuBy(bean: DeviceBean): MutableList<Int> {
        val menuList = mutableListOf<Int>()
        if (bean.isSupportSportAuto && bean.isAdmin) menuList.add(3)
        if (bean.isSupportRocker) menuList.add(5)
        if (bean.isSupportAlarm) menuList.add(2)
        if (bean.isSupportLight) menuList.add(4)
        menuList.add(6)
        return menuList
    }

    init {
        this.rootView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_fullscreen_menu, null)
        ActivityUtils.hideNavKey(this.rootView)
        contentView = this.rootView
        this.rootView.findViewById<TextView>(R.id.close).setOnClickListener(this)
        val recycleView: BaseRecycleView = this.rootView.findViewById(R.id.recycle_view_menu)
        // Two columns, so an odd number of codes leaves the last row half filled.
        recycleView.layoutManager = GridLayoutManager(mContext, 2)
        this.rootView.findViewById<BaseRecycleView>(R.id.recycle_view_menu).addItemDecoration(
            SpaceItemDecoration(
            0, 0, DensityUtils.dp2px(9f), 0
        )
        )
        val menuList = createLiveOptMenuBy(deviceBean)
        mAdapter = LiveMenuAdapter(player, R.layout.item_live_fullscreen_pop_btn, menuList, listener)
        // The click listener gets the same list instance as the adapter, so a clicked position
        // maps to the same code that was drawn.
        mAdapter.setOnItemClickListener(MenuItemClickListener(menuList, this))

        this.rootView.findViewById<BaseRecycleView>(R.id.recycle_view_menu).adapter = mAdapter
        // Fixed 222dp wide and full height. It is focusable and ignores outside touches, so it
        // closes through the close button or a dismiss call.
        width = DensityUtils.dp2px(222f)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = true
        mLiveMenu = rootView.findViewById(R.id.rl_menu)

        animationStyle = R.style.left_right_anim
        setOnDismissListener(PopupDismissHandler(this, 1))
    }

    /**
     * Tints the image with the theme colour and swaps in the loading drawable. The animation
     * starts only when that drawable is Animatable.
     */
    fun loadingOptAni(view: ImageView) {
        view.imageTintList =
            ColorStateList.valueOf(view.context.resources.getColor(R.color.theme_color))
        view.setImageResource(R.drawable.ic_svg_anim_loading)
        if (view.drawable is Animatable) {
            (view.drawable as Animatable).start()
        }
    }

    /**
     * Binds each integer code to one grid cell. Code 1 has a branch here but is never produced by
     * createLiveOptMenuBy, and unknown codes leave the cell as inflated.
     */
    class LiveMenuAdapter(
        var player: VideoPlayer,
        layoutResId: Int,
        data: MutableList<Int>?,
        var listener: LiveVideoControls
    ) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: Int) {
            when (item) {
                1 -> {
                    (helper.convertView.findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.mipmap.voice_black_notalk)
                    (helper.convertView.findViewById<View>(R.id.tv_text) as TextView).setText(R.string.sound)
                }
                2 -> {
                    (helper.convertView.findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.mipmap.ring_white)
                    // The background is set on both branches because cells are recycled, and a red
                    // ring background would otherwise stay on a reused view.
                    if (player.isRinging) {
                        helper.convertView.findViewById<ImageView>(R.id.iv_icon)
                            ?.setBackgroundResource(R.drawable.bg_corners_60_red)
                    } else {
                        helper.convertView.findViewById<ImageView>(R.id.iv_icon)?.setBackgroundResource(0)
                    }
                    (helper.convertView.findViewById<View>(R.id.tv_text) as TextView).setText(R.string.alert_buttom)
                }
                // The tint follows the player's white-light flag, theme colour when on and white
                // when off, so refreshUI redraws it after a toggle.
                4 -> {
                    (helper.convertView.findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.mipmap.light_white)
                    (helper.convertView.findViewById<View>(R.id.iv_icon) as ImageView).setImageTintList(
                        ColorStateList.valueOf(if (player.whiteLightOn) mContext.resources.getColor(R.color.theme_color) else mContext.resources.getColor(
                            R.color.white
                        ))
                    )
                    (helper.convertView.findViewById<View>(R.id.tv_text) as TextView).setText(R.string.white_light)
                }
                5 -> {
                    helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(R.mipmap.prelocation_white)
                    helper.convertView.findViewById<TextView>(R.id.tv_text)!!.setText(R.string.preset_location)
                }
                3 -> {
                    helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(R.mipmap.rocker_white)
                    helper.convertView.findViewById<TextView>(R.id.tv_text)!!.setText(R.string.motion_tracking)
                    // Runs on every bind of this cell. It hands the controls a listener tied to
                    // this cell's view, so the icon is replaced once a reply comes back.
                    listener.sportAuto(true, false, getSportAutoTrackListener(helper.convertView))
                }
                6 -> {
                    helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(R.mipmap.setting_white)
                    helper.convertView.findViewById<TextView>(R.id.tv_text)!!.setText(ResourceHelper.resConfig(R.string.device_info).configDevice())
                }

            }
        }

        /**
         * Ignores any callback whose response flag is not true, leaving the static rocker icon in
         * place. Otherwise it shows the on icon only when open is exactly true; null or false
         * gives the off icon.
         */
        fun getSportAutoTrackListener(view: View): LiveVideoControls.SportAutoListener {
            return LiveVideoControls.SportAutoListener { open, _, _, responseState ->
                if (responseState != true) return@SportAutoListener
                val imageView = view.findViewById<ImageView>(R.id.iv_icon)
                imageView.setImageResource(if (open == true) R.drawable.ic_sport_track_move_on_pro else R.drawable.ic_sport_track_move_off_pro)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * Restores the grid and hides the preset panel, if it exists. This is also what the panel's
     * back action calls.
     */
    fun showMenu() {
        mLiveMenu.visibility = View.VISIBLE
        rockerContainer?.visibility = View.GONE
    }

    fun showRockerPostion() {
        mLiveMenu.visibility = View.GONE
        // Builds the preset panel and adds it to its frame only on the first call. Later calls
        // reuse the same view, so its state persists between visits.
        if (null == rockerContainer) {
            mRockerPositon = RockerPositionLayout(
                player, deviceBean, mContext,
                object : RockerPositionLayout.BackListener {
                    override fun back() {
                        showMenu()
                    }
                })
            rockerContainer = rootView.findViewById(R.id.frame_rocker_position)
            rockerContainer?.addView(mRockerPositon)
        }
        rockerContainer?.visibility = View.VISIBLE
    }

    /**
     * Rebinds every cell, which re-reads ringing and light state and issues a new sportAuto call
     * for code 3.
     */
    fun refreshUI() {
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
