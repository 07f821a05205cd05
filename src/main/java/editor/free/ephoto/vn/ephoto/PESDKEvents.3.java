package editor.free.ephoto.vn.ephoto;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_COLOR;
import ly.img.android.events.$EventCall_BrushSettings_COLOR_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_BrushSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_HARDNESS;
import ly.img.android.events.$EventCall_BrushSettings_HARDNESS_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_SIZE;
import ly.img.android.events.$EventCall_BrushSettings_SIZE_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_BrushSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_CameraSettings_BACKGROUND_COLOR_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_CAMERA_ROLL_INTENT;
import ly.img.android.events.$EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_CameraSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_CameraSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_CameraState_CAMERA_FACE_SWITCH;
import ly.img.android.events.$EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_CLOSE;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_OPEN;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_OPEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_FLASH_MODE;
import ly.img.android.events.$EventCall_CameraState_FLASH_MODE_MainThread;
import ly.img.android.events.$EventCall_CameraState_HDR_MODE;
import ly.img.android.events.$EventCall_CameraState_HDR_MODE_MainThread;
import ly.img.android.events.$EventCall_CameraState_IS_READY;
import ly.img.android.events.$EventCall_CameraState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_CANCELED;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_OPEN;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKE;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKEN;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKE_MainThread;
import ly.img.android.events.$EventCall_CameraState_STATE_REVERTED;
import ly.img.android.events.$EventCall_CameraState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BLACKS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BLACKS_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BRIGHTNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BRIGHTNESS_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CONTRAST;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CONTRAST_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_EXPOSURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_GAMMA;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_GAMMA_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_HIGHLIGHT;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SATURATION;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SATURATION_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHADOW;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHADOW_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHARPNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHARPNESS_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_TEMPERATURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_TEMPERATURE_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_WHITES;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_WHITES_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_COLOR;
import ly.img.android.events.$EventCall_ColorPipetteState_COLOR_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_POSITION;
import ly.img.android.events.$EventCall_ColorPipetteState_POSITION_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_SMOOTH_COLOR;
import ly.img.android.events.$EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CANCELED_LAYER_EVENT;
import ly.img.android.events.$EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_FILTER_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_MODE_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.events.$EventCall_FocusSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_OPACITY;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_OPACITY_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED;
import ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_INK_COLOR;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_TINT_COLOR;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_ACTIVE_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_ACTIVE_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE_MainThread;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_INVERT;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_INVERT_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PADDING;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PADDING_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_POSITION;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_SEED;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_SEED_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_TEXT;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_TEXT_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_BOUNDING_BOX;
import ly.img.android.events.$EventCall_TextLayerSettings_BOUNDING_BOX_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_TextLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_TextLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_TextLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_TextLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_POSITION;
import ly.img.android.events.$EventCall_TextLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TextLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_TEXT_SIZE;
import ly.img.android.events.$EventCall_TextLayerSettings_TEXT_SIZE_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigAdjustment_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigAdjustment_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigAdjustment_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigAdjustment_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigAspect_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigAspect_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigAspect_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigBrush_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigBrush_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigBrush_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigBrush_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigFilter_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigFilter_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigFilter_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigFilter_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigFocus_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigFocus_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigFocus_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigFocus_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigFrame_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigFrame_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigFrame_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigFrame_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigMainMenu_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigMainMenu_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigMainMenu_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigMainMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigOverlay_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigOverlay_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigOverlay_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigOverlay_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigSticker_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigSticker_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigTextDesign_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigTextDesign_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigTextDesign_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigTextDesign_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigText_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigText_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigText_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigText_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_AND_LEAVE;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_AND_LEAVE;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_REFRESH_PANEL;
import ly.img.android.events.$EventCall_UiStateMenu_REFRESH_PANEL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.events.$EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED;
import ly.img.android.events.$EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread;
import ly.img.android.events.$EventCall_UiStateSticker_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateSticker_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiState_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiState_TOOL_MODE;
import ly.img.android.events.$EventCall_UiState_TOOL_MODE_MainThread;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

public class PESDKEvents implements EventHandlerInterface {

    /**
     * The constructor is kept from shrinking and removal because it is called by name at runtime,
     * not from code.
     */
    @Keep
    public PESDKEvents(StateHandler stateHandler) {

        // All three arrays are sized to the number of events, 185, which covers the indices 0 to
        // 184. Adding an event means raising this size, giving the event the next index in the
        // map, and filling both caller arrays at that index. A caller slot that is not filled
        // stays null.
        changedStates = new boolean[185];
        callers = new EventCaller[185];
        mainThreadCallers = new EventCaller[185];


        // Each event registers three things in the same order: its name with its index in the map,
        // a caller that runs on the dispatching thread, and a main thread caller at the same
        // index. The index is the key that ties the name to both callers, so each index must be
        // used once and the name strings must match exactly. Indices follow alphabetical order of
        // the state class, but order within a class does not follow the name.
        eventIndexByName.put("AssetConfig_CONFIG_DIRTY", 0);
        callers[0] = new EventCaller(stateHandler, changedStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[0] = new MainThreadEventCaller(stateHandler, changedStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("AssetConfig_STATE_REVERTED", 1);
        callers[1] = new EventCaller(stateHandler, changedStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[1] = new MainThreadEventCaller(stateHandler, changedStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("BrushSettings_STATE_REVERTED", 2);
        callers[2] = new EventCaller(stateHandler, changedStates, "BrushSettings_STATE_REVERTED", $EventCall_BrushSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[2] = new MainThreadEventCaller(stateHandler, changedStates, "BrushSettings_STATE_REVERTED", $EventCall_BrushSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("BrushSettings_SIZE", 3);
        callers[3] = new EventCaller(stateHandler, changedStates, "BrushSettings_SIZE", $EventCall_BrushSettings_SIZE.CALL_INTERFACE);
        mainThreadCallers[3] = new MainThreadEventCaller(stateHandler, changedStates, "BrushSettings_SIZE", $EventCall_BrushSettings_SIZE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("BrushSettings_COLOR", 4);
        callers[4] = new EventCaller(stateHandler, changedStates, "BrushSettings_COLOR", $EventCall_BrushSettings_COLOR.CALL_INTERFACE);
        mainThreadCallers[4] = new MainThreadEventCaller(stateHandler, changedStates, "BrushSettings_COLOR", $EventCall_BrushSettings_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("BrushSettings_HARDNESS", 5);
        callers[5] = new EventCaller(stateHandler, changedStates, "BrushSettings_HARDNESS", $EventCall_BrushSettings_HARDNESS.CALL_INTERFACE);
        mainThreadCallers[5] = new MainThreadEventCaller(stateHandler, changedStates, "BrushSettings_HARDNESS", $EventCall_BrushSettings_HARDNESS_MainThread.CALL_INTERFACE);

        eventIndexByName.put("BrushSettings_EDIT_MODE", 6);
        callers[6] = new EventCaller(stateHandler, changedStates, "BrushSettings_EDIT_MODE", $EventCall_BrushSettings_EDIT_MODE.CALL_INTERFACE);
        mainThreadCallers[6] = new MainThreadEventCaller(stateHandler, changedStates, "BrushSettings_EDIT_MODE", $EventCall_BrushSettings_EDIT_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraSettings_OUTPUT_PATH", 7);
        callers[7] = new EventCaller(stateHandler, changedStates, "CameraSettings_OUTPUT_PATH", $EventCall_CameraSettings_OUTPUT_PATH.CALL_INTERFACE);
        mainThreadCallers[7] = new MainThreadEventCaller(stateHandler, changedStates, "CameraSettings_OUTPUT_PATH", $EventCall_CameraSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraSettings_BACKGROUND_COLOR", 8);
        callers[8] = new EventCaller(stateHandler, changedStates, "CameraSettings_BACKGROUND_COLOR", $EventCall_CameraSettings_BACKGROUND_COLOR.CALL_INTERFACE);
        mainThreadCallers[8] = new MainThreadEventCaller(stateHandler, changedStates, "CameraSettings_BACKGROUND_COLOR", $EventCall_CameraSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraSettings_CAMERA_ROLL_INTENT", 9);
        callers[9] = new EventCaller(stateHandler, changedStates, "CameraSettings_CAMERA_ROLL_INTENT", $EventCall_CameraSettings_CAMERA_ROLL_INTENT.CALL_INTERFACE);
        mainThreadCallers[9] = new MainThreadEventCaller(stateHandler, changedStates, "CameraSettings_CAMERA_ROLL_INTENT", $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraSettings_STATE_REVERTED", 10);
        callers[10] = new EventCaller(stateHandler, changedStates, "CameraSettings_STATE_REVERTED", $EventCall_CameraSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[10] = new MainThreadEventCaller(stateHandler, changedStates, "CameraSettings_STATE_REVERTED", $EventCall_CameraSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_IS_READY", 11);
        callers[11] = new EventCaller(stateHandler, changedStates, "CameraState_IS_READY", $EventCall_CameraState_IS_READY.CALL_INTERFACE);
        mainThreadCallers[11] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_IS_READY", $EventCall_CameraState_IS_READY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_FILTER_PANEL_OPEN", 12);
        callers[12] = new EventCaller(stateHandler, changedStates, "CameraState_FILTER_PANEL_OPEN", $EventCall_CameraState_FILTER_PANEL_OPEN.CALL_INTERFACE);
        mainThreadCallers[12] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_FILTER_PANEL_OPEN", $EventCall_CameraState_FILTER_PANEL_OPEN_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_FILTER_PANEL_CLOSE", 13);
        callers[13] = new EventCaller(stateHandler, changedStates, "CameraState_FILTER_PANEL_CLOSE", $EventCall_CameraState_FILTER_PANEL_CLOSE.CALL_INTERFACE);
        mainThreadCallers[13] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_FILTER_PANEL_CLOSE", $EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_FLASH_MODE", 14);
        callers[14] = new EventCaller(stateHandler, changedStates, "CameraState_FLASH_MODE", $EventCall_CameraState_FLASH_MODE.CALL_INTERFACE);
        mainThreadCallers[14] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_FLASH_MODE", $EventCall_CameraState_FLASH_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_HDR_MODE", 15);
        callers[15] = new EventCaller(stateHandler, changedStates, "CameraState_HDR_MODE", $EventCall_CameraState_HDR_MODE.CALL_INTERFACE);
        mainThreadCallers[15] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_HDR_MODE", $EventCall_CameraState_HDR_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_CAMERA_FACE_SWITCH", 16);
        callers[16] = new EventCaller(stateHandler, changedStates, "CameraState_CAMERA_FACE_SWITCH", $EventCall_CameraState_CAMERA_FACE_SWITCH.CALL_INTERFACE);
        mainThreadCallers[16] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_CAMERA_FACE_SWITCH", $EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_PICTURE_TAKE", 17);
        callers[17] = new EventCaller(stateHandler, changedStates, "CameraState_PICTURE_TAKE", $EventCall_CameraState_PICTURE_TAKE.CALL_INTERFACE);
        mainThreadCallers[17] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_PICTURE_TAKE", $EventCall_CameraState_PICTURE_TAKE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_PICTURE_TAKEN", 18);
        callers[18] = new EventCaller(stateHandler, changedStates, "CameraState_PICTURE_TAKEN", $EventCall_CameraState_PICTURE_TAKEN.CALL_INTERFACE);
        mainThreadCallers[18] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_PICTURE_TAKEN", $EventCall_CameraState_PICTURE_TAKEN_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_PHOTO_ROLL_OPEN", 19);
        callers[19] = new EventCaller(stateHandler, changedStates, "CameraState_PHOTO_ROLL_OPEN", $EventCall_CameraState_PHOTO_ROLL_OPEN.CALL_INTERFACE);
        mainThreadCallers[19] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_PHOTO_ROLL_OPEN", $EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_PHOTO_ROLL_CANCELED", 20);
        callers[20] = new EventCaller(stateHandler, changedStates, "CameraState_PHOTO_ROLL_CANCELED", $EventCall_CameraState_PHOTO_ROLL_CANCELED.CALL_INTERFACE);
        mainThreadCallers[20] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_PHOTO_ROLL_CANCELED", $EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("CameraState_STATE_REVERTED", 21);
        callers[21] = new EventCaller(stateHandler, changedStates, "CameraState_STATE_REVERTED", $EventCall_CameraState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[21] = new MainThreadEventCaller(stateHandler, changedStates, "CameraState_STATE_REVERTED", $EventCall_CameraState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_STATE_REVERTED", 22);
        callers[22] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_STATE_REVERTED", $EventCall_ColorAdjustmentSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[22] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_STATE_REVERTED", $EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_PREVIEW_DIRTY", 23);
        callers[23] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_PREVIEW_DIRTY", $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY.CALL_INTERFACE);
        mainThreadCallers[23] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_PREVIEW_DIRTY", $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_TEMPERATURE", 24);
        callers[24] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_TEMPERATURE", $EventCall_ColorAdjustmentSettings_TEMPERATURE.CALL_INTERFACE);
        mainThreadCallers[24] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_TEMPERATURE", $EventCall_ColorAdjustmentSettings_TEMPERATURE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_SATURATION", 25);
        callers[25] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_SATURATION", $EventCall_ColorAdjustmentSettings_SATURATION.CALL_INTERFACE);
        mainThreadCallers[25] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_SATURATION", $EventCall_ColorAdjustmentSettings_SATURATION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_BRIGHTNESS", 26);
        callers[26] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_BRIGHTNESS", $EventCall_ColorAdjustmentSettings_BRIGHTNESS.CALL_INTERFACE);
        mainThreadCallers[26] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_BRIGHTNESS", $EventCall_ColorAdjustmentSettings_BRIGHTNESS_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_SHARPNESS", 27);
        callers[27] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_SHARPNESS", $EventCall_ColorAdjustmentSettings_SHARPNESS.CALL_INTERFACE);
        mainThreadCallers[27] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_SHARPNESS", $EventCall_ColorAdjustmentSettings_SHARPNESS_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_HIGHLIGHT", 28);
        callers[28] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_HIGHLIGHT", $EventCall_ColorAdjustmentSettings_HIGHLIGHT.CALL_INTERFACE);
        mainThreadCallers[28] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_HIGHLIGHT", $EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_CONTRAST", 29);
        callers[29] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_CONTRAST", $EventCall_ColorAdjustmentSettings_CONTRAST.CALL_INTERFACE);
        mainThreadCallers[29] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_CONTRAST", $EventCall_ColorAdjustmentSettings_CONTRAST_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_EXPOSURE", 30);
        callers[30] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_EXPOSURE", $EventCall_ColorAdjustmentSettings_EXPOSURE.CALL_INTERFACE);
        mainThreadCallers[30] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_EXPOSURE", $EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_CLARITY", 31);
        callers[31] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_CLARITY", $EventCall_ColorAdjustmentSettings_CLARITY.CALL_INTERFACE);
        mainThreadCallers[31] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_CLARITY", $EventCall_ColorAdjustmentSettings_CLARITY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_SHADOW", 32);
        callers[32] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_SHADOW", $EventCall_ColorAdjustmentSettings_SHADOW.CALL_INTERFACE);
        mainThreadCallers[32] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_SHADOW", $EventCall_ColorAdjustmentSettings_SHADOW_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_BLACKS", 33);
        callers[33] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_BLACKS", $EventCall_ColorAdjustmentSettings_BLACKS.CALL_INTERFACE);
        mainThreadCallers[33] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_BLACKS", $EventCall_ColorAdjustmentSettings_BLACKS_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_WHITES", 34);
        callers[34] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_WHITES", $EventCall_ColorAdjustmentSettings_WHITES.CALL_INTERFACE);
        mainThreadCallers[34] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_WHITES", $EventCall_ColorAdjustmentSettings_WHITES_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorAdjustmentSettings_GAMMA", 35);
        callers[35] = new EventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_GAMMA", $EventCall_ColorAdjustmentSettings_GAMMA.CALL_INTERFACE);
        mainThreadCallers[35] = new MainThreadEventCaller(stateHandler, changedStates, "ColorAdjustmentSettings_GAMMA", $EventCall_ColorAdjustmentSettings_GAMMA_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorPipetteState_STATE_REVERTED", 36);
        callers[36] = new EventCaller(stateHandler, changedStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[36] = new MainThreadEventCaller(stateHandler, changedStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorPipetteState_POSITION", 37);
        callers[37] = new EventCaller(stateHandler, changedStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
        mainThreadCallers[37] = new MainThreadEventCaller(stateHandler, changedStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorPipetteState_COLOR", 38);
        callers[38] = new EventCaller(stateHandler, changedStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
        mainThreadCallers[38] = new MainThreadEventCaller(stateHandler, changedStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ColorPipetteState_SMOOTH_COLOR", 39);
        callers[39] = new EventCaller(stateHandler, changedStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
        mainThreadCallers[39] = new MainThreadEventCaller(stateHandler, changedStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorLoadSettings_STATE_REVERTED", 40);
        callers[40] = new EventCaller(stateHandler, changedStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[40] = new MainThreadEventCaller(stateHandler, changedStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorLoadSettings_SOURCE_IMAGE", 41);
        callers[41] = new EventCaller(stateHandler, changedStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
        mainThreadCallers[41] = new MainThreadEventCaller(stateHandler, changedStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorLoadSettings_SOURCE_IMAGE_INFO", 42);
        callers[42] = new EventCaller(stateHandler, changedStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
        mainThreadCallers[42] = new MainThreadEventCaller(stateHandler, changedStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorLoadSettings_PREVIEW_IMAGE_READY", 43);
        callers[43] = new EventCaller(stateHandler, changedStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
        mainThreadCallers[43] = new MainThreadEventCaller(stateHandler, changedStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorLoadSettings_IMAGE_IS_BROKEN", 44);
        callers[44] = new EventCaller(stateHandler, changedStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
        mainThreadCallers[44] = new MainThreadEventCaller(stateHandler, changedStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorSaveSettings_OUTPUT_PATH", 45);
        callers[45] = new EventCaller(stateHandler, changedStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
        mainThreadCallers[45] = new MainThreadEventCaller(stateHandler, changedStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorSaveSettings_JPEG_QUALITY", 46);
        callers[46] = new EventCaller(stateHandler, changedStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
        mainThreadCallers[46] = new MainThreadEventCaller(stateHandler, changedStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorSaveSettings_CHANGE_SIZE", 47);
        callers[47] = new EventCaller(stateHandler, changedStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
        mainThreadCallers[47] = new MainThreadEventCaller(stateHandler, changedStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorSaveSettings_STATE_REVERTED", 48);
        callers[48] = new EventCaller(stateHandler, changedStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[48] = new MainThreadEventCaller(stateHandler, changedStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_CHANGE_SIZE", 49);
        callers[49] = new EventCaller(stateHandler, changedStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
        mainThreadCallers[49] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_IMAGE_RECT", 50);
        callers[50] = new EventCaller(stateHandler, changedStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
        mainThreadCallers[50] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_EDIT_MODE", 51);
        callers[51] = new EventCaller(stateHandler, changedStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
        mainThreadCallers[51] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_IS_READY", 52);
        callers[52] = new EventCaller(stateHandler, changedStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
        mainThreadCallers[52] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_CANVAS_MODE", 53);
        callers[53] = new EventCaller(stateHandler, changedStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
        mainThreadCallers[53] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_STAGE_OVERLAP", 54);
        callers[54] = new EventCaller(stateHandler, changedStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
        mainThreadCallers[54] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_PREVIEW_IS_READY", 55);
        callers[55] = new EventCaller(stateHandler, changedStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
        mainThreadCallers[55] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_TRANSFORMATION", 56);
        callers[56] = new EventCaller(stateHandler, changedStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
        mainThreadCallers[56] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_UI_OVERLAY_INVALID", 57);
        callers[57] = new EventCaller(stateHandler, changedStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
        mainThreadCallers[57] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_LAYER_DOUBLE_TAPPED", 58);
        callers[58] = new EventCaller(stateHandler, changedStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
        mainThreadCallers[58] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_CANCELED_LAYER_EVENT", 59);
        callers[59] = new EventCaller(stateHandler, changedStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
        mainThreadCallers[59] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_PREVIEW_DIRTY", 60);
        callers[60] = new EventCaller(stateHandler, changedStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
        mainThreadCallers[60] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_PREVIEW_RENDERED", 61);
        callers[61] = new EventCaller(stateHandler, changedStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
        mainThreadCallers[61] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_LAYER_TOUCH_START", 62);
        callers[62] = new EventCaller(stateHandler, changedStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
        mainThreadCallers[62] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_LAYER_TOUCH_END", 63);
        callers[63] = new EventCaller(stateHandler, changedStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
        mainThreadCallers[63] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);

        eventIndexByName.put("EditorShowState_STATE_REVERTED", 64);
        callers[64] = new EventCaller(stateHandler, changedStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[64] = new MainThreadEventCaller(stateHandler, changedStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FilterSettings_STATE_REVERTED", 65);
        callers[65] = new EventCaller(stateHandler, changedStates, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[65] = new MainThreadEventCaller(stateHandler, changedStates, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FilterSettings_FILTER", 66);
        callers[66] = new EventCaller(stateHandler, changedStates, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER.CALL_INTERFACE);
        mainThreadCallers[66] = new MainThreadEventCaller(stateHandler, changedStates, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FilterSettings_INTENSITY", 67);
        callers[67] = new EventCaller(stateHandler, changedStates, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY.CALL_INTERFACE);
        mainThreadCallers[67] = new MainThreadEventCaller(stateHandler, changedStates, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FocusSettings_STATE_REVERTED", 68);
        callers[68] = new EventCaller(stateHandler, changedStates, "FocusSettings_STATE_REVERTED", $EventCall_FocusSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[68] = new MainThreadEventCaller(stateHandler, changedStates, "FocusSettings_STATE_REVERTED", $EventCall_FocusSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FocusSettings_MODE", 69);
        callers[69] = new EventCaller(stateHandler, changedStates, "FocusSettings_MODE", $EventCall_FocusSettings_MODE.CALL_INTERFACE);
        mainThreadCallers[69] = new MainThreadEventCaller(stateHandler, changedStates, "FocusSettings_MODE", $EventCall_FocusSettings_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FocusSettings_POSITION", 70);
        callers[70] = new EventCaller(stateHandler, changedStates, "FocusSettings_POSITION", $EventCall_FocusSettings_POSITION.CALL_INTERFACE);
        mainThreadCallers[70] = new MainThreadEventCaller(stateHandler, changedStates, "FocusSettings_POSITION", $EventCall_FocusSettings_POSITION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FocusSettings_GRADIENT_RADIUS", 71);
        callers[71] = new EventCaller(stateHandler, changedStates, "FocusSettings_GRADIENT_RADIUS", $EventCall_FocusSettings_GRADIENT_RADIUS.CALL_INTERFACE);
        mainThreadCallers[71] = new MainThreadEventCaller(stateHandler, changedStates, "FocusSettings_GRADIENT_RADIUS", $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FocusSettings_INTENSITY", 72);
        callers[72] = new EventCaller(stateHandler, changedStates, "FocusSettings_INTENSITY", $EventCall_FocusSettings_INTENSITY.CALL_INTERFACE);
        mainThreadCallers[72] = new MainThreadEventCaller(stateHandler, changedStates, "FocusSettings_INTENSITY", $EventCall_FocusSettings_INTENSITY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FrameSettings_STATE_REVERTED", 73);
        callers[73] = new EventCaller(stateHandler, changedStates, "FrameSettings_STATE_REVERTED", $EventCall_FrameSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[73] = new MainThreadEventCaller(stateHandler, changedStates, "FrameSettings_STATE_REVERTED", $EventCall_FrameSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FrameSettings_FRAME_CONFIG", 74);
        callers[74] = new EventCaller(stateHandler, changedStates, "FrameSettings_FRAME_CONFIG", $EventCall_FrameSettings_FRAME_CONFIG.CALL_INTERFACE);
        mainThreadCallers[74] = new MainThreadEventCaller(stateHandler, changedStates, "FrameSettings_FRAME_CONFIG", $EventCall_FrameSettings_FRAME_CONFIG_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FrameSettings_FRAME_SCALE", 75);
        callers[75] = new EventCaller(stateHandler, changedStates, "FrameSettings_FRAME_SCALE", $EventCall_FrameSettings_FRAME_SCALE.CALL_INTERFACE);
        mainThreadCallers[75] = new MainThreadEventCaller(stateHandler, changedStates, "FrameSettings_FRAME_SCALE", $EventCall_FrameSettings_FRAME_SCALE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FrameSettings_FRAME_OPACITY", 76);
        callers[76] = new EventCaller(stateHandler, changedStates, "FrameSettings_FRAME_OPACITY", $EventCall_FrameSettings_FRAME_OPACITY.CALL_INTERFACE);
        mainThreadCallers[76] = new MainThreadEventCaller(stateHandler, changedStates, "FrameSettings_FRAME_OPACITY", $EventCall_FrameSettings_FRAME_OPACITY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("HistoryState_UNDO", 77);
        callers[77] = new EventCaller(stateHandler, changedStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
        mainThreadCallers[77] = new MainThreadEventCaller(stateHandler, changedStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);

        eventIndexByName.put("HistoryState_REDO", 78);
        callers[78] = new EventCaller(stateHandler, changedStates, "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
        mainThreadCallers[78] = new MainThreadEventCaller(stateHandler, changedStates, "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);

        eventIndexByName.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", 79);
        callers[79] = new EventCaller(stateHandler, changedStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
        mainThreadCallers[79] = new MainThreadEventCaller(stateHandler, changedStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("HistoryState_CURRENT_STATE_UPDATED", 80);
        callers[80] = new EventCaller(stateHandler, changedStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
        mainThreadCallers[80] = new MainThreadEventCaller(stateHandler, changedStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("HistoryState_HISTORY_CREATED", 81);
        callers[81] = new EventCaller(stateHandler, changedStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
        mainThreadCallers[81] = new MainThreadEventCaller(stateHandler, changedStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("HistoryState_STATE_REVERTED", 82);
        callers[82] = new EventCaller(stateHandler, changedStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[82] = new MainThreadEventCaller(stateHandler, changedStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_STATE_REVERTED", 83);
        callers[83] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_STATE_REVERTED", $EventCall_ImageStickerLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[83] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_STATE_REVERTED", $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_CONFIG", 84);
        callers[84] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_CONFIG", $EventCall_ImageStickerLayerSettings_CONFIG.CALL_INTERFACE);
        mainThreadCallers[84] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_CONFIG", $EventCall_ImageStickerLayerSettings_CONFIG_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_POSITION", 85);
        callers[85] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_POSITION", $EventCall_ImageStickerLayerSettings_POSITION.CALL_INTERFACE);
        mainThreadCallers[85] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_POSITION", $EventCall_ImageStickerLayerSettings_POSITION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_EDIT_MODE", 86);
        callers[86] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_EDIT_MODE", $EventCall_ImageStickerLayerSettings_EDIT_MODE.CALL_INTERFACE);
        mainThreadCallers[86] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_EDIT_MODE", $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_INK_COLOR", 87);
        callers[87] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_INK_COLOR", $EventCall_ImageStickerLayerSettings_INK_COLOR.CALL_INTERFACE);
        mainThreadCallers[87] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_INK_COLOR", $EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_TINT_COLOR", 88);
        callers[88] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_TINT_COLOR", $EventCall_ImageStickerLayerSettings_TINT_COLOR.CALL_INTERFACE);
        mainThreadCallers[88] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_TINT_COLOR", $EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_COLOR_FILTER", 89);
        callers[89] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_COLOR_FILTER", $EventCall_ImageStickerLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        mainThreadCallers[89] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_COLOR_FILTER", $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_FLIP_VERTICAL", 90);
        callers[90] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_FLIP_VERTICAL", $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        mainThreadCallers[90] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_FLIP_VERTICAL", $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_FLIP_HORIZONTAL", 91);
        callers[91] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_FLIP_HORIZONTAL", $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        mainThreadCallers[91] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_FLIP_HORIZONTAL", $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ImageStickerLayerSettings_PLACEMENT_INVALID", 92);
        callers[92] = new EventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_PLACEMENT_INVALID", $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        mainThreadCallers[92] = new MainThreadEventCaller(stateHandler, changedStates, "ImageStickerLayerSettings_PLACEMENT_INVALID", $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_STATE_REVERTED", 93);
        callers[93] = new EventCaller(stateHandler, changedStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[93] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_ADD_LAYER", 94);
        callers[94] = new EventCaller(stateHandler, changedStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
        mainThreadCallers[94] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_LAYER_LIST", 95);
        callers[95] = new EventCaller(stateHandler, changedStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
        mainThreadCallers[95] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_REMOVE_LAYER", 96);
        callers[96] = new EventCaller(stateHandler, changedStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
        mainThreadCallers[96] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_ACTIVE_LAYER", 97);
        callers[97] = new EventCaller(stateHandler, changedStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
        mainThreadCallers[97] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_SELECTED_LAYER", 98);
        callers[98] = new EventCaller(stateHandler, changedStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
        mainThreadCallers[98] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_BACKGROUND_COLOR", 99);
        callers[99] = new EventCaller(stateHandler, changedStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
        mainThreadCallers[99] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_BRING_TO_FRONT", 100);
        callers[100] = new EventCaller(stateHandler, changedStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
        mainThreadCallers[100] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("LayerListSettings_PREVIEW_DIRTY", 101);
        callers[101] = new EventCaller(stateHandler, changedStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
        mainThreadCallers[101] = new MainThreadEventCaller(stateHandler, changedStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("OverlaySettings_STATE_REVERTED", 102);
        callers[102] = new EventCaller(stateHandler, changedStates, "OverlaySettings_STATE_REVERTED", $EventCall_OverlaySettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[102] = new MainThreadEventCaller(stateHandler, changedStates, "OverlaySettings_STATE_REVERTED", $EventCall_OverlaySettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("OverlaySettings_BACKDROP", 103);
        callers[103] = new EventCaller(stateHandler, changedStates, "OverlaySettings_BACKDROP", $EventCall_OverlaySettings_BACKDROP.CALL_INTERFACE);
        mainThreadCallers[103] = new MainThreadEventCaller(stateHandler, changedStates, "OverlaySettings_BACKDROP", $EventCall_OverlaySettings_BACKDROP_MainThread.CALL_INTERFACE);

        eventIndexByName.put("OverlaySettings_BLEND_MODE", 104);
        callers[104] = new EventCaller(stateHandler, changedStates, "OverlaySettings_BLEND_MODE", $EventCall_OverlaySettings_BLEND_MODE.CALL_INTERFACE);
        mainThreadCallers[104] = new MainThreadEventCaller(stateHandler, changedStates, "OverlaySettings_BLEND_MODE", $EventCall_OverlaySettings_BLEND_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("OverlaySettings_INTENSITY", 105);
        callers[105] = new EventCaller(stateHandler, changedStates, "OverlaySettings_INTENSITY", $EventCall_OverlaySettings_INTENSITY.CALL_INTERFACE);
        mainThreadCallers[105] = new MainThreadEventCaller(stateHandler, changedStates, "OverlaySettings_INTENSITY", $EventCall_OverlaySettings_INTENSITY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("OverlaySettings_POSITION", 106);
        callers[106] = new EventCaller(stateHandler, changedStates, "OverlaySettings_POSITION", $EventCall_OverlaySettings_POSITION.CALL_INTERFACE);
        mainThreadCallers[106] = new MainThreadEventCaller(stateHandler, changedStates, "OverlaySettings_POSITION", $EventCall_OverlaySettings_POSITION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("OverlaySettings_PLACEMENT_INVALID", 107);
        callers[107] = new EventCaller(stateHandler, changedStates, "OverlaySettings_PLACEMENT_INVALID", $EventCall_OverlaySettings_PLACEMENT_INVALID.CALL_INTERFACE);
        mainThreadCallers[107] = new MainThreadEventCaller(stateHandler, changedStates, "OverlaySettings_PLACEMENT_INVALID", $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ProgressState_PREVIEW_BUSY", 108);
        callers[108] = new EventCaller(stateHandler, changedStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
        mainThreadCallers[108] = new MainThreadEventCaller(stateHandler, changedStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ProgressState_PREVIEW_IDLE", 109);
        callers[109] = new EventCaller(stateHandler, changedStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
        mainThreadCallers[109] = new MainThreadEventCaller(stateHandler, changedStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ProgressState_EXPORT_START", 110);
        callers[110] = new EventCaller(stateHandler, changedStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
        mainThreadCallers[110] = new MainThreadEventCaller(stateHandler, changedStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ProgressState_EXPORT_FINISH", 111);
        callers[111] = new EventCaller(stateHandler, changedStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
        mainThreadCallers[111] = new MainThreadEventCaller(stateHandler, changedStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ProgressState_EXPORT_PROGRESS", 112);
        callers[112] = new EventCaller(stateHandler, changedStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
        mainThreadCallers[112] = new MainThreadEventCaller(stateHandler, changedStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);

        eventIndexByName.put("ProgressState_STATE_REVERTED", 113);
        callers[113] = new EventCaller(stateHandler, changedStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[113] = new MainThreadEventCaller(stateHandler, changedStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_STATE_REVERTED", 114);
        callers[114] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_STATE_REVERTED", $EventCall_TextDesignLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[114] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_STATE_REVERTED", $EventCall_TextDesignLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_CONFIG", 115);
        callers[115] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_CONFIG", $EventCall_TextDesignLayerSettings_CONFIG.CALL_INTERFACE);
        mainThreadCallers[115] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_CONFIG", $EventCall_TextDesignLayerSettings_CONFIG_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_TEXT", 116);
        callers[116] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_TEXT", $EventCall_TextDesignLayerSettings_TEXT.CALL_INTERFACE);
        mainThreadCallers[116] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_TEXT", $EventCall_TextDesignLayerSettings_TEXT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_SEED", 117);
        callers[117] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_SEED", $EventCall_TextDesignLayerSettings_SEED.CALL_INTERFACE);
        mainThreadCallers[117] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_SEED", $EventCall_TextDesignLayerSettings_SEED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_COLOR", 118);
        callers[118] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_COLOR", $EventCall_TextDesignLayerSettings_COLOR.CALL_INTERFACE);
        mainThreadCallers[118] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_COLOR", $EventCall_TextDesignLayerSettings_COLOR_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_INVERT", 119);
        callers[119] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_INVERT", $EventCall_TextDesignLayerSettings_INVERT.CALL_INTERFACE);
        mainThreadCallers[119] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_INVERT", $EventCall_TextDesignLayerSettings_INVERT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_PADDING", 120);
        callers[120] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_PADDING", $EventCall_TextDesignLayerSettings_PADDING.CALL_INTERFACE);
        mainThreadCallers[120] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_PADDING", $EventCall_TextDesignLayerSettings_PADDING_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_POSITION", 121);
        callers[121] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_POSITION", $EventCall_TextDesignLayerSettings_POSITION.CALL_INTERFACE);
        mainThreadCallers[121] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_POSITION", $EventCall_TextDesignLayerSettings_POSITION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_EDIT_MODE", 122);
        callers[122] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_EDIT_MODE", $EventCall_TextDesignLayerSettings_EDIT_MODE.CALL_INTERFACE);
        mainThreadCallers[122] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_EDIT_MODE", $EventCall_TextDesignLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_COLOR_FILTER", 123);
        callers[123] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_COLOR_FILTER", $EventCall_TextDesignLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        mainThreadCallers[123] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_COLOR_FILTER", $EventCall_TextDesignLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_FLIP_VERTICAL", 124);
        callers[124] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_FLIP_VERTICAL", $EventCall_TextDesignLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        mainThreadCallers[124] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_FLIP_VERTICAL", $EventCall_TextDesignLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_FLIP_HORIZONTAL", 125);
        callers[125] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_FLIP_HORIZONTAL", $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        mainThreadCallers[125] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_FLIP_HORIZONTAL", $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextDesignLayerSettings_PLACEMENT_INVALID", 126);
        callers[126] = new EventCaller(stateHandler, changedStates, "TextDesignLayerSettings_PLACEMENT_INVALID", $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        mainThreadCallers[126] = new MainThreadEventCaller(stateHandler, changedStates, "TextDesignLayerSettings_PLACEMENT_INVALID", $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_STATE_REVERTED", 127);
        callers[127] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_STATE_REVERTED", $EventCall_TextLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[127] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_STATE_REVERTED", $EventCall_TextLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_CONFIG", 128);
        callers[128] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_CONFIG", $EventCall_TextLayerSettings_CONFIG.CALL_INTERFACE);
        mainThreadCallers[128] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_CONFIG", $EventCall_TextLayerSettings_CONFIG_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_POSITION", 129);
        callers[129] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_POSITION", $EventCall_TextLayerSettings_POSITION.CALL_INTERFACE);
        mainThreadCallers[129] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_POSITION", $EventCall_TextLayerSettings_POSITION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_TEXT_SIZE", 130);
        callers[130] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_TEXT_SIZE", $EventCall_TextLayerSettings_TEXT_SIZE.CALL_INTERFACE);
        mainThreadCallers[130] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_TEXT_SIZE", $EventCall_TextLayerSettings_TEXT_SIZE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_EDIT_MODE", 131);
        callers[131] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_EDIT_MODE", $EventCall_TextLayerSettings_EDIT_MODE.CALL_INTERFACE);
        mainThreadCallers[131] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_EDIT_MODE", $EventCall_TextLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_COLOR_FILTER", 132);
        callers[132] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_COLOR_FILTER", $EventCall_TextLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        mainThreadCallers[132] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_COLOR_FILTER", $EventCall_TextLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_FLIP_VERTICAL", 133);
        callers[133] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_FLIP_VERTICAL", $EventCall_TextLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        mainThreadCallers[133] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_FLIP_VERTICAL", $EventCall_TextLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_FLIP_HORIZONTAL", 134);
        callers[134] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_FLIP_HORIZONTAL", $EventCall_TextLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        mainThreadCallers[134] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_FLIP_HORIZONTAL", $EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_PLACEMENT_INVALID", 135);
        callers[135] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_PLACEMENT_INVALID", $EventCall_TextLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        mainThreadCallers[135] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_PLACEMENT_INVALID", $EventCall_TextLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TextLayerSettings_BOUNDING_BOX", 136);
        callers[136] = new EventCaller(stateHandler, changedStates, "TextLayerSettings_BOUNDING_BOX", $EventCall_TextLayerSettings_BOUNDING_BOX.CALL_INTERFACE);
        mainThreadCallers[136] = new MainThreadEventCaller(stateHandler, changedStates, "TextLayerSettings_BOUNDING_BOX", $EventCall_TextLayerSettings_BOUNDING_BOX_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_STATE_REVERTED", 137);
        callers[137] = new EventCaller(stateHandler, changedStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[137] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_ASPECT", 138);
        callers[138] = new EventCaller(stateHandler, changedStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
        mainThreadCallers[138] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_CROP_RECT", 139);
        callers[139] = new EventCaller(stateHandler, changedStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
        mainThreadCallers[139] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_ROTATION", 140);
        callers[140] = new EventCaller(stateHandler, changedStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
        mainThreadCallers[140] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_ORIENTATION", 141);
        callers[141] = new EventCaller(stateHandler, changedStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
        mainThreadCallers[141] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_ORIENTATION_OFFSET", 142);
        callers[142] = new EventCaller(stateHandler, changedStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
        mainThreadCallers[142] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_HORIZONTAL_FLIP", 143);
        callers[143] = new EventCaller(stateHandler, changedStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
        mainThreadCallers[143] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);

        eventIndexByName.put("TransformSettings_CROP_RECT_TRANSLATE", 144);
        callers[144] = new EventCaller(stateHandler, changedStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
        mainThreadCallers[144] = new MainThreadEventCaller(stateHandler, changedStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigAdjustment_CONFIG_DIRTY", 145);
        callers[145] = new EventCaller(stateHandler, changedStates, "UiConfigAdjustment_CONFIG_DIRTY", $EventCall_UiConfigAdjustment_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[145] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigAdjustment_CONFIG_DIRTY", $EventCall_UiConfigAdjustment_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigAdjustment_STATE_REVERTED", 146);
        callers[146] = new EventCaller(stateHandler, changedStates, "UiConfigAdjustment_STATE_REVERTED", $EventCall_UiConfigAdjustment_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[146] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigAdjustment_STATE_REVERTED", $EventCall_UiConfigAdjustment_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigAspect_CONFIG_DIRTY", 147);
        callers[147] = new EventCaller(stateHandler, changedStates, "UiConfigAspect_CONFIG_DIRTY", $EventCall_UiConfigAspect_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[147] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigAspect_CONFIG_DIRTY", $EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigAspect_STATE_REVERTED", 148);
        callers[148] = new EventCaller(stateHandler, changedStates, "UiConfigAspect_STATE_REVERTED", $EventCall_UiConfigAspect_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[148] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigAspect_STATE_REVERTED", $EventCall_UiConfigAspect_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigBrush_CONFIG_DIRTY", 149);
        callers[149] = new EventCaller(stateHandler, changedStates, "UiConfigBrush_CONFIG_DIRTY", $EventCall_UiConfigBrush_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[149] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigBrush_CONFIG_DIRTY", $EventCall_UiConfigBrush_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigBrush_STATE_REVERTED", 150);
        callers[150] = new EventCaller(stateHandler, changedStates, "UiConfigBrush_STATE_REVERTED", $EventCall_UiConfigBrush_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[150] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigBrush_STATE_REVERTED", $EventCall_UiConfigBrush_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigFilter_CONFIG_DIRTY", 151);
        callers[151] = new EventCaller(stateHandler, changedStates, "UiConfigFilter_CONFIG_DIRTY", $EventCall_UiConfigFilter_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[151] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigFilter_CONFIG_DIRTY", $EventCall_UiConfigFilter_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigFilter_STATE_REVERTED", 152);
        callers[152] = new EventCaller(stateHandler, changedStates, "UiConfigFilter_STATE_REVERTED", $EventCall_UiConfigFilter_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[152] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigFilter_STATE_REVERTED", $EventCall_UiConfigFilter_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigFocus_CONFIG_DIRTY", 153);
        callers[153] = new EventCaller(stateHandler, changedStates, "UiConfigFocus_CONFIG_DIRTY", $EventCall_UiConfigFocus_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[153] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigFocus_CONFIG_DIRTY", $EventCall_UiConfigFocus_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigFocus_STATE_REVERTED", 154);
        callers[154] = new EventCaller(stateHandler, changedStates, "UiConfigFocus_STATE_REVERTED", $EventCall_UiConfigFocus_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[154] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigFocus_STATE_REVERTED", $EventCall_UiConfigFocus_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigFrame_CONFIG_DIRTY", 155);
        callers[155] = new EventCaller(stateHandler, changedStates, "UiConfigFrame_CONFIG_DIRTY", $EventCall_UiConfigFrame_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[155] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigFrame_CONFIG_DIRTY", $EventCall_UiConfigFrame_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigFrame_STATE_REVERTED", 156);
        callers[156] = new EventCaller(stateHandler, changedStates, "UiConfigFrame_STATE_REVERTED", $EventCall_UiConfigFrame_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[156] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigFrame_STATE_REVERTED", $EventCall_UiConfigFrame_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigMainMenu_CONFIG_DIRTY", 157);
        callers[157] = new EventCaller(stateHandler, changedStates, "UiConfigMainMenu_CONFIG_DIRTY", $EventCall_UiConfigMainMenu_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[157] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigMainMenu_CONFIG_DIRTY", $EventCall_UiConfigMainMenu_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigMainMenu_STATE_REVERTED", 158);
        callers[158] = new EventCaller(stateHandler, changedStates, "UiConfigMainMenu_STATE_REVERTED", $EventCall_UiConfigMainMenu_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[158] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigMainMenu_STATE_REVERTED", $EventCall_UiConfigMainMenu_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigOverlay_CONFIG_DIRTY", 159);
        callers[159] = new EventCaller(stateHandler, changedStates, "UiConfigOverlay_CONFIG_DIRTY", $EventCall_UiConfigOverlay_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[159] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigOverlay_CONFIG_DIRTY", $EventCall_UiConfigOverlay_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigOverlay_STATE_REVERTED", 160);
        callers[160] = new EventCaller(stateHandler, changedStates, "UiConfigOverlay_STATE_REVERTED", $EventCall_UiConfigOverlay_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[160] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigOverlay_STATE_REVERTED", $EventCall_UiConfigOverlay_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigSticker_STATE_REVERTED", 161);
        callers[161] = new EventCaller(stateHandler, changedStates, "UiConfigSticker_STATE_REVERTED", $EventCall_UiConfigSticker_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[161] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigSticker_STATE_REVERTED", $EventCall_UiConfigSticker_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigText_CONFIG_DIRTY", 162);
        callers[162] = new EventCaller(stateHandler, changedStates, "UiConfigText_CONFIG_DIRTY", $EventCall_UiConfigText_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[162] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigText_CONFIG_DIRTY", $EventCall_UiConfigText_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigText_STATE_REVERTED", 163);
        callers[163] = new EventCaller(stateHandler, changedStates, "UiConfigText_STATE_REVERTED", $EventCall_UiConfigText_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[163] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigText_STATE_REVERTED", $EventCall_UiConfigText_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigTextDesign_CONFIG_DIRTY", 164);
        callers[164] = new EventCaller(stateHandler, changedStates, "UiConfigTextDesign_CONFIG_DIRTY", $EventCall_UiConfigTextDesign_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[164] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigTextDesign_CONFIG_DIRTY", $EventCall_UiConfigTextDesign_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigTextDesign_STATE_REVERTED", 165);
        callers[165] = new EventCaller(stateHandler, changedStates, "UiConfigTextDesign_STATE_REVERTED", $EventCall_UiConfigTextDesign_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[165] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigTextDesign_STATE_REVERTED", $EventCall_UiConfigTextDesign_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigTheme_CONFIG_DIRTY", 166);
        callers[166] = new EventCaller(stateHandler, changedStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
        mainThreadCallers[166] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiConfigTheme_STATE_REVERTED", 167);
        callers[167] = new EventCaller(stateHandler, changedStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[167] = new MainThreadEventCaller(stateHandler, changedStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiState_TOOL_MODE", 168);
        callers[168] = new EventCaller(stateHandler, changedStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE.CALL_INTERFACE);
        mainThreadCallers[168] = new MainThreadEventCaller(stateHandler, changedStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiState_STATE_REVERTED", 169);
        callers[169] = new EventCaller(stateHandler, changedStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[169] = new MainThreadEventCaller(stateHandler, changedStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_ACCEPT_AND_LEAVE", 170);
        callers[170] = new EventCaller(stateHandler, changedStates, "UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE.CALL_INTERFACE);
        mainThreadCallers[170] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_CANCEL_AND_LEAVE", 171);
        callers[171] = new EventCaller(stateHandler, changedStates, "UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE.CALL_INTERFACE);
        mainThreadCallers[171] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_TOOL_STACK_CHANGED", 172);
        callers[172] = new EventCaller(stateHandler, changedStates, "UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED.CALL_INTERFACE);
        mainThreadCallers[172] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_ENTER_GROUND", 173);
        callers[173] = new EventCaller(stateHandler, changedStates, "UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND.CALL_INTERFACE);
        mainThreadCallers[173] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_ENTER_TOOL", 174);
        callers[174] = new EventCaller(stateHandler, changedStates, "UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL.CALL_INTERFACE);
        mainThreadCallers[174] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_LEAVE_TOOL", 175);
        callers[175] = new EventCaller(stateHandler, changedStates, "UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL.CALL_INTERFACE);
        mainThreadCallers[175] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_LEAVE_AND_REVERT_TOOL", 176);
        callers[176] = new EventCaller(stateHandler, changedStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.CALL_INTERFACE);
        mainThreadCallers[176] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_ACCEPT_CLICKED", 177);
        callers[177] = new EventCaller(stateHandler, changedStates, "UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED.CALL_INTERFACE);
        mainThreadCallers[177] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_CANCEL_CLICKED", 178);
        callers[178] = new EventCaller(stateHandler, changedStates, "UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED.CALL_INTERFACE);
        mainThreadCallers[178] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_CLOSE_CLICKED", 179);
        callers[179] = new EventCaller(stateHandler, changedStates, "UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED.CALL_INTERFACE);
        mainThreadCallers[179] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_SAVE_CLICKED", 180);
        callers[180] = new EventCaller(stateHandler, changedStates, "UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED.CALL_INTERFACE);
        mainThreadCallers[180] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_REFRESH_PANEL", 181);
        callers[181] = new EventCaller(stateHandler, changedStates, "UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL.CALL_INTERFACE);
        mainThreadCallers[181] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateMenu_STATE_REVERTED", 182);
        callers[182] = new EventCaller(stateHandler, changedStates, "UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[182] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateSticker_SELECTED_CATEGORY_CHANGED", 183);
        callers[183] = new EventCaller(stateHandler, changedStates, "UiStateSticker_SELECTED_CATEGORY_CHANGED", $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED.CALL_INTERFACE);
        mainThreadCallers[183] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateSticker_SELECTED_CATEGORY_CHANGED", $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiStateSticker_STATE_REVERTED", 184);
        callers[184] = new EventCaller(stateHandler, changedStates, "UiStateSticker_STATE_REVERTED", $EventCall_UiStateSticker_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[184] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateSticker_STATE_REVERTED", $EventCall_UiStateSticker_STATE_REVERTED_MainThread.CALL_INTERFACE);

    }



    /**
     * This caller delivers an event on the main thread instead of the dispatching thread. Repeated
     * dispatches are coalesced, so at most one delivery is queued at a time for each event.
     */
    public static final class MainThreadEventCaller extends EventCaller {
        /**
         * This flag is volatile because it is set under the caller's monitor in dispatch but
         * cleared on the main thread without that monitor. Other threads must see the cleared
         * value, or every later dispatch would be dropped.
         */
        public volatile boolean pending = false;

        public MainThreadEventCaller(StateHandler stateHandler, boolean[] flags, String name, EventCall call) {
            super(stateHandler, flags, name, call);
        }

        /**
         * A single task instance is reused for every dispatch. The pending flag makes sure it is
         * never queued twice at once.
         */
        public ThreadUtils.MainThreadRunnable mainThreadTask = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // The flag is cleared before the listeners run, not after. A dispatch that arrives
                // while the listeners are running therefore queues a fresh run, so a change made
                // during delivery is not lost.
                MainThreadEventCaller.this.pending = false;
                // The listener set is iterated under the shared lock, so addListener from another
                // thread cannot change it during delivery. Because the lock is reentrant, a
                // listener that registers more listeners on this same caller from inside the
                // callback will not deadlock.
                MainThreadEventCaller.this.lock.lock();
                for (EventSetInterface esi : MainThreadEventCaller.this.listeners) {
                    MainThreadEventCaller.this.call.call(esi);
                }
                // The unlock is not in a finally block. If a listener throws, the lock stays held
                // and every later addListener or dispatch on this caller will block.
                MainThreadEventCaller.this.lock.unlock();
            }
        };

        // Coalesces repeated dispatches into one pending run on the main thread.
        @Override
        public synchronized void dispatch() {
            // A second dispatch that arrives before the queued task has started is dropped,
            // because that task will still call every listener once. Listeners therefore see one
            // call per burst of changes, not one call per change.
            if (pending) {
                return;
            }
            // The flag is set before the task is handed to the main thread. If the task ran
            // straight away on this thread, its reset of the flag would come afterwards and would
            // not be overwritten.
            pending = true;
            ThreadUtils.runOnMainThread(mainThreadTask);
        }
    }

    /**
     * This caller delivers one event to all of its registered listeners on the thread that calls
     * dispatch. The same lock guards both registration and iteration.
     */
    public static class EventCaller {
        /**
         * The lock is reentrant, so a listener may call addListener on the same caller while a
         * dispatch is running. Such a listener is added to the set during iteration; whether it is
         * called in the current pass depends on CallSet.
         */
        public final Lock lock = new ReentrantLock();
        public StateHandler stateHandler;
        public CallSet<EventSetInterface> listeners;
        public EventCall call;
        /**
         * This is the same array instance for every caller created by one PESDKEvents, namely
         * changedStates. It is shared, not copied per event.
         */
        public boolean[] flags;


        public EventCaller(StateHandler stateHandler, boolean[] flags, String name, EventCall call) {
            this.stateHandler = stateHandler;
            this.call = call;
            // The reference is stored without copying, so all callers see each other's writes to
            // the flags.
            this.flags = flags;
            // The empty braces make an anonymous subclass of CallSet, not a plain instance of it.
            this.listeners = new CallSet<EventSetInterface>() {
            };
        }

        /**
         * Whether adding the same listener twice produces two entries depends on CallSet.
         */
        public void addListener(EventSetInterface eventSetInterface) {
            // The handler and the shared flags array are attached before the listener becomes
            // visible in the set. A dispatch therefore never reaches a listener whose handler is
            // unset.
            eventSetInterface.setHandler(stateHandler, flags);
            lock.lock();
            listeners.add(eventSetInterface);
            lock.unlock();
        }

        /**
         * Listeners are called in the iteration order of CallSet, synchronously, while the lock is
         * held. A slow listener delays every other listener and every registration on this caller.
         */
        public void dispatch() {
            lock.lock();
            for (EventSetInterface esi : listeners) {
                call.call(esi);
            }
            // As on the main thread path, the unlock is not in a finally block, so an exception
            // thrown by a listener leaves this caller locked.
            lock.unlock();
        }
    }

    /**
     * This array has one entry per event index and is shared by reference with every caller and
     * every listener handler.
     */
    public boolean[] changedStates;
    public EventCaller[] callers;
    public EventCaller[] mainThreadCallers;
    /**
     * The map turns an event name such as "BrushSettings_SIZE" into its index, 3. That index is
     * then used to read callers and mainThreadCallers at the same position.
     */
    public HashMap<String, Integer> eventIndexByName = new HashMap<String, Integer>();
    /**
     * This map starts empty and is not written anywhere in this class.
     */
    public HashMap<Class<?>, EventSetInterface> eventSetByClass = new HashMap<Class<?>, EventSetInterface>();
    /**
     * This lock is separate from the per-caller locks and is not used within this class.
     */
    public Lock lock = new ReentrantLock();

}
