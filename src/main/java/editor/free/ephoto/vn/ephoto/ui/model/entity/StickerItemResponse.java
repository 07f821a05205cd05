/*
 * Response body holding a sticker array, which Gson fills from the JSON key sticker_list,
 * alongside whatever BaseResponse carries.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import com.google.gson.annotations.SerializedName;

public class StickerItemResponse extends BaseResponse {

  @SerializedName("sticker_list")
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
