/*
 * Robolectric tests that play a quiz level to the Result screen. The first checks the score title,
 * each cell's icon, the saved percentage and its bar in the Levels grid; the second leaves a
 * question unanswered and opens Result cells to see how the review Quiz marks the answers.
 */
package com.ixtavan.qatar.driving.license.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixtavan.qatar.driving.license.test.Util.ScoreData;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ResultTest extends AppTest {

    @Test
    public void resultShowsScoreThatTheGridThenShows() throws Exception {
        MainActivity main = home(R.id.Prop2);
        main.MainBinding.quizbtn.performClick();
        ActivityController<Levels> levels = next(main);
        Quiz quiz = quiz(levels.get(), 0);
        // The first and third answers are right and the second wrong, which gives the 2 / 3 title
        // and the icons checked below.
        answer(quiz, quiz.quizBinding.Prop1);
        answer(quiz, quiz.quizBinding.Prop3);
        answer(quiz, quiz.quizBinding.Prop2);

        Result result = this.<Result>next(quiz).get();
        assertEquals("Score : 2 / 3", result.levelsBinding.apptitle.getText().toString());
        assertEquals(R.drawable.radio_right, mark(result, 0));
        assertEquals(R.drawable.radio_false, mark(result, 1));
        // The saved score is 66, that is 2 × 100 / 3 with the fraction dropped.
        assertEquals(66, ScoreData.getscore(result, 3, "en"));

        // The grid is read only after Levels is paused, resumed and the looper idled, so the bar
        // shows the score that Result saved.
        levels.pause().resume();
        idle();
        ProgressBar scored = levels.get().levelsBinding.lvlgrid.getChildAt(0).findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, scored.getVisibility());
        assertEquals(66, scored.getProgress());
        assertEquals(View.GONE, levels.get().levelsBinding.lvlgrid.getChildAt(1).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void reviewShowsGivenAnswersAndKey() throws Exception {
        Quiz quiz = quiz(levels(R.id.Prop2, 1), 0);
        answer(quiz, quiz.quizBinding.Prop1);
        answer(quiz, quiz.quizBinding.Prop3);
        // The third question is left unanswered, so its Result cell keeps the neutral
        // radio_selector icon.
        answer(quiz);
        Result result = this.<Result>next(quiz).get();
        assertEquals(R.drawable.radio_selector, mark(result, 2));

        Quiz wrong = review(result, 1);
        assertEquals(R.drawable.radio_false, QuizTest.background(wrong.quizBinding.Prop3));
        assertEquals(R.drawable.radio_right, QuizTest.background(wrong.quizBinding.Prop1));
        assertEquals(R.drawable.radio_right, QuizTest.background(wrong.quizBinding.Prop2));
        // Cell 1 opens question 2, because the title counts from one.
        assertEquals("Correction Question : 2", wrong.quizBinding.apptitle.getText().toString());

        Quiz right = review(result, 0);
        assertEquals(R.drawable.radio_right, QuizTest.background(right.quizBinding.Prop1));
        // Prop2 is neither chosen nor in the key, so it keeps the neutral background.
        assertEquals(R.drawable.radio_selector, QuizTest.background(right.quizBinding.Prop2));

        Quiz unanswered = review(result, 2);
        assertEquals(R.drawable.radio_selector, QuizTest.background(unanswered.quizBinding.Prop1));
        assertEquals(R.drawable.radio_right, QuizTest.background(unanswered.quizBinding.Prop2));
    }

    /**
     * Compares icons as R.drawable ids by reading, through Robolectric's shadow, the resource the
     * drawable was created from.
     */
    static int mark(Result result, int cell) {
        ImageView ricon = result.levelsBinding.lvlgrid.getChildAt(cell).findViewById(R.id.ricon);
        return shadowOf(ricon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the cell's button and returns the Quiz that Result starts to review that question.
     */
    Quiz review(Result result, int cell) throws Exception {
        result.levelsBinding.lvlgrid.getChildAt(cell).findViewById(R.id.quizbtn).performClick();
        return this.<Quiz>next(result).get();
    }
}
