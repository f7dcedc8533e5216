/*
 * Runtime-retained annotation for types, giving a build method name (default "build") and a
 * withPrefix string (default "with").
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 生成Builder对象
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Builder {
    String buildMethod() default "build";
    String withPrefix() default "with";
}
