/*
 * Carries per-class metadata as an annotation kept at runtime on types; each element has a
 * default, with k as 1 and the arrays empty.
 */
package Ci;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** kotlin.Metadata under the name the code uses. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface t_2 {
  int k() default 1;

  int[] mv() default {};

  int[] bv() default {};

  String[] d1() default {};

  String[] d2() default {};

  String xs() default "";
}
