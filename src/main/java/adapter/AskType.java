package adapter;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\b\n\u0002\b\u000e\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\"\u0016\u0010\u000b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0002\"\u0016\u0010\r\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0002\u00a8\u0006\u000e", d2 = {"", "b", "I", "ASK_TYPE_MULTIPLE_CHOICE", "a", "ASK_TYPE_SINGLE_CHOICE", "c", "ASK_TYPE_SINGLE_CHOICE_PIC", "e", "ASK_TYPE_GRADLE", "d", "ASK_TYPE_MULTIPLE_CHOICE_PIC", "f", "ASK_ALREADY_CHOICE", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class AskType {
    public static final int ASK_TYPE_SINGLE_CHOICE = 1;
    public static final int ASK_TYPE_MULTIPLE_CHOICE = 2;
    public static final int ASK_TYPE_SINGLE_CHOICE_PIC = 3;
    public static final int ASK_TYPE_MULTIPLE_CHOICE_PIC = 4;
    public static final int ASK_TYPE_GRADLE = 5;
    public static final int ASK_ALREADY_CHOICE = 111;
}
