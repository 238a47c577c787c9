/*
 * Turns a list of dispatch records into a vertical timeline where each row shows a title message,
 * a time, a step icon and connector lines. onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder does all the per-row work. It reformats the record's time and phone number,
 * picks the title by testing the event type against the SecurityRepository type checks, then picks
 * the icon and either the alert or the normal text style. Only the row at position 0 gets the
 * "check" icon and the alert style, except for type 8, which always gets them. The trainAlarm
 * flag, set in the constructor or through setTrainAlarm, only changes which title string type-2
 * events use.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.rtc.signal.MessageUtils;
import app.security.binding.ItemSmokeAlarmBinding;
import app.security.SecurityRepository;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import app.util.SpanUtil;

import com.evvera.iot.bean.result.DispatchItems;
import com.xsense.security.R;

import java.util.List;

public final class DispatchRecordAdapter extends BaseRecyclerAdapter {
    public final Context context;
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so the caller
     * must notify the adapter after changing it.
     */
    public final List<DispatchItems> dispatchList;
    /**
     * "0" selects emergency_ispatch_record_2 for type-2 events; any other value, including null,
     * selects emergency_ispatch_record_3.
     */
    public String trainAlarm;
    /**
     * Keeps the generated binding so onBindViewHolder can reach showTitleTv, showTimeTv, iconImg
     * and the line views without looking them up.
     */
    public static final class DispatchViewHolder extends CustomViewHolder {
        public ItemSmokeAlarmBinding binding;
        public DispatchViewHolder(ItemSmokeAlarmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public DispatchRecordAdapter(Context context, List<DispatchItems> dispatchList,String trainAlarm) {
        this.context = context;
        this.dispatchList = dispatchList;
        this.trainAlarm = trainAlarm;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemSmokeAlarmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_security_smoke_alarm, parent, false);
        return new DispatchViewHolder(binding);

    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever returns a DispatchViewHolder.
        ItemSmokeAlarmBinding binding = ((DispatchViewHolder) holder).binding;
        String eventTye = dispatchList.get(position).getEventType();
        // Only a 14-character result is split into its six fields, e.g. "12345678901234" becomes
        // "1234-56-78 90:12:34". Any other length is kept as is and still passed to date2TimeStamp
        // below.
        String s = DateUtils2.convertTimeZone(dispatchList.get(position).getEventTime());
        // yyyyMMddHHmmss -> yyyy-MM-dd HH:mm:ss
        if (s.length() == 14){
            StringBuilder sb = new StringBuilder();
            sb.append(s, 0, 4);
            sb.append("-");
            sb.append(s,4,6);
            sb.append("-");
            sb.append(s, 6, 8);
            sb.append(" ");
            sb.append(s, 8, 10);
            sb.append(":");
            sb.append(s, 10, 12);
            sb.append(":");
            sb.append(s, 12, 14);
            s = sb.toString();
        }
        // The ", " suffix plus the " " added at each use gives "name,  phone" in the formatted
        // titles.
        String userName = dispatchList.get(position).getEvtParams().getUserName()+", ";
        String telPhoneNumb = dispatchList.get(position).getEvtParams().getPhone();
        if (telPhoneNumb == null) telPhoneNumb = "";
        // Numbers longer than 10 characters are grouped: first digit, next three, next three, then
        // the rest, so "12345678901" becomes "+1 (234)567-8901". Shorter or empty numbers are
        // shown unchanged, and a missing number as empty.
        if (!TextUtils.isEmpty(telPhoneNumb)&&telPhoneNumb.length()>10){
            StringBuilder newTelNum = new StringBuilder();
            newTelNum.append("+");
            newTelNum.append(telPhoneNumb.charAt(0));
            newTelNum.append(" (");
            newTelNum.append(telPhoneNumb,1,4);
            newTelNum.append(")");
            newTelNum.append(telPhoneNumb,4,7);
            newTelNum.append("-");
            newTelNum.append(telPhoneNumb.substring(7));
            telPhoneNumb = newTelNum.toString();
        }
        String delaySeconds = dispatchList.get(position).getEvtParams().getDelaySeconds();
        // The checks run in order and the first match sets the title. If no type matches,
        // showTitleTv is not set in this call.
        if (SecurityRepository.isSecurityType1(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_1,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType2(eventTye)){
            String value = "";
            // Comparing from the literal side means a null trainAlarm falls through to the else
            // branch.
            if ("0".equals(trainAlarm)){
                value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_2,
                     userName + " " + telPhoneNumb);
            }else {
                value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_3,
                        userName + " " + telPhoneNumb);
            }
            // Start and end both come from the first occurrence of the phone text, and the span
            // covers [start, start + length). For "+1 (234)567-8901" at index 20, characters 20 to
            // 35 are coloured.
            int phoneS = value.indexOf(telPhoneNumb);
            int phoneE = value.indexOf(telPhoneNumb);
            SpannableStringBuilder builder =
                    SpanUtil.getBuilder(value,
                            phoneS,
                            phoneE+telPhoneNumb.length(),
                            R.color.text_0096FF);
            binding.showTitleTv.setText(builder);
        }else if (SecurityRepository.isSecurityType3(eventTye)){
            // The "s" unit is appended after the number, so the span end adds 1 to include it. For
            // delaySeconds "30", the red span covers "30s".
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_4,delaySeconds+"s");
            int phoneS = value.indexOf(delaySeconds);
            int phoneE = value.indexOf(delaySeconds);
            SpannableStringBuilder builder =
                    SpanUtil.getBuilder(value,
                            phoneS,
                            phoneE+delaySeconds.length()+1,
                            R.color.color_D60311);
            binding.showTitleTv.setText(builder);
        }else if (SecurityRepository.isSecurityType4(eventTye)){
            String value = context.getResources().getString(R.string.emergency_ispatch_record_5);
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType5(eventTye)){
            String value = context.getResources().getString(R.string.emergency_ispatch_record_6);
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType6(eventTye)||SecurityRepository.isSecurityType7(eventTye)){
            // "1" labels the cancel as coming from the app, and "2" or "3" as coming from SMS. Any
            // other value, including null, leaves an empty label in the formatted text.
            String cancelType = dispatchList.get(position).getEvtParams().getCanceledBy();
            String value = "";
            if ("1".equals(cancelType)){
                value = context.getResources().getString(R.string.question_type_app);
            }else if ("2".equals(cancelType)||"3".equals(cancelType)){
                value = context.getResources().getString(R.string.text_sms);
            }
            String content = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_7,
                    userName + " " + telPhoneNumb, value);
            int phoneS = content.indexOf(telPhoneNumb);
            int phoneE = content.indexOf(telPhoneNumb);
            SpannableStringBuilder builder =
                    SpanUtil.getBuilder(content,
                            phoneS,
                            phoneE+telPhoneNumb.length(),
                            R.color.text_0096FF);
            binding.showTitleTv.setText(builder);
        }else if (SecurityRepository.isSecurityType8(eventTye)){
            String value = context.getResources().getString(R.string.emergency_ispatch_record_8);
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType9(eventTye)){
            // The time passed here is the reformatted s, so the cancel text and showTimeTv both
            // come from the same parsed value.
            String value = ResourceUtils.formatByStringId(R.string.text_alarm_cancel_content,
                            dispatchList.get(position).getEvtParams().getDeviceName(),
                            DateUtils2.convertAllTime(DateUtils2.date2TimeStamp(s)));
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType10(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_9,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType11(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_co,
                    dispatchList.get(position).getEvtParams().getDeviceName(),
                    dispatchList.get(position).getEvtParams().getCoPpm());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType12(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_11,
                    dispatchList.get(position).getEvtParams().getDeviceName(),
                    dispatchList.get(position).getEvtParams().getCoPpm());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType13(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_12,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType14(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_listener_co,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType15(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_listener_smoke,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType17(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.tips_listener_co_alarm,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType18(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.tips_listener_smoke_alarm,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }else if (SecurityRepository.isSecurityType20(eventTye)){
            String value = ResourceUtils.formatByStringId(R.string.emergency_ispatch_record_13,
                    dispatchList.get(position).getEvtParams().getDeviceName());
            binding.showTitleTv.setText(value);
        }
        binding.showTimeTv.setText(DateUtils2.convertAllTimeNoYear(DateUtils2.date2TimeStamp(s)));
        // Each group of event types shares one pair of check and uncheck icons. Position 0 takes
        // the check icon with the alert style; every other position takes the uncheck icon with
        // the normal style. Types with no group leave the icon and text style untouched in this
        // call.
        if (SecurityRepository.isSecurityType1(eventTye)||
                SecurityRepository.isSecurityType2(eventTye)||
                SecurityRepository.isSecurityType10(eventTye)||
                SecurityRepository.isSecurityType15(eventTye)||
                SecurityRepository.isSecurityType18(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_1));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_1));
                applyNormalStyle(binding);
            }
        }else if (SecurityRepository.isSecurityType3(eventTye)||
                SecurityRepository.isSecurityType4(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_2));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_2));
                applyNormalStyle(binding);
            }
        }else if (SecurityRepository.isSecurityType5(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_3));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_3));
                applyNormalStyle(binding);
            }
        }else if (SecurityRepository.isSecurityType6(eventTye)||
                SecurityRepository.isSecurityType7(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_4));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_4));
                applyNormalStyle(binding);
            }
        }else if (SecurityRepository.isSecurityType8(eventTye)){
            // Type 8 ignores position and always uses the check icon and alert style.
            binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_5));
            applyAlertStyle(binding);
        }else if (SecurityRepository.isSecurityType9(eventTye)||
                SecurityRepository.isSecurityType20(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_6));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_6));
                applyNormalStyle(binding);
            }
        }else if (SecurityRepository.isSecurityType11(eventTye)||
                SecurityRepository.isSecurityType12(eventTye)||
                SecurityRepository.isSecurityType14(eventTye)||
                SecurityRepository.isSecurityType17(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_12));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_12));
                applyNormalStyle(binding);
            }
        }else if (SecurityRepository.isSecurityType13(eventTye)){
            if (position == 0){
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_check_13));
                applyAlertStyle(binding);
            }else {
                binding.iconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.security_smoke_alarm_progress_uncheck_13));
                applyNormalStyle(binding);
            }
        }

        // The first row hides its top connector and the last row hides its bottom one. In a
        // one-row list, the position 0 branch hides both lines.
        if (position == 0){
            binding.lineTopView.setVisibility(View.INVISIBLE);
            binding.lineBottomView.setVisibility(dispatchList.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        }else if (position == dispatchList.size() - 1){
            binding.lineBottomView.setVisibility(View.INVISIBLE);
            binding.lineTopView.setVisibility(View.VISIBLE);
        }else {
            binding.lineTopView.setVisibility(View.VISIBLE);
            binding.lineBottomView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets the time red and bold and the title dark. applyNormalStyle resets both to grey and
     * normal weight, so every grouped row gets one of the two on each bind.
     */
    public final void applyAlertStyle(ItemSmokeAlarmBinding binding) {
        TextView timeView = binding.showTimeTv;
        MessageUtils.setTextColorRes(context, R.color.color_D60311, timeView);
        TextView titleView = binding.showTitleTv;
        MessageUtils.setTextColorRes(context, R.color.color_333333, titleView);
        binding.showTimeTv.setTypeface(null,Typeface.BOLD);
    }
    public final void applyNormalStyle(ItemSmokeAlarmBinding binding) {
        TextView timeView = binding.showTimeTv;
        MessageUtils.setTextColorRes(context, R.color.grey_666666, timeView);
        TextView titleView = binding.showTitleTv;
        MessageUtils.setTextColorRes(context, R.color.grey_666666, titleView);
        binding.showTimeTv.setTypeface(null,Typeface.NORMAL);
    }


    @Override
    public int getItemCount() {
        return dispatchList.size();
    }

    /**
     * Only stores the flag; rows already bound keep their old title until the adapter is notified
     * and rebinds them.
     */
    public void setTrainAlarm(String trainAlarm) {
        this.trainAlarm = trainAlarm;
    }
}
