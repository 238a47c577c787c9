package com.xsense.security;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.xsense.security.jobs.AppJobs;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its launcher does: Robolectric creates the Application from the manifest and
 * launches the MAIN/LAUNCHER activity. Prints the visible texts and saves a screenshot, then runs the
 * steps given in -Dlaunch.steps, separated by ';': click:ID, type:ID=TEXT, code:ID=EMAIL (types the code the
 * stand-in cloud last mailed to EMAIL), back, shot:NAME, wait:MS. The stand-in cloud runs on this machine.
 * The runner starts the stand-in cloud and the device key store of AppJobs. Not run by `mvn test` (its name matches no surefire include); see the README.
 */
@RunWith(AppJobs.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private static final String OUT = System.getProperty("launch.dir", "target/screenshots");

    @Test
    public void launch() throws Exception {
        String q = System.getProperty("launch.qualifiers", "w411dp-h891dp-xhdpi");
        RuntimeEnvironment.setQualifiers("+" + q);
        Application app = AppJobs.startProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[launch] the launcher " + name + " is not in the build yet (see pending.txt)");
            return;
        }
        System.out.println("[launch] application: " + app.getClass().getName());
        System.out.println("[launch] launcher activity: " + name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        activity = report(activity, "launch");
        String steps = System.getProperty("launch.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("[launch] step " + step);
            if (step.startsWith("click:")) {
                find(activity, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(activity, kv[0])).setText(kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("code:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(activity, kv[0])).setText(standin.cloud.CloudStandIn.lastCode(kv[1]));
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5)), java.util.concurrent.TimeUnit.MILLISECONDS);
            } else if (step.startsWith("shot:")) {
                activity = report(activity, step.substring(5));
                continue;
            }
            ShadowLooper.idleMainLooper();
            activity = next(activity);
        }
    }

    /** Follows an activity that the current one started, as the system would. */
    private static Activity next(Activity current) {
        Intent started = Shadows.shadowOf(current).getNextStartedActivity();
        if (started == null || started.getComponent() == null) {
            return current;
        }
        try {
            Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("[launch] started " + cls.getName());
            Activity a = Robolectric.buildActivity(cls, started).setup().visible().get();
            ShadowLooper.idleMainLooper();
            return a;
        } catch (ClassNotFoundException e) {
            System.out.println("[launch] started " + started.getComponent().getClassName() + " (not in the build)");
            return current;
        }
    }

    private static View find(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view with id " + idName);
        }
        return v;
    }

    private static Activity report(Activity a, String shot) throws Exception {
        a = next(a);
        View decor = a.getWindow().getDecorView();
        System.out.println("[launch] screen " + a.getClass().getName());
        print(decor, "  ");
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File f = new File(OUT, shot + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launch] screenshot: " + f.getPath() + " (" + w + "x" + h + ")");
        return a;
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0 ? idName(v) : "";
            System.out.println("[launch] " + indent + v.getClass().getSimpleName() + id + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
