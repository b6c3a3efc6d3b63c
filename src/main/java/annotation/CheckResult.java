/*
 * Marks a method whose return value should be used; suggest can name an alternative, and it is
 * empty by default. CLASS retention keeps it in class files for tools but not for runtime
 * reflection.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** androidx.annotation.CheckResult under the name the code uses. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface CheckResult {
    String suggest() default "";
}
