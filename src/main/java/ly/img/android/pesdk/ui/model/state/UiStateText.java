/*
 * Each getter returns the stored value or, on its first read, copies the default from UiConfigText
 * into the field. Later reads then keep that copy even if the config changes. Setters only store
 * the value and return this for chaining, and none of them notifies listeners.
 */
package ly.img.android.pesdk.ui.model.state;

import android.graphics.Paint;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * This state model contains the latest used ui values for text creation:
 * <ul>
 * <li>fontId</li>
 * <li>textBackgroundColor</li>
 * <li>textColor</li>
 * <li>textAlignment</li>
 * </ul>
 * Values that are not set yet fall back to the defaults of {@link UiConfigText}.
 *
 * @see UiConfigText
 */
public class UiStateText extends StateObservable {
    public String fontId = null;
    /**
     * Set in onBind; calling a getLatest method before binding, while its field is still null,
     * throws NullPointerException.
     */
    public UiConfigText uiConfigText = null;
    public Integer textColor = null;
    public Integer textBackgroundColor = null;
    public Paint.Align textAlignment = null;

    public Paint.Align getLatestTextAlignment() {
        if (this.textAlignment == null) {
            this.textAlignment = uiConfigText.getDefaultTextAlignment();
        }
        return this.textAlignment;
    }

    public String getLatestUsedFontId() {
        if (this.fontId == null) {
            this.fontId = uiConfigText.getDefaultFontId();
        }
        return this.fontId;
    }

    /**
     * Unboxes the Integer into an int, so a null default from the config would throw
     * NullPointerException here.
     */
    public int getLatestUsedTextBackgroundColor() {
        if (this.textBackgroundColor == null) {
            this.textBackgroundColor = uiConfigText.getDefaultTextBackgroundColor();
        }
        return this.textBackgroundColor;
    }

    public int getLatestUsedTextColor() {
        if (this.textColor == null) {
            this.textColor = uiConfigText.getDefaultTextColor();
        }
        return this.textColor;
    }

    @Override
    public void onBind(StateHandler stateHandler) {
        // Only looks up the config; the stored values stay as they are, so any that were set
        // earlier survive binding.
        uiConfigText = stateHandler.getStateModel(UiConfigText.class);
    }

    public UiStateText setFontId(String fontId) {
        this.fontId = fontId;
        return this;
    }

    public UiStateText setTextAlignment(Paint.Align textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    /**
     * Passing null clears the stored color, so the next getLatestUsedTextBackgroundColor call
     * loads the configured default again.
     */
    public UiStateText setTextBackgroundColor(Integer textBackgroundColor) {
        this.textBackgroundColor = textBackgroundColor;
        return this;
    }

    public UiStateText setTextColor(Integer textColor) {
        this.textColor = textColor;
        return this;
    }
}
