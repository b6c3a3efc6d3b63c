package xf;

/** SmartRefreshLayout's RefreshLayout under the name the code uses (see api.RefreshLayout). */
public interface j extends RefreshLayout {
}
