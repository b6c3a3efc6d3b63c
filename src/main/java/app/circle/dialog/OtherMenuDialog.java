package app.circle.dialog;

/**
 * The post "more" menu, {@link dialog.OtherMenuDialog}, under the name some screens use: its
 * operations under the names they implement, each handing on to the menu's own.
 */
public final class OtherMenuDialog {
    private OtherMenuDialog() {
    }

    /** The menu's operations as the menu names them. */
    public interface Callback extends dialog.OtherMenuDialog.Operation {
    }

    /** The menu's operations as the game detail screen names them. */
    public interface Listener extends dialog.OtherMenuDialog.Operation {
        void onReport();

        void onShare();

        void onUserBlock(boolean blocked);

        void onPostBlock(boolean blocked);

        @Override
        default void report() {
            onReport();
        }

        @Override
        default void share() {
            onShare();
        }

        @Override
        default void blockUser(boolean isAdd) {
            onUserBlock(isAdd);
        }

        @Override
        default void blockContent(boolean isAdd) {
            onPostBlock(isAdd);
        }
    }
}
