/*
 * Shows a single web page full-screen. A caller starts it through the static launcher, passing a
 * title and a URL as intent extras, and onCreate reads them back under the same keys. It puts the
 * title in the header and loads the URL into a WebView with JavaScript on and caching off. The
 * back image finishes the screen. On API 24 and later, onDestroy passes the application's stored
 * language back to SpUtils before teardown.
 */
package com.renvenia.yiping.mvp.ui.activity.common;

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
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.app.utils.SpUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebActivity extends AppCompatActivity {
    public static final WebLauncher launcher = new WebLauncher();
    private String title;
    private String url;
    private HashMap viewCache;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_web);
        // Either extra may be absent. A missing title shows as empty text, and a missing URL is
        // still loaded, as an empty string, rather than the load being skipped.
        this.title = this.getIntent().getStringExtra("EXTRA_COMMON");
        this.url = this.getIntent().getStringExtra("EXTRA_COMMON_1");
        ((ImageView) this.findViewById(R.id.iv_bak)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebActivity.this.finish();
            }
        });
        View titleHolder = this.findViewById(R.id.tv_title);
        TextView titleView = (TextView) titleHolder;
        String titleText = this.title;
        titleView.setText(titleText != null ? titleText : "");
        WebView webView = (WebView) this.findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        WebSettings webSettings1 = webView.getSettings();
        // 2 is WebSettings.LOAD_NO_CACHE
        webSettings1.setCacheMode(2);
        String urlText = this.url;
        if (urlText == null) {
            urlText = "";
        }

        webView.loadUrl(urlText);
    }


    @Override
    public void onDestroy() {
        // The language is passed to SpUtils only on API 24 and newer, and only when the
        // application instance exists; otherwise destruction goes ahead unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            final SpVoteApplication app = SpVoteApplication.Companion.getInstance();
            if (app != null) {
                SpUtils.Companion.setLanguage(app, app.getLanguage());
            }
        }

        super.onDestroy();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Builds the map on first use, then caches findViewById results by id. A null result is
     * stored, but the null check cannot tell it from a miss, so it is looked up again next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class WebLauncher {
        private WebLauncher() {
        }

        public final void launch(@NotNull Activity act, @Nullable String title, @Nullable String url) {
            act.startActivity((new Intent(act, WebActivity.class)).putExtra("EXTRA_COMMON", title).putExtra("EXTRA_COMMON_1", url));
        }
    }
}
