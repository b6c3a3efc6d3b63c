/*
 * Holds two integer type codes: 0 for user, 1 for author.
 */
package adapter;

public final class UserTypes {
    public static final int USER_TYPE = 0;
    public static final int AUTHOR_TYPE = 1;
}
