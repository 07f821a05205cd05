/*
 * Contract for objects that let go of held resources on request.
 */
package ui.callback;

public interface Releasable {
  void release();
}
