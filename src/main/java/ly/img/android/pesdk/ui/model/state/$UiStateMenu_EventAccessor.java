package ly.img.android.pesdk.ui.model.state;

/**
 * Event bridge for UiStateMenu: selecting a layer opens its tool.
 */
@Deprecated
public class $UiStateMenu_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER_MainThread<UiStateMenu> {

    @Override
    public synchronized void add(Object o) {
        // Anything but a UiStateMenu fails here with ClassCastException, before it is added to the
        // set.
        final UiStateMenu object = (UiStateMenu) o;
        super.add(object);
    }

    @Override
    public void $callEvent_LayerListSettings_SELECTED_LAYER_MainThread(UiStateMenu object) {
        // On a selected-layer event, the menu gets the current layer list settings on the main
        // thread.
        object.onLayerListSettingsChanged(getLayerListSettings());
    }
}
