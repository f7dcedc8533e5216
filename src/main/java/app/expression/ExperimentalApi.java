package app.expression;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;
import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@SinceKotlin(
   version = "1.3"
)
@Metadata(
   bv = {},
   d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002",
   d2 = {"Lyg/f;", "", "kotlin-stdlib"},
   k = 1,
   mv = {1, 7, 1}
)
@RequiresOptIn
@ug.a_2
@Retention(RetentionPolicy.CLASS)
@Documented
@ug.c_2(AnnotationRetention.BINARY)
public @interface ExperimentalApi {
}
