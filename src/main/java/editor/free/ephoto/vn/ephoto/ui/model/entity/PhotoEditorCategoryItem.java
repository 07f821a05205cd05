/*
 * Adds no members to CategoryItem; a separate type with identical content.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class PhotoEditorCategoryItem extends CategoryItem
{
}
