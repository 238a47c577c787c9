/*
 * Non-cancelable notice that the privacy policy was updated. The constructor builds the body once
 * from three parts: a lead-in string, a red italic clickable policy title that opens
 * PrivacyPolicyActivity, and a closing string. Setters store the button labels, the listeners and
 * two dates; formatDate converts each date from yyyyMMdd as it is set. onViewCreated copies
 * everything into the views and attaches PrivacyPolicyClickListener to both buttons. Neither back
 * press nor an outside touch closes it, so a button is the only way out.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity;
import com.xsense.security.R;

import app.activation.PrivacyPolicyClickListener;

import app.util.CheckUtils;
import app.util.DateUtils2;

public class PrivacyPolicyDialog extends BaseDialog<PrivacyPolicyDialog> {

    public static final int DEFAULT_VALUE = 0;

    public TextView titleTv,contentTv,rightTv,leftTv,effectiveDateTv,revisionDateTv;

    public String rightText,leftText;
    public String effectiveDate,revisionDate;
    public OnRightClickListener onRightClickListener;
    public OnLeftClickListener onLeftClickListener;
    public SpannableStringBuilder contentBuilder;
    /**
     * Colour used for a tapped link. The constructor reads it from a resource and onViewCreated
     * applies it to the content view.
     */
    public int highlightColor;


    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30);
        setBackPressed(false);
        setOnTouchOutCancel(false);
        highlightColor = context.getResources().getColor(R.color.transparent);
        contentBuilder=new SpannableStringBuilder();
        // Two spaces separate the lead-in from the link, and two more separate the link from the
        // closing text.
        contentBuilder.append(context.getString(R.string.update_privacy_pre)).append("  ");

        // If building the link fails, the body keeps only the lead-in and its trailing spaces.
        try{
            String terms=context.getString(R.string.update_privacy);
            // 主题红色斜体的可点击文本
            SpannableString ss = new SpannableString(terms);
            // All three spans cover the full length of the policy string, so the whole phrase is
            // clickable, red and italic.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Uses the context passed to the constructor to start the policy screen.
                    context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                }
            }, 0, terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_theme)), 0, terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.append(ss);
            contentBuilder.append("  ").append(context.getString(R.string.update_privacy_pos));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    public final void bindView(View view) {
        leftTv=view.findViewById(R.id.dialog_left_tv);
        rightTv=view.findViewById(R.id.dialog_right_tv);
        titleTv=view.findViewById(R.id.tip_title_tv);
        contentTv=view.findViewById(R.id.tip_content);
        revisionDateTv=view.findViewById(R.id.revision_date_tv);
        effectiveDateTv=view.findViewById(R.id.effective_date_tv);
    }

    @Override
    public final void onViewCreated() {
        try{
            revisionDateTv.setText(revisionDate);
            effectiveDateTv.setText(effectiveDate);
            contentTv.setHighlightColor(highlightColor);
            // LinkMovementMethod lets the ClickableSpan receive taps. Without it the phrase would
            // be styled but would do nothing when tapped.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            contentTv.setText(contentBuilder);

            // title is not declared here, so it comes from the superclass. An empty value keeps
            // the layout's text, and the same applies to the two button labels below.
            if (CheckUtils.isNotEmpty(title)){
                titleTv.setText(title);
            }
            if (CheckUtils.isNotEmpty(rightText)){
                rightTv.setText(rightText);
            }
            if (CheckUtils.isNotEmpty(leftText)){
                leftTv.setText(leftText);
            }
            // Index 0 marks the left button and 1 marks the right one for the shared listener
            // class.
            leftTv.setOnClickListener(new PrivacyPolicyClickListener(this,0));
            rightTv.setOnClickListener(new PrivacyPolicyClickListener(this,1));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final String formatDate(String rawDate) {
        // 假设rawDate是yyyyMMdd格式
        String result="";
        // Returns an empty string for null or fewer than seven characters. An eight-character
        // input splits into four year, two month and two day characters and comes out as "<month
        // name> <day>, <year>" through DateUtils2.convertMonth. A seven-character input leaves a
        // one-character day, and anything past eight characters all lands in the day.
        if (rawDate==null||rawDate.length()<7){
            return result;
        }
        String year = rawDate.substring(0, 4);
        String month = rawDate.substring(4, 6);
        String day = rawDate.substring(6);
        String full_month = DateUtils2.convertMonth(month);
        result = full_month + " " + day + ", " + year;
        return result;
    }

    public PrivacyPolicyDialog setLeftText(String leftText){
        this.leftText=leftText;
        return this;
    }

    public PrivacyPolicyDialog setRightText(String rightText){
        this.rightText=rightText;
        return this;
    }

    public PrivacyPolicyDialog setEffectiveText(String effectiveText){
        // Stores the formatted text, or an empty string for short input, which onViewCreated later
        // shows.
        this.effectiveDate=formatDate(effectiveText);
        return this;
    }

    public PrivacyPolicyDialog setRevisionText(String revisionText){
        this.revisionDate=formatDate(revisionText);
        return this;
    }

    public PrivacyPolicyDialog setOnRightClickListener(OnRightClickListener onRightClickListener){
        this.onRightClickListener=onRightClickListener;
        return this;
    }

    public PrivacyPolicyDialog setOnLeftClickListener(OnLeftClickListener onLeftClickListener){
        this.onLeftClickListener=onLeftClickListener;
        return this;
    }
}
