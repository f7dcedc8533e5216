package app.expression;

import kotlin.Metadata;
import kotlin.SinceKotlin;

@ExperimentalApi
@Metadata(
   bv = {},
   d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001\u00a8\u0006\u0002",
   d2 = {"Lyg/g;", "Lyg/i;", "kotlin-stdlib"},
   k = 1,
   mv = {1, 7, 1}
)
@dh.b_2
@SinceKotlin(version = "1.3")
public interface OperatorExpression extends BooleanExpression {
}
