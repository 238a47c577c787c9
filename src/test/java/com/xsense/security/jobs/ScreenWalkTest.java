package com.xsense.security.jobs;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.module.main.content.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app by touch from its start on a phone of 360 by 740 dp, and on each screen checks every control that
 * is shown: it has a size, lies on the screen (or in a view that scrolls to it), a touch on its middle reaches it, and
 * it shows a word or a picture. Prints each view's size and place and saves a picture of each screen
 * (target/screenshots/walk).
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppJobs {

    private final List<String> faults = new ArrayList<>();
    private int shots;

    @Test
    public void walkFromStart() throws Exception {
        launch();
        waitForScreen(LoginActivity.class);
        check();
        for (String way : new String[] {"login_create_account_tv", "register_region_rl", "", "", "login_forgot_password_tv", ""}) {
            if (way.isEmpty()) {
                pressBack();
            } else {
                tap(way);
                check();
            }
        }
        MainActivity main = (MainActivity) signIn(signUp(), PASSWORD);
        waitFor("Home's first load", () -> main.houseFragment != null && main.houseFragment.allInfoQueried);
        // each tab, and what its controls open (a screen, a dialog, a page), a further touch after '/'; after '>'
        // what closes it where back does not (the calendar closes on a day picked, the name dialog on Cancel)
        String[][] ways = {
            {"tab_rooms_tv", "tab_devices_tv", "house_select_rl", "add_device_img", "security_service_main_img"},
            {},
            {"tab_video_tv", "tab_security_tv", "history_time_ll>calendarView", "house_contain_view"},
            {"about_contain_rl/tvPolicy", "help_contain_rl", "house_manage_contain_rl",
                "account_settings_rl/account_password_rl", "account_settings_rl/nick_name_rl>dialog_left_tv", "sound_contain_rl",
                "service_contain_rl2", "logcat_contain_rl"},
        };
        for (int i = 0; i < main.mTabLayout.getTabCount(); i++) {
            View tab = main.mTabLayout.getTabAt(i).view;
            if (tab.getVisibility() != View.VISIBLE) {
                continue; // the app hides the mode tab
            }
            tap(tab);
            check();
            for (String way : ways[i]) {
                for (String step : way.split(">")[0].split("/")) {
                    tap(step);
                    check();
                }
                if (way.contains(">")) {
                    tap(way.split(">")[1]);
                }
                for (int back = 0; back < 4 && (screen() != main || top() != main.getWindow().getDecorView()); back++) {
                    View before = top();
                    pressBack();
                    int close = main.getResources().getIdentifier("close_view", "id", main.getPackageName());
                    if (top() == before && onScreen(before, close) != null) {
                        tap(onScreen(before, close)); // a screen that stays on back has its close button
                    }
                }
                waitFor("back on the main screen", () -> screen() == main && top() == main.getWindow().getDecorView());
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Taps the middle of the view with this id name on the screen as a finger does: the touch goes down and up through the window. */
    private void tap(String idName) {
        int id = screen().getResources().getIdentifier(idName, "id", screen().getPackageName());
        waitFor("a view with id " + idName, () -> onScreen(top(), id) != null);
        View v = onScreen(top(), id);
        // a view further down a page is scrolled to
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        tap(v);
    }

    /** The root of the top window (a dialog, else the screen). */
    private static View top() {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        return roots.get(roots.size() - 1);
    }

    /** The shown view with this id that lies on the screen (not on a page of a pager that is not shown). */
    private static View onScreen(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            View found = v instanceof androidx.viewpager.widget.ViewPager && child.getLeft() != v.getScrollX() ? null : onScreen(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the phone's back key on the top window; a dialog that ignores it is closed by a touch beside it. */
    private void pressBack() {
        View root = top();
        if (root == screen().getWindow().getDecorView()) {
            back();
            return;
        }
        root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        if (top() == root) {
            long now = SystemClock.uptimeMillis();
            MotionEvent outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, -100, -100, 0);
            root.dispatchTouchEvent(outside);
            outside.recycle();
            idle();
        }
    }

    /** A guide page that the app lays over a screen the first time goes with a tap, as its hint says. */
    private void passGuides() {
        for (int i = 0; i < 10 && guide(screen().getWindow().getDecorView()) != null; i++) {
            tap(guide(screen().getWindow().getDecorView()));
            picture(screen().getWindow().getDecorView());
        }
    }

    private void tap(View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        idle();
        if (!(v instanceof com.app.hubert.guide.model.GuideLayout)) {
            passGuides();
        }
        pace();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        View hit = hit(root, (int) x, (int) y);
        assertTrue(idName(v) + " is not reached by a touch (" + (hit == null ? "nothing" : idName(hit) + " " + hit.getClass().getSimpleName())
                + " is there)", hit != null && inside(hit, v));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // what the touch starts (a page sliding in, a guide fading out) runs its course
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        idle();
    }

    /** Checks the controls of the top window, prints its views' sizes and places and saves its picture. */
    private void check() throws Exception {
        idle();
        passGuides();
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        View root = roots.get(roots.size() - 1);
        String name = screen().getClass().getSimpleName() + (roots.size() > 1 && root != screen().getWindow().getDecorView()
                ? "-" + root.getClass().getSimpleName() : "");
        System.out.println("[walk] " + name + " " + root.getWidth() + "x" + root.getHeight());
        visit(root, root, name);
        Bitmap bmp = picture(root);
        File f = new File("target/screenshots/walk", String.format("%02d-%s.png", ++shots, name));
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The window drawn; animations run as they are drawn: a first picture lets those that have had their time end (a guide fading out). */
    private Bitmap picture(View root) {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 3; i++) {
            bmp.eraseColor(0);
            root.draw(new Canvas(bmp));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            idle();
        }
        bmp.eraseColor(0);
        root.draw(new Canvas(bmp));
        return bmp;
    }

    private void visit(View v, View root, String screen) {
        if (!v.isShown()) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = idName(v);
        if (v.getId() != View.NO_ID) {
            System.out.println("[walk]   " + id + " " + v.getClass().getSimpleName() + " " + at[0] + "," + at[1] + " "
                    + v.getWidth() + "x" + v.getHeight());
        }
        if (control(v)) {
            String fault = null;
            int cx = at[0] + v.getWidth() / 2;
            int cy = at[1] + v.getHeight() / 2;
            Rect seen = new Rect();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fault = "is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")";
            } else if ((!v.getGlobalVisibleRect(seen) || !seen.contains(cx, cy)) && !scrolls(v)) {
                fault = "is off the screen at " + at[0] + "," + at[1];
            } else if (seen.contains(cx, cy)) {
                View hit = hit(root, cx, cy);
                if (hit != null && !inside(hit, v)) {
                    fault = "is covered by " + idName(hit) + " " + hit.getClass().getSimpleName();
                }
            }
            if (fault == null && blank(v)) {
                fault = "shows no word or picture";
            }
            if (fault != null) {
                System.out.println("[walk] FAULT " + id + " " + v.getClass().getSimpleName() + " " + fault);
                faults.add(screen + ": " + id + " " + v.getClass().getSimpleName() + " " + fault);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // of a pager's pages, only the one it shows
                if (!(v instanceof androidx.viewpager.widget.ViewPager) || child.getLeft() == v.getScrollX()) {
                    visit(child, root, screen);
                }
            }
        }
    }

    private static View guide(View v) {
        if (v instanceof com.app.hubert.guide.model.GuideLayout && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = guide(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean control(View v) {
        return v.isEnabled() && (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton);
    }

    /** Whether a view around it scrolls, so that it can be brought onto the screen. */
    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View g = (View) p;
            if (g.canScrollVertically(1) || g.canScrollVertically(-1) || g.canScrollHorizontally(1) || g.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The view on top at this point of the window: the last drawn one that shows something or takes touches. */
    private static View hit(View v, int x, int y) {
        if (!v.isShown()) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = hit(g.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean shows = v.isClickable() || v.hasOnClickListeners()
                || v.getParent() instanceof View && ((View) v.getParent()).getBackground() != v.getBackground() && opaque(v.getBackground())
                || v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null
                || drawsOrTakesTouches(v.getClass());
        return shows ? v : null;
    }

    /** Whether the app's own view class draws itself or takes touches (onDraw, onTouchEvent). */
    private static boolean drawsOrTakesTouches(Class<?> c) {
        for (; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("onDraw") || m.getName().equals("onTouchEvent")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean opaque(Drawable d) {
        return d != null && !(d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() == 0);
    }

    private static boolean inside(View hit, View v) {
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return true;
            }
        }
        return false;
    }

    /** A control that draws nothing: no word, picture or background of its own or in it. */
    private static boolean blank(View v) {
        if (v.getBackground() != null && opaque(v.getBackground())) {
            return false;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t instanceof EditText && t.getHint() != null && t.getHint().length() > 0) {
                return false;
            }
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return false;
                }
            }
            return !(v instanceof CompoundButton);
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() == null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).isShown() && !blank(g.getChildAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return v.getClass() == View.class;
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "(no id)" : "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "(no id)";
        }
    }
}
