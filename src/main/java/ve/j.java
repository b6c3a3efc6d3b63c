package ve;

import android.view.View;

import com.jess.arms.base.BaseHolder;

import java.util.List;

/**
 * The MVPArms DefaultAdapter under the name the code uses: V = getHolder, Y = getLayoutId,
 * W = getInfos, k0 = setOnItemClickListener.
 */
public abstract class j<T> extends j_2<T> {
  public j(List<T> infos) {
    super(infos);
  }

  public abstract g<T> V(View v, int viewType);

  @Override
  public BaseHolder<T> getHolder(View v, int viewType) {
    return V(v, viewType);
  }

  public abstract int Y(int viewType);

  @Override
  public int getLayoutId(int viewType) {
    return Y(viewType);
  }

  public List<T> W() {
    return getInfos();
  }

  public void k0(c<? super T> listener) {
    setOnItemClickListener(listener);
  }

  /** OnRecyclerViewItemClickListener under this spelling: a = onItemClick. */
  public interface c<T> extends j_2.c_2<T> {
  }
}
