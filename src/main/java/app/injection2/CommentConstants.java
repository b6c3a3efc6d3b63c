package app.injection2;

@wl.t_2(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\b\n\u0002\b\b\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\u00a8\u0006\b", d2 = {"", "a", "I", "COMMENT_PAGE_SIZE", "b", "COMMENT_TYPE", "c", "REPLY_TYPE", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class CommentConstants {

    public static final int COMMENT_PAGE_SIZE = 5;//评论列表分页pagesize
    public static final int COMMENT_TYPE = 1;
    public static final int REPLY_TYPE = 2;
}
