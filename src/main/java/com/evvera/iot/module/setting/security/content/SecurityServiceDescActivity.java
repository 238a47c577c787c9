/*
 * Shows the protection plan terms with a checkbox the user must tick before continuing. init reads
 * the service list, position and renewId from the intent, disables descLabel, and builds descText
 * from two clickable spans: the first toggles the checkbox together with descLabel, and the last
 * 42 characters open PrivacyPolicyActivity. The presenter reports the outcome through
 * createServiceDescSuccess or queryFailure. On success the screen posts
 * RefreshSecurityServiceEvent, opens SecurityServiceActivity with the same list and position, and
 * finishes; on failure it hides loading and shows the message.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.event.RefreshSecurityServiceEvent;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.listener.SecurityDescClickListener;

import security.service.ServiceDescView;
import security.service.ServiceDescPresenter;
import security.service.ServiceDescPresenterImpl;

import java.io.Serializable;
import java.util.List;

import app.security.binding.ActivitySecurityServiceDescBinding;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils;

public class SecurityServiceDescActivity extends BaseActivity<ServiceDescPresenter> implements ServiceDescView {
    public ActivitySecurityServiceDescBinding binding;
    public String renewId;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Kept as received, so it can be forwarded unchanged to SecurityServiceActivity on success.
     */
    public List<QuerySecurityServiceResult> serviceList;
    public int position;

    @Override
    public void createServiceDescSuccess(NoBodyResult noBodyResult) {
        onHideLoading();
        EventBus.getDefault().post(new RefreshSecurityServiceEvent());
        Intent intent = new Intent(activity, SecurityServiceActivity.class);
        // The next screen gets the same list and position this screen was opened with.
        intent.putExtra("serviceList", (Serializable) serviceList);
        intent.putExtra("position",position);
        startActivity(intent);
        finish();
    }


    @Override
    public void queryFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public ServiceDescPresenter setPresenter() {
        return new ServiceDescPresenterImpl(this, this);
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_service_desc);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        serviceList = (List<QuerySecurityServiceResult>) getIntent().getSerializableExtra("serviceList");
        position = getIntent().getIntExtra("position",0);
        // getExtras() is used without a check, so the starting intent must carry extras; renewId
        // itself may still be null.
        renewId = getIntent().getExtras().getString("renewId");

        TitleBean title = new TitleBean(activity.getResources().getString(R.string.text_protection_plan));
        binding.setTitle(title);
        binding.titleLayout.backIcon.setOnClickListener(new SecurityDescClickListener(this, 0));

        // descLabel starts disabled; the first span below enables and disables it together with
        // the checkbox.
        binding.descLabel.setEnabled(false);
        // RefreshSecurityServiceEvent is posted here when the screen opens, as well as after a
        // successful save.
        EventBus.getDefault().post(new RefreshSecurityServiceEvent());

        String simulateNoorLightPrivacy = activity.getResources().getString(R.string.text_noonlight_privacy);
        // Html.fromHtml turns the resource's markup into styled text; the span offsets below count
        // characters of that rendered text, not of the raw string.
        SpannableString span = new SpannableString(Html.fromHtml(simulateNoorLightPrivacy));
        try {
            ClickableSpan clickspan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Flipping the checkbox and descLabel together keeps the label enabled exactly
                    // when this span leaves the box checked.
                    if (binding.descCheckBox.isChecked()) {
                        binding.descCheckBox.setChecked(false);
                        binding.descLabel.setEnabled(false);
                    } else {
                        binding.descCheckBox.setChecked(true);
                        binding.descLabel.setEnabled(true);
                    }
                }

                // The empty override stops ClickableSpan from applying its default link color and
                // underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }
            };
            // The first span covers everything except the last 42 characters, and the second
            // covers those 42, so the two spans do not overlap. For a 100-character text that
            // gives 0 to 58 and 58 to 100. With fewer than 42 characters, setSpan throws and the
            // catch leaves the text without any spans.
            span.setSpan(clickspan, 0, span.length() - 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickspan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                    intent.putExtra("privacy_policy", 3);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }
            };
            //设置文字的点击事件
            span.setSpan(clickspan2, span.length() - 42, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.descText.setText(span);
        // LinkMovementMethod is what lets the spans receive taps; setFocusable(false) comes after
        // it because setting a movement method makes the view focusable.
        binding.descText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.descText.setFocusable(false);
        // The transparent highlight hides the color that would otherwise flash over a span when it
        // is pressed.
        binding.descText.setHighlightColor(Color.TRANSPARENT);

        //用户同意对应条款信息
        binding.descCheckBox.setOnClickListener(new SecurityDescClickListener(this, 1));
        binding.descLabel.setOnClickListener(new SecurityDescClickListener(this, 2));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_service_desc;
    }
}
