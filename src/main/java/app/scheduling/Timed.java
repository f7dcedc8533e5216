/*
 * Immutable pairing of a non-null value with a time and its TimeUnit; equality and hash cover all
 * three.
 */
package app.scheduling;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed<T> {
	public final T value;

	public final long time;

	public final TimeUnit unit;

	public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
		this.value = Objects.requireNonNull(value, "value is null");
		this.time = time;
		this.unit = Objects.requireNonNull(unit, "unit is null");
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Timed) {
			Timed<?> v = (Timed<?>) o;
			// Time and unit are compared separately, so 1 SECONDS and 1000 MILLISECONDS holding
			// the same value are not equal.
			return Objects.equals(value, v.value) && time == v.time && Objects.equals(unit, v.unit);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = value.hashCode();
		h = h * 31 + (int) ((time >>> 31) ^ time);
		h = h * 31 + unit.hashCode();
		return h;
	}

	public long getTime() {
		return time;
	}

	/**
	 * TimeUnit.convert truncates, so a time of 1500 MILLISECONDS read in SECONDS gives 1.
	 */
	public long timeIn(@NonNull TimeUnit unit) {
		return unit.convert(time, this.unit);
	}

	@NonNull
	public TimeUnit getUnit() {
		return unit;
	}

	@NonNull
	public T getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
	}
}
