/*
 * Asks the system for runtime permissions, or starts an activity for a result, on behalf of an
 * activity or fragment, and hands the answer to a listener. It works through a headless fragment
 * added to the host's fragment manager, which receives the system callbacks. A host that is not a
 * FragmentActivity cannot receive results: permission requests then report the current states
 * at once, and activities are started without a result.
 */
package handler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHandler {

    /**
     * Tag under which fragment() looks up and adds the headless fragment, so every handler on the
     * same fragment manager shares one ResultFragment rather than adding another.
     */
    public static final String TAG = "PermissionHandlerFragment";

    /** Whether one permission was granted, by name. */
    public static class PermissionResult {
        public String name;
        public boolean granted;
    }

    /** A permission's state, including whether the system would show a rationale for it. */
    public static class PermissionState extends PermissionResult {
        public boolean showRationale;
        /**
         * Set from the same call as showRationale in currentStates, so the two fields always match
         * there.
         */
        public boolean rationale;
    }

    public static class ActivityResult {
        public int requestCode;
        public int resultCode;
        public Intent data;
    }

    public static class Result extends ActivityResult {
    }

    public static class RequestResult extends ActivityResult {
    }

    public interface Callback {
        void onCallback(@NonNull List<PermissionState> permissionStates);
    }

    public interface PermissionResultListener extends Callback {
    }

    public interface ActivityResultListener {
        void onCallback(ActivityResult result);
    }

    public interface ResultListener {
        void onCallback(Result result);
    }

    public interface RequestResultListener {
        void onCallback(RequestResult result);
    }

    public final Activity activity;
    /**
     * Null when the host activity is not a FragmentActivity; fragment() then returns null and both
     * kinds of request fall back to their no-result paths.
     */
    public final FragmentManager fragmentManager;

    public PermissionHandler(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static PermissionHandler newInstance(Activity activity) {
        FragmentManager manager = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
        return new PermissionHandler(activity, manager);
    }

    public static PermissionHandler newInstance(Fragment fragment) {
        // Uses the child fragment manager, so the headless fragment is nested inside the given
        // fragment; requireActivity throws if that fragment is not attached.
        return new PermissionHandler(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    /**
     * Gives one state per entry, in the same order: duplicates give duplicate states and an empty
     * array gives an empty list. Each state is read fresh from the system, not taken from a
     * request's grant results.
     */
    public List<PermissionState> currentStates(String[] permissions) {
        List<PermissionState> states = new ArrayList<>();
        for (String permission : permissions) {
            PermissionState state = new PermissionState();
            state.name = permission;
            state.granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            state.showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            state.rationale = state.showRationale;
            states.add(state);
        }
        return states;
    }

    public void requestPermissionsForResult(String[] permissions, Callback callback) {
        ResultFragment fragment = fragment();
        if (fragment == null) {
            if (callback != null) {
                // Without a fragment no request is made, and the callback is called right away on
                // the caller's thread with the states as they stand.
                callback.onCallback(currentStates(permissions));
            }
            return;
        }
        fragment.requestPermissions(this, permissions, callback);
    }

    public void startActivityForResult(Intent intent, ActivityResultListener listener) {
        start(intent, result -> {
            if (listener != null) {
                listener.onCallback(result);
            }
        }, new ActivityResult());
    }

    public void startActivityForResult(Intent intent, ResultListener listener) {
        start(intent, result -> {
            if (listener != null) {
                // The cast holds because the holder passed below is a Result, and the fragment
                // hands that same object back after filling it.
                listener.onCallback((Result) result);
            }
        }, new Result());
    }

    public void startActivityForResult(Intent intent, RequestResultListener listener) {
        start(intent, result -> {
            if (listener != null) {
                // The cast holds for the same reason: the holder created below is a RequestResult.
                listener.onCallback((RequestResult) result);
            }
        }, new RequestResult());
    }

    public void start(Intent intent, ActivityResultListener sink, ActivityResult holder) {
        ResultFragment fragment = fragment();
        if (fragment == null) {
            // Launched without a result, so the sink is never called on this path.
            activity.startActivity(intent);
            return;
        }
        fragment.startForResult(intent, sink, holder);
    }

    public ResultFragment fragment() {
        // Committing a transaction after the state is saved throws IllegalStateException, so a
        // saved manager counts as having no fragment and the callers fall back.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return null;
        }
        Fragment found = fragmentManager.findFragmentByTag(TAG);
        if (found instanceof ResultFragment) {
            return (ResultFragment) found;
        }
        ResultFragment fragment = new ResultFragment();
        // commitNow adds the fragment before this method returns, so the caller can issue its
        // request on it straight away.
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Headless fragment that receives the system's answers; one request of each kind at a time. */
    public static final class ResultFragment extends Fragment {
        /**
         * The two request codes let each system callback pick out its own answer; results with any
         * other code are ignored.
         */
        public static final int PERMISSION_REQUEST = 0x4A1;
        public static final int ACTIVITY_REQUEST = 0x4A2;

        /**
         * Cleared on detach; onRequestPermissionsResult rebuilds it from the fragment's current
         * activity when needed.
         */
        public PermissionHandler handler;
        public Callback permissionCallback;
        /**
         * Kept so the answer can report the states of the permissions that were asked for.
         */
        public String[] permissions;
        public ActivityResultListener activitySink;
        public ActivityResult activityResult;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained instance keeps its pending callbacks across configuration changes.
            setRetainInstance(true);
        }

        public void requestPermissions(PermissionHandler handler, String[] permissions, Callback callback) {
            this.handler = handler;
            this.permissions = permissions;
            // Storing the callback replaces any earlier one that is still waiting.
            this.permissionCallback = callback;
            requestPermissions(permissions, PERMISSION_REQUEST);
        }

        public void startForResult(Intent intent, ActivityResultListener sink, ActivityResult holder) {
            this.activitySink = sink;
            this.activityResult = holder;
            startActivityForResult(intent, ACTIVITY_REQUEST);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            handler = null;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, names, grantResults);
            // A null permissions array means this fragment has never started a permission request,
            // so there is nothing to report.
            if (requestCode != PERMISSION_REQUEST || permissions == null) {
                return;
            }
            if (handler == null) {
                // Rebuilt from the fragment's own activity and parent manager after onDetach
                // cleared the handler.
                handler = new PermissionHandler(requireActivity(), getParentFragmentManager());
            }
            Callback callback = permissionCallback;
            // Cleared before the call, so a repeated delivery does not reach the same callback
            // twice, and the callback may start a new request.
            permissionCallback = null;
            if (callback != null) {
                // For example, if the user denies CAMERA, the state for CAMERA has granted false
                // and showRationale as the system now reports it.
                callback.onCallback(handler.currentStates(permissions));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A null sink means no activity request is pending, or its result was already
            // delivered.
            if (requestCode != ACTIVITY_REQUEST || activitySink == null) {
                return;
            }
            // This is the holder given to startForResult; its runtime type decides which
            // overload's cast succeeds.
            ActivityResult result = activityResult;
            result.requestCode = requestCode;
            result.resultCode = resultCode;
            result.data = data;
            ActivityResultListener sink = activitySink;
            // Cleared before the call, so the same result cannot reach the sink twice and the sink
            // may start another activity.
            activitySink = null;
            sink.onCallback(result);
        }
    }
}
