/*
 * Routes AI-settings view-model results back into AISettingActivity by category string: "person",
 * "package", "pet" or "vehicle". Index 0 expects a Triple whose first value is the category and
 * whose third is the new enabled flag. It dismisses the loading dialog, stores the flag in the
 * matching activity field and redraws that category's selector view if one has been built. Every
 * other index expects a Pair of category and RxViewModel.State and passes them to
 * updateSwitchState. Categories not listed are ignored.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.RxViewModel;

import kotlin.Pair;
import kotlin.Triple;

public final class AISettingObserver implements Observer {
    public final int index;
    public final AISettingActivity activity;

    public AISettingObserver(AISettingActivity aISettingActivity, int i) {
        this.index = i;
        this.activity = aISettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0: {
                Triple triple = (Triple) obj;
                // Dismissed before the category check, so an unknown category still clears the
                // dialog.
                this.activity.dismissLoadingDialog();
                switch ((String) triple.getFirst()) {
                    case "person": {
                        // For example, ("person", x, true) sets personSelected to true and redraws
                        // the Person selector; the Triple's second value is not used.
                        this.activity.personSelected = (Boolean) triple.getThird();
                        AISettingActivity.SelectorItem item = AISettingActivity.SelectorItem.Person;
                        View view = this.activity.getMSelectorList().get(item);
                        // The flag is kept even when the selector view is not in the map yet; only
                        // the redraw is skipped.
                        if (view == null) {
                            break;
                        }
                        this.activity.bindSelectorItem(item, view);
                        break;
                    }
                    case "package": {
                        this.activity.packageSelected = (Boolean) triple.getThird();
                        AISettingActivity.SelectorItem item = AISettingActivity.SelectorItem.PACKAGE;
                        View view = this.activity.getMSelectorList().get(item);
                        if (view == null) {
                            break;
                        }
                        this.activity.bindSelectorItem(item, view);
                        break;
                    }
                    case "pet": {
                        this.activity.petSelected = (Boolean) triple.getThird();
                        AISettingActivity.SelectorItem item = AISettingActivity.SelectorItem.PET;
                        View view = this.activity.getMSelectorList().get(item);
                        if (view == null) {
                            break;
                        }
                        this.activity.bindSelectorItem(item, view);
                        break;
                    }
                    case "vehicle": {
                        this.activity.vehicleSelected = (Boolean) triple.getThird();
                        AISettingActivity.SelectorItem item = AISettingActivity.SelectorItem.VEHICLE;
                        View view = this.activity.getMSelectorList().get(item);
                        if (view == null) {
                            break;
                        }
                        this.activity.bindSelectorItem(item, view);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                Pair pair = (Pair) obj;
                switch ((String) pair.getFirst()) {
                    case "person":
                        // The map lookup can return null when a category has no selector view;
                        // that value goes to updateSwitchState unchanged.
                        this.activity.updateSwitchState(this.activity.getMSelectorList().get(AISettingActivity.SelectorItem.Person), (RxViewModel.State) pair.getSecond());
                        break;
                    case "package":
                        this.activity.updateSwitchState(this.activity.getMSelectorList().get(AISettingActivity.SelectorItem.PACKAGE), (RxViewModel.State) pair.getSecond());
                        break;
                    case "pet":
                        this.activity.updateSwitchState(this.activity.getMSelectorList().get(AISettingActivity.SelectorItem.PET), (RxViewModel.State) pair.getSecond());
                        break;
                    case "vehicle":
                        this.activity.updateSwitchState(this.activity.getMSelectorList().get(AISettingActivity.SelectorItem.VEHICLE), (RxViewModel.State) pair.getSecond());
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
