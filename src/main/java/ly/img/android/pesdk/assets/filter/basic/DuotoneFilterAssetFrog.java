package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset;

/**
 * Duotone Frog filter asset
 */
public class DuotoneFilterAssetFrog extends DuotoneFilterAsset {

    /**
     * The associated identifier of this asset
     */
    public static final String ID = "imgly_duotone_frog";

    /**
     * Colors are packed ARGB ints with alpha 0xFF, so each one must keep its leading FF byte to
     * stay fully opaque.
     */
    public static final int DARK_COLOR = 0xFF7F23A9;
    public static final int LIGHT_COLOR = 0xFF5BFF60;

    /**
     * Default constructor creating this asset with its identifier and colors.
     */
    public DuotoneFilterAssetFrog() {
        // The superclass takes the light color before the dark one, the reverse of the field order
        // above; swapping them inverts the tones.
        super(ID, LIGHT_COLOR, DARK_COLOR);
    }
}
