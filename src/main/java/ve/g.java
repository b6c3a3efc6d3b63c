package ve;

import android.view.View;

import com.jess.arms.base.BaseHolder;

/** The MVPArms BaseHolder under the name the code uses: b = setData. */
public abstract class g<T> extends BaseHolder<T> {
  public g(View itemView) {
    super(itemView);
  }

  public abstract void b(T data, int position);

  @Override
  public void setData(T data, int position) {
    b(data, position);
  }
}
