package app.circle.inject;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\b\n\u0002\u0010\b\n\u0002\b\n\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\u00a8\u0006\n"},
   d2 = {"", "d", "I", "RESELECT_TYPE", "c", "FINISH_SCREEN_TYPE", "b", "ASK_TYPE_TEXT", "a", "ASK_DEFAULT", "sp_vote_yybRelease"},
   k = 2,
   mv = {1, 4, 0}
)
public final class AskTypeConstantsKt {
   public static final int ASK_DEFAULT = -1;
   public static final int ASK_TYPE_TEXT = 0;
   public static final int FINISH_SCREEN_TYPE = 1;
   public static final int RESELECT_TYPE = 2;
}
