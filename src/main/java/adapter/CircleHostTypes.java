/*
 * Holds two integer type codes: 1 for host info, 2 for post content.
 */
package adapter;

public final class CircleHostTypes {
    public static final int CIRCLE_HOST_INFO = 1;
    public static final int CIRCLE_HOST_POST_CONTENT = 2;

}
