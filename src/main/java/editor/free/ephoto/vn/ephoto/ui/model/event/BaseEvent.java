/*
 * Empty base type extended by event classes such as GenerateImageEvent.
 */
package editor.free.ephoto.vn.ephoto.ui.model.event;

public class BaseEvent {
  public BaseEvent() {
  }
}
