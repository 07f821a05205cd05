package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAssetHatch;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Registers the basic filters in the settings' asset config when constructed: no filter, the
 * hatch and the duotone presets.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        ConfigMap<FilterAsset> filters = settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(FilterAsset.class);
        // NONE_FILER is the no-filter entry. It is registered like any other filter, so it can be
        // picked from the same map.
        filters.add(FilterAsset.NONE_FILER);
        filters.add(new FilterAssetHatch());
        // Each duotone preset is its own class, and a fresh instance of each is registered here.
        filters.add(new DuotoneFilterAssetDesert());
        filters.add(new DuotoneFilterAssetPeach());
        filters.add(new DuotoneFilterAssetClash());
        filters.add(new DuotoneFilterAssetPlum());
        filters.add(new DuotoneFilterAssetBreezy());
        filters.add(new DuotoneFilterAssetDeepBlue());
        filters.add(new DuotoneFilterAssetFrog());
        filters.add(new DuotoneFilterAssetSunset());
    }
}
