/*
 * Hosts a full-screen editor in which the thread author writes a reply, carried in an
 * AnswerQuestionReq that Launcher.start puts into the intent under "EXTRA_COMMON". initData reads
 * that request back, pre-fills the text box and wires the title bar, undo and redo, the keyboard
 * listener and the commit button. Each edit stores the trimmed text back into the same request
 * object and toggles the commit button. Commit hands that request to the presenter's commitAnswer.
 * Views are looked up through a per-activity cache, and the keyboard listener registered in
 * initData is removed in onDestroy.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.PerformEdit;
import com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq;
import com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter;
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundTextView;

import app.contract.AnswerQuestionContract;
import app.di.CircleAuthorAnswerComponent;
import app.inject.CircleAuthorAnswerModule;
import app.intent.IntentRouter;
import utils.ToastUtils2;

import java.util.HashMap;

import kotlin.text.StringsKt;

/**
 * 楼主回复
 */
public final class CircleAuthorAnswerActivity extends BaseActivity<CircleAuthorAnswerPresenter> implements AnswerQuestionContract.AnswerQuestionView {
    /**
     * Single shared entry point; its constructor is private, so callers start this screen only
     * through this instance.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * 回复
     */
    private AnswerQuestionReq answerQuestionReq;
    /**
     * Created in initUndoRedo on the content EditText; the undo and redo buttons only forward to
     * it.
     */
    private PerformEdit mPerformEdit;
    /**
     * Maps a view id (boxed Integer) to the view found for it, created lazily on first lookup.
     */
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A miss calls findViewById and stores the result. If that result is null, the stored null
     * reads as a miss again, so a missing id is searched on every call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Runs 100 ms after being posted on the edit container. initContentEdit requests focus, so
     * this delay lets that settle before the keyboard is hidden once at startup.
     */
    private final void hideKeyboardDelayed() {
        ((RelativeLayout) findViewCached(R.id.rl_edit)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                KeyboardUtils.hideSoftInput(CircleAuthorAnswerActivity.this);
            }
        }, 100);
    }

    /**
     * Hides the soft keyboard: the complete button and a touch at or above the input area.
     */
    private final void C5() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so false removes the group from the layout rather
     * than leaving blank space.
     */
    private final void setGroupVisible(boolean z) {
        Group group = (Group) findViewCached(R.id.group);
        int i = 8;
        if (z) {
            i = 0;
        }
        group.setVisibility(i);
    }

    /**
     * setText runs before the watcher is attached, so pre-filled content does not reach
     * afterTextChanged. The group and commit button keep their layout state until the first edit.
     */
    private final void initContentEdit() {
        String content;
        AnswerQuestionReq answerQuestionReq2 = this.answerQuestionReq;
        if (!(answerQuestionReq2 == null || (content = answerQuestionReq2.getContent()) == null)) {
            ((EditText) findViewCached(R.id.et_content)).setText(content);
        }
        EditText editText = (EditText) findViewCached(R.id.et_content);
        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(@Nullable Editable editable) {
                // Visibility and commit state depend on the trimmed text, not the raw text. The
                // request stores that same trimmed text, so it can differ from what the EditText
                // shows.
                String obj = StringsKt.trim(String.valueOf(editable)).toString();
                // Example: input of "   " trims to "", so the group is hidden and commit is
                // disabled. " hi " enables it and stores "hi".
                if (obj == null || obj.length() == 0) {
                    Group group = (Group) CircleAuthorAnswerActivity.this.findViewCached(R.id.group);
                    group.setVisibility(8);
                    CircleAuthorAnswerActivity.this.setCommitButtonState(false);
                } else {
                    Group group2 = (Group) CircleAuthorAnswerActivity.this.findViewCached(R.id.group);
                    group2.setVisibility(0);
                    CircleAuthorAnswerActivity.this.setCommitButtonState(true);
                }
                AnswerQuestionReq answerQuestionReq = CircleAuthorAnswerActivity.this.answerQuestionReq;
                if (answerQuestionReq != null) {
                    answerQuestionReq.setContent(StringsKt.trim(String.valueOf(editable)).toString());
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    private final void initCompleteButton() {
        ((ImageView) findViewCached(R.id.iv_complete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CircleAuthorAnswerActivity.this.C5();
            }
        });
    }

    /**
     * The key must match the one Launcher.start writes. If the extra is absent, the field stays
     * null, and both the pre-fill and the commit click do nothing.
     */
    private final void loadAnswerFromIntent() {
        this.answerQuestionReq = (AnswerQuestionReq) getIntent().getSerializableExtra("EXTRA_COMMON");
    }

    private final void initUndoRedo() {
        this.mPerformEdit = new PerformEdit((EditText) findViewCached(R.id.et_content));
        ((ImageView) findViewCached(R.id.iv_undo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CircleAuthorAnswerActivity.this.mPerformEdit.undo();
            }
        });
        ((ImageView) findViewCached(R.id.iv_redo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CircleAuthorAnswerActivity.this.mPerformEdit.redo();
            }
        });
    }

    private final void initCommitButton() {
        ((RoundTextView) findViewCached(R.id.tv_commit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends the request object the watcher has been updating, so it holds the last
                // trimmed text, not a fresh read of the EditText.
                AnswerQuestionReq answerQuestionReq = CircleAuthorAnswerActivity.this.answerQuestionReq;
                if (answerQuestionReq != null) {
                    CircleAuthorAnswerPresenter activityPresenter = CircleAuthorAnswerActivity.this.mPresenter;
                    if (activityPresenter != null) {
                        activityPresenter.commitAnswer(answerQuestionReq);
                    }
                }
            }
        });
    }

    private final void initTitleBar() {
        ((ImageView) findViewCached(R.id.iv_bak)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CircleAuthorAnswerActivity.this.finish();
            }
        });
        TextView textView = (TextView) findViewCached(R.id.tv_name);
        textView.setText(ToastUtils2.getString(this, R.string.act_circle_answer_title));
    }

    /**
     * 触摸点是否不低于输入区域的顶部
     */
    private final boolean isTouchOutsideInput(View view, MotionEvent motionEvent) {
        int[] iArr = {0, 0};
        findViewCached(R.id.input).getLocationOnScreen(iArr);
        // Screen coordinates on both sides. Example: input top at y=800, a touch at rawY 800 gives
        // true and one at 801 gives false.
        return !(motionEvent.getRawY() > iArr[1]);
    }

    /**
     * The callback's int is the keyboard height, so 0 means hidden. Any other value shows the
     * group, and this can override the text watcher's choice while the text is empty.
     */
    private final void initKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public final void onSoftInputChanged(int i) {
                if (i == 0) {
                    CircleAuthorAnswerActivity.this.setGroupVisible(false);
                } else {
                    CircleAuthorAnswerActivity.this.setGroupVisible(true);
                }
            }
        });
    }

    /**
     * Removes the listener added in initKeyboardListener, so it is not called for this window
     * after destruction.
     */
    private final void resetSoftInputMode() {
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * Disabled means not clickable, not enabled and drawn at 60 % opacity. Enabled restores full
     * opacity.
     */
    private final void setCommitButtonState(boolean z) {
        if (z) {
            TextView textView = (RoundTextView) findViewCached(R.id.tv_commit);
            textView.setClickable(true);
            TextView textView2 = (RoundTextView) findViewCached(R.id.tv_commit);
            textView2.setEnabled(true);
            TextView textView3 = (RoundTextView) findViewCached(R.id.tv_commit);
            textView3.setAlpha(1.0f);
            return;
        }
        TextView textView4 = (RoundTextView) findViewCached(R.id.tv_commit);
        textView4.setClickable(false);
        TextView textView5 = (RoundTextView) findViewCached(R.id.tv_commit);
        textView5.setEnabled(false);
        TextView textView6 = (RoundTextView) findViewCached(R.id.tv_commit);
        textView6.setAlpha(0.6f);
    }

    @Override
    public void showMessage(@NonNull String str) {
        ToastUtils2.showToast(str);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects into it.
        // mPresenter is read later by the commit click.
        CircleAuthorAnswerComponent.builder().appComponent(appComponent).module(new CircleAuthorAnswerModule(this)).build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Passes the intent to ToastUtils2.handleIntent instead of starting an activity here.
        ToastUtils2.handleIntent(intent);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is checked. The event is still
        // dispatched normally afterwards, so the tapped view receives it too.
        if (motionEvent.getAction() == 0 && isTouchOutsideInput(getCurrentFocus(), motionEvent)) {
            C5();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Must run first: initContentEdit and the commit click both read the request this loads.
        loadAnswerFromIntent();
        initTitleBar();
        initContentEdit();
        initCompleteButton();
        initUndoRedo();
        initCommitButton();
        initKeyboardListener();
        hideKeyboardDelayed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the listener is unregistered.
        resetSoftInputMode();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_circle_author_answer;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onTimeout(long j) {
        // Forwards the timeout value unchanged to IntentRouter.scheduleDelay with this activity.
        IntentRouter.scheduleDelay(this, j);
    }

    @Override
    public void showLoading() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The request must be Serializable-compatible for putExtra. The activity reads it back
         * with getSerializableExtra under the same key.
         */
        public final void start(@NonNull Context context, @NonNull AnswerQuestionReq answerQuestionReq) {
            Intent intent = new Intent(context, CircleAuthorAnswerActivity.class);
            intent.putExtra("EXTRA_COMMON", answerQuestionReq);
            context.startActivity(intent);
        }
    }
}
