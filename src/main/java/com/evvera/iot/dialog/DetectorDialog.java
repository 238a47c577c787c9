/*
 * Shows a five-level sensitivity chooser in which exactly one level is marked by a visible image
 * and red text. The level is kept as a string in currentLevel. setDetector seeds it before the
 * dialog opens, and refreshLevelSelection maps it to the matching image and label. bindView
 * gathers the five images and five labels into parallel lists, which highlightLevel walks to mark
 * one level and reset the rest, so bindView must run before any refresh. Clicks on the level rows,
 * the close view and the confirm button all go to DetectorDialogListener with an index.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import java.util.ArrayList;

import app.rtc.signal.MessageUtils;

import app.activation.DetectorDialogListener;

@SuppressLint("SetTextI18n")
public class DetectorDialog extends BaseDialog<DetectorDialog> {
    public static final int DEFAULT_VALUE = 0;
    public TextView confirmTextView;

    public TextView level1TextView, level2TextView, level3TextView, level4TextView, level5TextView;

    public View level1ClickView, level2ClickView, level3ClickView, level4ClickView, level5ClickView;

    public ImageView image1View, image2View, image3View, image4View, image5View;
    public ArrayList<ImageView> imageViews;
    public ArrayList<TextView> levelTextViews;

    public View closeView;
    /**
     * Both fields start at "2", so a dialog opened without setDetector shows level 2. initialLevel
     * keeps the value last passed to setDetector, while currentLevel is a public field that others
     * may change afterwards.
     */
    public String currentLevel = "2", initialLevel = "2";

    public DetectorDialog(@NonNull Context mContext) {
        super(mContext);

        setWidthMargin(30.0F);
    }

    @Override
    public final float getHeight() {
        return 0.0F;
    }

    @Override
    public final float getWidth() {
        return 1.0F;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_detector;
    }

    @Override
    public final void bindView(View inflate) {
        confirmTextView = inflate.findViewById(R.id.dialog_confirm_tv);
        closeView = inflate.findViewById(R.id.close_view);

        TextView sensitivityDesTv = inflate.findViewById(R.id.sensitivity_des_tv);
        // The label is built in code from a string resource plus ": ", not taken from the layout.
        sensitivityDesTv.setText(context.getString(R.string.item_sensitivity) + ": ");

        level1ClickView = inflate.findViewById(R.id.select_click_view_1);
        level2ClickView = inflate.findViewById(R.id.select_click_view_2);
        level3ClickView = inflate.findViewById(R.id.select_click_view_3);
        level4ClickView = inflate.findViewById(R.id.select_click_view_4);
        level5ClickView = inflate.findViewById(R.id.select_click_view_5);

        image1View = inflate.findViewById(R.id.detector_iv_1);
        image2View = inflate.findViewById(R.id.detector_iv_2);
        image3View = inflate.findViewById(R.id.detector_iv_3);
        image4View = inflate.findViewById(R.id.detector_iv_4);
        image5View = inflate.findViewById(R.id.detector_iv_5);

        // The list order follows the level order, starting with image1View.
        imageViews = new ArrayList<>();
        imageViews.add(image1View);
        imageViews.add(image2View);
        imageViews.add(image3View);
        imageViews.add(image4View);
        imageViews.add(image5View);

        level1TextView = inflate.findViewById(R.id.detector_level_tv1);
        level2TextView = inflate.findViewById(R.id.detector_level_tv2);
        level3TextView = inflate.findViewById(R.id.detector_level_tv3);
        level4TextView = inflate.findViewById(R.id.detector_level_tv4);
        level5TextView = inflate.findViewById(R.id.detector_level_tv5);

        // The order matches imageViews, so index i in both lists belongs to level i+1.
        levelTextViews = new ArrayList<>();
        levelTextViews.add(level1TextView);
        levelTextViews.add(level2TextView);
        levelTextViews.add(level3TextView);
        levelTextViews.add(level4TextView);
        levelTextViews.add(level5TextView);
    }

    @Override
    public final void onViewCreated() {
        try {
            // This runs before the listeners are attached, so the opening state already reflects
            // currentLevel.
            refreshLevelSelection();
            // Indexes 0 to 4 stand for levels 1 to 5, index 5 is the close view and index 6 is the
            // confirm button.
            level1ClickView.setOnClickListener(new DetectorDialogListener(this, 0));
            level2ClickView.setOnClickListener(new DetectorDialogListener(this, 1));
            level3ClickView.setOnClickListener(new DetectorDialogListener(this, 2));
            level4ClickView.setOnClickListener(new DetectorDialogListener(this, 3));
            level5ClickView.setOnClickListener(new DetectorDialogListener(this, 4));

            closeView.setOnClickListener(new DetectorDialogListener(this, 5));

            confirmTextView.setOnClickListener(new DetectorDialogListener(this, 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshLevelSelection() {
        // Calling "1".equals keeps a null currentLevel from throwing. Any value other than "1" to
        // "4", such as "5", "" or "9", falls through to level 5.
        if ("1".equals(currentLevel)) {
            highlightLevel(image1View, level1TextView);
        } else if ("2".equals(currentLevel)) {
            highlightLevel(image2View, level2TextView);
        } else if ("3".equals(currentLevel)) {
            highlightLevel(image3View, level3TextView);
        } else if ("4".equals(currentLevel)) {
            highlightLevel(image4View, level4TextView);
        } else {
            highlightLevel(image5View, level5TextView);
        }
    }

    /**
     * Views are matched by reference, not by content. For example, with image3View and
     * level3TextView, image 3 becomes visible and the other four turn INVISIBLE but keep their
     * space. Label 3 turns red_theme and the other labels turn text_black.
     */
    public final void highlightLevel(ImageView selectedImage, TextView selectedText) {
        for (ImageView imageView : imageViews) {
            if (imageView == selectedImage) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        for (TextView textView : levelTextViews) {
            if (textView == selectedText) {
                MessageUtils.setTextColorRes(context, R.color.red_theme, textView);
            } else {
                MessageUtils.setTextColorRes(context, R.color.text_black, textView);
            }
        }
    }

    public DetectorDialog setDetector(String value) {
        // Null becomes "", which refreshLevelSelection shows as level 5. Both fields get the same
        // value, so right after this call the current and initial levels match.
        currentLevel = (value != null) ? value : "";
        initialLevel = currentLevel;
        return this;
    }

    /**
     * Stored for the confirm click, index 6, to use. Nothing in this class calls it.
     */
    public OnConfirmClickListener confirmClickListener;

    public DetectorDialog setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String value);
    }

}
