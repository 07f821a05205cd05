/*
 * Builds a CategoryItem subclass instance with type set to 2; other fields stay null.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class CategoryAdItem extends CategoryItem{

    public static CategoryAdItem instanceAdCategoryBigFB(){
        CategoryAdItem adItem = new CategoryAdItem();
        adItem.setType(2);
        return adItem;
    }
}
