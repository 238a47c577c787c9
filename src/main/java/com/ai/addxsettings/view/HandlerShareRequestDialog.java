/*
 * Dialog that goes through the device-share requests sent to the user, one at a time: it names the
 * sharer and the device, and offers agree (status 0), refuse (status -1) and close. Agree and
 * refuse answer the request at the server and move on to the next one, closing the dialog after
 * the last; close is handed to the listener set with setOnCloseListener. One dialog per activity.
 */
package com.ai.addxsettings.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.addx.model.request.HandlerShareRequestEntry;
import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addx.model.response.HandlerShareRequestResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.HttpSubscriber;
import app.util.ToastUtils;

public class HandlerShareRequestDialog extends Dialog {
    /**
     * Held weakly so the cached dialog does not keep its activity alive; once the dialog is
     * collected, getInstance builds a new one.
     */
    private static WeakReference<HandlerShareRequestDialog> instance;

    /** Pending requests by request id, in arrival order; the first is the one shown. */
    private final Map<Integer, AllSharedRequestResponse.SharedRequestData.SharedRequestEntry> dataMap = new LinkedHashMap<>();
    private final Activity activity;
    private TextView messageView;
    private OnClickListener onCloseListener;

    public static HandlerShareRequestDialog getInstance(Activity activity) {
        HandlerShareRequestDialog dialog = instance == null ? null : instance.get();
        // Asking from another activity replaces the cached dialog, and requests queued in the old
        // dialog through addNewData stay with that old object.
        if (dialog == null || dialog.activity != activity) {
            dialog = new HandlerShareRequestDialog(activity);
            instance = new WeakReference<>(dialog);
        }
        return dialog;
    }

    private HandlerShareRequestDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels: at density 2.0 this is 32 px around the content and above and
        // below the message.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(R.string.text_share_device);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        messageView = new TextView(activity);
        messageView.setPadding(0, padding, 0, padding);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        // With a close listener set, that listener gets BUTTON_NEUTRAL and decides whether to
        // dismiss; either way the pending requests stay in the map.
        buttons.addView(button(R.string.cancel, v -> {
            if (onCloseListener != null) {
                onCloseListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            } else {
                dismiss();
            }
        }));
        buttons.addView(button(R.string.text_reject_share_request, v -> answer(-1)));
        buttons.addView(button(R.string.confirm, v -> answer(0)));
        root.addView(buttons);
        setContentView(root);
        // Back and outside taps do nothing, so only the three buttons leave the dialog.
        setCancelable(false);
    }

    private Button button(int text, android.view.View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Keys are request ids: a repeated id replaces the entry but keeps its first position in the
     * LinkedHashMap. The shown text is not refreshed here.
     */
    public void addNewData(List<AllSharedRequestResponse.SharedRequestData.SharedRequestEntry> list) {
        for (AllSharedRequestResponse.SharedRequestData.SharedRequestEntry entry : list) {
            dataMap.put(entry.getId(), entry);
        }
    }

    /**
     * Returns the live map, so the caller's changes decide what the dialog shows next.
     */
    public Map<Integer, AllSharedRequestResponse.SharedRequestData.SharedRequestEntry> getDataMap() {
        return dataMap;
    }

    public void setOnCloseListener(OnClickListener listener) {
        this.onCloseListener = listener;
    }

    /**
     * The head of the LinkedHashMap is the oldest id still pending; null when the map is empty.
     */
    private AllSharedRequestResponse.SharedRequestData.SharedRequestEntry current() {
        Iterator<AllSharedRequestResponse.SharedRequestData.SharedRequestEntry> it = dataMap.values().iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** Takes the shown request out of the dialog and returns it (null when none is left). */
    public AllSharedRequestResponse.SharedRequestData.SharedRequestEntry removeHandlerBean() {
        // Neither refreshes the message nor dismisses, so the caller handles the dialog after
        // removing.
        AllSharedRequestResponse.SharedRequestData.SharedRequestEntry entry = current();
        if (entry != null) {
            dataMap.remove(entry.getId());
        }
        return entry;
    }

    @Override
    public void show() {
        // With nothing pending this does nothing, so callers can call show right after addNewData.
        // refresh comes after super.show because onCreate, which builds messageView, runs on the
        // first show.
        if (activity.isFinishing() || current() == null) {
            return;
        }
        super.show();
        refresh();
    }

    private void refresh() {
        AllSharedRequestResponse.SharedRequestData.SharedRequestEntry entry = current();
        if (entry == null || messageView == null) {
            return;
        }
        String sharer = entry.getAdminName() != null ? entry.getAdminName() : "";
        // A missing sharer name becomes empty and a missing device name falls back to the serial
        // number.
        String device = entry.getDeviceName() != null ? entry.getDeviceName() : entry.getSerialNumber();
        messageView.setText(activity.getString(R.string.shared_by) + " " + sharer + ": " + device);
    }

    private void answer(int status) {
        final AllSharedRequestResponse.SharedRequestData.SharedRequestEntry entry = current();
        if (entry == null) {
            dismiss();
            return;
        }
        HandlerShareRequestEntry request = new HandlerShareRequestEntry();
        request.setId(entry.getId());
        request.setShareId(entry.getShareId());
        request.setTargetId(entry.getTargetId());
        request.setStatus(status);
        // The entry captured here is removed by its own id on success, so requests added or
        // removed during the call do not shift which one is dropped.
        AddxApiClient.getInstance().handlerShareRequest(request, new HttpSubscriber<HandlerShareRequestResponse>() {
            @Override
            public void doOnNext(HandlerShareRequestResponse response) {
                // A negative result counts as failure: the entry stays shown and the user can tap
                // again.
                if (response.getResult() < 0) {
                    ToastUtils.showShort(R.string.system_error_try_again);
                    return;
                }
                dataMap.remove(entry.getId());
                // After the last answer the dialog closes; otherwise the next oldest request is
                // shown.
                if (dataMap.isEmpty()) {
                    dismiss();
                } else {
                    refresh();
                }
            }

            @Override
            public void doOnError(Throwable e) {
                // On a network error the entry is kept, as on a failed result.
                ToastUtils.showShort(R.string.system_error_try_again);
            }
        });
    }
}
