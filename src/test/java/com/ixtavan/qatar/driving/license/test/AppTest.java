package com.ixtavan.qatar.driving.license.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ixtavan.qatar.driving.license.test.DataRoom.DataBase;
import com.ixtavan.qatar.driving.license.test.ads.AdmobAds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/** Starts each test as a fresh install, and walks the app from MainActivity the way a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Background tasks wait here until idle runs them, so each test decides when data loads
     * finish.
     */
    PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void freshInstall() {
        // These statics outlive an activity, so each test resets them to begin as a fresh install.
        MainActivity.admobAds = null;
        AdmobAds.consentInformation = null;
        // The tap counter restarts as in a new process; QuizTest expects it to read 0 after the
        // first tap.
        Levels.CounterAc = -1;
        UserMessagingPlatform.getConsentInformation(null)
                .setPrivacyOptionsRequirementStatus(ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        UserMessagingPlatform.getConsentInformation(null).setCanRequestAds(true);
        // Cleared so the interstitial one test sets never reaches the next test.
        InterstitialAd.fill = null;
        // Async tasks go to the paused executor instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Closes the question bank as the end of the process does; the next use opens its file again. */
    @After
    public void endProcess() throws Exception {
        // Reflection because the field is private. Closing and clearing it makes the next
        // getInstance open the file again, which shows what was really written.
        Field instance = DataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null)
            ((DataBase) instance.get(null)).close();
        instance.set(null, null);
    }

    /** The first start: ticks the language popup's button prop (none when 0), agrees, and gives the home shown then. */
    MainActivity home(int prop) {
        return choose(Robolectric.buildActivity(MainActivity.class).setup(), prop).get();
    }

    ActivityController<MainActivity> choose(ActivityController<MainActivity> main, int prop) {
        // The language popup is the latest dialog the start showed.
        Dialog popup = ShadowDialog.getLatestDialog();
        if (prop != 0)
            ((RadioButton) popup.findViewById(prop)).setChecked(true);
        popup.findViewById(R.id.agree).performClick();
        // Agreeing with a new language restarts MainActivity. With nothing ticked nothing starts,
        // and the same home is kept.
        Intent restart = shadowOf(main.get()).getNextStartedActivity();
        return restart == null ? main : Robolectric.buildActivity(MainActivity.class, restart).setup();
    }

    /** Starts what from started last, and lets its data task finish. */
    @SuppressWarnings("unchecked")
    <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<T> next = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // The data task started at creation must finish before the caller reads any views.
        idle();
        return next;
    }

    /** Home in the language of popup button prop, then its category grid in mode 1 (quiz) or 2 (learn). */
    Levels levels(int prop, int mode) throws Exception {
        MainActivity main = home(prop);
        (mode == 1 ? main.MainBinding.quizbtn : main.MainBinding.learnbtn).performClick();
        return this.<Levels>next(main).get();
    }

    /** Taps the grid's cell and gives the Quiz it opens, with its questions loaded. */
    Quiz quiz(Levels levels, int cell) throws Exception {
        levels.levelsBinding.lvlgrid.getChildAt(cell).performClick();
        return this.<Quiz>next(levels).get();
    }

    /** Ticks the boxes, then Validate. */
    void answer(Quiz quiz, CheckBox... boxes) {
        for (CheckBox box : boxes)
            box.setChecked(true);
        quiz.quizBinding.vldbtn.performClick();
    }

    void idle() {
        // Background work runs first, then the main looper, so results the tasks post back are
        // handled too.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
