package app.comment;

import org.jetbrains.annotations.Nullable;

/** The signed-in user's checks under the name some screens use; they hand on to {@link PostNavigator}. */
public final class UserUtils {

    private UserUtils() {
    }

    /** Whether the id is the signed-in user's. */
    public static boolean isLocalUser(@Nullable String userId) {
        return PostNavigator.isLocalUser(userId);
    }
}
