package ly.img.android.pesdk.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import ly.img.android.AuthorizationException;
import ly.img.android.LicenseManager;
import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * The photo editor. It authorizes the licence first: a refused licence is shown and the editor
 * finishes with no result. Saving returns RESULT_OK with the exported file in RESULT_IMAGE_PATH
 * and the source in SOURCE_IMAGE_PATH.
 */
public class PhotoEditorActivity extends ImgLyActivity {
    public UiStateMenu uiStateMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Checked before any StateHandler exists, so a refused licence leaves stateHandler
            // null.
            LicenseManager.getInstance().authorize();
        } catch (AuthorizationException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
            // Without this return the editor would be built after finish().
            return;
        }
        StateHandler stateHandler = createStateHandler();
        // The layout is inflated only after createStateHandler, since its views look the handler
        // up when they are built.
        setContentView(R.layout.imgly_activity_photo_editor);
        uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
        // The menu state is taken before the image info loads, so it is already set when that
        // loading runs.
        stateHandler.getStateModel(EditorLoadSettings.class).loadImageInfo();
        stateHandler.registerSettingsEventListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the licence was refused and onCreate returned early.
        if (stateHandler != null) {
            stateHandler.unregisterSettingsEventListener(this);
        }
    }

    /** Opens the tool the main menu config asks for at start (the crop tool when a crop is forced). */
    public void openForceTool() {
        String toolId = stateHandler.getSettingsModel(UiConfigMainMenu.class).getInitialTool();
        if (toolId != null) {
            uiStateMenu.openMainTool(toolId);
        }
    }

    /** Back on the main menu no layer stays selected. */
    public void onEnterMainMenu(LayerListSettings layerListSettings) {
        // Clearing the selection with null leaves no layer selected.
        layerListSettings.setSelected(null);
    }

    public void onAcceptClicked() {
        uiStateMenu.goBackwards(false);
    }

    public void onCancelClicked() {
        uiStateMenu.goBackwards(true);
    }

    public void onCloseClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Exports when the save policy asks for it, else hands back the source, and finishes. */
    public void onSaveClicked() {
        EditorSaveSettings saveSettings = stateHandler.getSettingsModel(EditorSaveSettings.class);
        // The activity finishes only inside the saved callback, so it stays open until saveImage
        // reports back.
        if (saveSettings.isExportNecessary()) {
            saveSettings.saveImage(new EditorSaveSettings.OnImageSaved() {
                @Override
                public void imageSaved(StateHandler stateHandler, Uri sourcePath, Uri resultPath) {
                    PESDK.saveEdit();
                    finishWithResult(sourcePath, resultPath);
                }
            });
        } else {
            Uri source = stateHandler.getSettingsModel(EditorLoadSettings.class).getImageSource();
            // With no export needed, the source Uri goes back as both source and result.
            finishWithResult(source, source);
        }
    }

    public void finishWithResult(Uri sourcePath, Uri resultPath) {
        Intent data = new Intent();
        // Only the Uri's path part is passed on, and a null Uri gives a null extra.
        data.putExtra(RESULT_IMAGE_PATH, resultPath != null ? resultPath.getPath() : null);
        data.putExtra(SOURCE_IMAGE_PATH, sourcePath != null ? sourcePath.getPath() : null);
        // RESULT_OK is set only here; closing gives RESULT_CANCELED with no data.
        setResult(RESULT_OK, data);
        finish();
    }
}
