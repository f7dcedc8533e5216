/*
 * Runtime, method-only annotation holding two PropertyFilter arrays, exclude and include, each
 * empty unless set.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface MethodFilters {

    PropertyFilter[] exclude() default {};

    PropertyFilter[] include() default {};
}
