package state;

/**
 * A screen whose first load is covered by a status layout: the loading page, then the content or
 * the error page (with its retry). {@link viewstate.ViewStateHelper} decides when each shows; the
 * screen shows it on its own status layout.
 */
public interface StateView {
    void showLoadingLayout();

    void showContentLayout();

    void showErrorLayout();
}
