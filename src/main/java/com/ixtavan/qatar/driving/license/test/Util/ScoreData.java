package com.ixtavan.qatar.driving.license.test.Util;

import android.content.Context;

/**
 * The last quiz score of each category and language, as a percentage, kept in shared preferences.
 */
public class ScoreData {

    public static int getscore(Context context, int category, String lang) {
        // The key joins language and category, so "en" and 4 give "en4". A category never played
        // reads 0.
        return context.getSharedPreferences("Score", Context.MODE_PRIVATE).getInt(lang + category, 0);
    }

    public static void saves(Context context, int category, String lang, int score) {
        context.getSharedPreferences("Score", Context.MODE_PRIVATE).edit().putInt(lang + category, score).apply();
    }
}
