package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.all.R;
import ly.img.android.pesdk.ui.panels.item.ToolItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * The config model of the main UI. Here can the initial tool and all tools be set
 */
@SuppressWarnings("unused")
public class UiConfigMainMenu extends Settings<UiConfigMainMenu.Event> implements Parcelable {
    /**
     * The tool id of the transform menu tool
     */
    public static String TRANSFORM_TOOL_ID = "imgly_tool_transform";

    /**
     * Creator to get the configuration back after an Activity recreation
     */
    public static final Parcelable.Creator<UiConfigMainMenu> CREATOR = new Parcelable.Creator<UiConfigMainMenu>() {
        public UiConfigMainMenu createFromParcel(Parcel in) {
            return new UiConfigMainMenu(in);
        }

        public UiConfigMainMenu[] newArray(int size) {
            return new UiConfigMainMenu[size];
        }
    };
    public DataSourceIdItemList<ToolItem> toolList;
    public String initialTool = null;

    /**
     * ENUM for the UiConfigMainMenu state models event listener
     */
    @StateEvents
    public enum Event {
        /**
         * The config is now dirty
         */
        CONFIG_DIRTY
    }

    /**
     * The default constructor
     */
    public UiConfigMainMenu() {
        super(Event.class);
        toolList = new DataSourceIdItemList<>();


        // Tools are added only for features that are available, so the list can be empty when none
        // of them is.
        if (PESDK.hasFeature(Feature.TRANSFORM)) {
            // Tool order in the menu follows the order of these checks, with transform first.
            toolList.add(new ToolItem(
                    TRANSFORM_TOOL_ID,
                    R.string.pesdk_transform_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_transform)));
        }

        if (PESDK.hasFeature(Feature.FILTER)) {
            toolList.add(new ToolItem(
                    "imgly_tool_filter",
                    R.string.pesdk_filter_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_filters)));
        }

        if (PESDK.hasFeature(Feature.ADJUSTMENTS)) {
            toolList.add(new ToolItem(
                    "imgly_tool_adjustment",
                    R.string.pesdk_adjustments_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_adjust)));
        }

        if (PESDK.hasFeature(Feature.FOCUS)) {
            toolList.add(new ToolItem(
                    "imgly_tool_focus",
                    R.string.pesdk_focus_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_focus)));
        }

        if (PESDK.hasFeature(Feature.STICKER)) {
            toolList.add(new ToolItem(
                    "imgly_tool_sticker_selection",
                    R.string.pesdk_sticker_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_sticker)));
        }

        if (PESDK.hasFeature(Feature.TEXT)) {
            toolList.add(new ToolItem(
                    "imgly_tool_text",
                    R.string.pesdk_text_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_text)));
        }

        if (PESDK.hasFeature(Feature.TEXT_DESIGN)) {
            toolList.add(new ToolItem(
                    "imgly_tool_text_design",
                    R.string.pesdk_textDesign_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_text_design)));
        }

        if (PESDK.hasFeature(Feature.OVERLAY)) {
            toolList.add(new ToolItem(
                    "imgly_tool_overlay",
                    R.string.pesdk_overlay_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_overlay)));
        }

        if (PESDK.hasFeature(Feature.FRAME)) {
            toolList.add(new ToolItem(
                    "imgly_tool_frame",
                    R.string.pesdk_frame_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_frame)));
        }

        if (PESDK.hasFeature(Feature.BRUSH)) {
            toolList.add(new ToolItem(
                    "imgly_tool_brush",
                    R.string.pesdk_brush_title_name,
                    ImageSource.create(R.drawable.imgly_icon_tool_brush)));
        }
    }

    /**
     * Returns the tool id of the initial tool.
     * Null means open no tool
     *
     * @return the tool id of the displayed initial tool
     */
    public String getInitialTool() {
        try {
            // Forced cropping is only considered when no initial tool was set explicitly; an
            // explicit value, including the transform id, always wins.
            if (PESDK.hasFeature(Feature.TRANSFORM) && initialTool == null) {
                // The aspect config decides whether the transform tool must open first.
                switch (getStateModel(UiConfigAspect.class).getForceCropMode()) {
                    case SHOW_TOOL_NEVER:
                        break;
                    case SHOW_TOOL_WHEN_CROP_UNMATCHED:
                        // With this mode the transform tool opens only when the current transform
                        // settings require a forced crop.
                        if (getStateModel(TransformSettings.class).needForceCrop()) {
                            return TRANSFORM_TOOL_ID;
                        }
                        break;
                    case SHOW_TOOL_ALWAYS:
                        return TRANSFORM_TOOL_ID;
                    default:
                        // Guards against a new force crop mode being added without being handled
                        // here.
                        throw new RuntimeException("Unsupported ForceCrop mode");
                }
            }
        } catch (NoClassDefFoundError e) {
            // Aspect config is not available, fall back to the set initial tool
        }

        // May be null, which means no tool opens at start.
        return initialTool;
    }

    /**
     * Returns the list of all tools
     *
     * @return the list of all tools
     */
    public DataSourceIdItemList<ToolItem> getToolList() {
        return toolList;
    }

    /**
     * Sets the init tool of the UI
     *
     * @param initialTool the tool to open at start. Remove tool with null
     */
    public void setInitialTool(String initialTool) {
        // Null clears the initial tool, although forced cropping can still select the transform
        // tool.
        this.initialTool = initialTool;
    }

    /**
     * Sets the displayed tools
     *
     * @param options a list of all needed tools
     */
    public void setToolList(ToolItem... options) {
        // Replaces the whole list; passing no items empties it.
        toolList.set(Arrays.asList(options));
    }

    /**
     * Sets the displayed tools
     *
     * @param options a list of all needed tools
     */
    public void setToolList(ArrayList<ToolItem> options) {
        toolList.set(options);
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
        // The tool list is written before the initial tool, and the parcel constructor must read
        // them in that same order.
        out.writeList(toolList);
        out.writeString(initialTool);
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    public UiConfigMainMenu(Parcel in) {
        super(in);
        toolList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, ToolItem.class.getClassLoader());
        // readString returns null when null was written, so an unset initial tool survives
        // restoration.
        initialTool = in.readString();
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public boolean hasNonDefaults() {
        // Always false, so this config never reports values that differ from its defaults.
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
