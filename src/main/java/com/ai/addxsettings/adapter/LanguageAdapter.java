/*
 * List of the languages a device can speak (language keys such as "en"), each shown in its own
 * name; a tap checks that row. The screen asks whether the checked language differs from the one
 * the device had and which key is checked.
 */
package com.ai.addxsettings.adapter;

import android.text.TextUtils;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;

import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int checkPosition = -1;
    private String originLanguage;

    public LanguageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            checkPosition = position;
            notifyDataSetChanged();
        });
    }

    /** Checks the row of the device's current language and remembers it as the starting one. */
    public void setCheckPositionByLaunguage(String language) {
        originLanguage = language;
        checkPosition = language == null ? -1 : getData().indexOf(language);
        notifyDataSetChanged();
    }

    public String getSelectedLanguageKey() {
        return checkPosition >= 0 && checkPosition < getData().size() ? getData().get(checkPosition) : originLanguage;
    }

    public boolean isLanguageChanged() {
        return !TextUtils.equals(getSelectedLanguageKey(), originLanguage);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Locale locale = Locale.forLanguageTag(item.replace('_', '-'));
        String name = locale.getDisplayName(locale);
        helper.setText(R.id.tv_language, TextUtils.isEmpty(name) ? item : name);
        helper.setVisible(R.id.iv_language_check, helper.getAdapterPosition() == checkPosition);
    }
}
