package app.comment;

/** Who is signed in: PostNavigator's check under the name the circle screens call. */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static boolean isCurrentUser(String userId) {
        return PostNavigator.isLocalUser(userId);
    }
}
