/*
 * Event carrying a sticker id and name, both set in the constructor; it offers getters only,
 * though the fields themselves are public.
 */
package editor.free.ephoto.vn.ephoto.ui.model.event;

public class StickerInstallEvent {
  public String stickerId;
  public String stickerName;

  public StickerInstallEvent(String stickerId, String stickerName) {
    this.stickerId = stickerId;
    this.stickerName = stickerName;
  }

  public String getStickerId() {
    return stickerId;
  }

  public String getStickerName() {
    return stickerName;
  }
}
