package com.renvenia.yiping.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicBaseItemResp;
import com.yanzhenjie.album.api.GalleryWrapper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Screen and setting helpers that the app's screens share. */
public final class SpUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Applies the language to the context's resources, as the default locale too. */
        public final void setLanguage(@NotNull Context context, @NotNull Constant.Dict.Language language) {
            Locale locale = language == Constant.Dict.Language.en_US ? Locale.US : Locale.SIMPLIFIED_CHINESE;
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        public final void initRefreshLayout(Context context, TwinklingRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
            setupRefresh(context, refreshLayout, enableRefresh, enableLoadMore);
        }

        public final void showTopics(FlowLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
            setTopics(layout, type, topics);
        }
    }

    /** A loading spinner over the screen, shown and dismissed by the caller; back cancels it. */
    public static KProgressHUD createLoadingDialog(Context context) {
        return KProgressHUD.create(context).setCancellable(true);
    }

    /** Turns pulling down to refresh and pulling up to load more on or off. */
    public static void setupRefresh(Context context, TwinklingRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadmore(enableLoadMore);
    }

    public static void initRefreshLayout(Context context, TwinklingRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        setupRefresh(context, refreshLayout, enableRefresh, enableLoadMore);
    }

    /** Shows a content's topics as "#topic" tags; the layout is hidden when there are none. */
    public static void setTopics(FlowLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, topics);
    }

    public static void SetTopics(FlowLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, topics);
    }

    public static void showTopics(String code, LinearLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, topics);
    }

    public static void setTopicsLayout(String value, LinearLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, topics);
    }

    private static void fillTopics(ViewGroup layout, List<? extends TopicBaseItemResp> topics) {
        layout.removeAllViews();
        if (topics == null || topics.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        Context context = layout.getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        for (TopicBaseItemResp topic : topics) {
            TextView tag = new TextView(context);
            tag.setText("#" + (topic.getValue() == null ? "" : topic.getValue()));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tag.setPadding(padding, padding, padding, padding);
            layout.addView(tag, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.setVisibility(View.VISIBLE);
    }

    /** Shows the pictures full screen in the album's gallery, starting at the given one. */
    public static void openPhoto(Context context, int index, ArrayList<String> urls) {
        new GalleryWrapper(context).checkedList(urls).currentPosition(index).checkable(false).start();
    }

    public static void previewImage(Context context, int index, ArrayList<String> urls) {
        openPhoto(context, index, urls);
    }
}
