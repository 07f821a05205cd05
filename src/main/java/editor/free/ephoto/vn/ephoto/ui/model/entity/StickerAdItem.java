/*
 * Factory for a sticker category entry tagged with type 2 instead of the default 0.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class StickerAdItem extends StickerCatItem {

  public static StickerAdItem instanceAdCategoryBigFB() {
    StickerAdItem item = new StickerAdItem();
    item.setType(2);
    return item;
  }
}
