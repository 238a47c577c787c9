package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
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
import app.security.binding.ActivitySecuritySettingBindingImpl;
import com.evvera.iot.module.setting.security.content.SecurityPhoneActivity;
import com.evvera.iot.module.setting.security.content.SecurityRemarksActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingBaseInfoActivity;
import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactActivity;
import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPayBilsActivity;
import com.evvera.iot.module.setting.security.content.SecurityTrainingActivity;
import com.evvera.iot.bean.result.QuerySecurityDispatch;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.setting.security.content.SecurityDispatchActivity;
import com.evvera.iot.module.setting.security.content.SecurityHistoryActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Area H of the jobs: the professional monitoring plan, which is never paid for here. */
public class PlanJobsTest extends AppJobs {

    /** The view of the screen on top (the screens below stay in the window list and may hold the same id). */
    private android.view.View own(String idName) {
        return screen().findViewById(screen().getResources().getIdentifier(idName, "id", screen().getPackageName()));
    }

    /**
     * A US user who never had a plan sees the free-trial badge; My account → Service lists none and
     * offers the plan; buying opens the purchase page with the user's signed details; back from it,
     * still no plan is listed, since the purchase is refused. The Home shield icon, with no active plan,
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
     * The settings of a plan (a paid state that only this test sets on My service) ask the
     * cloud for the plan's dispatch details and, being unpaid, are refused; turning automatic dispatch
     * on is refused too; accepting the terms of a plan not yet set up is refused.
     */
    @Test
    public void planSettingsRefusedWhenUnpaid() {
        newUser();
        ((TabLayout) view("main_tab_layout")).getTabAt(3).view.performClick();
        idle();
        click("service_contain_rl2");
        MyServiceActivity services = waitForScreen(MyServiceActivity.class);
        waitFor("no plan listed", () -> !own("recyclerView").isShown());
        QuerySecurityServiceResult plan = paidPlan();
        services.queryServiceListInfoSuccess(new java.util.ArrayList<>(java.util.List.of(plan)), "0");
        services.onItemClick(null, 0);
        waitForScreen(SecuritySettingActivity.class);
        String refused = screen().getString(com.xsense.security.R.string.toast_not_disturb_fail);
        waitFor("the details refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        android.widget.Toast first = ShadowToast.getLatestToast();
        click("cb_dispatch");
        waitFor("automatic dispatch refused", () -> ShadowToast.getLatestToast() != first
                && refused.equals(ShadowToast.getTextOfLatestToast()));

        // A plan whose terms are not yet accepted opens the terms; accepting them is refused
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

    /**
     * From the settings of a plan (a paid state that only this test sets on
     * My service), the bills, the monitoring certificate mailed to the user's address, the practice
     * mode, a false-alarm waiver with a photo from the camera (and again with a second photo), the plan's remarks (one step of setting it up), and the cancelling of the plan are all
     * asked of the cloud and refused, the plan being unpaid; the monitoring centre's numbers are saved
     * to the phone's contacts.
     */
    @Test
    public void planScreensRefusedWhenUnpaid() {
        newUser();
        String email = app.account.AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        tab(3);
        click("service_contain_rl2");
        MyServiceActivity services = waitForScreen(MyServiceActivity.class);
        waitFor("no plan listed", () -> !own("recyclerView").isShown());
        services.queryServiceListInfoSuccess(new java.util.ArrayList<>(java.util.List.of(paidPlan())), "0");
        services.onItemClick(null, 0);
        SecuritySettingActivity settings = waitForScreen(SecuritySettingActivity.class);
        String refusal = screen().getString(com.xsense.security.R.string.toast_not_disturb_fail);
        waitFor("the details refused", () -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        ActivitySecuritySettingBindingImpl rows = (ActivitySecuritySettingBindingImpl) settings.binding;

        refused(() -> click(rows.mboundView5));
        assertTrue(screen() instanceof SecuritySettingPayBilsActivity);
        back();
        click(rows.monitoringText);
        SecuritySettingMonitoringActivity certificate = waitForScreen(SecuritySettingMonitoringActivity.class);
        assertEquals(email, text("monitor_email_et"));
        refused(() -> click(certificate.binding.sendView));
        back();
        click(rows.trainingText);
        SecurityTrainingActivity training = waitForScreen(SecurityTrainingActivity.class);
        click(training.binding.trainingButton);
        refused(() -> clickText(training.getString(com.xsense.security.R.string.text_confirm)));
        back();
        // A photo taken with the camera is attached to the waiver, which the cloud refuses
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(rows.immunityText);
        SecurityImmunityActivity waiver = waitForScreen(SecurityImmunityActivity.class);
        assertFalse(waiver.binding.infoView.isEnabled());
        click("delete_img");
        takePhoto(waiver);
        assertTrue(waiver.binding.infoView.isEnabled());
        refused(() -> click(waiver.binding.infoView));
        // a second photo after the refusal is sent again, to the cloud, which refuses it too
        android.view.View add = waiver.binding.recyclerView.getChildAt(waiver.binding.recyclerView.getChildCount() - 1);
        click(add.findViewById(com.xsense.security.R.id.delete_img));
        takePhoto(waiver);
        refused(() -> click(waiver.binding.infoView));
        back();

        click(rows.mboundView2);
        SecurityServiceActivity setUp = waitForScreen(SecurityServiceActivity.class);
        click(setUp.binding.remarksBottom);
        waitForScreen(SecurityRemarksActivity.class);
        type("remarks_et", "Gate code 1234");
        refused(() -> click("sure_tv"));
        back();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS);
        click(setUp.binding.phoneBottom);
        SecurityPhoneActivity phone = waitForScreen(SecurityPhoneActivity.class);
        click(phone.binding.tipTv);
        waitForText(phone.getString(com.xsense.security.R.string.text_add_directory_success));
        click("tip_confirm_tv");
        waitForScreen(SecurityServiceActivity.class);
        back();

        waitForScreen(SecuritySettingActivity.class);
        click(rows.unsubscribeText);
        refused(() -> click("dialog_right_tv"));
    }

    /**
     * New names for the plan's set-up base info, which the cloud refuses, are not kept: back on
     * the set-up screen, the base info is the one the plan had.
     */
    @Test
    public void baseInfoRefusedKeepsNames() {
        SecurityServiceActivity setUp = openSetUp();
        click(setUp.binding.baseInfoBottom);
        SecuritySettingBaseInfoActivity baseInfo = waitForScreen(SecuritySettingBaseInfoActivity.class);
        type("base_name_et", "Bob");
        android.widget.Toast before = ShadowToast.getLatestToast();
        click(baseInfo.binding.sureTv);
        waitFor("the save refused", () -> ShadowToast.getLatestToast() != before);
        back();
        waitForScreen(SecurityServiceActivity.class);
        assertEquals("Ann", setUp.baseInfo.firstName);
    }

    /**
     * A new emergency contact that the cloud refuses to save is not listed: back on the contacts,
     * the slot is still empty.
     */
    @Test
    public void contactRefusedNotListed() {
        SecurityServiceActivity setUp = openSetUp();
        click(setUp.binding.contactBottom);
        SecurityEmergencyContactActivity contacts = waitForScreen(SecurityEmergencyContactActivity.class);
        click(contacts.binding.contact1Layout);
        SecurityEmergencyContactEditActivity contact = waitForScreen(SecurityEmergencyContactEditActivity.class);
        contact.binding.nameEditText.setText("Cat");
        contact.binding.phoneEditText.setText("2223334444");
        android.widget.Toast before = ShadowToast.getLatestToast();
        click(contact.binding.sureButton);
        waitFor("the save refused", () -> ShadowToast.getLatestToast() != before);
        back();
        waitForScreen(SecurityEmergencyContactActivity.class);
        assertEquals("", contacts.contacts[0].phone);
    }

    /** A new user's plan (set up with the user's names and phone) open on its set-up screen, from My service. */
    private SecurityServiceActivity openSetUp() {
        newUser();
        tab(3);
        click("service_contain_rl2");
        MyServiceActivity services = waitForScreen(MyServiceActivity.class);
        waitFor("no plan listed", () -> !own("recyclerView").isShown());
        QuerySecurityServiceResult plan = paidPlan();
        plan.getSecurityPlan().setFirstName("Ann");
        plan.getSecurityPlan().setLastName("Lee");
        plan.getSecurityPlan().setPhoneNumber("12345678901");
        services.queryServiceListInfoSuccess(new java.util.ArrayList<>(java.util.List.of(plan)), "0");
        services.onItemClick(null, 0);
        SecuritySettingActivity settings = waitForScreen(SecuritySettingActivity.class);
        click(((ActivitySecuritySettingBindingImpl) settings.binding).mboundView2);
        return waitForScreen(SecurityServiceActivity.class);
    }

    /**
     * The Home shield icon of a house with an active plan (a state that only this test sets, as
     * the dispatch query of a paid plan would answer) opens the plan's dispatch page; its settings →
     * history asks the cloud for the plan's alarm history, which is refused. With a live dispatch
     * the icon opens the dispatch in progress: its details and its cancelling are refused.
     */
    @Test
    public void dispatchRefusedWhenUnpaid() {
        newUser();
        AlarmJobs.send("102001", "houseName", "Home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", java.util.List.of("Living Room"), "loraBand", "915");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.evvera.iot.bean.event.RefreshHouseEvent());
        waitFor("the house", () -> app.alarm3.AccountDataStore.getInstance().getCurrentHouse() != null);
        MainHouseFragment home = (MainHouseFragment) ((MainActivity) screen()).fragments.get(0);
        QuerySecurityDispatchResult active = new QuerySecurityDispatchResult();
        active.setReData(new QuerySecurityDispatch());
        active.getReData().setServerId("S1");
        active.getReData().setStatus("1");
        active.getReData().setHouseId(app.alarm3.AccountDataStore.getInstance().getCurrentHouseId());
        home.queryDispatchSuccess(active, true);
        SecurityDispatchActivity dispatch = waitForScreen(SecurityDispatchActivity.class);
        click(dispatch.binding.topTitle.rightIcon);
        refused(() -> click("album_tv"));
        assertTrue(screen() instanceof SecurityHistoryActivity);
        back();
        back();
        waitForScreen(MainActivity.class);

        active.getReData().setDispatchId("D1");
        refused(() -> ((MainHouseFragment) ((MainActivity) screen()).fragments.get(0)).queryDispatchSuccess(active, true));
        SecuritySmokeAlarmActivity live = waitForScreen(SecuritySmokeAlarmActivity.class);
        refused(() -> click(live.binding.cancelTv));
    }

    /** Takes a photo with the camera, as the waiver's photo dialog asks for one. */
    private void takePhoto(SecurityImmunityActivity waiver) {
        int asked = outside.size();
        click("camera_tv");
        waitFor("the camera asked", () -> outside.size() > asked
                && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.get(outside.size() - 1).getAction()));
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(waiver.photoPath)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(waiver).receiveResult(outside.get(outside.size() - 1), android.app.Activity.RESULT_OK, null);
        idle();
    }

    /** A plan as the cloud lists a paid one: the Plus plan, yearly, active, its terms accepted. */
    private static QuerySecurityServiceResult paidPlan() {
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
        return plan;
    }

    /** Does the step and waits until the app shows that the cloud refused what it asked. */
    private void refused(Runnable step) {
        android.widget.Toast before = ShadowToast.getLatestToast();
        String refused = screen().getString(com.xsense.security.R.string.toast_not_disturb_fail);
        step.run();
        waitFor("refused", () -> ShadowToast.getLatestToast() != before && refused.equals(ShadowToast.getTextOfLatestToast()));
    }
}
