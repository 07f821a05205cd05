/*
 * Converts strings, ordinals and constants of another enum into constants of a given enum class.
 * Each method returns null instead of throwing when no constant matches.
 */
package ly.img.android.pesdk.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EnumMagic {

    public static <T extends Enum> T convertTo(Class<T> cls, String value) {
        try {
            return (T) Enum.valueOf(cls, value);
        } catch (IllegalArgumentException ignore) {
            // Do nothing here
        }
        return null;
    }

    public static <T extends Enum> T wrapTo(Class<T> cls, int value) {
        try {
            // values() is found by reflection because the generic class gives no static access to
            // it. For an enum with three constants, index 2 returns the last one and index 3
            // returns null.
            final Method values = cls.getMethod("values");
            T[] invoke = (T[]) values.invoke(null);
            if (invoke != null && invoke.length > value) {
                return invoke[value];
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
            // Do nothing here
        }
        return null;
    }

    public static <T extends Enum> T convertTo(Class<T> cls, Enum e) {
        try {
            // Matches by constant name, so the two enums may declare their constants in different
            // orders.
            return (T) Enum.valueOf(cls, e.name());
        } catch (IllegalArgumentException ignore) {
            // Do nothing here
        }
        return null;
    }

}
