/*
 * Payload-free subclass of BaseEvent; only its type carries meaning.
 */
package editor.free.ephoto.vn.ephoto.ui.model.event;

public class GenerateImageEvent extends BaseEvent {
  public GenerateImageEvent() {
  }
}
