package time;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import markers.ServerRouteMarker;

@SinceKotlin(version = "1.3")
@Metadata(bv = {}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\bg\u0018\u00002\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0002H\u0016J\b\u0010\u0004\u001a\u00020\u0002H\u0016J\u000e\u0010\u0006\u001a\u00020\u0005H&\u00f8\u0001\0\u00f8\u0001\u0001J\u0014\u0010\b\u001a\u00020\u00002\u0006\u0010\u0007\u001a\u00020\u0005H\u0096\u0002\u00f8\u0001\u0001J\u0014\u0010\t\u001a\u00020\u00002\u0006\u0010\u0007\u001a\u00020\u0005H\u0096\u0002\u00f8\u0001\u0001\u0082\u0002\b\n\u0002\b!\n\u0002\b\u0019\u00a8\u0006\n"}, d2 = {"Luh/p;", "", "", "c", "e", "Luh/d;", "elapsedNow", "duration", "minus", "plus", "kotlin-stdlib"}, k = 1, mv = {1, 7, 1})
@ExperimentalTimeMarker
public interface ValueTimeMark {

    @Metadata(k = 3, mv = {1, 7, 1}, xi = 48)
    final class DefaultImpls {
        public static boolean isElapsedPositive(@ServerRouteMarker ValueTimeMark valueTimeMark) {
            return Duration2.isPositive(valueTimeMark.elapsedNow());
        }

        public static boolean isElapsedNotPositive(@ServerRouteMarker ValueTimeMark valueTimeMark) {
            return !Duration2.isPositive(valueTimeMark.elapsedNow());
        }

        @ServerRouteMarker
        public static ValueTimeMark minus(@ServerRouteMarker ValueTimeMark valueTimeMark, long duration) {
            return valueTimeMark.plus(Duration2.unaryMinus(duration));
        }

        @ServerRouteMarker
        public static ValueTimeMark plus(@ServerRouteMarker ValueTimeMark valueTimeMark, long duration) {
            return new ValueTimeMarkSum(valueTimeMark, duration, null);
        }
    }

    boolean c();

    boolean e();

    long elapsedNow();

    @ServerRouteMarker
    ValueTimeMark minus(long duration);

    @ServerRouteMarker
    ValueTimeMark plus(long duration);
}
