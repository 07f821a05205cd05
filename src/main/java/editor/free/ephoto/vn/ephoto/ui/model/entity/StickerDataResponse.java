/*
 * Response body whose category_list array of sticker categories Gson fills by the field's own
 * name, as it has no SerializedName.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class StickerDataResponse extends BaseResponse {

  public StickerCatItem[] category_list;

  public StickerCatItem[] getCategory_list() {
    return category_list;
  }

  public void setCategory_list(StickerCatItem[] category_list) {
    this.category_list = category_list;
  }
}
