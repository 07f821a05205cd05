package ly.img.android.pesdk.backend.model.state.manager;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.LayerListSettings;

/**
 * The list type of LayerListSettings: its layer models in drawing order.
 */
public class LayerList extends ArrayList<LayerListSettings.LayerSettings> {
}
