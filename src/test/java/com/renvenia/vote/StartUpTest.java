package com.renvenia.vote;

import android.app.Application;
import android.widget.Button;
import android.widget.RadioButton;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.my.ChooseLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start-up jobs: the first-run consent and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void languageChoiceIsStoredAndApplied() {
        Application app = RuntimeEnvironment.getApplication();
        ChooseLanguageActivity activity = Robolectric.setupActivity(ChooseLanguageActivity.class);
        Button confirm = activity.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());

        ((RadioButton) activity.findViewById(R.id.rb_english)).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        assertEquals("en_US", PreferenceStore.getString(app, "LOCAL_LANGUAGE"));
        assertEquals(Constant.Dict.Language.en_US, SpVoteApplication.getInstance().getLanguage());
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(activity.isFinishing());
    }
}
