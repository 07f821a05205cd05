package editor.free.ephoto.vn.ephoto.ui.model.entity;

import g.h.e.q.c_2;

/**
 * Response holding one sticker list under the sticker_list key.
 */
public class StickerItemResponse extends BaseResponse {

  @c_2("sticker_list")
  public StickerItem[] stickers;

  public StickerItemResponse() {
  }

  public StickerItem[] getStickers() {
    return stickers;
  }

  public void setStickers(StickerItem[] stickers) {
    this.stickers = stickers;
  }
}
