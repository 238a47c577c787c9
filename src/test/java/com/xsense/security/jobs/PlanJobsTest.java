package com.xsense.security.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evvera.iot.module.setting.security.content.MyServiceActivity;
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.module.setting.security.content.SecuritySettingActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceDescActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Area H of the jobs: the professional monitoring plan, which is never paid for here. */
public class PlanJobsTest extends AppJobs {

    /** The view of the screen on top (the screens below stay in the window list and may hold the same id). */
    private android.view.View own(String idName) {
        return screen().findViewById(screen().getResources().getIdentifier(idName, "id", screen().getPackageName()));
    }

    /**
     * H15, H04, H01, H05: a US user who never had a plan sees the free-trial badge; My account → Service lists none and
     * offers the plan; buying opens the purchase page with the user's signed details; back from it,
     * still no plan is listed, since the purchase is refused. H05's Home shield icon, with no active plan,
     * opens the purchase page rather than the dispatch screen.
     */
    @Test
    public void noPlanUntilBought() {
        newUser();
        click("security_service_main_img");
        waitForScreen(SecurityPayWebViewActivity.class);
        back();
        ((TabLayout) view("main_tab_layout")).getTabAt(3).view.performClick();
        idle();
        assertTrue(shown("trial_state_iv"));
        click("service_contain_rl2");
        waitForScreen(MyServiceActivity.class);
        waitFor("no plan listed", () -> shown("contact_us_tv") && !own("recyclerView").isShown());
        click("sure_tv");
        waitForScreen(SecurityPayWebViewActivity.class);
        String url = shadowOf((WebView) view("webView")).getLastLoadedUrl();
        assertTrue(url, url.contains("userId=") && url.contains("&mac=") && url.contains("isTrial=0"));
        back();
        waitForScreen(MyServiceActivity.class);
        view("swipeRefreshLayout");
        ((MyServiceActivity) screen()).onRefresh();
        waitFor("still no plan", () -> shown("contact_us_tv") && !own("recyclerView").isShown());
    }

    /**
     * H04, H07, H02: the settings of a plan (a paid state that only this test sets on My service) ask the
     * cloud for the plan's dispatch details and, being unpaid, are refused; turning automatic dispatch
     * on is refused too (H07); accepting the terms of a plan not yet set up is refused (H02).
     */
    @Test
    public void planSettingsRefusedWhenUnpaid() {
        newUser();
        ((TabLayout) view("main_tab_layout")).getTabAt(3).view.performClick();
        idle();
        click("service_contain_rl2");
        MyServiceActivity services = waitForScreen(MyServiceActivity.class);
        waitFor("no plan listed", () -> !own("recyclerView").isShown());
        QuerySecurityServiceResult plan = new QuerySecurityServiceResult();
        plan.setServerId("S1");
        plan.setServiceType("4");
        plan.setStatus("1");
        plan.setAutoEnable("0");
        plan.setCreateTime("20260101000000");
        plan.setExpiredTime("20270101000000");
        plan.setRenewTime("20270101000000");
        plan.setSecurityPlan(new QuerySecurityServiceResult.SecurityPlan());
        plan.getSecurityPlan().setIsAccept("1");
        services.queryServiceListInfoSuccess(new java.util.ArrayList<>(java.util.List.of(plan)), "0");
        services.onItemClick(null, 0);
        waitForScreen(SecuritySettingActivity.class);
        String refused = screen().getString(com.xsense.security.R.string.toast_not_disturb_fail);
        waitFor("the details refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        android.widget.Toast first = ShadowToast.getLatestToast();
        click("cb_dispatch");
        waitFor("automatic dispatch refused", () -> ShadowToast.getLatestToast() != first
                && refused.equals(ShadowToast.getTextOfLatestToast()));

        // H02: a plan whose terms are not yet accepted opens the terms; accepting them is refused
        back();
        waitForScreen(MyServiceActivity.class);
        plan.getSecurityPlan().setIsAccept("0");
        services.queryServiceListInfoSuccess(new java.util.ArrayList<>(java.util.List.of(plan)), "0");
        services.onItemClick(null, 0);
        waitForScreen(SecurityServiceDescActivity.class);
        android.widget.Toast before = ShadowToast.getLatestToast();
        click("cb_confirm");
        click("sure_tv");
        waitFor("the terms refused", () -> ShadowToast.getLatestToast() != before
                && refused.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen() instanceof SecurityServiceDescActivity);
    }
}
