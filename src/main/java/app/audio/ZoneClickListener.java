/*
 * One click handler for the zone editor on ZoneAddxVideoView, with the type tag choosing the
 * action. Tag 0 deletes the zone being edited, 1 closes the editor and asks about unsaved changes,
 * 2 and 3 switch the name field between editing and display, and 4 clears the name. Tag 5 saves,
 * and any other tag (the dialog's left button uses 6) discards edits. Every branch reads and
 * writes the view's fields directly, so the add, update and delete paths do nothing until the view
 * has set editZone, the name views and zoneOperaCallback.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StringUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.CustomerAiView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import app.util.ToastUtils;
import app.devicebind.listeners.ViewClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ZoneClickListener implements View.OnClickListener {
    public final int type;
    public final ZoneAddxVideoView videoView;

    /**
     * The view comes first and the tag second, the reverse of the field order.
     */
    public ZoneClickListener(ZoneAddxVideoView zoneAddxVideoView, int i) {
        this.type = i;
        this.videoView = zoneAddxVideoView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                // Delete needs a zone under edit, a callback and full-screen mode; if any one is
                // missing the click does nothing.
                if (zoneAddxVideoView.editZone == null || zoneAddxVideoView.zoneOperaCallback == null || !zoneAddxVideoView.getMIsFullScreen()) {
                    return;
                }
                ZoneAddxVideoView.ZoneOperaCallback zoneOperaCallback = zoneAddxVideoView.zoneOperaCallback;
                if (zoneOperaCallback != null) {
                    ZoneView.Zone zone = zoneAddxVideoView.editZone;
                    Intrinsics.checkNotNull(zone);
                    zoneOperaCallback.onDelete(zone);
                    return;
                }
                return;
            }
            case 1: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                // currentName stays null when zoneNameView is missing, and String.valueOf then
                // turns it into the text "null" for the comparison below.
                Object currentName = null;
                EditText nameEdit = zoneAddxVideoView.zoneNameEdit;
                // String.valueOf turns a missing zoneNameEdit into the text "null", so that is the
                // string tested here.
                if (StringUtils.isSpace(StringsKt.trim(String.valueOf(nameEdit == null ? null : nameEdit.getText())).toString())) {
                    // An empty or whitespace name closes the editor at once without asking.
                    zoneAddxVideoView.backToNormal();
                    return;
                }
                EditText editText = zoneAddxVideoView.zoneNameEdit;
                String editedName = StringsKt.trim(String.valueOf(editText == null ? null : editText.getText())).toString();
                TextView textView = zoneAddxVideoView.zoneNameView;
                if (textView != null) {
                    currentName = textView.getText();
                }
                // Closing without a prompt needs both the same name as the one shown and an
                // unchanged zone shape; if either differs, the save prompt appears.
                if (Intrinsics.areEqual(editedName, String.valueOf(currentName))) {
                    CustomerAiView zoneEditView = zoneAddxVideoView.zoneEditView;
                    // zoneEditView must exist while a zone is open for editing; a null here
                    // throws.
                    Intrinsics.checkNotNull(zoneEditView);
                    if (!zoneEditView.isChanged()) {
                        zoneAddxVideoView.backToNormal();
                        return;
                    }
                }
                Context context = zoneAddxVideoView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                CommonCornerDialog commonCornerDialog = new CommonCornerDialog(context);
                commonCornerDialog.setMessage(R.string.change_not_save);
                commonCornerDialog.setLeftText(R.string.no);
                commonCornerDialog.setRightText(R.string.yes);
                // The dialog stays open after the right button, so its handler, which receives the
                // dialog, decides when to close it.
                commonCornerDialog.setDismissAfterRightClick(false);
                // The left button reuses this class with tag 6, which falls into the discard
                // branch at the end of onClick.
                commonCornerDialog.setLeftClickListener(new ZoneClickListener(zoneAddxVideoView, 6));
                commonCornerDialog.setRightClickListener(new ViewClickDispatcher(zoneAddxVideoView, commonCornerDialog, 8));
                commonCornerDialog.show();
                return;
            }
            case 2: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                View editNameLayout = zoneAddxVideoView.editNameLayout;
                if (editNameLayout != null) {
                    // The edit row replaces the name
                    // row while the hidden row keeps its layout space.
                    editNameLayout.setVisibility(View.VISIBLE);
                }
                EditText editText = zoneAddxVideoView.zoneNameEdit;
                if (editText != null) {
                    CharSequence text = editText.getText();
                    if (text != null) {
                        int length = text.length();
                        EditText nameEdit = zoneAddxVideoView.zoneNameEdit;
                        if (nameEdit != null) {
                            // Placing the cursor at the text length puts it after the last
                            // character, for example at 5 for "Porch".
                            nameEdit.setSelection(length);
                        }
                    }
                }
                View zoneNameLayout = zoneAddxVideoView.zoneNameLayout;
                if (zoneNameLayout != null) {
                    zoneNameLayout.setVisibility(View.INVISIBLE);
                }
                View closeEditBtn = zoneAddxVideoView.closeEditBtn;
                // The close button is handled last; if it is missing, the two layouts have still
                // been swapped.
                if (closeEditBtn == null) {
                    return;
                }
                closeEditBtn.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                View editNameLayout = zoneAddxVideoView.editNameLayout;
                if (editNameLayout != null) {
                    editNameLayout.setVisibility(View.INVISIBLE);
                }
                View zoneNameLayout = zoneAddxVideoView.zoneNameLayout;
                if (zoneNameLayout != null) {
                    zoneNameLayout.setVisibility(View.VISIBLE);
                }
                View closeEditBtn = zoneAddxVideoView.closeEditBtn;
                if (closeEditBtn != null) {
                    closeEditBtn.setVisibility(View.INVISIBLE);
                }
                TextView textView = zoneAddxVideoView.zoneNameView;
                if (textView == null) {
                    return;
                }
                EditText editText = zoneAddxVideoView.zoneNameEdit;
                // The shown name takes the trimmed edit text, so "  Yard " becomes "Yard".
                textView.setText(StringsKt.trim(String.valueOf(editText == null ? null : editText.getText())).toString());
                return;
            }
            case 4: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                TextView nameEdit = zoneAddxVideoView.zoneNameEdit;
                if (nameEdit != null) {
                    // The editable name and the shown name are emptied together so they stay in
                    // step.
                    nameEdit.setText("");
                }
                TextView nameView = zoneAddxVideoView.zoneNameView;
                if (nameView == null) {
                    return;
                }
                nameView.setText("");
                return;
            }
            case 5: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                ZoneView.Zone zone = zoneAddxVideoView.editZone;
                if (zone == null) {
                    return;
                }
                EditText nameEdit = zoneAddxVideoView.zoneNameEdit;
                // A blank name shows a toast and saves nothing; otherwise saving still needs a
                // callback and full-screen mode.
                if (StringUtils.isSpace(StringsKt.trim(String.valueOf(nameEdit == null ? null : nameEdit.getText())).toString())) {
                    ToastUtils.showShort(R.string.name_required);
                } else if (zoneAddxVideoView.zoneOperaCallback != null && zoneAddxVideoView.getMIsFullScreen()) {
                    EditText editText = zoneAddxVideoView.zoneNameEdit;
                    zone.setZoneName(StringsKt.trim(String.valueOf(editText == null ? null : editText.getText())).toString());
                    // A zone id of -1000 goes to onAdd and any other id to onUpdate; in both cases
                    // the trimmed name has already been written into the zone.
                    if (zone.getZoneId() == -1000) {
                        ZoneAddxVideoView.ZoneOperaCallback zoneOperaCallback = zoneAddxVideoView.zoneOperaCallback;
                        if (zoneOperaCallback != null) {
                            zoneOperaCallback.onAdd(zone);
                            return;
                        }
                        return;
                    }
                    ZoneAddxVideoView.ZoneOperaCallback zoneOperaCallback = zoneAddxVideoView.zoneOperaCallback;
                    if (zoneOperaCallback != null) {
                        zoneOperaCallback.onUpdate(zone);
                        return;
                    }
                    return;
                } else {
                    return;
                }
                return;
            }
            default: {
                ZoneAddxVideoView zoneAddxVideoView = this.videoView;
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(zoneAddxVideoView, "this$0");
                LogUtils.d("ZoneAddxVideoView", "showSaveChangeDialog---left cancel");
                ZoneView.Zone zone = zoneAddxVideoView.editZone;
                if (zone != null) {
                    // Discarding puts back the points held in editZonePoints and reloads the zone
                    // into the editor view before returning to normal mode.
                    zone.setZonePoints(zoneAddxVideoView.editZonePoints);
                }
                CustomerAiView zoneEditView = zoneAddxVideoView.zoneEditView;
                if (zoneEditView != null) {
                    zoneEditView.setZone(zoneAddxVideoView.editZone);
                }
                zoneAddxVideoView.backToNormal();
                return;
            }
        }
    }
}
