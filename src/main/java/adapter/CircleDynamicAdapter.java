package adapter;

/**
 * The callbacks of a circle's content rows; so far only those that the reply list
 * ({@link CircleReplyAdapter}) shares.
 */
public class CircleDynamicAdapter {

    /** Like and tread toggles of a row, with the row's id. */
    public interface Operation {
        void onLike(String id, boolean checked);

        void onTread(String id, boolean checked);
    }

    /** The row callbacks the screens implement; the toggles of {@link Operation} hand on to them. */
    public interface OperationListener extends Operation {
        void onLikeChanged(String id, boolean checked);

        void onTreadChanged(String id, boolean checked);

        void onReplyClick(String id, int position);

        void onShareClick(String id, boolean checked);

        @Override
        default void onLike(String id, boolean checked) {
            onLikeChanged(id, checked);
        }

        @Override
        default void onTread(String id, boolean checked) {
            onTreadChanged(id, checked);
        }
    }
}
