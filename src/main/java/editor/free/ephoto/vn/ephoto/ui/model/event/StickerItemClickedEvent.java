/*
 * Event wrapping one StickerCatItem, a whole sticker category, given at construction and read back
 * through getStickerItem.
 */
package editor.free.ephoto.vn.ephoto.ui.model.event;

import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;

public class StickerItemClickedEvent {
  public StickerCatItem stickerItem;

  public StickerItemClickedEvent(StickerCatItem stickerItem) {
    this.stickerItem = stickerItem;
  }

  public StickerCatItem getStickerItem() {
    return stickerItem;
  }
}
