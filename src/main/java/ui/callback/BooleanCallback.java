/*
 * Callback contract that delivers a single boolean result.
 */
package ui.callback;

public interface BooleanCallback {
  void onResult(boolean result);
}
