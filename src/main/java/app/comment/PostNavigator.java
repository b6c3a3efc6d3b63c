package app.comment;

import android.content.Context;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;
import com.renvenia.yiping.mvp.ui.activity.information.RankDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.ReportDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;

import common.PreferenceStore;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sm.e0_2;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0004\b\u0007\u0010\bJ%\u0010\u000e\u001a\u00020\r2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fJ%\u0010\u0014\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u000b2\u0006\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018"}, d2 = {"Lmh/x;",
        "", "", "d", "()Z", "", "otherUserId", "c", "(Ljava/lang/String;)Z", "", "isAnonymous",
        "Landroid/content/Context;", "activity", "Lwl/j1;", "b", "(ILjava/lang/String;Landroid/content/Context;)V",
        "context", "isAdd", "", "id", "a", "(Landroid/content/Context;Ljava/lang/String;J)V", "<init>", "()V",
        "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class PostNavigator {
    public static final PostNavigator INSTANCE = new PostNavigator();

    private PostNavigator() {
    }

    public final void openCircle(@NotNull Context context, @NotNull String isAdd, long id) {
        e0_2.q(context, "context");
        e0_2.q(isAdd, "isAdd");
        CircleMainActivity.companion.launch(context, id);
    }

    public final void openPostAndFans(int isAnonymous, @NotNull String otherUserId, @NotNull Context activity) {
        e0_2.q(otherUserId, "otherUserId");
        e0_2.q(activity, "activity");
        if (isAnonymous != 0) {
            if (isCurrentUser(otherUserId)) {
                MyPostAndFanActivity.Companion.start(activity, 0);
            } else {
                UserPostAndFanActivity.Launcher.start(activity, otherUserId);
            }
        }
    }

    public final boolean isCurrentUser(@Nullable String str) {
        if (!(str == null || str.length() == 0)) {
            String userId = PreferenceStore.getString(SpVoteApplication.appContext.getApplication(), "LOCAL_USER_ID");
            return userId != null ? userId.equals(str) : false;
        }
        return false;
    }

    /** isCurrentUser under the name the screens call, without the instance. */
    public static boolean isLocalUser(@Nullable String userId) {
        return INSTANCE.isCurrentUser(userId);
    }

    /** openCircle under the name the screens call, without the instance. */
    public static void openCircleMain(@NotNull Context context, @NotNull String isAdd, long id) {
        INSTANCE.openCircle(context, isAdd, id);
    }

    /** openPostAndFans under the name the screens call, without the instance. */
    public static void openUserPostsOrFans(int isAnonymous, @NotNull String otherUserId, @NotNull Context activity) {
        INSTANCE.openPostAndFans(isAnonymous, otherUserId, activity);
    }

    /** isTokenEmpty under the name the screens call, without the instance. */
    public static boolean isSessionEmpty() {
        return INSTANCE.isTokenEmpty();
    }

    public final boolean isTokenEmpty() {
        SpVoteApplication application = SpVoteApplication.appContext.getApplication();
        String token = application != null ? application.getToken() : null;
        return token == null || token.length() == 0;
    }

    /** Opens a content's detail screen by its kind (InformationType code): vote, article, video, rank, survey or report. */
    public static void openInformationDetail(@NotNull Context context, @Nullable String id, @Nullable String type) {
        if (id == null || !(context instanceof android.app.Activity)) {
            return;
        }
        android.app.Activity act = (android.app.Activity) context;
        if ("2".equals(type) || "8".equals(type) || "28".equals(type)) {
            GameDetailActivity.Companion.start(act, id);
        } else if ("4".equals(type)) {
            RankDetailActivity.launcher.start(act, id);
        } else if ("7".equals(type)) {
            ReportDetailActivity.Companion.start(act, id);
        } else if ("3".equals(type)) {
            VideoDetailActivity.Launcher.start(act, id);
        } else if ("6".equals(type)) {
            SurveyFillAndResultActivity.Launcher.start(act, id);
        } else {
            VoteDetailActivity.launcher.start(act, id, "5".equals(type) ? VoteDetailActivity.Type.GroupVote : VoteDetailActivity.Type.Vote);
        }
    }

    /** Opens a user's page: one's own posts and fans, or another user's. */
    public static void openUserHome(@NotNull Context context, @Nullable String userId) {
        if (userId != null) {
            INSTANCE.openPostAndFans(1, userId, context);
        }
    }

    /** Opens a circle's main page. */
    public static void openCircleDetail(@NotNull Context context, @Nullable String circleId) {
        if (circleId != null) {
            INSTANCE.openCircle(context, "", Long.parseLong(circleId));
        }
    }
}
