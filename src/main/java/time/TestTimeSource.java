package time;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.time.DurationUnit;

@SinceKotlin(version = "1.3")
@Metadata(bv = {}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\b\u0010\u0003\u001a\u00020\u0002H\u0014J\u001b\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0086\u0002\u00f8\u0001\0\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001a\u0010\t\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00f8\u0001\0\u00a2\u0006\u0004\b\t\u0010\bR\u0016\u0010\u000b\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\n\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000e"}, d2 = {"Luh/o;", "Luh/b;", "", "c", "Luh/d;", "duration", "Lkotlin/v1;", "e", "(J)V", "d", "J", "reading", "<init>", "()V", "kotlin-stdlib"}, k = 1, mv = {1, 7, 1})
@ExperimentalTimeMarker
public final class TestTimeSource extends AbstractTimeSource {
    public long reading;

    public TestTimeSource() {
        super(DurationUnit.NANOSECONDS);
    }

    @Override
    public long c() {
        return this.reading;
    }

    // Always throws: the reading cannot be advanced by the given duration without overflowing.
    public final void d(long duration) {
        throw new IllegalStateException(("TestTimeSource will overflow if its reading " + this.reading + "ns is advanced by " + Duration2.toDisplayString(duration) + '.').toString());
    }

    public final void e(long duration) {
        long longDelta = Duration2.toLong(duration, getUnit());
        long newReading;
        if (longDelta != Long.MIN_VALUE && longDelta != Long.MAX_VALUE) {
            long current = this.reading;
            newReading = current + longDelta;
            // Operands share a sign but the sum does not: the long addition overflowed.
            if ((longDelta ^ current) >= 0 && (current ^ newReading) < 0) {
                d(duration);
            }
        } else {
            double doubleDelta = Duration2.toDouble(duration, getUnit());
            double sum = this.reading + doubleDelta;
            if (sum > 9.223372036854776E18d || sum < -9.223372036854776E18d) {
                d(duration);
            }
            newReading = (long) sum;
        }
        this.reading = newReading;
    }
}
