package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.text.R;

/**
 * A tool that takes the user's text from its input: "done" adds a new layer with the text and
 * selects it, which opens the layer's options; opened over those options (a double tap on the
 * layer), it gives the selected layer the new text instead. The subclasses name the kind of layer.
 */
public abstract class TextEntryToolPanel<L extends LayerListSettings.LayerSettings> extends AbstractToolPanel
    implements TextView.OnEditorActionListener {
    public final Class<L> layerClass;
    public final String optionToolId;
    public LayerListSettings layerListSettings;
    public UiStateMenu uiStateMenu;
    public EditText textInputField;

    public TextEntryToolPanel(StateHandler stateHandler, Class<L> layerClass, String optionToolId) {
        super(stateHandler);
        this.layerClass = layerClass;
        this.optionToolId = optionToolId;
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
        uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
    }

    /** A new layer that shows the text. */
    public abstract L createLayer(String text);

    public abstract String getText(L layer);

    public abstract void setText(L layer, String text);

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{LayerListSettings.class};
    }

    /** The selected layer when this tool was opened over its options to edit it, else null. */
    public L getEditedLayer() {
        UiStateMenu.ToolStack stack = uiStateMenu.getToolStack();
        LayerListSettings.LayerSettings selected = layerListSettings.getSelected();
        // This tool is on top of the stack, so the entry just below it is the panel it was opened
        // over. Needing more than two entries also requires at least one panel under that one.
        boolean overOptions = stack.size() > 2 && optionToolId.equals(stack.get(stack.size() - 2).panelData.getId());
        // isInstance is false for null and for a selected layer of another kind, so either case
        // counts as entering new text.
        return overOptions && layerClass.isInstance(selected) ? layerClass.cast(selected) : null;
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        textInputField = rootView.findViewById(R.id.textInputField);
        L layer = getEditedLayer();
        // Only an edited layer fills the field; a new layer starts from an empty field.
        if (layer != null) {
            textInputField.setText(getText(layer));
        }
        textInputField.setOnEditorActionListener(this);
        // showSoftInput only shows the keyboard for a focused view, so focus is requested first.
        textInputField.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(textInputField, InputMethodManager.SHOW_IMPLICIT);
    }

    /** "Done" on the keyboard; an empty text changes nothing. */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String text = view.getText().toString();
        // Other actions and blank text fall through unhandled. Text of only spaces counts as
        // blank, but accepted text is stored untrimmed.
        if (actionId != EditorInfo.IME_ACTION_DONE || text.trim().isEmpty()) {
            return false;
        }
        L layer = getEditedLayer();
        if (layer != null) {
            setText(layer, text);
            // Closes this tool so the options of the edited layer show again.
            uiStateMenu.goBackwards(false);
        } else {
            layer = createLayer(text);
            layerListSettings.addLayer(layer);
            // Selecting after adding opens the new layer's options.
            layerListSettings.setSelected(layer);
        }
        return true;
    }

    @Override
    public int onBeforeDetach(View view, boolean detachByParent) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The keyboard is hidden before the panel leaves, or it would stay up over the next panel.
        return 0;
    }

    @Override
    public void onDetached() {
    }
}
