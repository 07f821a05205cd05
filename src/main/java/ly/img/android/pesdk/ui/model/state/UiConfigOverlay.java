package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.constant.BlendMode;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.overlay.R;
import ly.img.android.pesdk.ui.panels.item.BlendModeItem;
import ly.img.android.pesdk.ui.panels.item.OverlayItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * The config model to configure the overlay tool
 */
public class UiConfigOverlay extends Settings<UiConfigOverlay.Event> implements Parcelable {

    /**
     * Creator to get the configuration back after an Activity recreation
     */
    public static final Parcelable.Creator<UiConfigOverlay> CREATOR = new Parcelable.Creator<UiConfigOverlay>() {
        public UiConfigOverlay createFromParcel(Parcel in) {
            return new UiConfigOverlay(in);
        }

        public UiConfigOverlay[] newArray(int size) {
            return new UiConfigOverlay[size];
        }
    };

    /**
     * Starts empty; overlays must be supplied through a setter before any can be shown.
     */
    public DataSourceIdItemList<OverlayItem> overlayList = new DataSourceIdItemList<>();
    public DataSourceIdItemList<BlendModeItem> blendModeList = new DataSourceIdItemList<>();

    /**
     * ENUM for the UiConfigOverlay StateModels event listener
     */
    @StateEvents
    public enum Event {
        /**
         * The list has changed and should reload
         */
        CONFIG_DIRTY
    }

    /**
     * Default Constructor
     */
    public UiConfigOverlay() {
        super(Event.class);
        // These nine blend modes are the defaults, shown in this order, with normal first.
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeNormal, BlendMode.NORMAL));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeMultiply, BlendMode.MULTIPLY));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeOverlay, BlendMode.OVERLAY));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeScreen, BlendMode.SCREEN));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeLighten, BlendMode.LIGHTEN));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeSoftLight, BlendMode.SOFT_LIGHT));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeHardLight, BlendMode.HARD_LIGHT));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeDarken, BlendMode.DARKEN));
        blendModeList.add(new BlendModeItem(R.string.pesdk_overlay_button_blendModeColorBurn, BlendMode.COLOR_BURN));
    }

    /**
     * Returns the list of displayed blendModes
     *
     * @return the list if displayed blendModes
     */
    public DataSourceIdItemList<BlendModeItem> getBlendModeList() {
        return blendModeList;
    }

    /**
     * Returns the overlay list
     *
     * @return the list of all declared overlays
     */
    public DataSourceIdItemList<OverlayItem> getOverlayList() {
        return overlayList;
    }

    /**
     * Sets the displayed blendModes
     *
     * @param options a list of all are needed displayed blendModes
     */
    public void setBlendModeList(ArrayList<BlendModeItem> options) {
        blendModeList.set(options);
    }

    /**
     * Sets the displayed blendModes
     *
     * @param options a list of all are needed displayed blendModes
     */
    public void setBlendModeList(BlendModeItem... options) {
        blendModeList.set(Arrays.asList(options));
    }

    /**
     * Sets the overlays
     *
     * @param options a list of all overlays to display. An overlay out of this List can not be displayed
     */
    public void setOverlayList(ArrayList<OverlayItem>... options) {
        // Clears first, so calling this with no lists leaves no overlays at all.
        overlayList.clear();
        for (ArrayList<OverlayItem> list : options) {
            // Lists are concatenated in order; duplicates across lists are kept.
            overlayList.addAll(list);
        }
    }

    /**
     * Sets the overlays
     *
     * @param options a list of all overlays to display. An overlay out of this List can not be displayed
     */
    public void setOverlayList(OverlayItem... options) {
        // Replaces the whole list with the given items in argument order.
        overlayList.set(Arrays.asList(options));
    }

    /**
     * Sets the overlays
     *
     * @param options a list of all overlays to display. An overlay out of this List can not be displayed
     */
    public void setOverlayList(ArrayList<OverlayItem> options) {
        overlayList.set(options);
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Overlays are written before blend modes, and the parcel constructor reads them back in
        // that same order.
        out.writeList(overlayList);
        out.writeList(blendModeList);
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    public UiConfigOverlay(Parcel in) {
        super(in);
        overlayList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, OverlayItem.class.getClassLoader());
        // Replaces the default blend mode list built by the field initializer with the parceled
        // one.
        blendModeList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, BlendModeItem.class.getClassLoader());
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public boolean hasChanges() {
        return false;
    }
}
