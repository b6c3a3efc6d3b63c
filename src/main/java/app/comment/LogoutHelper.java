package app.comment;

import android.content.Context;
import android.content.Intent;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import event.EventBus2;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import util.PreferenceStore;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0001\u0004B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0005", d2 = {"Lmh/l;", "", "<init>", "()V", "a", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class LogoutHelper {
    public static final Companion companion = new Companion(null);

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\n", d2 = {"mh/l$a", "", "Lwl/j1;", "a", "()V", "Landroid/content/Context;", "context", "b", "(Landroid/content/Context;)V", "<init>", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public static final class Companion {
        private Companion() {
        }

        /**
         * Clears the session data held by the application and the stored user preferences.
         */
        public final void clearUserInfo() {
            SpVoteApplication.AppContext appContext = SpVoteApplication.Companion;
            SpVoteApplication application = appContext.getApplication();
            if (application != null) {
                application.setToken(null);
            }
            PreferenceStore.remove(appContext.getApplication(), "LOCAL_TOKEN");
            SpVoteApplication application2 = appContext.getApplication();
            if (application2 != null) {
                application2.setUserId(null);
            }
            PreferenceStore.remove(appContext.getApplication(), "LOCAL_USER_ID");
            SpVoteApplication application3 = appContext.getApplication();
            if (application3 != null) {
                application3.setMobile(null);
            }
            PreferenceStore.remove(appContext.getApplication(), "LOCAL_MOBILE");
            PreferenceStore.remove(appContext.getApplication(), "NICKNAME");
            PreferenceStore.remove(appContext.getApplication(), "HEAD_IMG_URL");
        }

        /**
         * Announces the forced logout, clears the session and opens the login screen.
         */
        public final void forceLogin(@NotNull Context context) {
            EventBus2.getDefault().post("BC_FORCED_LOGIN");
            clearUserInfo();
            Intent intent = new Intent();
            intent.setClass(context, LoginRegActivity.class);
            intent.setFlags(805306368);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
