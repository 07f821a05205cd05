/*
 * Wraps a category response's info, code and list; getCategory_list returns an empty array instead
 * of null, so callers can loop over it directly.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import lombok.Getter;
import lombok.Setter;

public class CategoryData {

    @Getter
    @Setter
    public String info;
    @Getter
    @Setter
    public int code;
    @Setter
    public CategoryItem[] category_list;

    public CategoryItem[] getCategory_list() {
        return category_list == null ? new CategoryItem[0] : category_list;
    }
}
