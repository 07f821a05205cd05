/*
 * Describes an editor tool panel as an asset by pairing an asset id with an AbstractToolPanel
 * subclass, and creates live panel instances from that class by reflection. It travels through a
 * Parcel by writing the superclass fields first and then the class object by Java serialization.
 * The Parcel constructor reads in that same order, so any new field must be added to both at the
 * same position.
 */
package ly.img.android.pesdk.ui.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;

import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class PanelData extends AbstractAsset {

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the write order kept in
     * writeToParcel.
     */
    public static final Parcelable.Creator<PanelData> CREATOR = new Parcelable.Creator<PanelData>() {
        @Override
        public PanelData createFromParcel(Parcel source) {
            return new PanelData(source);
        }

        @Override
        public PanelData[] newArray(int size) {
            return new PanelData[size];
        }
    };
    /**
     * The class needs a public constructor whose only parameter is a StateHandler, or createPanel
     * yields null.
     */
    public Class<? extends AbstractToolPanel> panelClass;

    /**
     * Creates a new Data object for your implemented  AbstractToolPanel.<br>
     * This panel can be added as a new tool to PESDK.
     *
     * @param panelClass The panel, You has been implemented, that should be added.
     * @param panelId    The id of this panel.
     */
    public PanelData(String panelId, Class<? extends AbstractToolPanel> panelClass) {
        super(panelId);
        this.panelClass = panelClass;
    }


    /**
     * Looks up the public constructor taking exactly a StateHandler and calls it with the given
     * handler. If any of the four reflective failures occurs, it prints the stack trace and
     * returns null, so callers must check for null. This includes an exception thrown inside the
     * panel's own constructor, which arrives wrapped in InvocationTargetException.
     */
    public AbstractToolPanel createPanel(StateHandler stateHandler) {
        try {
            return panelClass.getConstructor(StateHandler.class).newInstance(stateHandler);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return PanelData.class;
    }

    public Class<? extends AbstractToolPanel> getPanelClass() {
        return panelClass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor can hand the same stream to super
        // before reading the class.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.panelClass);
    }

    public PanelData(Parcel in) {
        super(in);
        // The cast is unchecked. It holds only because writeToParcel stored a panel class at this
        // position.
        this.panelClass = (Class<? extends AbstractToolPanel>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
