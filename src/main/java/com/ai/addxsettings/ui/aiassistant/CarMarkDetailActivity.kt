/*
 * Shows one vehicle label's detail screen as a three-column grid: a full-width header cell (cover
 * image, name, mark toggle, edit entry) followed by the label's images. User actions call into
 * CarMarkViewModel to mark, unmark, rename or delete images, showing a loading dialog first. The
 * observers set up in initData refresh the UI and hide that dialog when results arrive. Edit mode,
 * held in mIsEditing and switched by the adapter, hides the header, shows the bottom option bar
 * and lets images be collected in mSelectedMap for deletion. mCarMarkViewModel is lateinit and
 * assigned in initListeners, so initData fails if it runs first.
 */
package com.ai.addxsettings.ui.aiassistant

import aiassistant.ui.CarMarkDetailObserver

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.request.CarMarkLabel
import com.ai.addx.model.request.ImageBean
import com.ai.addx.model.request.UpdateCarMarkEntry
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.facebook.drawee.view.SimpleDraweeView

import aiassistant.ui.GridSpacingItemDecoration
import aiassistant.ui.ImageLoaderHolder
import app.constants.DataConstants
import app.util.ToastUtils
class CarMarkDetailActivity : BaseToolBarActivity() {

    /**
     * CHANGE_NAME is the extra key for the label name, both when it is sent to CarMarkNameActivity
     * and when it is read back. CHANGE_NAME_CODE is used as the request code and is also the
     * resultCode value that onActivityResult accepts.
     */
    companion object {
        val CHANGE_NAME = "CHANGE_NAME"
        val CHANGE_NAME_CODE = 302
    }


    /**
     * Assigned in initListeners; every request method and both observers in initData go through
     * it.
     */
    lateinit var mCarMarkViewModel: CarMarkViewModel

    private var detailAdapter: DetailAdapter? = null
    private var carMarkLabel: CarMarkLabel? = null
    private var markedLabelIds: ArrayList<String>? = null
    /**
     * Set only by the adapter's setEditing and exitEdit. It decides what back press does, whether
     * the header is shown, whether image taps toggle selection, and whether the rename tap is
     * ignored.
     */
    var mIsEditing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_mark_detail
    }

    override fun getToolBarTitle() = getString(R.string.familiar_vehicle)

    override fun initListeners() {
        myToolBar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        mCarMarkViewModel = ViewModelUtils.get(CarMarkViewModel::class.java, this)
        carMarkLabel =
            intent.getSerializableExtra(CarMarkActivity.LABEL_EXTRA) as CarMarkLabel
        markedLabelIds = intent.getStringArrayListExtra(CarMarkActivity.IS_MARK)


        if (carMarkLabel != null) {
            // A synthetic ImageBean with isTab set becomes item 0, so the header is always
            // position 0 and images start at 1. For example, a label with 5 images yields 6
            // adapter items.
            val list = ArrayList<ImageBean>()
            val tab = ImageBean()
            tab.isTab = true
            list.add(tab)
            list.addAll(carMarkLabel?.images!!)
            detailAdapter = DetailAdapter(list)
            val spanCount = 3
            val layoutManager =
                GridLayoutManager(this, spanCount)
            // The header spans all 3 columns and each image takes one. With 5 images, the grid
            // shows the header row, then a row of 3 and a row of 2.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = detailAdapter?.getItemViewType(position)
                    if (viewType == DataConstants.TAB) {
                        return spanCount
                    }
                    return 1
                }

            }
            findViewById<RecyclerView>(R.id.gl_img_container).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.gl_img_container).addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    DensityUtils.dp2px(4f),
                    false
                )
            )
            findViewById<RecyclerView>(R.id.gl_img_container).adapter = detailAdapter
        }


    }

    /**
     * Both observers end by hiding the loading dialog, which balances the showLoadingDialog call
     * made before each ViewModel request.
     */
    override fun initData() {
        findViewById<AppCompatTextView>(R.id.delete).setOnClickListener {

        }

        // Each emission pairs the request state with a TypedArg (CarMarkDetailObserver). The payload is passed on as a label
        // id list for mark and unmark, and cast to a label-id-to-image-list map for image
        // deletion.
        mCarMarkViewModel.updateCarMarkTypeLive.observe(this, CarMarkDetailObserver(this, 0))
        mCarMarkViewModel.updateCarMarkNameLive.observe(this, CarMarkDetailObserver(this, 1))
    }

    /**
     * Sends an entry with only markLabelIds filled. The observer routes the MARK result to
     * refreshMarkLabelUi.
     */
    fun markLabel(labels: ArrayList<String>) {
        showLoadingDialog()
        val entry = UpdateCarMarkEntry()
        entry.markLabelIds = labels
        mCarMarkViewModel.updateCarMarks(entry, CarMarkViewModel.UpdateCarMarkType.MARK)
    }

    /**
     * Mirror of markLabel, but it fills only unmarkLabelIds and tags the request CANCEL_MARK.
     */
    fun cancelMarkLabel(labels: ArrayList<String>) {
        showLoadingDialog()
        val entry = UpdateCarMarkEntry()
        entry.unmarkLabelIds = labels
        mCarMarkViewModel.updateCarMarks(entry, CarMarkViewModel.UpdateCarMarkType.CANCEL_MARK)
    }

    /**
     * Keys the image list by the current label id. Nothing is sent until the dialog's right button
     * is tapped, which is also when the loading dialog appears. The title is singular only for
     * exactly one image.
     */
    fun deleteImages(imgs: ArrayList<String>) {
        val imageMap: HashMap<String, ArrayList<String>> =
            HashMap<String, ArrayList<String>>()
        imageMap[carMarkLabel?.labelId!!] = imgs
        val dialog = CommonCornerDialog(this)
            .setLeftText(R.string.cancel)
            .setRightText(R.string.ok)
            .setRightClickListener {
                showLoadingDialog()
                mCarMarkViewModel.deleteImages(imageMap)
            }
        if (imgs.size == 1) {
            dialog.setTitleText(R.string.delete_photo)
        } else {
            dialog.setTitleText(R.string.delete_photos)
        }
        dialog.show()
    }

    /**
     * In edit mode, back only leaves edit mode, so a second press is needed to return RET_CODE and
     * close the screen.
     */
    override fun onBackPressed() {
        if (mIsEditing) {
            detailAdapter?.exitEdit()
        } else {
            setResult(CarMarkActivity.RET_CODE)
            finish()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The check is on resultCode, not requestCode. The name may be null if no data came back,
        // and it is passed on as is.
        if (resultCode == CHANGE_NAME_CODE) {
            val labelName = data?.getStringExtra(CHANGE_NAME)
            updateLabelName(carMarkLabel?.labelId!!, labelName)
        }
    }

    fun updateLabelName(labelId: String, labelName: String?) {
        showLoadingDialog()
        mCarMarkViewModel.updateCarMarkName(labelId, labelName)
    }

    /**
     * Updates both the cached label and the header title directly, with no rebind. mTitle is null
     * if the header has not been bound yet.
     */
    fun refreshUpdateCarMarkNameUi(name: String) {
        carMarkLabel?.labelName = name
        detailAdapter?.mTitle?.text = name
    }

    /**
     * Flips the stored marked flag instead of setting it, so the flag must match the server state
     * before the request. updateLabelMark then restyles the header.
     */
    fun refreshMarkLabelUi(labels: ArrayList<String>) {
        carMarkLabel?.let {
            it.marked = !it.marked!!
        }
        detailAdapter?.updateLabelMark()

    }

    fun refreshUnMarkLabelUi(labels: ArrayList<String>) {
        carMarkLabel?.let {
            it.marked = !it.marked!!
        }
        detailAdapter?.updateLabelMark()
    }

    /**
     * The list removal is done locally from mSelectedMap, not from the returned map.
     */
    fun refreshDeleteImageUi(imageMap: java.util.HashMap<String, java.util.ArrayList<String>>) {
        ToastUtils.showShort(R.string.deleted_successfully)
        detailAdapter?.updateAfterDeleted()
    }


    /**
     * Binds the header and the image cells from one list. It reaches activity views and state
     * directly through the inner-class reference.
     */
    inner class DetailAdapter(var mImageBeanList: ArrayList<ImageBean>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Maps each selected image to the adapter position it had when tapped. LinkedHashMap keeps
         * tap order, and lookups depend on ImageBean equality.
         */
        var mSelectedMap: LinkedHashMap<ImageBean, Int> = LinkedHashMap<ImageBean, Int>()
        /**
         * These three are captured when the header is bound and stay null until then. Other
         * methods touch them through safe calls.
         */
        var mHead: View? = null
        var mTitle: AppCompatTextView? = null
        var mSubTitle: AppCompatTextView? = null

        /**
         * The 100dp bottom margin keeps the last grid row clear of the option bar that becomes
         * visible below. notifyDataSetChanged rebinds every cell so setFocus can show the
         * selection circles.
         */
        fun setEditing() {
            // leave room for the bottom buttons
            (findViewById<RecyclerView>(R.id.gl_img_container).layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                DensityUtils.dp2px(100f)

            // set head gone
            mHead?.visibility = View.GONE
            // Height 0 as well as GONE collapses the header's grid row. The header bind repeats
            // this from mIsEditing, so later rebinds keep it hidden.
            mHead?.layoutParams?.height = 0

            // show edit buttons
            findViewById<LinearLayoutCompat>(R.id.ll_bottom_opt_container).visibility = View.VISIBLE
            this@CarMarkDetailActivity.mIsEditing = true
            notifyDataSetChanged()
        }


        /**
         * Undoes setEditing step by step. mSelectedMap is not cleared here, so earlier selections
         * are still present if edit mode is entered again.
         */
        fun exitEdit() {
            // remove the bottom margin
            (findViewById<RecyclerView>(R.id.gl_img_container).layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                0

            // set head show
            mHead?.visibility = View.VISIBLE
            mHead?.layoutParams?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

            // hide edit buttons
            findViewById<LinearLayoutCompat>(R.id.ll_bottom_opt_container).visibility = View.GONE
            this@CarMarkDetailActivity.mIsEditing = false
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int {
            // isTab is force-unwrapped, so every image bean must carry a non-null isTab.
            return if (mImageBeanList!![position].isTab!!) DataConstants.TAB else DataConstants.DATA
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == DataConstants.TAB) {
                val view =
                    View.inflate(this@CarMarkDetailActivity, R.layout.inflater_carmark_desc_head, null)
                HeadViewHolder(view)
            } else {
                val view =
                    View.inflate(
                        this@CarMarkDetailActivity,
                        R.layout.inflater_car_mark_desc_label,
                        null
                    )
                LabelViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                DataConstants.TAB -> {
                    LogUtils.d("", "onBindViewHolderonBindViewHolder------")
                    mHead = holder.itemView
                    // The header's visibility is reapplied on every bind because setEditing and
                    // exitEdit rebind the whole list.
                    if (this@CarMarkDetailActivity.mIsEditing) {
                        mHead?.visibility = View.GONE
                        mHead?.layoutParams?.height = 0
                    } else {
                        mHead?.visibility = View.VISIBLE
                        mHead?.layoutParams?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }

                    ImageLoaderHolder.helper.loadNetImageToView(
                        holder.itemView.findViewById<SimpleDraweeView>(
                            R.id.iv_car_category
                        ),
                        carMarkLabel?.coverImageUrl
                    )
                    mTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title)
                    mSubTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_subtitle)
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_change_name_contariner)
                        .setOnClickListener {
                            // Renaming is ignored while editing.
                            if (this@CarMarkDetailActivity.mIsEditing) {
                                return@setOnClickListener
                            }
                            val intent = Intent(
                                this@CarMarkDetailActivity,
                                CarMarkNameActivity::class.java
                            )
                            intent.putExtra(CHANGE_NAME, carMarkLabel?.labelName)
                            startActivityForResult(intent, CHANGE_NAME_CODE)
                        }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_mark)
                        .setOnClickListener {
                            // 已收藏则取消收藏
                            if (carMarkLabel!!.marked!!) {
                                cancelMarkLabel(arrayListOf(carMarkLabel!!.labelId))
                            } else {
                                // 未收藏则收藏
                                markLabel(arrayListOf(carMarkLabel!!.labelId))
                            }
                        }

                    // Runs after mHead and mTitle are assigned, so it can find the mark button and
                    // title in this header.
                    updateLabelMark()

                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_edit)
                        .setOnClickListener {
                            setEditing()
                        }
                    // A size of 1 means the list holds only the header and no images, so there is
                    // nothing to edit.
                    if (mImageBeanList != null && mImageBeanList!!.size == 1) {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_edit).visibility =
                            View.GONE
                    }

                }
                else -> {
                    if (mImageBeanList!![position] != null) {
                        ImageLoaderHolder.helper.loadNetImageToView(
                            holder.itemView.findViewById<SimpleDraweeView>(
                                R.id.sdv_image
                            ), mImageBeanList!![position].url
                        )
                        // The click listener changes this cell's circle directly instead of
                        // rebinding. setFocus applies the same two looks on later binds.
                        val focusView =
                            holder.itemView.findViewById<AppCompatImageView>(R.id.tv_focus)
                        setFocus(
                            holder.itemView.findViewById(R.id.tv_focus),
                            position
                        )
                        holder.itemView.setOnClickListener {
                            val imageBean = mImageBeanList!![position]
                            if (mIsEditing) {
                                if (mSelectedMap.containsKey(imageBean)) {
                                    mSelectedMap.remove(imageBean)
                                    focusView!!.setBackgroundResource(R.drawable.bg_circle_fill_white_stoke_themecolor)
                                    focusView.setImageDrawable(null)
                                } else {
                                    // The value stored is the bound position. After a deletion,
                                    // notifyDataSetChanged rebinds cells so their positions are
                                    // current again.
                                    mSelectedMap[imageBean] = position
                                    focusView!!.setBackgroundResource(R.drawable.bg_circle_fill_themecolor)
                                    focusView.setImageResource(R.mipmap.carmark_selected)
                                }

                                // The delete text color tracks whether any image is selected: the
                                // first selection colors it and removing the last one greys it.
                                if (!mSelectedMap.isNullOrEmpty()) {
                                    // enable delete button
                                    findViewById<AppCompatTextView>(R.id.delete).setTextColor(
                                        getColor(R.color.FF3F50)
                                    )
                                } else {
                                    // disable delete button
                                    findViewById<AppCompatTextView>(R.id.delete).setTextColor(
                                        getColor(R.color.CCCCCC)
                                    )
                                }


                            }


                        }
                    }
                }
            }

        }

        /**
         * Outside edit mode the circle is INVISIBLE rather than GONE, so the cell keeps its
         * layout. In edit mode its look comes from membership in mSelectedMap.
         */
        fun setFocus(view: AppCompatImageView?, position: Int) {
            if (mIsEditing) {
                view?.visibility = View.VISIBLE
                if (mSelectedMap.containsKey(mImageBeanList!![position])) {
                    view?.setBackgroundResource(R.drawable.bg_circle_fill_themecolor)
                    view?.setImageResource(R.mipmap.carmark_selected)
                } else {
                    view?.setBackgroundResource(R.drawable.bg_circle_fill_white_stoke_themecolor)
                    view?.setImageDrawable(null)
                }
            } else {
                view?.visibility = View.INVISIBLE
            }

        }

        override fun getItemCount(): Int {
            return mImageBeanList!!.size
        }

        /**
         * Removes the selected beans by equality, clears the selection and rebinds. If only the
         * header is left, edit mode ends. For example, with 2 images both selected, the list drops
         * from 3 items to 1 and exitEdit runs.
         */
        fun updateAfterDeleted() {
            for (entry in mSelectedMap.entries) {
                mImageBeanList?.remove(entry.key)
            }
            mSelectedMap.clear()
            notifyDataSetChanged()
            if (mImageBeanList != null) {
                if (mImageBeanList!!.size == 1 ) {
                    exitEdit()
                }
            }
        }

        inner class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view)

        // tab
        inner class HeadViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Force-unwraps marked, so a label with a null flag throws here. A marked label shows its
         * name, or the known_vehicle string when the name is empty. An unmarked label shows no
         * title or subtitle.
         */
        fun updateLabelMark() {
            val view = mHead?.findViewById<AppCompatTextView>(R.id.tv_mark)
            if (carMarkLabel?.marked!!) {
                view?.background =
                    this@CarMarkDetailActivity.getDrawable(R.drawable.bg_fill_themecolor_corners_whole)
                view?.setTextColor(Color.parseColor("#ffffff"))

                mTitle?.let {
                    it.text = if (carMarkLabel?.labelName.isNullOrEmpty()) {
                        this@CarMarkDetailActivity.getString(R.string.known_vehicle)
                    } else {
                        carMarkLabel?.labelName
                    }
                }
                mTitle?.visibility = View.VISIBLE
                mSubTitle?.visibility = View.VISIBLE


            } else {
                // Clearing the cached name means that if the label is marked again on this screen,
                // it shows the fallback title until it is renamed.
                carMarkLabel?.labelName = ""
                view?.background =
                    this@CarMarkDetailActivity.getDrawable(R.drawable.bg_fill_f5f6fa_corners_whole)
                view?.setTextColor(Color.parseColor("#333333"))

                mTitle?.text = ""
                mTitle?.visibility = View.GONE
                mSubTitle?.visibility = View.GONE

            }

        }
    }

}
