/*
 * Exercises Quiz through the screens that open it. It covers answer and timeout recording in quiz
 * mode, the read-only learn mode, an empty start test, stars, the exit popup and question images.
 * From Levels, it also covers the interstitial counter, a dropped failing interstitial and the
 * banner rule without consent. Expected ids and right answers come from the bundled English bank,
 * whose second category has id 4 and starts at question 11.
 */
package com.ixtavan.qatar.driving.license.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;
import com.ixtavan.qatar.driving.license.test.DataRoom.DataBase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class QuizTest extends AppTest {

    @Test
    public void quizRecordsAnswersClearsAndTimesOut() throws Exception {
        Levels levels = levels(R.id.Prop2, 1);
        // Two English categories give two cells, labelled 1 and 2.
        assertEquals(2, levels.levelsBinding.lvlgrid.getChildCount());
        assertEquals("1", ((TextView) levels.levelsBinding.lvlgrid.getChildAt(0).findViewById(R.id.txt)).getText().toString());
        assertEquals("2", ((TextView) levels.levelsBinding.lvlgrid.getChildAt(1).findViewById(R.id.txt)).getText().toString());

        Quiz quiz = quiz(levels, 1);
        // The second cell opens category 4 in Mode 1, where the Validate row is visible.
        assertEquals(1, (int) quiz.Mode);
        assertEquals(4, (int) quiz.id);
        assertEquals(View.VISIBLE, quiz.quizBinding.btnvld.getVisibility());
        answer(quiz, quiz.quizBinding.Prop4);
        // Each entry is {ticked letters, outcome, question id}. D alone is right for question 11.
        assertArrayEquals(new String[]{"D", "1", "11"}, quiz.UserAnswer.get(0));

        quiz.quizBinding.Prop1.setChecked(true);
        quiz.quizBinding.Prop4.setChecked(true);
        // cleanbtn unticks every box, so only A and C are recorded for question 12, and they do
        // not match its key, giving outcome 0.
        quiz.quizBinding.cleanbtn.performClick();
        for (CheckBox box : quiz.checkBoxes)
            assertFalse(box.isChecked());
        answer(quiz, quiz.quizBinding.Prop1, quiz.quizBinding.Prop3);
        assertArrayEquals(new String[]{"AC", "0", "12"}, quiz.UserAnswer.get(1));

        // The test expects exactly one timeout within 40 seconds with no answer. Question 13 is
        // recorded with no letters and outcome -1, and Pos moves on to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertArrayEquals(new String[]{"", "-1", "13"}, quiz.UserAnswer.get(2));
        assertEquals(3, (int) quiz.Pos);

        answer(quiz, quiz.quizBinding.Prop2);
        // Answering the fourth question ends the quiz, and Result receives category id 4.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("id", 0));
    }

    @Test
    public void closedQuizTimerStops() throws Exception {
        Levels levels = levels(R.id.Prop2, 1);
        levels.levelsBinding.lvlgrid.getChildAt(0).performClick();
        ActivityController<Quiz> quiz = next(levels);
        // Once the quiz is destroyed, its timer must record nothing: UserAnswer stays empty and
        // Pos stays 0 after 40 seconds.
        quiz.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(quiz.get().UserAnswer.isEmpty());
        assertEquals(0, (int) quiz.get().Pos);
    }

    @Test
    public void learnShowsRightAnswersOnDisabledBoxes() throws Exception {
        // Mode 2 hides Validate and disables every box. Right answers wear radio_right: D on the
        // first question, then A and B on the second.
        Quiz quiz = quiz(levels(R.id.Prop2, 2), 1);
        assertEquals(View.GONE, quiz.quizBinding.btnvld.getVisibility());
        for (CheckBox box : quiz.checkBoxes)
            assertFalse(box.isEnabled());
        assertEquals(R.drawable.radio_right, background(quiz.quizBinding.Prop4));
        assertEquals(R.drawable.radio_selector, background(quiz.quizBinding.Prop1));
        assertEquals(View.GONE, quiz.quizBinding.prevbtn.getVisibility());

        quiz.quizBinding.nextbtn.performClick();
        assertEquals(R.drawable.radio_right, background(quiz.quizBinding.Prop1));
        assertEquals(R.drawable.radio_right, background(quiz.quizBinding.Prop2));
        assertEquals(R.drawable.radio_selector, background(quiz.quizBinding.Prop4));
        assertEquals(View.VISIBLE, quiz.quizBinding.prevbtn.getVisibility());
        quiz.quizBinding.prevbtn.performClick();
        assertEquals(0, (int) quiz.Pos);

        // nextbtn hides at Pos 3, the fourth and last question of this category.
        for (int i = 0; i < 3; i++)
            quiz.quizBinding.nextbtn.performClick();
        assertEquals(3, (int) quiz.Pos);
        assertEquals(View.GONE, quiz.quizBinding.nextbtn.getVisibility());
    }

    @Test
    public void startTestWithNoStarsShowsAlertThatLeaves() throws Exception {
        // In ur nothing is starred, so the start test shows bgAlert and a dialog whose agree
        // finishes Quiz.
        MainActivity main = home(R.id.Prop3);
        main.MainBinding.startbtn.performClick();
        Quiz quiz = this.<Quiz>next(main).get();

        assertEquals(View.VISIBLE, quiz.quizBinding.bgAlert.getVisibility());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.agree).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void starButtonSwitchesAndStoresStar() throws Exception {
        // Prop1 is Arabic, whose first question has id 1. Each tap flips both the heart icon and
        // is_starred in the database, read back by id.
        Quiz quiz = quiz(levels(R.id.Prop1, 1), 0);
        quiz.quizBinding.FavButton.performClick();
        assertEquals(R.drawable.ic_favorite_on, shadowOf(quiz.quizBinding.FavButton.getDrawable()).getCreatedFromResId());
        assertEquals(1, DataBase.getInstance(quiz).DataItemDao().GetdatabyId(1).get(0).is_starred);

        quiz.quizBinding.FavButton.performClick();
        assertEquals(R.drawable.ic_favorite, shadowOf(quiz.quizBinding.FavButton.getDrawable()).getCreatedFromResId());
        assertEquals(0, DataBase.getInstance(quiz).DataItemDao().GetdatabyId(1).get(0).is_starred);
    }

    @Test
    public void backOpensExitPopup() throws Exception {
        Quiz quiz = quiz(levels(R.id.Prop2, 1), 0);
        // The back key and backbtn open the same popup. desagree only closes it, while agree
        // finishes Quiz.
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.desagree).performClick();
        assertFalse(exit.isShowing());
        assertFalse(quiz.isFinishing());

        quiz.quizBinding.backbtn.performClick();
        exit.findViewById(R.id.agree).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void questionImageShowsOnlyWhenItHasOne() throws Exception {
        // The first English question has an image, so QuestionLyt shows a drawable. The next one
        // has none, and the layout goes GONE.
        Quiz quiz = quiz(levels(R.id.Prop2, 1), 0);
        assertEquals(View.VISIBLE, quiz.quizBinding.QuestionLyt.getVisibility());
        assertNotNull(quiz.quizBinding.Img.getDrawable());

        answer(quiz, quiz.quizBinding.Prop1);
        assertEquals(View.GONE, quiz.quizBinding.QuestionLyt.getVisibility());
    }

    @Test
    public void firstThenEveryThirdTapAsksForInterstitial() throws Exception {
        Levels levels = levels(R.id.Prop2, 1);
        // freshInstall resets CounterAc to -1. Four taps leave 0, 1, 2, 0, so per the test's name
        // the first and fourth taps ask for an interstitial.
        int[] counter = new int[4];
        for (int tap = 0; tap < 4; tap++) {
            levels.levelsBinding.lvlgrid.getChildAt(0).performClick();
            counter[tap] = Levels.CounterAc;
        }
        assertArrayEquals(new int[]{0, 1, 2, 0}, counter);
    }

    @Test
    public void interstitialThatFailsToShowIsDropped() throws Exception {
        // With fill set, Levels holds this ad in mInterstitialAd. Its show reports failure through
        // the callback the app installs.
        InterstitialAd.fill = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError("Not shown."));
            }
        };
        Levels levels = levels(R.id.Prop2, 1);
        assertNotNull(levels.admobAds.mInterstitialAd);
        levels.levelsBinding.lvlgrid.getChildAt(0).performClick();
        // The failure callback must clear mInterstitialAd after the tap that tried to show it.
        assertNull(levels.admobAds.mInterstitialAd);
    }

    @Test
    public void noBannerIsRequestedWithoutConsent() throws Exception {
        // When ads cannot be requested, no Ads log line may end in banner once Quiz is open.
        UserMessagingPlatform.getConsentInformation(null).setCanRequestAds(false);
        quiz(levels(R.id.Prop2, 1), 0);
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Ads"))
            assertFalse(log.msg.endsWith("banner"));
    }

    /**
     * Returns the resource id that Robolectric recorded for the view's background drawable.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
