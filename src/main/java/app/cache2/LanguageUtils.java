/*
 * Holds the app's language setup. A static block builds the supported locale list and a
 * language-keyed map. A chosen locale is persisted as Gson JSON in the NAME_SP_APP preferences and
 * mirrored in currentLocale. saveSupportLocale snaps any locale to a supported one before storing
 * it and, below Android N, pushes it into the resources, while updateLocaleForN returns a newly
 * configured context instead. getVicooSupportLanguage reads the saved value back, but isZhCn and
 * isUSLanguage read only the in-memory currentLocale.
 */
package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.UserConfigBean;
import com.ai.addxbase.A4xContext;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class LanguageUtils {
    private static final String TAG = "LanguageUtils";
    private static final String NAME_SHARE_PREF = "NAME_SP_APP";
    private static final String KEY_LANGUAGE = "SP_LOCALE";

    /**
     * Same contents and order as FILTERED_LOCALES, filled by the static block.
     */
    public static final ArrayList<Locale> SUPPORT_LOCALES = new ArrayList<>();


    public static final ArrayList<Locale> FILTERED_LOCALES = new ArrayList<>();

    /**
     * Keyed by language code only, so a later locale with the same language would replace an
     * earlier one.
     */
    public static final HashMap<String, Locale> LANGUAGE_MAP = new HashMap<>();

    public static Locale DEFAULT_LOCALE;


    public static int getPosition(UserConfigBean model) {
        return getPosition(model.getDeviceLanguage());
    }

    /**
     * Maps a language code to a list position, ignoring case; null or any unmatched code gives 1,
     * the same as the LANGUAGE_EN match. For example "RU" gives 4 and "pt" gives 1.
     */
    public static int getPosition(String language) {
        if ("cn".equalsIgnoreCase(language)) {
            return 0;
        } else if (UserConfigBean.LANGUAGE_EN.equalsIgnoreCase(language)) {
            return 1;
        } else if (UserConfigBean.LANGUAGE_JA.equalsIgnoreCase(language)) {
            return 2;
        } else if (UserConfigBean.LANGUAGE_DE.equalsIgnoreCase(language)) {
            return 3;
        } else if ("ru".equalsIgnoreCase(language)) {
            return 4;
        } else if (UserConfigBean.LANGUAGE_FR.equalsIgnoreCase(language)) {
            return 5;
        } else if ("es".equalsIgnoreCase(language)) {
            return 6;
        } else if (UserConfigBean.LANGUAGE_IT.equalsIgnoreCase(language)) {
            return 7;
        } else if ("fi".equalsIgnoreCase(language)) {
            return 8;
        }
        return 1;
    }


    static {
        // DEFAULT_LOCALE must be set here, before it is added to the list and before
        // currentLocale, declared further down, is initialised from it.
        DEFAULT_LOCALE = Locale.US;
        ArrayList<String> customFilteredCountries = new ArrayList<>();
        customFilteredCountries.add("UN");
        customFilteredCountries.add("EZ");
        customFilteredCountries.add("AQ");

        ArrayList<Locale> ALL_LOCALES = new ArrayList<>();


        ALL_LOCALES.add(Locale.CHINA);
        ALL_LOCALES.add(new Locale("tw", "zh-TW"));
        ALL_LOCALES.add(DEFAULT_LOCALE);
        ALL_LOCALES.add(Locale.JAPAN);
        ALL_LOCALES.add(Locale.GERMANY);

        ALL_LOCALES.add(new Locale("ru", "RU"));


        ALL_LOCALES.add(Locale.FRANCE);
        ALL_LOCALES.add(new Locale("es", "ES"));
        ALL_LOCALES.add(Locale.ITALY);

        ALL_LOCALES.add(new Locale("fi", "FI"));
        ALL_LOCALES.add(new Locale("iw", "IW"));
        ALL_LOCALES.add(new Locale("ar", "AR"));
        ALL_LOCALES.add(new Locale("vi", "VI"));
        ALL_LOCALES.add(new Locale("pt", "PT"));
        ALL_LOCALES.add(new Locale("pl", "PL"));
        ALL_LOCALES.add(new Locale("tr", "TR"));
        ALL_LOCALES.add(new Locale("nl", "NL"));
        ALL_LOCALES.add(new Locale("sv", "SE"));


        // an empty filter keeps all locales
        if (!TextUtils.isEmpty("")) {
            ArrayList<Locale> templ = new ArrayList<>();
            String[] filteredItems = "".split(":");
            for (Locale locale : ALL_LOCALES) {
                for (String item : filteredItems) {
                    if (locale.getLanguage().toLowerCase().equals(item.toLowerCase())) {
                        templ.add(locale);
                    }
                }
            }
            if (!templ.contains(DEFAULT_LOCALE)) {
                templ.add(0, DEFAULT_LOCALE);
            }
            FILTERED_LOCALES.addAll(templ);
        } else {
            FILTERED_LOCALES.addAll(ALL_LOCALES);
        }


        for (Locale locale : FILTERED_LOCALES) {
            LANGUAGE_MAP.put(locale.getLanguage(), locale);
            SUPPORT_LOCALES.add(locale);
        }
    }

    /**
     * Returns null when nothing has been saved or the stored JSON cannot be parsed; parse errors
     * are printed, not thrown.
     */
    @Nullable
    public static Locale getSavedLocale(Context context) {
        Locale locale = null;
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARE_PREF, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_LANGUAGE, null);
        Gson gson = new Gson();
        try {
            locale = gson.fromJson(json, Locale.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locale;
    }

    /**
     * 当用户选择语言后，app支持的语言
     */
    public static String getVicooSupportLanguage() {
        // Falls back to the default locale's language when nothing is saved or the saved language
        // has no LANGUAGE_MAP entry, and returns the result lower-cased.
        Locale locale = getSavedLocale(A4xContext.getInstance().getmContext());
        String language = DEFAULT_LOCALE.getLanguage();
        if (locale != null && LANGUAGE_MAP.containsKey(locale.getLanguage())) {
            language = locale.getLanguage();
        }
        return language.toLowerCase();
    }


    public static void saveSupportLocale(Context context, Locale locale) {

        Locale defaultLocale = Locale.getDefault();
        // A locale not in the list is replaced by the first listed locale with the same language,
        // else by the device default even if that is not listed. For example de-AT becomes
        // Locale.GERMANY.
        if (!FILTERED_LOCALES.contains(locale)) {
            String lang = locale.getLanguage();
            locale = defaultLocale;
            for (Locale locale1 : FILTERED_LOCALES) {
                if (locale1.getLanguage().equalsIgnoreCase(lang)) {
                    locale = locale1;
                    break;
                }
            }
        }

        LogUtils.d(TAG, "saveSupportLocale " + locale);

        // Set before saving, so getSupportLocalBySaveLocal, isZhCn and isUSLanguage see the new
        // locale immediately.
        currentLocale = locale;

        //保存app语言信息到sp
        Gson gson = new Gson();
        String json = gson.toJson(locale);
        context.getSharedPreferences(NAME_SHARE_PREF, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_LANGUAGE, json)
                .apply();

        //7.0以下的版本通过此方法更新语言
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // From Android N on, this method leaves resources alone; updateLocaleForN builds a
            // context carrying the locale instead.
            updateLocaleBelowN(context, locale);
        }
    }

    /**
     * Changes the configuration object held by the context's resources in place, then applies it
     * with updateConfiguration.
     */
    public static void updateLocaleBelowN(Context context, Locale locale) {
        // prepare
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // update
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Context updateLocaleForN(Context context, Locale locale) {
        LogUtils.d(TAG, "updateLocaleForN  " + locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);
        // The locale is applied to the returned context, so callers must use it in place of the
        // one passed in.
        return context.createConfigurationContext(configuration);
    }


    @NonNull
    public static Locale currentLocale = DEFAULT_LOCALE;

    public static @NonNull
    Locale getSupportLocalBySaveLocal() {
        return currentLocale;
    }

    /**
     * Compares only the country of currentLocale with CN's, so any locale whose country is CN
     * counts.
     */
    public static boolean isZhCn(Context context) {
        Locale locale = getSupportLocalBySaveLocal();
        String country = locale.getCountry();
        return country.equals(Locale.CHINA.getCountry());
    }

    /**
     * @return 是否是英语
     */
    public static boolean isUSLanguage(Context context) {
        // Compares only the language, so en-GB counts as well as en-US.
        Locale locale = getSupportLocalBySaveLocal();
        String language = locale.getLanguage();
        return language.equals(Locale.US.getLanguage());
    }
}
