package ly.img.android.pesdk.ui;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * The base ui module's INIT. Its panel (ColorOptionToolPanel) is abstract and each tool module
 * registers its own subclasses, so it has nothing to register.
 */
public final class INIT {
    /**
     * The settings holder is taken like every module's INIT takes it, but it is not used.
     */
    public INIT(SettingsHolderInterface settingsHolder) {
    }
}
