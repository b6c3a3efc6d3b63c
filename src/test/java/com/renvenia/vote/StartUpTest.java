/*
 * Robolectric tests of SplashActivity, the launcher, covering its first-run consent dialog and its
 * language chooser. Consent and language are read and written directly as the PreferenceStore keys
 * "HAS_PASSED_PRIVACY" and "LOCAL_LANGUAGE". The language test swaps RxJava's computation and io
 * schedulers to control the splash's timing, and resetSchedulers puts the defaults back after
 * every test.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;
import com.renvenia.yiping.mvp.ui.activity.my.ChooseLanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-up jobs, from the launcher: the first-run consent and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * The application of the current test, used as the context for PreferenceStore.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetSchedulers() {
        // Removes the scheduler handlers the language test installs, so the tests after it run on
        // RxJava's defaults.
        RxJavaPlugins.reset();
    }

    private DialogFragment consentDialog(SplashActivity splash) {
        // Idling the main looper commits the dialog's fragment transaction; without it, the lookup
        // by tag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("CentreDialogFragment");
    }

    @Test
    public void agreeingStoresTheConsentAndGoesToTheMainScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        DialogFragment dialog = consentDialog(splash);

        // Agreeing must store the consent and a default language, start the main screen and finish
        // the splash.
        dialog.requireDialog().findViewById(R.id.btn_agree).performClick();

        assertTrue(PreferenceStore.getBoolean(app, "HAS_PASSED_PRIVACY"));
        // Agreeing also stores "zh_CN" as the language.
        assertEquals("zh_CN", PreferenceStore.getString(app, "LOCAL_LANGUAGE"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesTheAppWithoutConsent() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        consentDialog(splash).requireDialog().findViewById(R.id.tv_disagree).performClick();

        assertFalse(PreferenceStore.getBoolean(app, "HAS_PASSED_PRIVACY"));
        // Refusing starts nothing, so the next started activity is null.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutALanguageTheChoiceIsAskedStoredAndApplied() {
        // Consent is stored up front, so the splash skips the dialog and goes on to the language
        // step.
        PreferenceStore.putBoolean(app, "HAS_PASSED_PRIVACY", true);
        TestScheduler clock = new TestScheduler();
        // With a TestScheduler as the computation scheduler, timed work runs only when the test
        // advances its clock. Trampoline runs io work at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advancing 2 seconds fires the timed work due within that span; idling then runs what it
        // posted to the main thread.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // The splash asks for the language by starting the chooser for a result.
        Intent ask = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(ChooseLanguageActivity.class.getName(), ask.getComponent().getClassName());
        ChooseLanguageActivity chooser = Robolectric.buildActivity(ChooseLanguageActivity.class, ask).setup().get();
        Button confirm = chooser.findViewById(R.id.btn_confirm);
        // Confirm stays disabled until a language is picked.
        assertFalse(confirm.isEnabled());
        ((RadioButton) chooser.findViewById(R.id.rb_english)).performClick();
        confirm.performClick();
        assertTrue(chooser.isFinishing());
        // The result is delivered as RESULT_CANCELED with no data. The checks below therefore show
        // that the language comes from what the chooser stored, not from the result.
        shadowOf(splash).receiveResult(ask, Activity.RESULT_CANCELED, null);

        assertEquals("en_US", PreferenceStore.getString(app, "LOCAL_LANGUAGE"));
        assertEquals(Constant.Dict.Language.en_US, SpVoteApplication.getInstance().getLanguage());
        // The resource configuration's first locale must have switched to English.
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
