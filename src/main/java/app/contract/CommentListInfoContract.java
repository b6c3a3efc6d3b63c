package app.contract;

/**
 * The comment list under a post (CommentListContract) under the names that the CommentListInfo
 * files use.
 */
public interface CommentListInfoContract {

    interface View extends CommentListContract.View {
    }

    interface CommentListInfoView extends View {
    }

    interface CommentListInfoModel extends CommentListContract.Model {
    }
}
