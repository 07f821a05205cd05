package editor.free.ephoto.vn.ephoto.ui.model.event;

/**
 * Event carrying the number of the picture slot that became active.
 */
public class PickPictureEvent {
  /**
   * Stays 0 until setNumber runs, so an unset event looks like slot 0.
   */
  public int number;

  public PickPictureEvent() {
  }

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
  }
}
