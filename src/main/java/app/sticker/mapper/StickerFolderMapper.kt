package app.sticker.mapper

import app.sticker.model.StickerFolderEntity
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem

/**
 * Mapper to convert [StickerCatItem] into [StickerFolderEntity] (plain data class).
 */
class StickerFolderMapper {
    companion object {

        /**
         * Converts a [StickerCatItem] to a [StickerFolderEntity].
         *
         * @param stickerCatItem The sticker category item.
         * @return A plain data class representation.
         */
        fun toFolderEntity(stickerCatItem: StickerCatItem): StickerFolderEntity {
            val listFiles = ArrayList<String>()
            val stickers = stickerCatItem.stickers
            // A null sticker list gives a folder with no files, which StickerAssetLoader later
            // skips.
            if (stickers != null) {
                for (stickerItem in stickers) {
                    listFiles.add(stickerItem.stickerFile)
                }
            }

            val entity = StickerFolderEntity()
            entity.folderName = stickerCatItem.catName
            entity.listFiles = listFiles
            // Mapped folders are always plain stickers, never ink stickers.
            entity.inkSticker = false
            return entity
        }

        /**
         * Converts a list of [StickerCatItem] to a list of [StickerFolderEntity].
         *
         * @param stickerCatItems The list of sticker category items.
         * @return A list of plain data class representations.
         */
        fun toFolderEntities(stickerCatItems: ArrayList<StickerCatItem>): ArrayList<StickerFolderEntity> {
            val entities = ArrayList<StickerFolderEntity>()
            for (item in stickerCatItems) {
                // One entity per item in input order, including items that end up with no files.
                entities.add(toFolderEntity(item))
            }
            return entities
        }
    }
}
