package app.contract;

/** The main page of a joined circle (PlaceholderContract3 names the same): a screen with no requests of its own yet. */
public interface CircleJoinedMainContract {

    /** PlaceholderContract3.View2 is this view's other name: one the router may time out. */
    interface View extends PlaceholderContract3.View2 {
        @Override
        default void onBack() {
            killMyself();
        }

        @Override
        default void showError(String errorMsg) {
            showMessage(errorMsg);
        }

        @Override
        default void onDismiss() {
        }

        @Override
        default void onFinish() {
            killMyself();
        }
    }

    /** The screen's name for its view. */
    interface View2 extends View {
    }

    interface Model extends PlaceholderContract3.Model {
    }
}
