package com.renvenia.vote.mvp.ui.activity.information.survey;

import kotlin.Metadata;

import util.RecyclerViewHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import surveypost.BackClickListener;
import surveypost.DiscardClickListener;
import surveypost.DraftClickListener;
import surveypost.SaveDraftClickListener;
import surveypost.SubmitClickListener;
import surveypost.SurveyPreviewListener;

import com.renvenia.vote.Constant;

import dialog.DraftListDialog;
import dialog.SurveyPreviewDialog;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import survey.SurveyPostFragment;

/**
 * desc: 编写“意见收集”（问卷调查）的界面
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\r\u001a\u00020\u000eH\u0002J\u0012\u0010\u000f\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\u001a\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/renvenia/vote/mvp/ui/activity/information/survey/SurveyPostActivity;",
        "Landroidx/appcompat/app/AppCompatActivity;", "()V", "mDraftId", "", "mDraftListDlg",
        "Lcom/renvenia/vote/mvp/ui/dialog/DraftListDialog;", "mPreviewDlg",
        "Lcom/renvenia/vote/mvp/ui/dialog/SurveyPreviewDialog;", "mSaveDlg", "Landroidx/appcompat/app/AlertDialog;",
        "mSurveyPostFlg", "Lcom/renvenia/vote/mvp/ui/fragment/information/survey/SurveyPostFragment;", "onBackKeyPress",
        "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onKeyDown", "", "keyCode", "", "event",
        "Landroid/view/KeyEvent;", "Companion", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class SurveyPostActivity extends androidx.appcompat.app.AppCompatActivity {
    public SurveyPostFragment mSurveyPostFlg;
    public AlertDialog mSaveDlg;
    public DraftListDialog mDraftListDlg;
    public SurveyPreviewDialog mPreviewDlg;
    public String mDraftId;
    public static final com.renvenia.vote.mvp.ui.activity.information.survey.SurveyPostActivity.SurveyPostLauncher Companion = new SurveyPostActivity.SurveyPostLauncher();
    public HashMap _$_findViewCache;

    // Accessors used by the listener classes of this screen.
    public static final DraftListDialog getDraftListDlg(SurveyPostActivity activity) {
        return activity.mDraftListDlg;
    }

    public static final SurveyPreviewDialog getPreviewDlg(SurveyPostActivity activity) {
        return activity.mPreviewDlg;
    }

    public static final SurveyPostFragment getSurveyPostFlg(SurveyPostActivity activity) {
        return activity.mSurveyPostFlg;
    }

    public static final void callBackKeyPress(SurveyPostActivity activity) {
        activity.onBackKeyPress();
    }

    public static final void setDraftListDlg(SurveyPostActivity activity, DraftListDialog dialog) {
        activity.mDraftListDlg = dialog;
    }

    public static final void setPreviewDlg(SurveyPostActivity activity, SurveyPreviewDialog dialog) {
        activity.mPreviewDlg = dialog;
    }

    public static final void setSurveyPostFlg(SurveyPostActivity activity, SurveyPostFragment fragment) {
        activity.mSurveyPostFlg = fragment;
    }

    // Leaves directly when there is nothing to keep, otherwise asks whether to save first.
    private final void onBackKeyPress() {
        if (mSurveyPostFlg.isEmpty()) {
            finish();
        } else {
            mSaveDlg.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558467);
        mDraftId = getIntent().getStringExtra("EXTRA_COMMON");
        mSurveyPostFlg = new SurveyPostFragment();
        mSurveyPostFlg.setDraftId(mDraftId);
        mSaveDlg = RecyclerViewHelper.Companion.createDialog(this, true, 2131886688, 2131886320, new SaveDraftClickListener(this), 2131886323, new DiscardClickListener(this));
        mDraftListDlg = new DraftListDialog(Constant.Dict.InformationType.Survey);
        mPreviewDlg = new SurveyPreviewDialog();
        mPreviewDlg.setPreviewListener(new SurveyPreviewListener(this));
        ((ImageView) findViewById(2131362211)).setOnClickListener(new BackClickListener(this));
        TextView draftView = (TextView) findViewById(2131362835);
        draftView.setText(2131886216);
        draftView.setOnClickListener(new DraftClickListener(this));
        TextView submitView = (TextView) findViewById(2131362836);
        submitView.setText(2131886217);
        submitView.setOnClickListener(new SubmitClickListener(submitView, this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.b(2131362124, mSurveyPostFlg).a();
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public SurveyPostActivity() {
        super();
    }

    public View findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class SurveyPostLauncher {

        public final void launch(@NotNull Activity act, @Nullable String draftId) {
            Intent intent = new Intent(act, SurveyPostActivity.class);
            if (draftId != null) {
                intent.putExtra("EXTRA_COMMON", draftId);
            }
            act.startActivity(intent);
        }

        public SurveyPostLauncher() {
            super();
        }
    }
}
