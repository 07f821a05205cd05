/*
 * CategoryItem subtype that adds no fields or behavior of its own.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class StickerCategoryManagerItem extends CategoryItem {
  public StickerCategoryManagerItem() {
  }
}
