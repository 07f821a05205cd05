package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.frame.R;
import ly.img.android.pesdk.ui.panels.item.FrameItem;
import ly.img.android.pesdk.ui.panels.item.FrameOption;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * The config model to configure the frame tool
 */
public class UiConfigFrame extends Settings<UiConfigFrame.Event> implements Parcelable {

    /**
     * Creator to get the configuration back after an Activity recreation
     */
    public static final Parcelable.Creator<UiConfigFrame> CREATOR = new Parcelable.Creator<UiConfigFrame>() {
        public UiConfigFrame createFromParcel(Parcel in) {
            return new UiConfigFrame(in);
        }

        public UiConfigFrame[] newArray(int size) {
            return new UiConfigFrame[size];
        }
    };

    /**
     * Static, so the flag is shared by every instance and is never written to or restored from the
     * parcel.
     */
    public static boolean showOptionTool = true;
    public final DataSourceIdItemList<FrameItem> frameList;
    /**
     * Written to the parcel after the frame list and restored from it in the same order.
     */
    public DataSourceArrayList<FrameOption> optionList;

    /**
     * ENUM for the UiConfigFrame state models event listener
     */
    @StateEvents
    public enum Event {
        /**
         * The config is now dirty
         */
        CONFIG_DIRTY
    }

    /**
     * Default constructor
     */
    public UiConfigFrame() {
        // The event enum class is handed to the base settings class before any list is built.
        super(Event.class);
        frameList = new DataSourceIdItemList<>();
        optionList = new DataSourceArrayList<>();

        // The frames of the basic frame assets, by their ids.
        frameList.add(new FrameItem("imgly_frame_none", R.string.pesdk_frame_asset_none, null));
        frameList.add(new FrameItem("imgly_frame_basic_border", R.string.pesdk_frame_asset_basicBorder,
                ImageSource.create(R.drawable.imgly_frame_basic_border)));

        // The options appear in this order, replace, width, opacity, which does not follow their
        // numeric ids 5, 3 and 4.
        optionList.add(new FrameOption(5,
                ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_button_replace,
                ImageSource.create(R.drawable.imgly_icon_tool_sticker)));

        optionList.add(new FrameOption(3,
                ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_button_width,
                ImageSource.create(R.drawable.imgly_icon_option_align_resize)));

        optionList.add(new FrameOption(4,
                ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_button_opacity,
                ImageSource.create(R.drawable.imgly_icon_tool_overlay)));

    }

    /**
     * Return the frame list to show in the UI
     *
     * @return the list of frames to show
     */
    public DataSourceIdItemList<FrameItem> getFrameList() {
        return frameList;
    }

    /**
     * Return the frame options to show in the UI
     *
     * @return the list of frame options to show
     */
    public DataSourceArrayList<FrameOption> getOptionList() {
        return optionList;
    }

    /**
     * Set the frames to show, merged from several lists
     *
     * @param options the lists of frames to show
     */
    public void setFrameList(ArrayList<FrameItem>... options) {
        // Clears first, so calling this with no lists leaves the frame list empty rather than
        // unchanged.
        frameList.clear();
        for (ArrayList<FrameItem> list : options) {
            // The lists are appended in argument order; an item present in two lists is added
            // twice.
            frameList.addAll(list);
        }
    }

    /**
     * Set the frames to show
     *
     * @param options the frames to show
     */
    public void setFrameList(ArrayList<FrameItem> options) {
        frameList.set(options);
    }

    /**
     * Set the frames to show
     *
     * @param options the frames to show
     */
    public void setFrameList(FrameItem... options) {
        // Arrays.asList wraps the varargs array, so the frames keep the order in which they were
        // passed.
        frameList.set(Arrays.asList(options));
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
        // The frame list and the option list are written; the static flag is left out.
        out.writeList(frameList);
        out.writeList(optionList);
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    public UiConfigFrame(Parcel in) {
        super(in);
        // Must read after super(in) and in the same order writeToParcel wrote, or the parcel data
        // is misread.
        frameList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, FrameItem.class.getClassLoader());
        optionList = new DataSourceArrayList<>();
        in.readList(optionList, FrameOption.class.getClassLoader());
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
        // Always false, so edits to these lists are never reported as changes.
        return false;
    }
}
