/*
 * Shared view helpers; most of them set up one widget and return nothing. Many public names are
 * aliases that forward to a single implementation, so a change belongs in the method they end at:
 * setupEmptyView, the four-argument setDivider, fillTopics, setupRefresh or setupRecyclerView. The
 * nested Companion offers the same helpers as instance calls; most of its methods forward to the
 * statics, while several, such as bindTopicLine, setLanguage and openAlbum, hold their own code.
 * Picture picking crosses between the two, because the static selectImage calls
 * Companion.openAlbum, so the static openAlbum and Companion.pickImage both end there.
 */
package com.renvenia.yiping.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicBaseItemResp;
import com.renvenia.yiping.mvp.ui.activity.information.InformationCategoryActivity;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import datepicker.DatePickDialog;
import datepicker.DatePickListener;
import picker.FileChooserFragment;
import picker.StringArrayCallback;

/** Screen and setting helpers that the app's screens share. */
public final class SpUtils {

    /**
     * This is the instance through which callers write SpUtils.Companion.method(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The private constructor keeps the field above the only instance.
         */
        private Companion() {
        }

        /** Lays the list out vertically. */
        public final void setupRecyclerView(RecyclerView recyclerView) {
            SpUtils.setupRecyclerView(recyclerView);
        }

        /**
         * Fills line with one chip per topic of the hobby card: a chip is selected while its id is in
         * ids, and a tap toggles it there; counter then shows how many topics are chosen.
         */
        public final void bindTopicLine(RecyclerView.Adapter<?> adapter, LinearLayout line, List<HobbyResp.ItemHobby> topics, java.util.Set<String> ids, TextView counter) {
            // Old chips are removed first, so rebinding a recycled row does not stack the previous
            // card's chips under the new ones. Null topics leave the line empty.
            line.removeAllViews();
            if (topics == null) {
                return;
            }
            Context context = line.getContext();
            for (HobbyResp.ItemHobby topic : topics) {
                // The chip is inflated with attachToRoot false and added by the addView call at
                // the end of the loop, so each chip is added exactly once.
                View chip = android.view.LayoutInflater.from(context).inflate(R.layout.item_topic, line, false);
                TextView text = chip.findViewById(R.id.tv_topic);
                text.setText(topic.value);
                // Selection lives only in the caller's ids set; the chip's selected flag and
                // colour are copied from it at bind time.
                text.setSelected(ids.contains(topic.id));
                text.setTextColor(ContextCompat.getColor(context, text.isSelected() ? R.color.mainColor : R.color.mainTxtColor));
                chip.setOnClickListener(v -> {
                    // Set.remove returns true when the id was present, so one call both tests and
                    // removes. Otherwise the id is added. For example, ids {a} and a tap on a
                    // leaves ids empty, and the counter shows base_topic_normal. A later tap on b
                    // gives size 1, formatted into base_topic_sel.
                    if (!ids.remove(topic.id)) {
                        ids.add(topic.id);
                    }
                    counter.setText(ids.isEmpty() ? context.getString(R.string.base_topic_normal) : String.format(context.getString(R.string.base_topic_sel), ids.size()));
                    // The tap does not recolour the chip itself. Rebinding through the adapter
                    // rebuilds the chips, so colours and selection follow the updated set.
                    adapter.notifyDataSetChanged();
                });
                line.addView(chip);
            }
        }

        /** Applies the language to the context's resources, as the default locale too. */
        public final void setLanguage(@NotNull Context context, @NotNull Constant.Dict.Language language) {
            // Only en_US maps to Locale.US; every other language value falls back to simplified
            // Chinese.
            Locale locale = language == Constant.Dict.Language.en_US ? Locale.US : Locale.SIMPLIFIED_CHINESE;
            // The default locale changes JVM-wide formatting. The configuration update changes
            // which strings the context's resources load, but text that views have already been
            // given stays until it is read again.
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        /**
         * Forwards to setupRefresh; the context is not read there.
         */
        public final void initRefreshLayout(Context context, TwinklingRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
            setupRefresh(context, refreshLayout, enableRefresh, enableLoadMore);
        }

        public final void showTopics(FlowLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
            setTopics(layout, type, topics);
        }

        /**
         * Forwards to the static setupEmptyView, so both call styles show the same empty state.
         */
        public final void setupEmptyView(Context context, EmptyViewType type, ImageView imageView, TextView textView) {
            SpUtils.setupEmptyView(context, type, imageView, textView);
        }

        public final void addDivider(Context context, RecyclerView recyclerView, int drawableRes) {
            SpUtils.addDivider(context, recyclerView, drawableRes);
        }

        /**
         * With END ellipsis, text longer than maxLines is cut after the last allowed line and ends
         * with an ellipsis.
         */
        public final void setContentText(TextView textView, String content, int maxLines) {
            textView.setMaxLines(maxLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(content);
        }

        /**
         * A fixed, generic toast; the failure's own message is not shown.
         */
        public final void onRequestError(Context context) {
            ArmsUtils.showToast(context, R.string.sp_request_error);
        }

        /**
         * Goes through selectImage, which comes back to this Companion's openAlbum.
         */
        public final void pickImage(Activity activity, boolean singleChoice, boolean camera, Action<ArrayList<AlbumFile>> callback) {
            selectImage(activity, singleChoice, camera, callback);
        }

        /**
         * Only creates the spinner; the caller must call show() and dismiss().
         */
        public final KProgressHUD createLoading(Context context) {
            return createLoadingDialog(context);
        }

        public final void initRecyclerView(RecyclerView recyclerView) {
            SpUtils.initRecyclerView(recyclerView);
        }

        /** Lays a list of chips (topics) out in a row. */
        public final RecyclerView.LayoutManager getLayoutManager(Context context) {
            // A horizontal, non-reversed layout.
            return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        }

        /** A picture picked with the system's chooser, handed over as the album hands its files. */
        public final void openAlbum(Activity activity, boolean singleChoice, boolean camera, Action<ArrayList<AlbumFile>> callback) {
            FileChooserFragment.choose(activity, "image/*", files -> {
                // When files is null, the callback is never called, so a caller waiting for a
                // result hears nothing.
                if (files != null) {
                    ArrayList<AlbumFile> picked = new ArrayList<>();
                    for (String path : files) {
                        // Each AlbumFile carries only the path; no other field is set.
                        AlbumFile file = new AlbumFile();
                        file.setPath(path);
                        picked.add(file);
                    }
                    callback.onAction(picked);
                }
            });
        }

        /** A report file (a PDF) picked with the system's chooser: its path. */
        public final void openFileChooser(Activity activity, StringArrayCallback callback) {
            // The PDF MIME filter limits the choice, and the chooser's result goes to the callback
            // unchanged.
            FileChooserFragment.choose(activity, "application/pdf", callback);
        }

        /** Gives the date dialog its title and the listener that gets the confirmed day. */
        public final void setupDatePicker(DatePickDialog dialog, String title, DatePickListener listener) {
            dialog.setTitle(title);
            dialog.setListener(listener);
        }

        /** A confirmation dialog: the message, then a negative and a positive button with their listeners (null: just closes). */
        public final androidx.appcompat.app.AlertDialog createConfirmDialog(Context context, boolean cancelable, int messageRes, int negativeRes, android.content.DialogInterface.OnClickListener negative, int positiveRes, android.content.DialogInterface.OnClickListener positive) {
            // The dialog is created but not shown. With cancelable false, back and outside taps
            // leave it open, so only the two buttons close it.
            return new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setCancelable(cancelable)
                    .setMessage(messageRes)
                    .setNegativeButton(negativeRes, negative)
                    .setPositiveButton(positiveRes, positive)
                    .create();
        }
    }

    /** What a list shows while it is empty. */
    public enum EmptyViewType {
        /**
         * setupEmptyView maps each value to its text. EmptyViewTypeDefault, and any value without
         * its own case, gets the default text.
         */
        EmptyViewTypePublish, EmptyViewTypeBrowse, EmptyViewTypeCollection, EmptyViewTypeBlacklist,
        EmptyViewTypeNoFans, EmptyViewTypeNoFollow, EmptyViewTypeBlank, EmptyViewTypeDefault
    }

    /** Puts the picture and the text that tell why a list is empty into its empty view. */
    public static void setupEmptyView(Context context, EmptyViewType type, ImageView imageView, TextView textView) {
        // A string resource id; 0 means the empty view shows no text and no picture.
        int text;
        switch (type) {
            case EmptyViewTypePublish:
                text = R.string.sp_empty_publish;
                break;
            case EmptyViewTypeBrowse:
                text = R.string.sp_empty_browse;
                break;
            case EmptyViewTypeCollection:
                text = R.string.sp_empty_collection;
                break;
            case EmptyViewTypeBlacklist:
                text = R.string.act_information_black_no_content;
                break;
            case EmptyViewTypeNoFans:
                text = R.string.sp_empty_no_fans;
                break;
            case EmptyViewTypeNoFollow:
                text = R.string.sp_empty_no_follow;
                break;
            case EmptyViewTypeBlank:
                // 0 makes the picture INVISIBLE, which keeps its space so the layout does not
                // shift, and clears the text.
                text = 0;
                break;
            default:
                // Only EmptyViewTypeDefault reaches this branch now; any value added later without
                // its own case lands here too.
                text = R.string.sp_empty_default;
                break;
        }
        // The picture is always ph_image; only its visibility depends on the type.
        imageView.setImageResource(R.drawable.ph_image);
        imageView.setVisibility(text == 0 ? View.INVISIBLE : View.VISIBLE);
        textView.setText(text == 0 ? "" : ArmsUtils.getString(context, text));
    }

    /**
     * This and the next two methods are aliases of setupEmptyView.
     */
    public static void setEmptyView(Context context, EmptyViewType type, ImageView imageView, TextView textView) {
        setupEmptyView(context, type, imageView, textView);
    }

    public static void showEmptyView(Context context, EmptyViewType type, ImageView imageView, TextView textView) {
        setupEmptyView(context, type, imageView, textView);
    }

    public static void bindEmptyView(Context context, EmptyViewType type, ImageView imageView, TextView textView) {
        setupEmptyView(context, type, imageView, textView);
    }

    /** Lays the list out vertically. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Alias of setupRecyclerView.
     */
    public static void initRecyclerView(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    /** A tap on the list's empty space, outside its cells, runs onBlankTap; scrolling is kept. */
    public static void setPadAdapter(Context context, RecyclerView recyclerView, Runnable onBlankTap) {
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A null child under the tap point means the tap hit no cell, for example below
                // the last row.
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                    onBlankTap.run();
                    // Returning true here does not consume the touch, because the touch listener
                    // below decides that.
                    return true;
                }
                return false;
            }
        });
        recyclerView.setOnTouchListener((view, event) -> {
            // The detector only observes touches. The listener returns false, so the list still
            // gets every event and cells keep their clicks.
            detector.onTouchEvent(event);
            return false;
        });
    }

    /** Draws the drawable (its height is the gap) between the rows of a vertical list. */
    public static void addDivider(Context context, RecyclerView recyclerView, int drawableRes) {
        // This and the next two methods use a skip count of 0, so every row gets a divider.
        setDivider(context, recyclerView, drawableRes, 0);
    }

    public static void addItemDecoration(Context context, RecyclerView recyclerView, int drawableRes) {
        setDivider(context, recyclerView, drawableRes, 0);
    }

    public static void setDivider(Context context, RecyclerView recyclerView, int drawableRes) {
        setDivider(context, recyclerView, drawableRes, 0);
    }

    /** As addDivider, but the first skipCount rows (a header) get no divider. */
    public static void setDivider(Context context, RecyclerView recyclerView, int drawableRes, int skipCount) {
        // If the drawable cannot be resolved, no decoration is added and the list has no gaps.
        Drawable divider = ContextCompat.getDrawable(context, drawableRes);
        if (divider == null) {
            return;
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private boolean hasDivider(View view, RecyclerView parent) {
                int position = parent.getChildAdapterPosition(view);
                // Views without an adapter position, such as rows being removed, get no divider.
                // For example, with skipCount 1, row 0 gets nothing and rows 1 and later get one.
                return position != RecyclerView.NO_POSITION && position >= skipCount;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The gap is reserved below the row and sized by the drawable's intrinsic height,
                // so onDraw has exactly that strip to paint.
                outRect.set(0, 0, 0, hasDivider(view, parent) ? divider.getIntrinsicHeight() : 0);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                // Only attached, visible children are painted. The divider spans the list's width
                // minus its side padding and starts at the child's bottom edge.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (hasDivider(child, parent)) {
                        int top = child.getBottom();
                        divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
                        divider.draw(canvas);
                    }
                }
            }
        });
    }

    /** Shows a comment's text; tapping it runs the listener. */
    public static void setCommentText(TextView textView, String content, View.OnClickListener listener) {
        // Null content shows as empty text instead of the string "null".
        textView.setText(content == null ? "" : content);
        textView.setOnClickListener(listener);
    }

    /** The text with each occurrence of part in the app's main colour. */
    public static CharSequence highlightText(TextView textView, String text, String part) {
        // The spannable is built before the check, so a null or empty part returns the text
        // without colour.
        SpannableString spannable = new SpannableString(text);
        if (part == null || part.isEmpty()) {
            return spannable;
        }
        int color = ContextCompat.getColor(textView.getContext(), R.color.mainColor);
        // Each search resumes after the end of the previous match, so overlapping matches are
        // skipped. For example, "aaa" with part "aa" colours only positions 0 and 1.
        for (int start = text.indexOf(part); start >= 0; start = text.indexOf(part, start + part.length())) {
            // Each match gets its own span object, because setting one span instance a second time
            // moves it instead of adding it.
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The button is enabled only while an amount above zero is typed. */
    public static void bindAmountInput(EditText amountInput, Button confirmButton) {
        // This is set before the watcher is added, so text already in the field counts.
        confirmButton.setEnabled(isPositiveAmount(amountInput.getText()));
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmButton.setEnabled(isPositiveAmount(s));
            }
        });
    }

    private static boolean isPositiveAmount(CharSequence text) {
        try {
            // For example, "12.5" gives true, "0" and "-3" give false, and "" or "." throw
            // NumberFormatException and give false.
            return text != null && Double.parseDouble(text.toString()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Picks a picture with the system's chooser (Companion.openAlbum). */
    public static void selectImage(Activity activity, boolean singleChoice, boolean camera, Action<ArrayList<AlbumFile>> callback) {
        // The static openAlbum and Companion.pickImage also arrive here, so every picture pick
        // ends in Companion.openAlbum.
        Companion.openAlbum(activity, singleChoice, camera, callback);
    }

    public static void openAlbum(Activity activity, boolean singleChoice, boolean camera, Action<ArrayList<AlbumFile>> callback) {
        selectImage(activity, singleChoice, camera, callback);
    }

    /** A loading spinner over the screen, shown and dismissed by the caller; back cancels it. */
    public static KProgressHUD createLoadingDialog(Context context) {
        // Only creates the spinner; the caller must call show().
        return KProgressHUD.create(context).setCancellable(true);
    }

    /** Turns pulling down to refresh and pulling up to load more on or off. */
    public static void setupRefresh(Context context, TwinklingRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        // Refresh and load-more are switched independently; the context is not used.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadmore(enableLoadMore);
    }

    public static void initRefreshLayout(Context context, TwinklingRefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        setupRefresh(context, refreshLayout, enableRefresh, enableLoadMore);
    }

    /** Shows a content's recommended topics in one row of tags. */
    public static void setRecommendAction(LinearLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        // Unlike the FlowLayout callers, a LinearLayout does not wrap, so long topic lists stay in
        // one row.
        fillTopics(layout, type, topics);
    }

    /** Shows a content's topics as "#topic" tags; the layout is hidden when there are none. */
    public static void setTopics(FlowLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, type, topics);
    }

    public static void SetTopics(FlowLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, type, topics);
    }

    /**
     * This and the next method forward to fillTopics, as the other topic methods do.
     */
    public static void showTopics(String code, LinearLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, type, topics);
    }

    public static void setTopicsLayout(String value, LinearLayout layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        fillTopics(layout, type, topics);
    }

    /** A tapped tag opens its topic's page: an article's in the game topic page, the others' in the topic's list. */
    private static void fillTopics(ViewGroup layout, Constant.Dict.InformationType type, List<? extends TopicBaseItemResp> topics) {
        // Views from an earlier bind are cleared first, so tags never accumulate.
        layout.removeAllViews();
        if (topics == null || topics.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        Context context = layout.getContext();
        // 4dp is converted to pixels for the current density; for example, density 2.0 gives 8px
        // on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        for (TopicBaseItemResp topic : topics) {
            TextView tag = new TextView(context);
            // A topic without a value shows just "#".
            tag.setText("#" + (topic.getValue() == null ? "" : topic.getValue()));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tag.setPadding(padding, padding, padding, padding);
            tag.setOnClickListener(view -> {
                // The tag's context must be an Activity for this cast to succeed, which holds when
                // the layout sits in an activity's view tree.
                Activity act = (Activity) view.getContext();
                if (type == Constant.Dict.InformationType.Game) {
                    GameCategoryActivity.Companion.launch(act, topic.getId(), topic.getValue());
                } else {
                    InformationCategoryActivity.Companion.start(act, new InformationCategoryActivity.Extra(VoteListFragment.ContentListStyle.ContentListStyleTopicPage, topic.getId(), "", "", topic.getValue()));
                }
            });
            // Each tag wraps its own text.
            layout.addView(tag, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The layout is made visible again because an earlier empty bind may have set it to GONE.
        layout.setVisibility(View.VISIBLE);
    }

    /** Shows the pictures full screen in the album's gallery, starting at the given one. */
    public static void openPhoto(Context context, int index, ArrayList<String> urls) {
        // checkable(false) shows the pictures without selection boxes, and index picks the first
        // one shown.
        new GalleryWrapper(context).checkedList(urls).currentPosition(index).checkable(false).start();
    }

    public static void previewImage(Context context, int index, ArrayList<String> urls) {
        // Alias of openPhoto.
        openPhoto(context, index, urls);
    }
}
