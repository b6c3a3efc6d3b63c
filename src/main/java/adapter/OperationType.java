package adapter;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\b\n\u0002\u0010\b\n\u0002\b\u0006\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\u00a8\u0006\u0006"}, d2 = {"", "b", "I", "CAN_NOT_OPERATION", "a", "CAN_OPERATION", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class OperationType {

    public static final int CAN_OPERATION = 1;

    public static final int CAN_NOT_OPERATION = 2;
}
