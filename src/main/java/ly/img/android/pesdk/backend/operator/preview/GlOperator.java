package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Runs the GL preview stages in order, on the GL thread: each stage gets the result of the one
 * before; the last one, a {@link GlScreenOperation}, draws to the screen or into a frame buffer.
 * Without a given texture the source is the editor's image (EditorLoadSettings).
 */
public class GlOperator {

    public interface Callback {
        /** A stage has become dirty: a new frame is wanted. */
        void onResultDirty();
    }

    public final StateHandler stateHandler;
    public final int stageWidth;
    public final int stageHeight;
    public final ArrayList<GlOperation> operations = new ArrayList<>();
    public GlTexture[] lastResults = new GlTexture[0];
    public Callback callback;
    public GlImageTexture sourceTexture;
    public Uri sourceUri;
    public GlFrameBufferTexture resultTexture;

    public GlOperator(StateHandler stateHandler, int stageWidth, int stageHeight) {
        this.stateHandler = stateHandler;
        this.stageWidth = stageWidth;
        this.stageHeight = stageHeight;
    }

    /** Creates the stages of the given classes, in this order (on the GL thread). */
    @SafeVarargs
    public final synchronized GlOperator setGlOperation(Class<? extends GlOperation>... operationClasses) {
        // The old stages stop getting settings events before they are dropped.
        for (GlOperation operation : operations) {
            stateHandler.unregisterSettingsEventListener(operation);
        }
        operations.clear();
        for (Class<? extends GlOperation> operationClass : operationClasses) {
            GlOperation operation;
            try {
                // Each class needs a public constructor without arguments; a failure is rethrown
                // as IllegalArgumentException.
                operation = operationClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't create the GL operation " + operationClass.getName(), e);
            }
            // Size and operator are set before glSetup, since stages size their frame buffers from
            // stageWidth and stageHeight.
            operation.stageWidth = stageWidth;
            operation.stageHeight = stageHeight;
            operation.glOperator = this;
            operation.bindStateHandler(stateHandler);
            operation.glSetup();
            operations.add(operation);
            // Registered last, so settings events reach only a stage that is fully set up.
            stateHandler.registerSettingsEventListener(operation);
        }
        // The entries start null, so the first result of each stage counts as a change.
        lastResults = new GlTexture[operations.size()];
        return this;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onOperationDirty() {
        // Read once, so a callback set to null in between is never called.
        Callback callback = this.callback;
        if (callback != null) {
            callback.onResultDirty();
        }
    }

    /**
     * @param texture  the source, or null for the editor's image
     * @param toScreen true to draw the result to the screen (returns null), false to get it as a frame buffer
     */
    public synchronized GlTexture render(GlTexture texture, boolean toScreen) {
        // A given texture always counts as a new source.
        boolean sourceChanged = texture != null;
        if (texture == null) {
            sourceChanged = loadSourceTexture();
            texture = sourceTexture;
            // Without an image (no uri, or the first decode failed) nothing is drawn.
            if (texture == null) {
                return null;
            }
        }
        GlTexture current = texture;
        int last = operations.size() - 1;
        for (int i = 0; i <= last; i++) {
            GlOperation operation = operations.get(i);
            // Once a source has changed, every later stage is flagged as well.
            if (sourceChanged) {
                operation.flagSourceAsDirty();
            }
            // Read before doOperation, because a stage clears its flag while it renders.
            boolean wasDirty = operation.isDirty();
            GlTexture result;
            // Only a GlScreenOperation in the last place gets the frame buffer; with toScreen it
            // draws to the screen and the frame returns null.
            if (i == last && operation instanceof GlScreenOperation) {
                if (resultTexture == null) {
                    resultTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
                }
                result = ((GlScreenOperation) operation).doOperation(current, !toScreen, resultTexture);
            } else {
                result = operation.doOperation(current);
            }
            // The next stage's source has changed if this stage rendered or returned another
            // texture object.
            sourceChanged = sourceChanged || wasDirty || result != lastResults[i];
            lastResults[i] = result;
            current = result;
        }
        return current;
    }

    /** Decodes the editor's image into the source texture when it has changed; true if it has. */
    public boolean loadSourceTexture() {
        Uri uri = stateHandler.getStateModel(EditorLoadSettings.class).getImageSource();
        // The same uri with a texture already loaded is not decoded again; a null uri keeps any
        // earlier texture.
        if (uri == null || (sourceTexture != null && uri.equals(sourceUri))) {
            return false;
        }
        // Twice the longer stage side, capped by the GL limit. A 1080x1920 stage asks for at most
        // 3840.
        int maxSize = Math.min(GlTexture.getMaxTextureSize(), 2 * Math.max(stageWidth, stageHeight));
        Bitmap bitmap = ImageSource.create(uri).getBitmap(maxSize, maxSize, false);
        // On a failed decode the old texture stays and no change is reported.
        if (bitmap == null) {
            return false;
        }
        if (sourceTexture == null) {
            sourceTexture = new GlImageTexture();
        }
        sourceTexture.setBitmap(bitmap);
        bitmap.recycle();
        // Stored only after a successful load, so a failed uri is tried again in the next frame.
        sourceUri = uri;
        return true;
    }
}
