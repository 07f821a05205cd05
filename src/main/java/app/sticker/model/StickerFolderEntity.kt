package app.sticker.model

/**
 * Represents a sticker folder, decoupled from any Android-specific or PESDK class.
 */
class StickerFolderEntity(
    var folderName: String = "",
    var listFiles: ArrayList<String> = ArrayList(),
    var inkSticker: Boolean = false
) {
    /**
     * Prints only the file count, not the paths, to keep log lines short.
     */
    override fun toString(): String {
        return "StickerFolderEntity(folderName='$folderName', listFiles=${listFiles.size})"
    }
}
