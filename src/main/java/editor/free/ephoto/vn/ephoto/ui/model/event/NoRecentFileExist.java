/*
 * Payload-free marker class that does not extend BaseEvent; only its type carries meaning.
 */
package editor.free.ephoto.vn.ephoto.ui.model.event;

public class NoRecentFileExist {
  public NoRecentFileExist() {
  }
}
