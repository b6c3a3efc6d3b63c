/*
 * Shows a list of brief rank items for a given entry kind and user, and routes taps, share
 * requests and block requests from the list to the presenter or to dialogs. The presenter is
 * loaded from the first refresh. It reports pages back through onBriefListLoaded, which fills the
 * adapter's own item list and toggles the empty-blacklist tip. The nested callback classes hold a
 * reference back to the fragment and reach its private dialogs and presenter through the static
 * accessors. One ShareDialog and one ConfirmDialog are created per fragment and reused for every
 * item.
 */
package app.information.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.app.utils.WechatShareUtils;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.presenter.RankBriefListPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.RankDetailActivity;
import com.renvenia.yiping.mvp.ui.dialog.common.ConfirmDialog;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import app.vote.RankBriefAdapter;
import app.di.DaggerRankBriefListComponent;
import dialog.ShareDialog;
import app.inject.RankBriefListModule;
import app.contract.RankBriefListContract;
import com.jess.arms.utils.ArmsUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nn.NotNull;
import nn.Nullable;

import ve.e_2;

import xe.AppComponent;

public final class RankBriefListFragment extends e_2<RankBriefListPresenter> implements RankBriefListContract.View2, InformationBriefEntry {
    /**
     * Created lazily on the first findCachedViewById call and emptied in onDestroyView, so it only
     * ever holds views of the current layout.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Selects behaviour: Collection adds the remove/restore listener, and BlackList enables the
     * empty-list tip after a refresh.
     */
    private final InformationBriefEntry.Entry mEntry;
    private final String mUserId;
    private final RankBriefAdapter mAdapter;
    /**
     * A single instance is shared by all items; each onShare replaces its callback before showing
     * it, so the last tapped item is what gets shared.
     */
    private final ShareDialog mShareDlg;
    private final ConfirmDialog mBlockConfirmDlg;

    public RankBriefListFragment(@NotNull InformationBriefEntry.Entry entry, @NotNull String userId) {
        super();
        this.mEntry = entry;
        this.mUserId = userId;
        // The adapter starts empty and is never given a new list; onBriefListLoaded edits this
        // same list through getItems().
        List<InformationBriefItemResp> list = new ArrayList<>();
        this.mAdapter = new RankBriefAdapter(entry, list);
        this.mShareDlg = new ShareDialog();
        this.mBlockConfirmDlg = new ConfirmDialog();
    }

    @Override
    public void i0(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before the first load is requested, so results that arrive find
        // the RecyclerView ready.
        this.initView();
        RankBriefListPresenter rankPresenter = mPresenter;
        if (rankPresenter != null) {
            // Passing true marks this load as a refresh, so the returned page replaces the adapter
            // contents instead of being appended.
            rankPresenter.loadBriefList(true, mEntry, mUserId);
        }

    }

    @Override
    public void F0(@NotNull AppComponent appComponent) {
        // The module is built with this fragment as its view, so the injected presenter reports
        // back to the methods below.
        DaggerRankBriefListComponent
                .builder()
                .appComponent(appComponent)
                .rankBriefListModule(new RankBriefListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setLoadable(boolean isLoadable) {
    }

    @Override
    public void refreshItem(int position) {
        // Redraws only one row, for presenter results that change a single item such as a
        // blacklist toggle at a known position.
        this.mAdapter.notifyItemUpdated(position);
    }

    @Override
    @NotNull
    public View a1(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain rv_content and tv_tips, since initView and onBriefListLoaded
        // cast the results of those lookups without a null check.
        View view = inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false);
        return view;
    }

    @Override
    public void P0(@NotNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void t3() {
    }

    @Override
    public void t0(@Nullable Object data) {
    }

    @Override
    public void a3() {
    }

    @Override
    public void c2(@NotNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void X2() {
    }

    @Override
    public void onBriefListLoaded(boolean isRefresh, @NotNull List<? extends InformationBriefItemResp> data) {
        // A refresh drops the old rows first; a later page only appends, so rows accumulate across
        // pages.
        if (isRefresh) {
            this.mAdapter.getItems().clear();
        }

        this.mAdapter.getItems().addAll(data);
        this.mAdapter.notifyDataChanged();
        // The tip shows only for an empty refresh of the BlackList entry. For example, a refresh
        // returning 0 items shows it, while a load-more page of 0 items takes the else branch and
        // hides it, because the list may already hold rows.
        if (this.mEntry == InformationBriefEntry.Entry.BlackList && isRefresh && data.isEmpty()) {
            ((TextView) findCachedViewById(R.id.tv_tips)).setText(R.string.act_information_black_no_content);
            TextView tv_tips = (TextView) findCachedViewById(R.id.tv_tips);
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            TextView tv_tips = (TextView) findCachedViewById(R.id.tv_tips);
            tv_tips.setVisibility(View.GONE);
        }

    }

    /**
     * Must run only after the fragment's view exists, because findCachedViewById returns null when
     * getView() is null and the casts below would then fail.
     */
    public void initView() {
        if (this.mEntry == InformationBriefEntry.Entry.Collection) {
            this.mAdapter.setAdapterItemListener(new RankBriefAdapter.AdapterItemListener() {
                @Override
                public void onCollectionChanged(boolean isRemove, @NotNull InformationBriefItemResp indexItem) {
                    String id;
                    // isRemove decides the direction: true asks the presenter to remove the
                    // record, false asks it to restore it. In both branches the item id is passed
                    // on.
                    if (isRemove) {
                        RankBriefListPresenter rankPresenter = RankBriefListFragment.getRankPresenter(RankBriefListFragment.this);
                        if (rankPresenter != null) {
                            id = indexItem.getId();
                            // A missing id is sent to the presenter as an empty string rather than
                            // null.
                            if (id == null) {
                                id = "";
                            }

                            rankPresenter.removeRecord(id);
                        }
                    } else {
                        RankBriefListPresenter rankPresenter = RankBriefListFragment.getRankPresenter(RankBriefListFragment.this);
                        if (rankPresenter != null) {
                            id = indexItem.getId();
                            if (id == null) {
                                id = "";
                            }

                            rankPresenter.restoreRecord(id);
                        }
                    }

                }
            });
        }

        // A row tap opens the detail screen for that item's id; nothing happens if the fragment is
        // no longer attached to an activity.
        this.mAdapter.setOnItemClickListener(new ve.j_2.c_2<Object>() {
            @Override
            public final void a(@NotNull View view, int viewType, @NotNull Object data, int position) {
                InformationBriefItemResp resp = (InformationBriefItemResp) data;
                FragmentActivity activity = RankBriefListFragment.this.getActivity();
                if (activity != null) {
                    RankDetailActivity.Launcher launcher = RankDetailActivity.launcher;
                    String id = resp.getId();
                    launcher.start(activity, id);
                }

            }
        });
        // Share and blacklist taps go through RankItemCallback, which keeps a reference to this
        // fragment to reach its dialogs and presenter.
        this.mAdapter.setAdapterItemClickListener(new RankItemCallback(this));
        RecyclerView contentView = (RecyclerView) this.findCachedViewById(R.id.rv_content);
        contentView.setAdapter(this.mAdapter);
        SpUtils.Companion companion = SpUtils.Companion;
        Context context = this.mContext;
        RecyclerView listView = (RecyclerView) this.findCachedViewById(R.id.rv_content);
        // The same cached RecyclerView is looked up again here, so this second lookup is served
        // from viewCache.
        companion.addDivider(context, listView, R.drawable.bg_base_divider_f5f6f5_8dp);
    }

    /**
     * These static accessors let the nested static callback classes reach the fragment's private
     * dialogs and presenter.
     */
    public static final ShareDialog getShareDialog(RankBriefListFragment fragment) {
        return fragment.mShareDlg;
    }

    public static final ConfirmDialog getBlockConfirmDialog(RankBriefListFragment fragment) {
        return fragment.mBlockConfirmDlg;
    }

    public static final RankBriefListPresenter getRankPresenter(RankBriefListFragment fragment) {
        return fragment.mPresenter;
    }

    public static final void setRankPresenter(RankBriefListFragment fragment, RankBriefListPresenter rankPresenter) {
        fragment.mPresenter = rankPresenter;
    }

    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after the view is destroyed stops findCachedViewById from handing out views of
        // the old layout once a new view is created.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    // Looks a view up once and keeps it until the fragment's view is destroyed.
    public View findCachedViewById(int id) {
        // The cache is keyed by view id, for example R.id.rv_content, and each id is looked up in
        // the view tree once.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Nothing is cached when there is no view, so a later call can still find the view
                // once it exists.
                return null;
            }
            view = root.findViewById(id);
            // A failed lookup stores null, and the next call treats that as a cache miss and
            // searches again.
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Runs on the separate thread started by onShareToWxTimeline. It reads the item's title,
     * description, links and id from the callback when it runs and passes them to the timeline
     * channel.
     */
    public static final class WxTimelineShareTask implements Runnable {
        public final Context context;
        public final ShareMenuCallback callback;

        @Override
        public final void run() {
            WechatShareUtils.Companion companion = WechatShareUtils.Companion;
            Context context = this.context;
            companion.shareToWeChat(context, WechatShareUtils.ShareChannel.TimeLine, this.callback.data.getTitle(), this.callback.data.getDescription(), this.callback.data.getShareUrl(), this.callback.data.getCoverImgUrl(), this.callback.data.getCoverVideoUrl(), this.callback.data.getId());
        }

        public WxTimelineShareTask(Context context, ShareMenuCallback callback) {
            this.context = context;
            this.callback = callback;
        }
    }

    /**
     * Same as WxTimelineShareTask, except that it sends to the Session channel; it is started by
     * onShareToWxSession.
     */
    public static final class WxSessionShareTask implements Runnable {
        public final Context context;
        public final ShareMenuCallback callback;

        @Override
        public final void run() {
            WechatShareUtils.Companion companion = WechatShareUtils.Companion;
            Context context = this.context;
            companion.shareToWeChat(context, WechatShareUtils.ShareChannel.Session, this.callback.data.getTitle(), this.callback.data.getDescription(), this.callback.data.getShareUrl(), this.callback.data.getCoverImgUrl(), this.callback.data.getCoverVideoUrl(), this.callback.data.getId());
        }

        public WxSessionShareTask(Context context, ShareMenuCallback callback) {
            this.context = context;
            this.callback = callback;
        }
    }

    /**
     * Bound to one item by RankItemCallback.onShare; every share button sends that item's fields,
     * taking the context from the fragment at the moment of the tap.
     */
    public static final class ShareMenuCallback implements ShareDialog.Callback {
        public final RankItemCallback itemCallback;
        public final InformationBriefItemResp data;

        @Override
        public void onShareToWxSession() {
            Context context = this.itemCallback.fragment.getContext();
            if (context != null) {
                // The share call runs on a new thread rather than on the caller's thread; no
                // result is reported back to the fragment.
                Thread thread = new Thread(new WxSessionShareTask(context, this));
                thread.start();
            }

        }

        @Override
        public void onShareQzone() {
            Context context = this.itemCallback.fragment.getContext();
            if (context != null) {
                WechatShareUtils.Companion companion = WechatShareUtils.Companion;
                // Each share path here casts the fragment's context to Activity and passes the
                // same six item fields in the same order as the thread tasks.
                Activity activity = (Activity) context;
                String title = this.data.getTitle();
                String description = this.data.getDescription();
                String shareUrl = this.data.getShareUrl();
                String coverImgUrl = this.data.getCoverImgUrl();
                String coverVideoUrl = this.data.getCoverVideoUrl();
                String id = this.data.getId();
                companion.shareToQq(activity, title, description, shareUrl, coverImgUrl, coverVideoUrl, id);
            }

        }

        @Override
        public void onShareToWxTimeline() {
            Context context = this.itemCallback.fragment.getContext();
            if (context != null) {
                Thread thread = new Thread(new WxTimelineShareTask(context, this));
                thread.start();
            }

        }

        @Override
        public void onShareWeibo() {
            Context context = this.itemCallback.fragment.getContext();
            if (context != null) {
                WechatShareUtils.Companion companion = WechatShareUtils.Companion;
                Activity activity = (Activity) context;
                String title = this.data.getTitle();
                String description = this.data.getDescription();
                String shareUrl = this.data.getShareUrl();
                String coverImgUrl = this.data.getCoverImgUrl();
                String coverVideoUrl = this.data.getCoverVideoUrl();
                String id = this.data.getId();
                companion.shareToWeibo(activity, title, description, shareUrl, coverImgUrl, coverVideoUrl, id);
            }

        }

        @Override
        public void onShareQq() {
            Context context = this.itemCallback.fragment.getContext();
            if (context != null) {
                WechatShareUtils.Companion companion = WechatShareUtils.Companion;
                Activity activity = (Activity) context;
                String title = this.data.getTitle();
                String description = this.data.getDescription();
                String shareUrl = this.data.getShareUrl();
                String coverImgUrl = this.data.getCoverImgUrl();
                String coverVideoUrl = this.data.getCoverVideoUrl();
                String id = this.data.getId();
                companion.shareToQq(activity, title, description, shareUrl, coverImgUrl, coverVideoUrl, id);
            }

        }

        public ShareMenuCallback(RankItemCallback itemCallback, InformationBriefItemResp data) {
            this.itemCallback = itemCallback;
            this.data = data;
        }
    }

    /**
     * Implements the adapter's click listener for the share and blacklist buttons of each row.
     */
    public static final class RankItemCallback implements RankBriefAdapter.AdapterItemClickListener {
        public final RankBriefListFragment fragment;

        @Override
        public void onShare(@NotNull InformationBriefItemResp data) {
            // The callback is set before show, so the dialog always acts on the item whose share
            // button was just tapped.
            RankBriefListFragment.getShareDialog(this.fragment).setCallback(new ShareMenuCallback(this, data));
            RankBriefListFragment.getShareDialog(this.fragment).show(this.fragment.getChildFragmentManager());
        }

        @Override
        public void onBlackListClick(int pos, @NotNull InformationBriefItemResp data) {
            // Removing an item from the blacklist happens at once, but adding one first asks for
            // confirmation. Both paths pass the row position so the presenter can report which row
            // to refresh.
            if (data.isBlackList()) {
                RankBriefListPresenter rankPresenter = RankBriefListFragment.getRankPresenter(this.fragment);
                if (rankPresenter != null) {
                    rankPresenter.removeFromBlackList(pos, data);
                }
            } else {
                ConfirmDialog dialog = RankBriefListFragment.getBlockConfirmDialog(this.fragment);
                ConfirmDialog.Type type = ConfirmDialog.Type.NotTodo;
                String title = ArmsUtils.getString(this.fragment.getContext(), R.string.act_information_black_confirm_title);
                String content = ArmsUtils.getString(this.fragment.getContext(), R.string.act_information_black_confirm);
                String cancelText = ArmsUtils.getString(this.fragment.getContext(), R.string.act_user_black_list_twice_confirm_cancel);
                // The position and item are captured in the confirm callback, so the choice still
                // applies to that row after the dialog closes.
                dialog.setup(type, title, content, cancelText, new BlackListConfirmCallback(this, pos, data));
                RankBriefListFragment.getBlockConfirmDialog(this.fragment).forceShow(this.fragment.getChildFragmentManager());
            }

        }

        public RankItemCallback(RankBriefListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Holds the row position and item that were chosen when the block confirmation was opened.
     */
    public static final class BlackListConfirmCallback implements ConfirmDialog.OnConfirmListener {
        public final RankItemCallback itemCallback;
        public final int pos;
        public final InformationBriefItemResp data;

        @Override
        public void onConfirm() {
            RankBriefListPresenter rankPresenter = RankBriefListFragment.getRankPresenter(this.itemCallback.fragment);
            if (rankPresenter != null) {
                // Adding to the blacklist happens only here, after confirmation, and is skipped if
                // the presenter is not set.
                rankPresenter.addToBlackList(this.pos, this.data);
            }

        }

        @Override
        public void cancel() {
        }

        public BlackListConfirmCallback(RankItemCallback itemCallback, int pos, InformationBriefItemResp data) {
            this.itemCallback = itemCallback;
            this.pos = pos;
            this.data = data;
        }
    }
}
