package com.ixtavan.qatar.driving.license.test.Util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The language code the user chose ("ar", "en" or "ur"), kept in shared preferences; "" until the
 * first choice.
 */
public class LangueData {

    /**
     * Result tests the returned code against "en" ignoring case.
     */
    public static String get(Context context) {
        return context.getSharedPreferences("Langue", Context.MODE_PRIVATE).getString("Langue", "");
    }

    /**
     * apply writes in the background, but a get straight after already sees the new value.
     */
    public static void saves(Context context, String langue) {
        context.getSharedPreferences("Langue", Context.MODE_PRIVATE).edit().putString("Langue", langue).apply();
    }

    /**
     * Applies the saved code as the locale of the context's resources, so that strings loaded
     * after this call come in that language.
     */
    public static void setlanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Only strings loaded after this call change; views already inflated keep their text,
        // which is why callers run it before inflating.
        configuration.setLocale(new Locale(get(context)));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
