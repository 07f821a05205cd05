package editor.free.ephoto.vn.ephoto.app;

/**
 * Constants of the app's services.
 */
public class Constant {

    /**
     * State of LoadStickerImageService: a category is being downloaded, or the last one finished.
     */
    public enum LoadStickerProcess {
        /**
         * A download reports only one of these two values; there is no failure value.
         */
        STICKER_CAT_FINISHED,
        LOADING
    }
}
