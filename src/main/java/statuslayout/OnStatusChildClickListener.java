package statuslayout;

/** StatusLayoutManager's OnStatusChildClickListener under the name the code uses. */
public interface OnStatusChildClickListener extends me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener {
}
