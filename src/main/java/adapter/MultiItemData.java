package adapter;

/** A list row that says which kind of item view shows it. */
public interface MultiItemData {
    int getItemType();
}
