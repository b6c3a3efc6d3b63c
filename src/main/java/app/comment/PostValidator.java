package app.comment;

import android.text.TextUtils;

import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.CustomVotingRequest;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import util.ToastUtils2;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0001\u0004B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0005", d2 = {"Lmh/n;", "", "<init>", "()V", "a", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class PostValidator {
    public static final Companion companion = new Companion(null);

    @Metadata(bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001b\u0010\n\u001a\u00020\u00042\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\f\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\u0006\u00a8\u0006\u000f", d2 = {"mh/n$a", "", "Lcom/renvenia/yiping/mvp/model/entity/net/InformationPostReq;", "params", "", "b", "(Lcom/renvenia/yiping/mvp/model/entity/net/InformationPostReq;)Z", "", "Lcom/renvenia/yiping/mvp/model/entity/net/VoteOptionPostReq;", "itemList", "c", "(Ljava/util/List;)Z", "a", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public static final class Companion {
        private Companion() {
        }

        /**
         * Validates the custom voting part of an information post, showing a toast on failure.
         */
        public final boolean checkCustomVoting(@NotNull InformationPostReq params) {
            if (params.getCustomVotingRequest() != null) {
                if (params.getCustomVotingRequest() != null) {
                    CustomVotingRequest customVotingRequest = params.getCustomVotingRequest();
                    List<VoteOptionPostReq> updateItems = customVotingRequest.getUpdateItems();
                    if (isAllEmpty(updateItems)) {
                        CustomVotingRequest customVotingRequest2 = params.getCustomVotingRequest();
                        List<VoteOptionPostReq> delItems = customVotingRequest2.getDelItems();
                        if (isAllEmpty(delItems)) {
                            CustomVotingRequest customVotingRequest3 = params.getCustomVotingRequest();
                            List<VoteOptionPostReq> addItems = customVotingRequest3.getAddItems();
                            if (isAllEmpty(addItems)) {
                                CustomVotingRequest customVotingRequest4 = params.getCustomVotingRequest();
                                // Nothing was entered for the vote at all
                                if (TextUtils.isEmpty(customVotingRequest4.getTitle())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                if (!Intrinsics.areEqual(params.getOptType(), "0")) {
                    ArrayList options = new ArrayList();
                    CustomVotingRequest customVotingRequest5 = params.getCustomVotingRequest();
                    if (!(customVotingRequest5 == null || customVotingRequest5.getAddItems() == null)) {
                        options.addAll(customVotingRequest5.getAddItems());
                    }
                    CustomVotingRequest customVotingRequest6 = params.getCustomVotingRequest();
                    if (!(customVotingRequest6 == null || customVotingRequest6.getUpdateItems() == null)) {
                        options.addAll(customVotingRequest6.getUpdateItems());
                    }
                    // Every option must fill in the same kind of content as the reference option
                    VoteOptionPostReq titleSample = (VoteOptionPostReq) CollectionsKt.firstOrNull(options);
                    boolean firstTitleEmpty;
                    if (titleSample != null) {
                        CharSequence title = titleSample.getOptTitle();
                        if (title == null || title.length() == 0)
                            firstTitleEmpty = true;
                        else
                            firstTitleEmpty = false;
                    } else
                        firstTitleEmpty = true;
                    VoteOptionPostReq urlsSample = (VoteOptionPostReq) CollectionsKt.firstOrNull(options);
                    boolean firstUrlsEmpty;
                    if (urlsSample != null) {
                        CharSequence urls = urlsSample.getOptUrls();
                        if (urls == null || urls.length() == 0)
                            firstUrlsEmpty = true;
                        else
                            firstUrlsEmpty = false;
                    } else
                        firstUrlsEmpty = true;
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        VoteOptionPostReq item = (VoteOptionPostReq) iterator.next();
                        CharSequence itemTitle = item.getOptTitle();
                        boolean titleEmpty;
                        if (itemTitle == null || itemTitle.length() == 0) {
                            titleEmpty = true;
                        } else {
                            titleEmpty = false;
                        }
                        CharSequence itemUrls = item.getOptUrls();
                        boolean urlsEmpty;
                        if (itemUrls == null || itemUrls.length() == 0) {
                            urlsEmpty = true;
                        } else {
                            urlsEmpty = false;
                        }
                        if (titleEmpty == firstTitleEmpty && urlsEmpty == firstUrlsEmpty) {
                            firstTitleEmpty = titleEmpty;
                            firstUrlsEmpty = urlsEmpty;
                        } else {
                            ToastUtils2.showToast(SpVoteApplication.Companion.getApplication(), R.string.frg_vote_post_option_type_reminder);
                            return false;
                        }
                    }
                }
                boolean hasEmptyOption;
                CustomVotingRequest customVotingRequest7 = params.getCustomVotingRequest();
                if (customVotingRequest7 == null || customVotingRequest7.getAddItems() == null) {
                    hasEmptyOption = false;
                } else {
                    List<VoteOptionPostReq> addRequest = params.getCustomVotingRequest().getAddItems();
                    hasEmptyOption = false;
                    for (VoteOptionPostReq item2 : addRequest) {
                        if (TextUtils.isEmpty(item2.getOptTitle()) && TextUtils.isEmpty(item2.getOptUrls())) {
                            hasEmptyOption = true;
                        }
                    }
                }
                CustomVotingRequest customVotingRequest8 = params.getCustomVotingRequest();
                boolean badVote = customVotingRequest8 == null
                        || ((customVotingRequest8.getUpdateItems() == null || customVotingRequest8.getUpdateItems().isEmpty())
                        && (params.getCustomVotingRequest().getDelItems() == null || params.getCustomVotingRequest().getDelItems().isEmpty())
                        && hasEmptyOption);
                if (badVote && TextUtils.isEmpty(params.getInformationId())) {
                    SpVoteApplication.AppContext appContext = SpVoteApplication.Companion;
                    ToastUtils2.showToast(appContext.getApplication(), ToastUtils2.getString(appContext.getApplication(), R.string.base_game_post_bad_vote));
                    return false;
                } else if (TextUtils.isEmpty(params.getInformationId())) {
                    CustomVotingRequest customVotingRequest9 = params.getCustomVotingRequest();
                    if (TextUtils.isEmpty(customVotingRequest9.getTitle())) {
                        SpVoteApplication.AppContext appContext2 = SpVoteApplication.Companion;
                        ToastUtils2.showToast(appContext2.getApplication(), ToastUtils2.getString(appContext2.getApplication(), R.string.vote_post_no_title));
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Validates the options and title of a vote post, showing a toast on failure.
         */
        public final boolean checkVotePost(@NotNull InformationPostReq params) {
            if (!Intrinsics.areEqual(params.getOptType(), "0")) {
                ArrayList options = new ArrayList();
                List<VoteOptionPostReq> addItems = params.getAddItems();
                if (addItems != null) {
                    options.addAll(addItems);
                }
                List<VoteOptionPostReq> updateItems = params.getUpdateItems();
                if (updateItems != null) {
                    options.addAll(updateItems);
                }
                // Every option must fill in the same kind of content as the reference option
                VoteOptionPostReq titleSample = (VoteOptionPostReq) CollectionsKt.firstOrNull(options);
                boolean firstTitleEmpty;
                if (titleSample != null) {
                    CharSequence title = titleSample.getOptTitle();
                    if (title == null || title.length() == 0)
                        firstTitleEmpty = true;
                    else
                        firstTitleEmpty = false;
                } else
                    firstTitleEmpty = true;
                VoteOptionPostReq urlsSample = (VoteOptionPostReq) CollectionsKt.firstOrNull(options);
                boolean firstUrlsEmpty;
                if (urlsSample != null) {
                    CharSequence urls = urlsSample.getOptUrls();
                    if (urls == null || urls.length() == 0)
                        firstUrlsEmpty = true;
                    else
                        firstUrlsEmpty = false;
                } else
                    firstUrlsEmpty = true;
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    VoteOptionPostReq item = (VoteOptionPostReq) iterator.next();
                    CharSequence itemTitle = item.getOptTitle();
                    boolean titleEmpty;
                    if (itemTitle == null || itemTitle.length() == 0) {
                        titleEmpty = true;
                    } else {
                        titleEmpty = false;
                    }
                    CharSequence itemUrls = item.getOptUrls();
                    boolean urlsEmpty;
                    if (itemUrls == null || itemUrls.length() == 0) {
                        urlsEmpty = true;
                    } else {
                        urlsEmpty = false;
                    }
                    if (titleEmpty == firstTitleEmpty && urlsEmpty == firstUrlsEmpty) {
                        firstTitleEmpty = titleEmpty;
                        firstUrlsEmpty = urlsEmpty;
                    } else {
                        ToastUtils2.showToast(SpVoteApplication.Companion.getApplication(), R.string.frg_vote_post_option_type_reminder);
                        return false;
                    }
                }
            }
            if (TextUtils.isEmpty(params.getTitle())) {
                SpVoteApplication.AppContext appContext = SpVoteApplication.Companion;
                ToastUtils2.showToast(appContext.getApplication(), ToastUtils2.getString(appContext.getApplication(), R.string.vote_post_no_title));
                return false;
            }
            return true;
        }

        /**
         * Returns true when no item in the list has a title or URLs.
         */
        public final boolean isAllEmpty(@NotNull List<? extends VoteOptionPostReq> itemList) {
            Iterator<? extends VoteOptionPostReq> iterator = itemList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    VoteOptionPostReq item = iterator.next();
                    CharSequence title = item.getOptTitle();
                    boolean titleEmpty;
                    if (title == null || title.length() == 0) {
                        titleEmpty = true;
                    } else {
                        titleEmpty = false;
                    }
                    if (!titleEmpty) {
                        break;
                    }
                    CharSequence urls = item.getOptUrls();
                    if (!(urls == null || urls.length() == 0)) {
                        break;
                    }
                } else {
                    return true;
                }
            }
            return false;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
