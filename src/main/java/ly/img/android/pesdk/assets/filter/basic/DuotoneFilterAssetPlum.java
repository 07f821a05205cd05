package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset;

/**
 * Duotone Plum filter asset
 */
public class DuotoneFilterAssetPlum extends DuotoneFilterAsset {

    /**
     * The associated identifier of this asset
     */
    public static final String ID = "imgly_duotone_plum";

    /**
     * Colors are packed ARGB ints with alpha 0xFF; this dark color is the same value Clash uses,
     * so only the light color tells them apart.
     */
    public static final int DARK_COLOR = 0xFF23007C;
    public static final int LIGHT_COLOR = 0xFF74D7FF;

    /**
     * Default constructor creating this asset with its identifier and colors.
     */
    public DuotoneFilterAssetPlum() {
        // The superclass takes the light color before the dark one, the reverse of the field order
        // above; swapping them inverts the tones.
        super(ID, LIGHT_COLOR, DARK_COLOR);
    }
}
