package ly.img.android.pesdk.utils;

import java.math.BigDecimal;

/**
 * Readable comparisons of BigDecimal values: {@code Is.value(a).lessThan(b)}. Values compare by
 * magnitude, so 0 and 0.0 are equal.
 */
public final class Is {
    private final BigDecimal value;

    private Is(BigDecimal value) {
        this.value = value;
    }

    /**
     * A null value or argument throws NullPointerException only at the comparison, not here.
     */
    public static Is value(BigDecimal value) {
        return new Is(value);
    }

    /**
     * compareTo ignores scale, so 2.0 equals 2.00 here, while BigDecimal.equals would call them
     * different.
     */
    public boolean equal(BigDecimal other) {
        return value.compareTo(other) == 0;
    }

    public boolean nonEqual(BigDecimal other) {
        return value.compareTo(other) != 0;
    }

    public boolean lessThan(BigDecimal other) {
        return value.compareTo(other) < 0;
    }

    public boolean lessOrEqual(BigDecimal other) {
        return value.compareTo(other) <= 0;
    }

    public boolean graterThan(BigDecimal other) {
        return value.compareTo(other) > 0;
    }

    public boolean graterOrEqual(BigDecimal other) {
        return value.compareTo(other) >= 0;
    }
}
