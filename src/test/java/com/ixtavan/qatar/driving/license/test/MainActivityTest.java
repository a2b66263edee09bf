/*
 * Drives MainActivity under Robolectric from a fresh install. It covers the first-start language
 * popup, switching language and restarting, the share and rate intents, the screen and mode each
 * button starts, the privacy button's tie to consent status, and the ads hook when the app returns
 * to the foreground. Most tests go through AppTest's home or choose, which tick a popup button,
 * press agree and follow the restart intent when one was started.
 */
package com.ixtavan.qatar.driving.license.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;


import com.ixtavan.qatar.driving.license.test.Util.LangueData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTest {

    @Test
    public void firstStartSavesChosenLanguageAndRestartsInIt() {
        // With no language saved, the activity opens the popup and shows the bgl layer behind it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, main.get().MainBinding.bgl.getVisibility());

        // Prop1 saves "ar", and the restarted activity takes its text and flag icon from that
        // locale.
        main = choose(main, R.id.Prop1);
        assertEquals("ar", LangueData.get(main.get()));
        assertEquals("اختبار", main.get().MainBinding.quiztxt.getText().toString());
        assertEquals(R.drawable.ar, shadowOf(main.get().MainBinding.lanicon.getDrawable()).getCreatedFromResId());

        // langbtn reopens the same popup, so each switch goes through choose and one more restart.
        main.get().MainBinding.langbtn.performClick();
        main = choose(main, R.id.Prop2);
        assertEquals("Quiz", main.get().MainBinding.quiztxt.getText().toString());
        assertEquals(R.drawable.uk, shadowOf(main.get().MainBinding.lanicon.getDrawable()).getCreatedFromResId());

        main.get().MainBinding.langbtn.performClick();
        main = choose(main, R.id.Prop3);
        assertEquals("ur", LangueData.get(main.get()));
        assertEquals("کوئز", main.get().MainBinding.quiztxt.getText().toString());
    }

    @Test
    public void agreeWithNothingTickedChangesNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pressing agree with nothing ticked starts no activity and leaves the saved code at its
        // empty default.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("", LangueData.get(main));
    }

    @Test
    public void languageButtonTicksSavedLanguage() {
        // The popup opened from langbtn must pre-tick the saved language. This is checked for
        // English, then for Arabic after a switch.
        ActivityController<MainActivity> main = choose(Robolectric.buildActivity(MainActivity.class).setup(), R.id.Prop2);
        main.get().MainBinding.langbtn.performClick();
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.Prop2)).isChecked());

        main = choose(main, R.id.Prop1);
        main.get().MainBinding.langbtn.performClick();
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.Prop1)).isChecked());
    }

    @Test
    public void shareSendsStoreLink() {
        MainActivity main = home(R.id.Prop2);
        // The share intent arrives wrapped in a chooser, so the ACTION_SEND is read back from
        // EXTRA_INTENT.
        main.MainBinding.sharebtn.performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixtavan.qatar.driving.license.test",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksToQuitAndRatesApp() {
        MainActivity main = home(R.id.Prop2);
        // web is the browser form of the store page for this package, used when no app takes the
        // market: link.
        String web = "http://play.google.com/store/apps/details?id=" + main.getPackageName();

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The negative button of the quit alert rates the app. idle runs the paused executor and
        // the main looper before the started activity is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()),
                shadowOf(main).getNextStartedActivity().getData());

        // With no store app, only a browser takes the link.
        shadowOf(main.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric fail any startActivity that nothing resolves.
        // The only launch that can land is then the web URL this ResolveInfo answers.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Uri.parse(web), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void buttonsStartTheirModes() {
        MainActivity main = home(R.id.Prop2);
        // Both Levels buttons start one Intent, so each is read before the next click.
        main.MainBinding.quizbtn.performClick();
        Intent quiz = shadowOf(main).getNextStartedActivity();
        assertEquals(Levels.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1, quiz.getIntExtra("Mode", 0));
        main.MainBinding.learnbtn.performClick();
        Intent learn = shadowOf(main).getNextStartedActivity();
        assertEquals(Levels.class.getName(), learn.getComponent().getClassName());
        assertEquals(2, learn.getIntExtra("Mode", 0));
        // getIntExtra defaults to 0, so each button must send its own Mode. Quiz is 1 and learn is
        // 2, both in Levels. The start test is 3 and goes straight to Quiz.
        main.MainBinding.startbtn.performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(Quiz.class.getName(), start.getComponent().getClassName());
        assertEquals(3, start.getIntExtra("Mode", 0));
    }

    @Test
    public void privacyButtonFollowsConsentStatus() {
        // While freshInstall's status is NOT_REQUIRED, the privacy button stays INVISIBLE both
        // before and after the language choice.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.INVISIBLE, first.get().MainBinding.BtnGdpr.getVisibility());
        MainActivity main = choose(first, R.id.Prop2).get();
        assertEquals(View.INVISIBLE, main.MainBinding.BtnGdpr.getVisibility());

        // Once the shared consent stub is set to REQUIRED, an activity rebuilt from the same
        // intent shows the button. Its click opens the Privacy options dialog.
        UserMessagingPlatform.getConsentInformation(main)
                .setPrivacyOptionsRequirementStatus(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        assertEquals(View.VISIBLE, main.MainBinding.BtnGdpr.getVisibility());
        main.MainBinding.BtnGdpr.performClick();
        assertEquals("Privacy options", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void foregroundReachesAdmobAds() {
        // Running the androidx startup provider lets ProcessLifecycleOwner follow the activities
        // built below, which the foreground hook depends on.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.ixtavan.qatar.driving.license.test.androidx-startup");
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> main = choose(first, R.id.Prop2);
        // choose replaced first with a restarted activity, so after these calls no activity of the
        // app is started.
        first.pause().stop().destroy();
        main.pause().stop();
        // Past ProcessLifecycleOwner's delay the app is in the background.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // This counts the Ads log lines so far. Starting main again must add at least one, showing
        // the return to the foreground reached AdmobAds.
        int loads = ShadowLog.getLogsForTag("Ads").size();

        main.start();
        assertTrue(ShadowLog.getLogsForTag("Ads").size() > loads);
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED));
    }
}
