package app.sticker

import android.app.Activity
import app.prefs.AppPrefs
import app.sticker.mapper.StickerFolderMapper
import app.sticker.model.StickerFolderEntity
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigSticker

/**
 * Builds the editor's settings with the sticker categories the user has installed in the app.
 */
object StickerSettingsHelper {

    /** The installed sticker folders read by the last [loadSettings]. */
    @JvmStatic
    var stickerFolders: ArrayList<StickerFolderEntity> = ArrayList()

    /** A new [SettingsList]; reads the installed sticker categories that [applySettings] adds. */
    @JvmStatic
    fun loadSettings(activity: Activity): SettingsList {
        // The folders are kept in this shared field, so applySettings must run after loadSettings.
        // Before any load it adds an empty list.
        stickerFolders = StickerFolderMapper.toFolderEntities(AppPrefs.getInstance(activity).stickerList)
        return SettingsList()
    }

    /** Adds the installed stickers as assets and as the sticker tool's categories. */
    @JvmStatic
    fun applySettings(settingsList: SettingsList) {
        // Both calls read the same stickerFolders, so the registered assets and the tool's
        // categories always match.
        StickerAssetLoader.addStickerCategories(settingsList, stickerFolders)
        settingsList.getSettingsModel(UiConfigSticker::class.java)
            .setStickerLists(StickerAssetLoader.toStickerCategoryItems(stickerFolders))
    }
}
