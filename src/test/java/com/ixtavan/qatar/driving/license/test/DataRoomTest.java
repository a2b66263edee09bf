/*
 * Checks the question bank through the screens that read it. The category grid follows the saved
 * language, no language shows the alert instead, and a star survives closing the database and then
 * feeds the start test. The expected counts and ids reflect the rows bundled in assets/data.db.
 */
package com.ixtavan.qatar.driving.license.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixtavan.qatar.driving.license.test.Util.ScoreData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DataRoomTest extends AppTest {

    @Test
    public void gridListsCategoriesOfSavedLanguage() throws Exception {
        // Prop2 saves English, which the en score checks at the end also assume.
        ActivityController<MainActivity> main = choose(Robolectric.buildActivity(MainActivity.class).setup(), R.id.Prop2);
        main.get().MainBinding.quizbtn.performClick();
        Levels english = this.<Levels>next(main.get()).get();
        assertEquals(2, english.levelsBinding.lvlgrid.getChildCount());
        english.levelsBinding.lvlgrid.getChildAt(1).performClick();
        // The second English cell carries category id 4 in the "id" extra.
        assertEquals(4, shadowOf(english).getNextStartedActivity().getIntExtra("id", 0));

        // This reopens the popup on the same controller. choose returns the restarted MainActivity
        // when the new choice starts one.
        main.get().MainBinding.langbtn.performClick();
        main = choose(main, R.id.Prop1);
        main.get().MainBinding.quizbtn.performClick();
        Levels arabic = this.<Levels>next(main.get()).get();
        assertEquals(2, arabic.levelsBinding.lvlgrid.getChildCount());
        arabic.levelsBinding.lvlgrid.getChildAt(1).performClick();
        // The Arabic second cell carries 2, not 4, so the grid reads the language saved last.
        assertEquals(2, shadowOf(arabic).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void noLanguageShowsAlertInsteadOfGrid() throws Exception {
        // levels(0, 1) presses agree with nothing ticked, so no language is saved.
        Levels levels = levels(0, 1);
        assertEquals(View.VISIBLE, levels.levelsBinding.Alert.getVisibility());
        assertTrue(levels.levelsBinding.lvlgrid.getVisibility() != View.VISIBLE);
    }

    @Test
    public void starIsKeptAfterRestartAndStartTestHoldsIt() throws Exception {
        Quiz quiz = quiz(levels(R.id.Prop2, 1), 0);
        quiz.quizBinding.FavButton.performClick();
        // endProcess closes and clears the singleton, so the next getInstance reads the star back
        // from the file.
        endProcess();

        // Built with no intent, this activity relies on English still being saved in preferences.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.MainBinding.startbtn.performClick();
        Quiz start = this.<Quiz>next(main).get();
        // Starring the first question of the first English category leaves exactly one starred
        // row, id 8.
        assertEquals(1, start.dataItems.size());
        assertEquals(8, start.dataItems.get(0).id);
        assertEquals(R.drawable.ic_favorite_on, shadowOf(start.quizBinding.FavButton.getDrawable()).getCreatedFromResId());

        // The result of a start test shows its score and keeps none.
        answer(start, start.quizBinding.Prop1);
        Result result = this.<Result>next(start).get();
        assertEquals("Score : 1 / 1", result.levelsBinding.apptitle.getText().toString());
        // Mode 3 sends no category id, so no English category from 1 to 6 gets a score.
        for (int category = 1; category <= 6; category++)
            assertEquals(0, ScoreData.getscore(result, category, "en"));
    }
}
