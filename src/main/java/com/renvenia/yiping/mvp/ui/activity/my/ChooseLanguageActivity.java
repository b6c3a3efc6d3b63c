/*
 * Lets the user pick Chinese or English and applies the choice on confirm. The language is set on
 * the application instance when one exists and saved under the LOCAL_LANGUAGE preference as the
 * enum constant's name. The confirm button follows the radio group's checked state. The screen
 * then finishes, first restarting MainActivity in a fresh task unless a caller is waiting for its
 * result. ButterKnife is bound in onCreate and unbound in onDestroy, next to a separate
 * hand-written view cache.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import utils.PreferenceStore;
import utils.ToastUtils;

import java.util.HashMap;

public final class ChooseLanguageActivity extends AppCompatActivity {
    private HashMap _$_findViewCache;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_language);
        // The binding is kept so onDestroy can release it.
        mUnbinder = ButterKnife.bind(this);
        ToastUtils.initActivity(this);

        // confirm is enabled only while a language is checked
        ((RadioGroup) _$_findCachedViewById(R.id.rg_language)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ((Button) _$_findCachedViewById(R.id.btn_confirm)).setEnabled(checkedId != -1);
            }
        });

        ((Button) _$_findCachedViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing is checked (-1) or the id is any other one, neither case runs.
                // Nothing is applied or saved, yet the restart check and finish below still run.
                switch (((RadioGroup) _$_findCachedViewById(R.id.rg_language)).getCheckedRadioButtonId()) {
                    case R.id.rb_chinese: {
                        // Without an application instance, only the preference is written.
                        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
                        if (application != null) {
                            application.setLanguage(Constant.Dict.Language.zh_CN);
                        }
                        // Stores the constant's name, for example "zh_CN", a form that
                        // Enum.valueOf can turn back into the constant.
                        PreferenceStore.putString(getApplicationContext(), "LOCAL_LANGUAGE", Constant.Dict.Language
                                .zh_CN.name());
                        break;
                    }
                    case R.id.rb_english: {
                        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
                        if (application != null) {
                            application.setLanguage(Constant.Dict.Language.en_US);
                        }
                        PreferenceStore.putString(getApplicationContext(), "LOCAL_LANGUAGE", Constant.Dict.Language
                                .en_US.name());
                        break;
                    }
                }
                // Opened from the settings (the first run's launcher waits for the result instead), the
                // main screen starts again on its My tab (index 3), its texts in the chosen language.
                if (getCallingActivity() == null) {
                    // CLEAR_TASK together with NEW_TASK drops every activity in the task, this one
                    // included, so MainActivity starts alone.
                    startActivity(new Intent(ChooseLanguageActivity.this, MainActivity.class).putExtra("EXTRA_COMMON", 3)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Skips the no-op EMPTY binder, and also null, as when bind never ran.
        if (mUnbinder != Unbinder.EMPTY && mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The map is created on first use. A lookup that finds no view stores null, so that id is
     * searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
