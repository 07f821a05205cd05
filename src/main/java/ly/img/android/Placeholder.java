/*
 * Declares an empty class with no fields or methods.
 */
package ly.img.android;

public class Placeholder {
}
