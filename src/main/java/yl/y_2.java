package yl;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the code uses: j0 = sortWith. */
public final class y_2 {
  private y_2() {}

  public static <T> void j0(List<T> list, Comparator<? super T> comparator) {
    CollectionsKt.sortWith(list, comparator);
  }
}
