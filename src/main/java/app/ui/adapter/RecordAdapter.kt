/*
 * Feeds a RecyclerView with recording rows, each showing a Fresco thumbnail, a formatted time, a
 * device name, a marked flag, an edit checkbox and tag icons. getItemCount and getItemViewType map
 * positions onto the records list plus one trailing load-more footer, or onto a single empty row
 * when there are no records. While rows near the end are bound, onBindViewHolder calls the
 * OnLoadMoreListener once. The caller then reports the outcome through loadMoreComplete,
 * loadMoreFailed or loadMoreEnd, which clear isLoadingMore and set the state the footer draws.
 * setNewData replaces the list and resets that paging state.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cache2.BindConfig
import app.cache2.TagInfo
import app.core.DateFormatUtil
import app.loadmore.LoadMoreHelper
import app.mvp.BaseRecyclerAdapter
import app.mvp.CustomViewHolder
import com.belvovia.common.ui.FlowLayout
import com.ai.addx.model.RecordBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.internal.measurement.a_2
import com.xsense.security.R

/**
 * 事件录像属性Adapter
 */
@SuppressLint("NotifyDataSetChanged")
class RecordAdapter(
    private val mContext: Context,
    private var records: List<RecordBean>?
) : BaseRecyclerAdapter() {

    /**
     * When true, every record row shows its checkbox; changed through isEditing, which redraws all
     * rows.
     */
    private var editing: Boolean = false

    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val TYPE_NORMAL = 0
    private val TYPE_TITLE = 1
    private val TYPE_EMPTY = 2
    private val TYPE_LOAD_MORE = 3

    /**
     * With records, the count is the records plus the footer: 10 records with a listener and
     * paging enabled give 11. A null or empty list always gives 1, the empty row.
     */
    override fun getItemCount(): Int {
        var size = records?.size ?: 0
        return if (size > 0) {
            size + getLoadMoreViewCount()
        } else {
            1
        }
    }

    /**
     * Positions below the list size are record rows. The position equal to the size is the footer
     * only when getLoadMoreViewCount is 1, e.g. position 10 of 11 items for 10 records.
     */
    override fun getItemViewType(position: Int): Int {
        var type = TYPE_NORMAL
        var size = records?.size ?: 0
        if (size <= 0) {
            type = TYPE_EMPTY
        } else if (size == position && getLoadMoreViewCount() > 0) {
            type = TYPE_LOAD_MORE
        }
        return type
    }

    fun isEditing(editing: Boolean) {
        this.editing = editing
        notifyDataSetChanged()
    }

    /**
     * Each view type gets its own holder class, so onBindViewHolder can branch on
     * holder.itemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(
                a_2.b(
                    parent,
                    R.layout.item_history_title,
                    parent,
                    false
                )
            )

            TYPE_EMPTY -> EmptyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_empty_text, parent, false)
            )

            TYPE_LOAD_MORE -> LoadMoreViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_load_more, parent, false)
            )

            else -> VideoRecordViewHolder(a_2.b(parent, R.layout.item_video_record, parent, false))
        }
    }

    /**
     * Paging state is reset only when a listener is set, which lets the next bind near the end
     * request again. loadMoreEnabled is not touched, so a footer hidden by loadMoreEnd stays
     * hidden.
     */
    fun setNewData(c: List<RecordBean>?) {
        records = c
        if (loadMoreListener != null) {
            isLoadingMore = false
            loadMoreState = 1
        }
        notifyDataSetChanged()
    }

    /**
     * The paging check runs before the row is bound. It fires once position reaches itemCount
     * minus preLoadNumber while the state is 1: with 11 items and preLoadNumber 3, binding
     * position 8 triggers it. The state moves to 2 first, and isLoadingMore blocks repeat calls
     * until one of the loadMore result methods clears it.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        if (getLoadMoreViewCount() != 0 && position >= itemCount - preLoadNumber &&
            loadMoreState == 1
        ) {
            loadMoreState = 2
            if (!isLoadingMore) {
                isLoadingMore = true
                loadMoreListener!!.onLoadMoreRequested()
            }
        }

        if (TYPE_NORMAL == holder.itemViewType) {
            holder.setAdapter(this)
            holder.addOnClickListener(R.id.item_ll, position)

            val bean = records!![position]
            val thumb = holder.getView(R.id.item_thumb) as SimpleDraweeView
            // setOldController passes the recycled view's current controller to the builder so
            // Fresco can reuse it.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(bean.imageUrl)
                .setTapToRetryEnabled(true)
                .setOldController(thumb.controller)
                .build()
            thumb.controller = controller

            // The Long literal makes the multiplication by 1000 run in Long arithmetic, so large
            // timestamps cannot overflow Int.
            holder.setText(
                R.id.item_time,
                DateFormatUtil.formatHourMinuteSecondFriendly(bean.timestamp * 1000L)
            )
            holder.setText(R.id.item_device_name, bean.deviceName)

            val flagIv = holder.getView(R.id.item_flag) as ImageView

            // Only a value of exactly 1 shows the marked icon; any other value hides the view with
            // GONE.
            var flag: Int = bean.marked
            if (flag == 1) {
                flagIv.visibility = View.VISIBLE
                flagIv.setImageResource(R.mipmap.library_marked)
            } else {
                flagIv.visibility = View.GONE
            }

            //设置是否编辑Checkbox
            val chooseCb = holder.getView(R.id.cb_library_record) as CheckBox
            if (editing) {
                chooseCb.visibility = View.VISIBLE
                chooseCb.isChecked = bean.adminIsVip
            } else {
                chooseCb.visibility = View.GONE
            }

            //处理标签
            val tags = bean.tags
            val flowLayout = holder.getView(R.id.tag_root) as FlowLayout
            // Holders are recycled, so icons from the previous record must be cleared before new
            // ones are added.
            flowLayout.removeAllViews()
            try {
                if (!TextUtils.isEmpty(tags)) {
                    // Tags are comma-separated keys looked up in BindConfig.tagInfos, and unknown
                    // keys are skipped. The HashSet keeps one image per distinct icon, so two tags
                    // sharing an icon draw one image. The set's iteration order, not the tag
                    // order, decides the icon order.
                    val tagInfosSet = tags.split(",").toTypedArray()
                    val iconResId = HashSet<Int>()
                    for (string in tagInfosSet) {
                        if (BindConfig.tagInfos.containsKey(string)) {
                            val tagInfo: TagInfo = BindConfig.tagInfos[string]!!
                            iconResId.add(tagInfo.icon)
                        }
                    }
                    for (resId in iconResId) {
                        val image = ImageView(mContext)
                        image.setImageResource(resId)
                        flowLayout.addView(image)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Corners follow the row's place in the list: a single record gets all corners
            // rounded, the first row its top corners and the last row its bottom corners. Rows in
            // between are plain white.
            val ll = holder.getView(R.id.item_ll) as LinearLayout
            if (records!!.size == 1) {
                ll.setBackgroundResource(R.drawable.bg_white_r10)
            } else {
                if (position == 0) ll.setBackgroundResource(R.drawable.bg_white_top_radius10)
                else if (position == records!!.size - 1) ll.setBackgroundResource(R.drawable.bg_white_bottom_radius10)
                else ll.setBackgroundResource(R.color.white)
            }
        } else if (TYPE_TITLE == holder.itemViewType) {
            holder.setAdapter(this)

            val tvTitle = holder.getView(R.id.item_title_tv) as TextView
        } else if (TYPE_LOAD_MORE == holder.itemViewType) {
            holder.setAdapter(this)
            // LoadMoreHelper draws the footer for the current loadMoreState.
            LoadMoreHelper.onBindLoadMoreData(loadMoreState, holder, position)
        }
    }

    class VideoRecordViewHolder(itemView: View?) : CustomViewHolder(itemView) {

    }

    class TitleViewHolder(itemView: View?) : CustomViewHolder(itemView)

    class EmptyViewHolder(itemView: View?) : CustomViewHolder(itemView)

    class LoadMoreViewHolder(itemView: View?) : CustomViewHolder(itemView)

    /**
     * Swaps the list without notifying the RecyclerView and without touching paging state, so the
     * caller must trigger a refresh.
     */
    fun replaceData(data: List<RecordBean>?) {
        records = data
    }

    /**
     * Requests the next page. While it is null, getLoadMoreViewCount is 0, so no footer is shown
     * and no request is made.
     */
    private var loadMoreListener: OnLoadMoreListener? = null

    // 1: ready to load, 2: loading, 3: failed, 4: no more data
    private var loadMoreState = 1
    /**
     * How many items from the end binding starts the next request; setPreLoadNumber keeps it at
     * least 1.
     */
    private var preLoadNumber = 1
    /**
     * Set before the listener is called and cleared by loadMoreEnd, loadMoreComplete and
     * loadMoreFailed, so only one request is outstanding at a time.
     */
    private var isLoadingMore = false
    /**
     * Turned off by loadMoreEnd and back on by the other paging methods; when off, the footer row
     * disappears.
     */
    private var loadMoreEnabled = true
    fun setLoadMoreEnable(enable: Boolean) {
        loadMoreEnabled = enable
    }

    /**
     * Returns 1, the footer slot, only with a listener, paging enabled and a non-empty list.
     */
    fun getLoadMoreViewCount(): Int {
        return if (loadMoreListener == null || !loadMoreEnabled) {
            0
        } else {
            if (records!!.size == 0) 0 else 1
        }
    }

    fun setOnLoadMoreListener(requestedListener: OnLoadMoreListener?) {
        loadMoreListener = requestedListener
    }

    /**
     * Values of 1 or less are ignored, so the threshold never drops below 1.
     */
    fun setPreLoadNumber(n: Int) {
        if (n > 1) {
            preLoadNumber = n
        }
    }

    /**
     * Removes the footer and sets state 4. Only state 1 triggers a request, so none is made until
     * loadMoreComplete, loadingMore or setNewData sets state 1 again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadMoreEnd() {
        isLoadingMore = false
        setLoadMoreEnable(false)
        loadMoreState = 4
        notifyDataSetChanged()
    }

    /**
     * State 1 lets the next bind near the end request another page.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadMoreComplete() {
        isLoadingMore = false
        setLoadMoreEnable(true)
        loadMoreState = 1
        notifyDataSetChanged()
    }

    /**
     * The footer stays visible with state 3 passed to LoadMoreHelper. Automatic requests stop,
     * since only state 1 triggers one, until loadingMore or loadMoreComplete re-arms paging.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadMoreFailed() {
        isLoadingMore = false
        setLoadMoreEnable(true)
        loadMoreState = 3
        notifyDataSetChanged()
    }

    /**
     * Re-arms paging with state 1 but leaves isLoadingMore as it is, so no new call is made while
     * a request is still marked in flight.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadingMore() {
        setLoadMoreEnable(true)
        loadMoreState = 1
        notifyDataSetChanged()
    }

    interface OnItemClickListener2 {
        fun onItemClick(position: Int)
    }

    private var itemClickListener: OnItemClickListener2? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener2?) {
        this.itemClickListener = itemClickListener
    }

    interface OnLoadMoreListener {
        fun onLoadMoreRequested()
    }
}
