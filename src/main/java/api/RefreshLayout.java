package api;

/**
 * SmartRefreshLayout's RefreshLayout under the name the code uses. The other names of it
 * (layout.RefreshLayout, refresh.RefreshLayout, xf.RefreshLayout, xf.j, xf.j_2) extend this one in
 * turn; xf.j_2.of gives a layout under all of them.
 */
public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
