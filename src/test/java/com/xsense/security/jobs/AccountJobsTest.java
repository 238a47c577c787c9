package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;
import com.evvera.iot.module.login.content.ContactUsActivity;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.TokenInvalidActivity;
import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.evvera.iot.module.setting.user.content.ChangePasswordActivity;
import com.xsense.security.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import app.util.ResourceUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import standin.cloud.CloudStandIn;

/** Area A of the jobs: account and session. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountJobsTest extends AppJobs {

    /** A new user registers, activates the account with the mailed code and signs in. */
    @Test
    public void registerActivateAndSignIn() {
        app.config.AppConfig.loggingEnabled = true;
        assertTrue(newUser() instanceof MainActivity);
    }

    /** Opens the My-account tab of the main screen and its Account settings. */
    private void openAccountSettings() {
        waitForScreen(MainActivity.class);
        tab(3);
        click("account_settings_rl");
        waitForScreen(AccountSettingsActivity.class);
    }

    /**
     * The profile shows the account and its house counts; the nickname
     * changes through Account settings and the profile shows it from the cloud; a gallery picture,
     * cropped, becomes the photo; delete account only points to the phone's settings; log out returns
     * to Login, which offers the account in its list of used accounts.
     */
    @Test
    public void profileNicknameDeleteLogOutAndPickAccount() {
        newUser();
        String email = ((MainActivity) screen()).getIntent().getStringExtra("user_name");
        tab(3);
        assertEquals(email, text("user_email_tv"));
        waitFor("house counts", () -> text("user_house_des_tv").equals(screen().getString(R.string.des_home_count, 0, 0)));
        click("account_settings_rl");
        waitForScreen(AccountSettingsActivity.class);
        assertEquals(email, text("account_email_tv"));

        click("nick_name_rl");
        type("content_et", "Nora");
        click("dialog_right_tv");
        waitFor("nickname saved", () -> text("nick_name_tv").equals("Nora") && !shown("content_et"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click("photo_rl");
        click("album_tv");
        Intent pick = outside.get(outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(400, 300))));
        waitForScreen(CropImageActivity.class);
        shadowOf(screen()).clickMenuItem(1);
        waitForScreen(AccountSettingsActivity.class);
        waitFor("photo uploaded", () -> photoWidth("user_photo_iv") == 250);

        click("delete_account_rl");
        click("dialog_right_tv");
        waitForText(screen().getString(R.string.des_cancel_account_in_google_play));
        click("dialog_right_tv");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, outside.get(outside.size() - 1).getAction());

        back();
        waitForScreen(MainActivity.class);
        waitFor("nickname from the cloud", () -> text("user_name_tv").equals("Nora"));
        waitFor("photo on the profile", () -> photoWidth("user_logo_iv") == 250);

        click("account_settings_rl");
        waitForScreen(AccountSettingsActivity.class);
        click("log_out_tv");
        waitForScreen(LoginActivity.class);
        waitFor("used account offered", () -> text("login_email_et").equals(email));
        type("login_email_et", "");
        click("login_drop_down_view");
        ListView list = (ListView) view("select_user_lv");
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertEquals(email, text("login_email_et"));
        signIn(email, PASSWORD);
    }

    /** A new account has no photo yet: the profile's download of it fails, and the profile hears so. */
    @Test
    public void profileWithoutPhoto() {
        app.config.AppConfig.loggingEnabled = true;
        newUser();
        tab(3);
        waitFor("photo failure", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("获取用户图片失败")));
    }

    /**
     * With the stored session, the next start of the app goes from the splash screen straight
     * to the main screen; a change of the phone's language reaches the app's texts. (Runs last: the
     * app's process-wide session stays signed in for any test after it in this sandbox.)
     */
    @Test
    public void whileSignedInTheAppRestartsAndFollowsTheLanguage() {
        newUser();
        closeScreens();
        launch();
        waitForScreen(MainActivity.class);
        phoneLanguage(Locale.GERMANY);
        assertEquals(Locale.GERMANY, screen().getApplicationContext().getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.GERMANY, ResourceUtils.getResources().getConfiguration().getLocales().get(0));
        phoneLanguage(Locale.US);
    }

    /** Changes the phone's language, as its settings do: the system configuration, then the broadcast. */
    private void phoneLanguage(Locale locale) {
        Configuration system = new Configuration(Resources.getSystem().getConfiguration());
        system.setLocale(locale);
        Resources.getSystem().updateConfiguration(system, null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        idle();
    }

    /** The width of the picture that the image view with this id name shows, or 0. */
    private int photoWidth(String idName) {
        android.graphics.drawable.Drawable d = ((ImageView) view(idName)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
    }

    /** A picture of the given size in the phone's storage, as the gallery hands it out. */
    private static File photo(int width, int height) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * A wrong current password is refused and cleared; changing the password signs out; the
     * new password signs in, the old one no longer does.
     * When the session then ends elsewhere, the next call to the cloud opens the forced sign-out page,
     * which leads back to Login.
     */
    @Test
    public void changePassword() {
        launch();
        String email = signUp();
        signIn(email, PASSWORD);
        openAccountSettings();
        click("account_password_rl");
        waitForScreen(ChangePasswordActivity.class);
        type("current_password_et", "Wrong1234");
        type("new_password_et", "Changed456");
        type("confirm_new_password_et", "Changed456");
        click("save_password_tv");
        waitForText(screen().getString(R.string.tip_current_psw_error));
        click("tip_confirm_tv");
        assertEquals("", text("current_password_et"));
        assertEquals("Changed456", text("new_password_et"));
        type("current_password_et", PASSWORD);
        type("new_password_et", "Changed456");
        type("confirm_new_password_et", "Changed456");
        click("save_password_tv");
        waitForText(screen().getString(R.string.tip_psw_has_been_change));
        click("tip_confirm_tv");
        // a request still under way with the old token may be refused first: the app then says the login expired
        waitFor("the sign-in", () -> screen() instanceof LoginActivity || screen() instanceof TokenInvalidActivity);
        logInAgain();
        type("login_email_et", email);
        type("login_password_et", PASSWORD);
        click("login_tv");
        waitForText(screen().getString(R.string.login_text_password_error));
        click("tip_confirm_tv");
        signIn(email, "Changed456");

        CloudStandIn.endSessions(email);
        tab(3);
        waitForScreen(TokenInvalidActivity.class);
        assertEquals(screen().getString(R.string.offline_login_expired), text("tip_content_tv"));
        logInAgain();
    }

    /** Taps "Log in again" on the login-expired screen (again, should the screen stay) until Login shows. */
    private void logInAgain() {
        long[] again = {0};
        waitFor("LoginActivity", () -> {
            if (screen() instanceof LoginActivity) {
                return true;
            }
            if (screen() instanceof TokenInvalidActivity && System.currentTimeMillis() > again[0]) {
                click("login_again_tv");
                again[0] = System.currentTimeMillis() + 3000;
            }
            return false;
        });
    }

    /**
     * The sign-in rules: a malformed e-mail, a weak password and an unknown account each show
     * their tip and count as a failure; after three the next tap opens the help dialog instead of
     * signing in, and its forgot-password button leads to the reset.
     */
    @Test
    public void threeFailedSignInsOpenTheHelpDialog() {
        launch();
        waitForScreen(LoginActivity.class);
        type("login_email_et", "not-an-email");
        type("login_password_et", PASSWORD);
        click("login_tv");
        waitForText(screen().getString(R.string.tip_email_format_error));
        click("tip_confirm_tv");
        type("login_email_et", newEmail());
        type("login_password_et", "weakpass");
        click("login_tv");
        waitForText(screen().getString(R.string.hint_password_format_error));
        click("tip_confirm_tv");
        type("login_password_et", PASSWORD);
        click("login_tv");
        waitForText(screen().getString(R.string.login_text_account_error));
        click("tip_confirm_tv");
        click("login_tv");
        waitFor("help dialog", () -> shown("forgetPwd"));
        click("forgetPwd");
        waitForScreen(ForgotPasswordActivity.class);
    }

    /** Contact support from Login, then reset a forgotten password with the mailed code and sign in with it. */
    @Test
    public void contactSupportAndResetPassword() {
        launch();
        String email = signUp();
        click("login_not_create_tv");
        waitForScreen(ContactUsActivity.class);
        click("call_tv");
        click("call_tv");
        assertEquals(Intent.ACTION_DIAL, outside.get(outside.size() - 1).getAction());
        click("close_view");
        waitForScreen(LoginActivity.class);

        click("login_forgot_password_tv");
        waitForScreen(ForgotPasswordActivity.class);
        type("forgot_password_email_et", email);
        String activation = mailedCode(email);
        click("send_code_tv");
        waitFor("reset code mailed", () -> mailedCode(email) != null && !mailedCode(email).equals(activation));
        type("reset_code_et", mailedCode(email));
        type("password_et", "Reset789x");
        type("confirm_password_et", "Reset789x");
        click("reset_password_tv");
        signIn(email, "Reset789x");
    }
}
