package ve;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/** The MVPArms DefaultAdapter under the name the code uses. */
public abstract class j_2<T> extends DefaultAdapter<T> {
  public j_2(List<T> infos) {
    super(infos);
  }

  /** OnRecyclerViewItemClickListener under this spelling: a = onItemClick. */
  public interface c_2<T> extends DefaultAdapter.OnRecyclerViewItemClickListener<T> {
    void a(View view, int viewType, T data, int position);

    @Override
    default void onItemClick(View view, int viewType, T data, int position) {
      a(view, viewType, data, position);
    }
  }
}
