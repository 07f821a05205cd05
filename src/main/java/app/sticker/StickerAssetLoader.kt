package app.sticker

import android.net.Uri
import app.sticker.model.StickerFolderEntity
import java.io.File
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/**
 * Helper class to convert [StickerFolderEntity] sticker data into PESDK [StickerCategoryItem] UI items
 * and to add the sticker files as assets to the PESDK configuration.
 */
class StickerAssetLoader {
    companion object {

        /**
         * Converts a list of [StickerFolderEntity] into PESDK [StickerCategoryItem] list.
         * Folders without any file are skipped.
         */
        fun toStickerCategoryItems(stickerCatEntities: ArrayList<StickerFolderEntity>): ArrayList<StickerCategoryItem> {
            val items = ArrayList<StickerCategoryItem>()
            for (stickerCatEntity in stickerCatEntities) {
                val item = toStickerCategoryItem(stickerCatEntity)
                // Null items come from folders with no files and are left out, so the result can
                // be shorter than the input.
                if (item != null) {
                    items.add(item)
                }
            }
            return items
        }

        /**
         * Converts a single [StickerFolderEntity] into a [StickerCategoryItem].
         * The first file is used as the category thumbnail; returns null when there is no file.
         */
        fun toStickerCategoryItem(stickerCatEntity: StickerFolderEntity): StickerCategoryItem? {
            val stickerItems = DataSourceIdItemList<ImageStickerItem>()
            var thumbImage: ImageSource? = null

            for ((index, file) in stickerCatEntity.listFiles.withIndex()) {
                val localFile = File(file)
                // A separate ImageSource from the thumbnail's, built from the same path.
                val fileSource = ImageSource.create(Uri.fromFile(File(file)))

                // Only the first file becomes the thumbnail, so an empty folder leaves it null and
                // the category is dropped.
                if (index == 0) {
                    thumbImage = ImageSource.create(Uri.fromFile(localFile))
                }
                // The raw path serves as both the item id and its name, so it must match the asset
                // id added in addStickersToConfig.
                stickerItems.add(ImageStickerItem(file, file, fileSource))
            }

            // A null thumbnail means the folder had no files.
            return if (thumbImage != null) {
                StickerCategoryItem(
                    stickerCatEntity.folderName, stickerCatEntity.folderName, thumbImage, stickerItems
                )
            } else {
                null
            }
        }

        /**
         * Populates the [SettingsList] configuration with sticker assets.
         *
         * @param settingsList The PESDK settings to modify.
         * @param stickerFolders The list of sticker folder data to add.
         * @param localFolder Optional directory the sticker paths are resolved against.
         */
        fun addStickerCategories(
            settingsList: SettingsList,
            stickerFolders: ArrayList<StickerFolderEntity>,
            localFolder: File? = null
        ) {
            for (folder in stickerFolders) {
                addStickersToConfig(settingsList, folder, localFolder)
            }
        }

        /**
         * Adds all stickers from a single folder into the PESDK configuration.
         */
        fun addStickersToConfig(
            settingsList: SettingsList,
            stickerCatEntity: StickerFolderEntity,
            localFolder: File?
        ) {
            val config = settingsList.config
            // Every sticker in a folder gets the same option mode.
            var mode = ImageStickerAsset.OPTION_MODE.NO_OPTIONS
            if (stickerCatEntity.inkSticker) {
                mode = ImageStickerAsset.OPTION_MODE.INK_STICKER
            }

            for (path in stickerCatEntity.listFiles) {
                var fileSource = File(path)
                // With no localFolder the path is used as given, relative or absolute.
                if (localFolder != null) {
                    fileSource = File(localFolder, path)
                }

                // The asset id stays the unresolved path even when localFolder is set, so UI items
                // keyed by path still find it.
                config.addAsset(ImageStickerAsset(path, ImageSource.create(Uri.fromFile(fileSource)), mode))
            }
        }
    }
}
