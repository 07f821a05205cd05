package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ly.img.android.R;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.exif.modes.ExifMode;
import ly.img.android.pesdk.backend.exif.modes.ExifModeCopyAll;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.constant.Directory;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.export.Operation;
import ly.img.android.pesdk.backend.operator.export.Operator;
import ly.img.android.pesdk.utils.ResourceUtils;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This {@link Settings} model gives you access to the export process.
 * You can get the configured {@link ExifMode} as well as the list of export operators.
 *
 * <p>
 * After you have configured the export parameters such as:
 * - The desired image quality
 * - And the export directory
 * </p>
 *
 * <p>
 * You can call {@link #saveImage(OnImageSaved)} to save the image manually when the UI is not responsible for it.
 * </p>
 *
 */
public class EditorSaveSettings extends Settings<EditorSaveSettings.Event> {

  /**
   * This value describes the possible export format's
   *
   * @see #determinedExportFormat()
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FORMAT {
    /**
     * Chooses between all possible export formats that uses the best one for this image.
     */
    int AUTO = 0;
    /**
     * A file with the {@code .JPEG} or {@code .JPG} extension will be created during export.
     * This is usually a good choice for exporting into a new format.
     * Keep in mind that the image can only has opaque parts and alpha transparency will be lost.
     * <p>
     * This option usually creates smaller files but the image is lossy. The export quality is configurable.
     *
     * @see EditorSaveSettings#setJpegQuality(int)
     */
    int JPEG = 1;
    /**
     * A file with the {@code .PNG} extension will be created during export.
     * This is usually a good choice when exporting into a new format that needs the image in a lossless copy.
     * <p>
     * <b>PNG is also a good choice if the image has alpha transparency parts which will be preserved.</b>
     */
    int PNG = 2;
  }


  /**
   * This describes how the export should happen.
   *
   * @see #setSavePolicy(SavePolicy)
   * @see EditorSaveSettings.SavePolicy
   */
  public static enum SavePolicy {
    /**
     * The default save policy
     * <p/>
     * Always render a new output
     */
    RETURN_ALWAYS_ONLY_OUTPUT,
    /**
     * Render only when necessary otherwise the source is returned as output
     *
     * @see #isExportNecessary()
     */
    RETURN_SOURCE_OR_CREATE_OUTPUT_IF_NECESSARY,
    /**
     * The same save policy as #RETURN_ALWAYS_ONLY_OUTPUT but the source is kept.
     */
    KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT,
    /**
     * The same save policy as #RETURN_SOURCE_OR_CREATE_OUTPUT_IF_NECESSARY but the source is kept.
     *
     * @see #isExportNecessary()
     */
    KEEP_SOURCE_AND_CREATE_OUTPUT_IF_NECESSARY,
    /**
     * Nothing is rendered, the source is returned together with the {@link SettingsList}.
     */
    RENDER_NOTHING_RETURN_SOURCE_AND_SETTINGS_LIST,
  }

  /**
   * The JPEG export quality
   */
  public int jpegQuality = 80;
  public boolean alwaysUseImgLyEncoder = false;
  /**
   * The mode you want to config it to
   */
  public SavePolicy savePolicy = SavePolicy.RETURN_ALWAYS_ONLY_OUTPUT;
  /**
   * The export format (png, jpeg)
   */
  @FORMAT
  public int exportFormat = FORMAT.JPEG;

  /**
   * The absolute output folder path.
   */
  public String outputFolderPath = null;
  /**
   * This is the FileName prefix and can be {@code null}
   */
  public String filePrefix = null;
  /**
   * The absolute output file path
   */
  public String outputFilePath = null;
  public ExifMode exifMode = null;
  public int determinedExportFormat = FORMAT.AUTO;


  /**
   * A possible Event that can be fired by this settings model
   */
  @StateEvents
  public enum Event {

    /**
     * Will be fired whenever the output path settings changed.
     */
    OUTPUT_PATH,
    /**
     * Will be fired whenever the jpeg quality settings changed.
     */
    JPEG_QUALITY,
    /**
     * Size change event
     */
    CHANGE_SIZE,;
  }

  /**
   * @hide
   */
  public EditorSaveSettings() {
    super(Event.class);
    // New instances copy all EXIF data by default. An instance read from a parcel takes whatever
    // mode was written there, including null.
    exifMode = new ExifModeCopyAll();
  }

  /**
   * This callback will be called on the on the MainThread.
   * EVERY OPERATION ON FILES WITHOUT ADDITIONAL THREAD WILL CAN BLOCK THE UI THREAD.
   *
   */
  public interface OnImageSaved {
    void imageSaved(StateHandler stateHandler, Uri sourcePath, Uri resultPath);
  }


  /**
   * A small Build-in Parcelable Creator method
   */
  public static final Parcelable.Creator<EditorSaveSettings> CREATOR = new Parcelable.Creator<EditorSaveSettings>() {
    @Override
    public EditorSaveSettings createFromParcel(Parcel in) {
      return new EditorSaveSettings(in);
    }

    @Override
    public EditorSaveSettings[] newArray(int size) {
      return new EditorSaveSettings[size];
    }
  };


  /**
   * Set the main difference to
   * {@link #saveImage(OnImageSaved)}
   * is, it will use the {@link ProgressState} to observe the progress of the render.
   * <p>
   * E.g:This is useful if you want to manage the exports manually and on your own thread.
   *
   * @param onImageSaved      this will returned on the UI Thread
   * @param onImageSaveEvents observer that will call by operations to update the progress.
   * @see #saveImage(OnImageSaved)
   */
  public void saveImage(final OnImageSaved onImageSaved, ProgressState.OnImageSaveProgress onImageSaveEvents) {
    // Calling this first fixes the output path on this instance. Later calls then reuse the same
    // timestamped name instead of making a new one.
    generateOutputFilePath();
    final SavePolicy savePolicy = SavePolicy.RETURN_SOURCE_OR_CREATE_OUTPUT_IF_NECESSARY;

    StateHandler stateHandler = getSettingsHandler();

    // There is no attached handler, so a separate StateHandler is built from the settings holder.
    // Its image info is loaded and a preview size is set, so the export can run on its own.
    if (stateHandler == null) {
      //Create a new isolated StateHandler
      SettingsList imageListSettings = (SettingsList) getSettingsHolder();
      stateHandler = new StateHandler(imageListSettings);
      EditorLoadSettings textureSettings = stateHandler.getStateModel(EditorLoadSettings.class);
      textureSettings.loadImageInfo();
      EditorShowState showState = stateHandler.getStateModel(EditorShowState.class);
      // The isolated handler gets a fixed 1000 by 1000 preview area, starting at 0, 0.
      showState.setPreviewSize(0, 0, 1000, 1000);
    }

    Operator loadSave = new Operator(stateHandler, false);
    loadSave.bindOperation(getExportOperatorClasses());

    // The progress callback is only installed when one is given. Without it, the ProgressState
    // model is left untouched.
    if (onImageSaveEvents != null) {
      ProgressState progressState = stateHandler.getStateModel(ProgressState.class);
      progressState.setOnImageSaveProgressCallback(onImageSaveEvents);
    }

    loadSave.renderResult(new Operator.Callback() {
      @Override
      public void onOperatorResult(Operator operator, SourceRequestAnswerI sourceRequestAnswer) {
        operator.getStateHandler();

        final StateHandler stateHandler = operator.getStateHandler();
        final EditorLoadSettings loadSettings = stateHandler.getStateModel(EditorLoadSettings.class);
        final EditorSaveSettings saveSettings = stateHandler.getStateModel(EditorSaveSettings.class);

        final Uri useAsInputPath = loadSettings.getImageSource();
        // The path comes from the handler's own EditorSaveSettings model, with the extension
        // added. The callback on the main thread gets the source Uri and this file Uri.
        final Uri useAsOutputPath = Uri.fromFile(new File(saveSettings.generateOutputFilePath()));

        // The result callback is posted to the main thread. The operator callback itself may run
        // on another thread.
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
          @Override
          public void run() {
            onImageSaved.imageSaved(stateHandler, useAsInputPath, useAsOutputPath);
          }
        });
      }
    });
  }

  /**
   * Array of all export operator classes
   *
   * @return the export operator list
   */
  public Class<? extends Operation>[] getExportOperatorClasses() {
    return ResourceUtils.recursiveClassArrayLoad(R.array.imgly_operator_stack, Operation.class);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(jpegQuality);
    // A null policy is written as -1 because ordinals start at 0. The constructor reading the
    // parcel maps -1 back to null.
    dest.writeInt(savePolicy == null ? -1 : savePolicy.ordinal());
    dest.writeInt(exportFormat);
    dest.writeString(outputFolderPath);
    dest.writeString(filePrefix);
    dest.writeString(outputFilePath);
    dest.writeParcelable(exifMode, flags);
    // The flag is stored as one byte, 0x01 or 0x00. The reader treats any nonzero byte as true.
    dest.writeByte(this.alwaysUseImgLyEncoder ? (byte) 0x01 : (byte) 0x00);
  }

  /**
   * @hide
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * @hide
   */
  public EditorSaveSettings(Parcel in) {
    super(in);
    jpegQuality = in.readInt();
    int savePolicyInt = in.readInt();
    exportFormat = in.readInt();
    // This must read the fields in the same order writeToParcel writes them. The policy ordinal
    // comes before the format, so it is held in a local until the format is read. -1 stands for a
    // null policy. Any other value indexes SavePolicy.values(), so reordering the enum breaks
    // parcels written earlier.
    savePolicy = savePolicyInt == -1 ? null : SavePolicy.values()[savePolicyInt];
    outputFolderPath = in.readString();
    filePrefix = in.readString();
    outputFilePath = in.readString();
    exifMode = in.readParcelable(ExifMode.class.getClassLoader());
    alwaysUseImgLyEncoder = in.readByte() != 0x00;
  }

  /**
   * Let the User set the JPEG Save quality
   *
   * @param jpegQuality The export quality
   * @return this instance for chaining
   * @see FORMAT#JPEG
   */
  public EditorSaveSettings setJpegQuality(int jpegQuality) {
    return setJpegQuality(jpegQuality, false);
  }

  /**
   * Let the User set the JPEG Save quality
   *
   * @param jpegQuality           The export quality
   * @param alwaysUseImgLyEncoder use always the ImgLy jpeg encoder over the System one
   * @return this instance for chaining
   * @see FORMAT#JPEG
   */
  public EditorSaveSettings setJpegQuality(int jpegQuality, boolean alwaysUseImgLyEncoder) {
    this.jpegQuality = jpegQuality;
    this.alwaysUseImgLyEncoder = alwaysUseImgLyEncoder;
    notifyPropertyChanged(Event.JPEG_QUALITY);
    return this;
  }

  /**
   * Set the save mode.
   * <p>
   * NOTICE: that every setting takes effect only after you call {@link #saveImage(EditorSaveSettings.OnImageSaved)}}
   *
   * @param savePolicy the save mode you can choose from {@link EditorSaveSettings.SavePolicy}
   * @return this instance for chaining
   * @see EditorSaveSettings.SavePolicy
   */
  public EditorSaveSettings setSavePolicy(SavePolicy savePolicy) {
    this.savePolicy = savePolicy;
    return this;
  }

  /**
   * Set the export format.
   * <p>
   * NOTICE: that every format setting takes effect only after you call {@link #saveImage(EditorSaveSettings.OnImageSaved)}}
   *
   * @param exportFormat The export format, you can chose {@link FORMAT#AUTO}, {@link FORMAT#JPEG} or {@link FORMAT#PNG}
   * @return this instance for chaining
   * @see EditorSaveSettings.FORMAT
   */
  public EditorSaveSettings setExportFormat(@FORMAT int exportFormat) {
    this.exportFormat = exportFormat;
    // The format the caller picked is also cached as the determined format. Setting AUTO resets
    // the cache, so the next determinedExportFormat() call decides again from the source.
    this.determinedExportFormat = exportFormat;
    return this;
  }

  /**
   * Returns the number of the determined export format.
   * FORMAT.AUTO will be determined here.
   *
   * @return Returns the number of the determined export format
   */
  public int determinedExportFormat() {
    // Only AUTO triggers a new decision. Any other cached value is returned as it is.
    if (determinedExportFormat == FORMAT.AUTO) {
      // If a concrete format was set without passing through setExportFormat, it is returned but
      // not cached.
      if (exportFormat != FORMAT.AUTO) {
        return exportFormat;
      }
      // PNG and GIF sources map to PNG so their transparency is kept. Every other source format
      // falls back to JPEG.
      switch (((EditorLoadSettings) getSettingsModel(EditorLoadSettings.class)).getImageFileFormat()) {
        case PNG:
        case GIF:
          determinedExportFormat = FORMAT.PNG;
          break;
        default:
          determinedExportFormat = FORMAT.JPEG;
          break;
      }
    }
    return determinedExportFormat;
  }

  /**
   * Defines the directory in the external storage where the output files will be exported to.
   *
   * @param envDir defines the directory where the image is going to be exported
   * @return this instance for chaining
   */
  public EditorSaveSettings setExportDir(Directory.EnvironmentDirApi19 envDir, String subFolderPath) {
    return setExportDir((Directory.EnvironmentDir) envDir, subFolderPath);
  }

  public EditorSaveSettings setExportDir(Directory.EnvironmentDir envDir, String subFolderPath) {
    // The subfolder is resolved under the public external storage directory of the given type.
    File dir = new File(Environment.getExternalStoragePublicDirectory(envDir.dir), subFolderPath);
    // Setting a folder clears any explicit file path. The next generateOutputFilePath() then
    // builds a new name inside this folder.
    outputFilePath = null;
    this.outputFolderPath = dir.getAbsolutePath();
    notifyPropertyChanged(Event.OUTPUT_PATH);
    return this;
  }

  /**
   * Defines the directory where the output files will be exported to.
   * <p>
   *
   * @param outputAbsoluteFolderPath The full absolute folder path where the files are stored.
   * @return this instance for chaining
   */
  public EditorSaveSettings setExportDir(String outputAbsoluteFolderPath) {
    outputFilePath = null;
    this.outputFolderPath = outputAbsoluteFolderPath;
    notifyPropertyChanged(Event.OUTPUT_PATH);
    return this;
  }

  /**
   * Sets the export file prefix prepended to the file name
   *
   * @param outputAbsoluteFolderPath prepended to the file name
   * @return this instance for chaining
   * @see #setOutputFilePath(String)
   */
  public EditorSaveSettings setExportPrefix(String outputAbsoluteFolderPath) {
    this.filePrefix = outputAbsoluteFolderPath;
    // Clearing the path makes the new prefix apply to the next generated name.
    this.outputFilePath = null;
    notifyPropertyChanged(Event.OUTPUT_PATH);
    return this;
  }

  /**
   * Defines a complete path to your exported image
   * without the extension!
   *
   * @param outputAbsoluteFilePath File path without extension
   * @return this instance for chaining
   * @see #setExportDir(String)
   * @see #generateOutputFilePath()
   */
  public EditorSaveSettings setOutputFilePath(String outputAbsoluteFilePath) {
    // A full path replaces both the folder and the prefix. Both are cleared so they cannot mix
    // with it.
    this.filePrefix = null;
    this.outputFilePath = outputAbsoluteFilePath;
    this.outputFolderPath = null;
    notifyPropertyChanged(Event.OUTPUT_PATH);
    return this;
  }

  /**
   * Returns a complete path to your exported image
   * with the extension!
   *
   * @return A Path to your exported image with extension
   * @see #setOutputFilePath(String)
   */
  public String generateOutputFilePath() {
    if (outputFilePath == null) {
      // A frozen instance cannot make and store a new path, so a missing path here is an error.
      if (isFrozen()) {
        throw new RuntimeException("Frozen settings has no output file path. " +
            "Please contact the PhotoEditorSDK Support.");
      }
      String folderPath = outputFolderPath;
      // If no folder was set, the public DCIM directory is used. The prefix defaults to "img_".
      if (folderPath == null) {
        folderPath = Environment.getExternalStoragePublicDirectory(Directory.DCIM.dir).getAbsolutePath();
      }
      String prefix = this.filePrefix;
      if (prefix == null) {
        prefix = "img_";
      }
      File dir = new File(folderPath);
      if (!dir.exists()) {
        // The folder is created if it is missing, so the encoder can write the file. The result of
        // mkdirs is not checked.
        dir.mkdirs();
      }
      // The file name is the prefix plus the current time in milliseconds, with no extension yet.
      // For example, the result is the folder, then "/img_", then the millisecond count. The
      // result is stored, so later calls return the same name.
      outputFilePath = dir.getAbsolutePath() + "/" + prefix + System.currentTimeMillis();
    } else {
      // The directory is found by cutting off the part after the last "/" and the slash itself.
      // For "/a/b/photo" this gives "/a/b". The path must therefore contain a "/".
      String filename = outputFilePath.substring(outputFilePath.lastIndexOf("/") + 1);
      File dir = new File(outputFilePath.substring(0, outputFilePath.length() - filename.length() - 1));
      if (!dir.exists()) {
        dir.mkdirs();
      }
    }
    return addExportFileExtension(outputFilePath);
  }

  private String addExportFileExtension(String filePath) {
    String fileExtension;
    switch (determinedExportFormat()) {
      case FORMAT.JPEG:
        fileExtension = "jpg";
        break;
      case FORMAT.PNG:
        fileExtension = "png";
        break;
      default:
        // This is reached only if determinedExportFormat() returns a value other than JPEG or PNG.
        throw new RuntimeException("Can not determined auto export format");
    }

    String fileName = outputFilePath.substring(outputFilePath.lastIndexOf("/") + 1);
    File dir = new File(outputFilePath.substring(0, outputFilePath.length() - fileName.length() - 1));
    // Only treat a short trailing part after the last dot as an existing extension
    int pos = fileName.lastIndexOf(".");
    if (fileName.length() - pos > 5) {
      pos = -1;
    }
    // pos must be at least 1, so a name that starts with a dot, like ".x", keeps its dot. With no
    // dot, pos is -1 and nothing is cut.
    if (pos >= 1) {
      fileName = fileName.substring(0, pos);
    }
    // The old short extension is replaced by the one for the chosen format. "photo.jpeg" exported
    // as PNG becomes "photo.png".
    return dir.getAbsolutePath() + "/" + fileName + "." + fileExtension;
  }

  /**
   * Returns the save policy. If the source is delete protected, the policy is switched to its keep source variant.
   *
   * @return the save policy
   */
  public SavePolicy getSavePolicy() {
    // For a delete-protected source, the policy is switched to its keep-source variant. The switch
    // writes into the field, so the change stays for later reads and for parcelling.
    if (((EditorLoadSettings) getStateModel(EditorLoadSettings.class)).isDeleteProtectedSource()) {
      switch (savePolicy) {
        case RETURN_ALWAYS_ONLY_OUTPUT:
          savePolicy = SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT;
          break;
        case RETURN_SOURCE_OR_CREATE_OUTPUT_IF_NECESSARY:
          savePolicy = SavePolicy.KEEP_SOURCE_AND_CREATE_OUTPUT_IF_NECESSARY;
          break;
        // The policies that already keep the source, or render nothing, stay as they are.
        default:
          //NOP
      }
    }
    return savePolicy;
  }

  public int getExportFormat() {
    return exportFormat;
  }

  /**
   * Needet to generate the exif data.
   * This can be replaced with a own {@link ExifMode}
   *
   * @param exifMode the mode how the exif data should be used.
   * @return this instance for chaining
   */
  public EditorSaveSettings setExifMode(ExifMode exifMode) {
    this.exifMode = exifMode;
    return this;
  }

  /**
   * Returns the JPEG export quality
   *
   * @return the JPEG quality
   */
  public int getJpegQuality() {
    return jpegQuality;
  }

  public boolean isAlwaysUseImgLyEncoder() {
    return alwaysUseImgLyEncoder;
  }

  /**
   * Returns the exif mode, which will be used
   *
   * @return the exif mode
   */
  public ExifMode getExifMode() {
    return exifMode;
  }

  /**
   * This method checks if an export is necessary by checking if any of the rendered models has a non default value.
   *
   * @return the result always depending of {@link #savePolicy}
   */
  public boolean isExportNecessary() {
    // A null savePolicy makes this switch throw a NullPointerException before any case is checked.
    switch (savePolicy) {
      case RETURN_ALWAYS_ONLY_OUTPUT:
      case KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT:
        return true;
      case RETURN_SOURCE_OR_CREATE_OUTPUT_IF_NECESSARY:
      case KEEP_SOURCE_AND_CREATE_OUTPUT_IF_NECESSARY:
        // The non-short-circuit | calls hasModelNonDefaultValue on all five models, even after one
        // has already returned true. Four models are named by class-name string and one by class.
        return hasModelNonDefaultValue("ly.img.android.pesdk.backend.model.state.TransformSettings")
            | hasModelNonDefaultValue("ly.img.android.pesdk.backend.model.state.FilterSettings")
            | hasModelNonDefaultValue("ly.img.android.pesdk.backend.model.state.FocusSettings")
            | hasModelNonDefaultValue("ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings")
            | hasModelNonDefaultValue(LayerListSettings.class);
      case RENDER_NOTHING_RETURN_SOURCE_AND_SETTINGS_LIST:
        return false;
    }
    // This is reached only for an enum constant that is not listed above.
    throw new RuntimeException("Unsupported save policy");
  }

  /**
   * This will do the save work and you can get a callback on the main thread.
   *
   * <b>This method will perform large operations on the memory and cpu.
   * Make a call of this method from the main thread can freeze the complete UI until this process is ready.</b>
   *
   * @param onImageSaveCallback will be called when the image is saved
   */
  public void saveImage(final OnImageSaved onImageSaveCallback) {
    saveImage(onImageSaveCallback, null);
  }

  /**
   * @hide
   */
  @Override
  public boolean hasNonDefaults() {
    // Always false, so this model never counts as an edit by itself.
    return false;
  }
}
