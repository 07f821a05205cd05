package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset;

/**
 * Duotone Breezy filter asset
 */
public class DuotoneFilterAssetBreezy extends DuotoneFilterAsset {

    /**
     * The associated identifier of this asset
     */
    public static final String ID = "imgly_duotone_breezy";

    /**
     * Colors are packed ARGB ints with a fully opaque alpha byte, so the duotone blend never makes
     * the image transparent.
     */
    public static final int DARK_COLOR = 0xFFC20000;
    public static final int LIGHT_COLOR = 0xFF68FDFF;

    /**
     * Default constructor creating this asset with its identifier and colors.
     */
    public DuotoneFilterAssetBreezy() {
        // The superclass takes the light color before the dark one, the reverse of the field order
        // above; swapping them inverts the tones.
        super(ID, LIGHT_COLOR, DARK_COLOR);
    }
}
