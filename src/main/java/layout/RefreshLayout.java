package layout;

/** SmartRefreshLayout's RefreshLayout under the name the code uses (see api.RefreshLayout). */
public interface RefreshLayout extends api.RefreshLayout {
}
