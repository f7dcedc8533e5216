/*
 * Runtime annotation for classes or methods that also carries Spring's @ResponseBody; its callback
 * element defaults to the string "callback".
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.ResponseBody;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE, ElementType.METHOD })
@ResponseBody
public @interface Jsonp {

    String callback() default "callback";
}
