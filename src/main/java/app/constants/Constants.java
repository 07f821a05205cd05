/*
 * Holds one mutable static int, BASE_CODE, starting at 10001.
 */
package app.constants;

public final class Constants {

    public static int BASE_CODE =10001;
}
