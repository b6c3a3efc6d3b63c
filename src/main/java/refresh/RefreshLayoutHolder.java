package refresh;

/**
 * What a RefreshFooter is attached to: the layout that holds the footer.
 */
public interface RefreshLayoutHolder {
}
