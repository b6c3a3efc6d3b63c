package ve;

import com.jess.arms.mvp.IPresenter;

/**
 * The same base fragment as {@link e}, for subclasses whose setup hook takes the
 * {@code xe.AppComponent} spelling of the app component.
 */
public abstract class e_2<P extends IPresenter> extends e<P> {
  public abstract void F0(xe.AppComponent appComponent);

  @Override
  public void F0(xe.a appComponent) {
    F0((xe.AppComponent) appComponent);
  }
}
