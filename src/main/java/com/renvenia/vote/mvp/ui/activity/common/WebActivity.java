package com.renvenia.vote.mvp.ui.activity.common;

import helper.RecyclerViewHelper;

import weblistener.WebBackClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvenia.vote.R;
import com.renvenia.vote.app.base.SpVoteApplication;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0015J\b\u0010\n\u001a\u00020\u0007H\u0014R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/renvenia/vote/mvp/ui/activity/common/WebActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "mTitle", "", "mUrl", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "Companion", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class WebActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public HashMap _$_findViewCache;
    public String mTitle;
    public String mUrl;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(@Nullable Bundle bundle) {
        String str;
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        this.mTitle = getIntent().getStringExtra("EXTRA_COMMON");
        this.mUrl = getIntent().getStringExtra("EXTRA_COMMON_1");
        ((ImageView) findViewById(R.id.iv_bak_1)).setOnClickListener(new WebBackClickListener(this));
        TextView textView = (TextView) findViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "findViewById<TextView>(R.id.tv_title)");
        String str2 = this.mTitle;
        if (str2 == null) {
            str2 = "";
        }
        textView.setText(str2);
        WebView webView = (WebView) findViewById(R.id.wv_web);
        Intrinsics.checkExpressionValueIsNotNull(webView, "it");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "it.settings");
        settings.setJavaScriptEnabled(true);
        String str3 = this.mUrl;
        if (str3 == null) {
            str = "";
        } else {
            str = str3;
        }
        webView.loadUrl(str);
    }

    // Looks up a view by id once and keeps it for later calls
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= 24) {
            SpVoteApplication instance = SpVoteApplication.Companion.getInstance();
            if (instance != null) {
                RecyclerViewHelper.companion.clearCache(instance, instance.getCacheDirectory());
            }
        }
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(@NotNull Activity activity, @Nullable String str, @Nullable String str2) {
            Intrinsics.checkParameterIsNotNull(activity, "act");
            activity.startActivity(new Intent(activity, WebActivity.class).putExtra("EXTRA_COMMON", str).putExtra("EXTRA_COMMON_1", str2));
        }
    }
}
