package app.sticker

import android.app.Activity
import android.content.Context
import ly.img.android.pesdk.backend.exif.modes.ExifModeCopyAll
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.PhotoEditorBuilder

/**
 * Launcher for the PESDK Photo Editor.
 *
 * Uses [StickerSettingsHelper] for settings configuration.
 */
class PhotoEditorLauncher {
    companion object {

        /**
         * Applies the PESDK configuration through [StickerSettingsHelper.applySettings].
         *
         * @param context     Application or Activity context.
         * @param settingsList The PESDK settings manager.
         */
        fun applySettings(context: Context, settingsList: SettingsList) {
            // The context argument is not used; only the settings list is changed.
            StickerSettingsHelper.applySettings(settingsList)
        }

        /**
         * Opens the PESDK photo editor directly with the given settings.
         *
         * @param activity        Calling Activity.
         * @param settingsList    Pre-configured [SettingsList]
         * @param inputImagePath  Source image path.
         * @param outputDir       Directory to save the edited image.
         * @param exportPrefix    Filename prefix for the exported image.
         * @param requestCode     Result code for [Activity.onActivityResult].
         */
        fun openEditor(
            activity: Activity,
            settingsList: SettingsList,
            inputImagePath: String,
            outputDir: String,
            exportPrefix: String,
            requestCode: Int
        ) {
            // Apply PESDK settings
            applySettings(activity, settingsList)

            // ── Configure input / output settings ────────────────────────────────
            settingsList
                .getSettingsModel(EditorLoadSettings::class.java)
                .setImageSourcePath(inputImagePath)
                .getSettingsModel(EditorSaveSettings::class.java)
                .setJpegQuality(100)
                .setExportDir(outputDir)
                .setExportPrefix(exportPrefix)
            // Source and output are both kept, and an output is written even when nothing was
            // edited.
            settingsList
                .getSettingsModel(EditorSaveSettings::class.java)
                .setSavePolicy(EditorSaveSettings.SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT)

            // All EXIF data from the input is copied into the exported image.
            settingsList.getSettingsModel(EditorSaveSettings::class.java)
                .setExifMode(ExifModeCopyAll())

            // ── Start the editor ──────────────────────────────────────────────────
            PhotoEditorBuilder(activity)
                .setSettingsList(settingsList)
                .startActivityForResult(activity, requestCode)
        }


        /**
         * Loads the editor settings and opens the editor for the given image file.
         */
        fun openEditorForFile(
            activity: Activity,
            fileInSdcard: String,
            exportDir: String,
            exportPrefix: String,
            requestCode: Int
        ) {

            // Settings are loaded fresh for each launch and then changed in place by openEditor.
            val settingsList = StickerSettingsHelper.loadSettings(activity)

            // ── Start the editor ──────────────────────────────────────────────────
            openEditor(
                activity,
                settingsList,
                fileInSdcard,
                exportDir,
                exportPrefix,
                requestCode
            )
        }
    }
}
