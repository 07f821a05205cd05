/*
 * StickerItem subtype with no fields or behavior of its own; its inherited CREATOR rebuilds a
 * plain StickerItem.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class StickerCatThumbItem extends StickerItem {
  public StickerCatThumbItem() {
  }
}
