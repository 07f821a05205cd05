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
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;

/**
 * Routes each event set to per-event listener lists. Every event has one fixed slot index, and
 * that index is used in both callers and mainThreadCallers. Each event listens on two paths: one
 * for the calling thread and one for the main thread. Slots 0 to 184 are used, so both arrays need
 * at least 185 entries.
 */
public class PESDKEvents implements EventHandlerInterface {

	/**
	 * Lookup from event name to slot index. Its indices are meant to match the slots used in
	 * dispatch. If a slot is renumbered in dispatch, this map has to change with it.
	 */
	public HashMap<String, Integer> eventIndexByName = new HashMap<>();
	public HashMap<Class<?>, EventSetInterface> eventSetByClass = new HashMap<>();

	/**
	 * Not used by dispatch. Any locking around listener registration is up to the caller.
	 */
	public Lock lock = new ReentrantLock();
	public boolean[] changedStates;
	/**
	 * Listener lists for the calling thread, indexed by event slot. Every slot dispatch touches
	 * must hold a non-null entry before dispatch runs. Otherwise dispatch throws a
	 * NullPointerException partway through, and the slots before the failing one stay registered.
	 */
	public EventCaller[] callers;
	/**
	 * Main-thread twin of callers. A given slot number names the same event in both arrays, so the
	 * two arrays need the same length and layout.
	 */
	public EventCaller[] mainThreadCallers;

	@Keep
	public PESDKEvents() {
	}

	// Registers the event set with the caller of every event it implements,
	// both for the calling thread and for the main thread.
	public void dispatch(EventSetInterface _eventSet) {
		// Every check below is a separate if with no else and no early return. One event set that
		// implements many marker interfaces is added to every matching slot. For example, a set
		// that implements both the plain and the _MainThread interface for CONFIG_DIRTY goes into
		// callers[0] and mainThreadCallers[0]. A null argument matches no instanceof test, so
		// nothing is registered. Slots are added in increasing index order. Calling dispatch twice
		// with the same set calls addListener twice for each matching slot.
		if (_eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
			callers[0].addListener(_eventSet);
		}
		// The _MainThread form uses the same index as its plain form, just in the other array.
		// Keep the pair in step whenever a slot moves.
		if (_eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[0].addListener(_eventSet);
		}
		// Slots 0 and 1 belong to AssetConfig.
		if (_eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED) {
			callers[1].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
			mainThreadCallers[1].addListener(_eventSet);
		}
		// Slots 2 to 6 belong to BrushSettings. STATE_REVERTED comes first in this group, unlike
		// AssetConfig, where it comes last. Slot numbers come from this list order, not from any
		// fixed rule about event kind.
		if (_eventSet instanceof $EventCall_BrushSettings_STATE_REVERTED) {
			callers[2].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[2].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_SIZE) {
			callers[3].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_SIZE_MainThread) {
			mainThreadCallers[3].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_COLOR) {
			callers[4].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_COLOR_MainThread) {
			mainThreadCallers[4].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_HARDNESS) {
			callers[5].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_HARDNESS_MainThread) {
			mainThreadCallers[5].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_EDIT_MODE) {
			callers[6].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_BrushSettings_EDIT_MODE_MainThread) {
			mainThreadCallers[6].addListener(_eventSet);
		}
		// Slots 7 to 10 belong to CameraSettings.
		if (_eventSet instanceof $EventCall_CameraSettings_OUTPUT_PATH) {
			callers[7].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_OUTPUT_PATH_MainThread) {
			mainThreadCallers[7].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_BACKGROUND_COLOR) {
			callers[8].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_BACKGROUND_COLOR_MainThread) {
			mainThreadCallers[8].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_CAMERA_ROLL_INTENT) {
			callers[9].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread) {
			mainThreadCallers[9].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_STATE_REVERTED) {
			callers[10].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[10].addListener(_eventSet);
		}
		// Slots 11 to 21 belong to CameraState. PICTURE_TAKE (17) and PICTURE_TAKEN (18) are
		// separate events with separate slots. A set that implements only one of them is not
		// registered for the other.
		if (_eventSet instanceof $EventCall_CameraState_IS_READY) {
			callers[11].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_IS_READY_MainThread) {
			mainThreadCallers[11].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_FILTER_PANEL_OPEN) {
			callers[12].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_FILTER_PANEL_OPEN_MainThread) {
			mainThreadCallers[12].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_FILTER_PANEL_CLOSE) {
			callers[13].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread) {
			mainThreadCallers[13].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_FLASH_MODE) {
			callers[14].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_FLASH_MODE_MainThread) {
			mainThreadCallers[14].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_HDR_MODE) {
			callers[15].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_HDR_MODE_MainThread) {
			mainThreadCallers[15].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_CAMERA_FACE_SWITCH) {
			callers[16].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread) {
			mainThreadCallers[16].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PICTURE_TAKE) {
			callers[17].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PICTURE_TAKE_MainThread) {
			mainThreadCallers[17].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PICTURE_TAKEN) {
			callers[18].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PICTURE_TAKEN_MainThread) {
			mainThreadCallers[18].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_OPEN) {
			callers[19].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread) {
			mainThreadCallers[19].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_CANCELED) {
			callers[20].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread) {
			mainThreadCallers[20].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_STATE_REVERTED) {
			callers[21].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraState_STATE_REVERTED_MainThread) {
			mainThreadCallers[21].addListener(_eventSet);
		}
		// Slots 22 to 35 belong to ColorAdjustmentSettings, in the order listed here.
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_STATE_REVERTED) {
			callers[22].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[22].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY) {
			callers[23].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread) {
			mainThreadCallers[23].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_TEMPERATURE) {
			callers[24].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_TEMPERATURE_MainThread) {
			mainThreadCallers[24].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_SATURATION) {
			callers[25].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_SATURATION_MainThread) {
			mainThreadCallers[25].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_BRIGHTNESS) {
			callers[26].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_BRIGHTNESS_MainThread) {
			mainThreadCallers[26].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_SHARPNESS) {
			callers[27].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_SHARPNESS_MainThread) {
			mainThreadCallers[27].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_HIGHLIGHT) {
			callers[28].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread) {
			mainThreadCallers[28].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_CONTRAST) {
			callers[29].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_CONTRAST_MainThread) {
			mainThreadCallers[29].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_EXPOSURE) {
			callers[30].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread) {
			mainThreadCallers[30].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_CLARITY) {
			callers[31].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_CLARITY_MainThread) {
			mainThreadCallers[31].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_SHADOW) {
			callers[32].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_SHADOW_MainThread) {
			mainThreadCallers[32].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_BLACKS) {
			callers[33].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_BLACKS_MainThread) {
			mainThreadCallers[33].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_WHITES) {
			callers[34].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_WHITES_MainThread) {
			mainThreadCallers[34].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_GAMMA) {
			callers[35].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_GAMMA_MainThread) {
			mainThreadCallers[35].addListener(_eventSet);
		}
		// Slots 36 to 39 belong to ColorPipetteState. COLOR (38) and SMOOTH_COLOR (39) are
		// distinct slots.
		if (_eventSet instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
			callers[36].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
			mainThreadCallers[36].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_POSITION) {
			callers[37].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
			mainThreadCallers[37].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_COLOR) {
			callers[38].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
			mainThreadCallers[38].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
			callers[39].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
			mainThreadCallers[39].addListener(_eventSet);
		}
		// Slots 40 to 44 belong to EditorLoadSettings. SOURCE_IMAGE (41) and SOURCE_IMAGE_INFO
		// (42) are separate events.
		if (_eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
			callers[40].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[40].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
			callers[41].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
			mainThreadCallers[41].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
			callers[42].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
			mainThreadCallers[42].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
			callers[43].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
			mainThreadCallers[43].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
			callers[44].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
			mainThreadCallers[44].addListener(_eventSet);
		}
		// Slots 45 to 48 belong to EditorSaveSettings. Its CHANGE_SIZE (47) is a different slot
		// from EditorShowState CHANGE_SIZE (49), even though the two events share a name.
		if (_eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
			callers[45].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
			mainThreadCallers[45].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
			callers[46].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
			mainThreadCallers[46].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
			callers[47].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
			mainThreadCallers[47].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
			callers[48].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[48].addListener(_eventSet);
		}
		// Slots 49 to 64 belong to EditorShowState. This is the largest single group.
		if (_eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
			callers[49].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
			mainThreadCallers[49].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT) {
			callers[50].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
			mainThreadCallers[50].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_EDIT_MODE) {
			callers[51].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
			mainThreadCallers[51].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_IS_READY) {
			callers[52].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
			mainThreadCallers[52].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_CANVAS_MODE) {
			callers[53].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
			mainThreadCallers[53].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
			callers[54].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
			mainThreadCallers[54].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
			callers[55].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
			mainThreadCallers[55].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION) {
			callers[56].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
			mainThreadCallers[56].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
			callers[57].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
			mainThreadCallers[57].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
			callers[58].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
			mainThreadCallers[58].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
			callers[59].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
			mainThreadCallers[59].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
			callers[60].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
			mainThreadCallers[60].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
			callers[61].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
			mainThreadCallers[61].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
			callers[62].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
			mainThreadCallers[62].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
			callers[63].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
			mainThreadCallers[63].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED) {
			callers[64].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
			mainThreadCallers[64].addListener(_eventSet);
		}
		// Slots 65 to 67 belong to FilterSettings. Its INTENSITY (67) is kept apart from
		// FocusSettings INTENSITY (72) and OverlaySettings INTENSITY (105).
		if (_eventSet instanceof $EventCall_FilterSettings_STATE_REVERTED) {
			callers[65].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FilterSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[65].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FilterSettings_FILTER) {
			callers[66].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FilterSettings_FILTER_MainThread) {
			mainThreadCallers[66].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FilterSettings_INTENSITY) {
			callers[67].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FilterSettings_INTENSITY_MainThread) {
			mainThreadCallers[67].addListener(_eventSet);
		}
		// Slots 68 to 72 belong to FocusSettings.
		if (_eventSet instanceof $EventCall_FocusSettings_STATE_REVERTED) {
			callers[68].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[68].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_MODE) {
			callers[69].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_MODE_MainThread) {
			mainThreadCallers[69].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_POSITION) {
			callers[70].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_POSITION_MainThread) {
			mainThreadCallers[70].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_GRADIENT_RADIUS) {
			callers[71].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread) {
			mainThreadCallers[71].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_INTENSITY) {
			callers[72].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FocusSettings_INTENSITY_MainThread) {
			mainThreadCallers[72].addListener(_eventSet);
		}
		// Slots 73 to 76 belong to FrameSettings.
		if (_eventSet instanceof $EventCall_FrameSettings_STATE_REVERTED) {
			callers[73].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[73].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_FRAME_CONFIG) {
			callers[74].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_FRAME_CONFIG_MainThread) {
			mainThreadCallers[74].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_FRAME_SCALE) {
			callers[75].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_FRAME_SCALE_MainThread) {
			mainThreadCallers[75].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_FRAME_OPACITY) {
			callers[76].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_FrameSettings_FRAME_OPACITY_MainThread) {
			mainThreadCallers[76].addListener(_eventSet);
		}
		// Slots 77 to 82 belong to HistoryState.
		if (_eventSet instanceof $EventCall_HistoryState_UNDO) {
			callers[77].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_UNDO_MainThread) {
			mainThreadCallers[77].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_REDO) {
			callers[78].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_REDO_MainThread) {
			mainThreadCallers[78].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
			callers[79].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
			mainThreadCallers[79].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
			callers[80].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
			mainThreadCallers[80].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_HISTORY_CREATED) {
			callers[81].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
			mainThreadCallers[81].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_STATE_REVERTED) {
			callers[82].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
			mainThreadCallers[82].addListener(_eventSet);
		}
		// Slots 83 to 92 belong to ImageStickerLayerSettings. FLIP_VERTICAL (90) comes before
		// FLIP_HORIZONTAL (91).
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED) {
			callers[83].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[83].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_CONFIG) {
			callers[84].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_CONFIG_MainThread) {
			mainThreadCallers[84].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_POSITION) {
			callers[85].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_POSITION_MainThread) {
			mainThreadCallers[85].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE) {
			callers[86].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread) {
			mainThreadCallers[86].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_INK_COLOR) {
			callers[87].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread) {
			mainThreadCallers[87].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_TINT_COLOR) {
			callers[88].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread) {
			mainThreadCallers[88].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER) {
			callers[89].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread) {
			mainThreadCallers[89].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL) {
			callers[90].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread) {
			mainThreadCallers[90].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL) {
			callers[91].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread) {
			mainThreadCallers[91].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID) {
			callers[92].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread) {
			mainThreadCallers[92].addListener(_eventSet);
		}
		// Slots 93 to 101 belong to LayerListSettings.
		if (_eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
			callers[93].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[93].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER) {
			callers[94].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
			mainThreadCallers[94].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST) {
			callers[95].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
			mainThreadCallers[95].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
			callers[96].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
			mainThreadCallers[96].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
			callers[97].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
			mainThreadCallers[97].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
			callers[98].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
			mainThreadCallers[98].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
			callers[99].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
			mainThreadCallers[99].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
			callers[100].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
			mainThreadCallers[100].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
			callers[101].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
			mainThreadCallers[101].addListener(_eventSet);
		}
		// Slots 102 to 107 belong to OverlaySettings.
		if (_eventSet instanceof $EventCall_OverlaySettings_STATE_REVERTED) {
			callers[102].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[102].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_BACKDROP) {
			callers[103].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_BACKDROP_MainThread) {
			mainThreadCallers[103].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_BLEND_MODE) {
			callers[104].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_BLEND_MODE_MainThread) {
			mainThreadCallers[104].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_INTENSITY) {
			callers[105].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_INTENSITY_MainThread) {
			mainThreadCallers[105].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_POSITION) {
			callers[106].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_POSITION_MainThread) {
			mainThreadCallers[106].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID) {
			callers[107].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread) {
			mainThreadCallers[107].addListener(_eventSet);
		}
		// Slots 108 to 113 belong to ProgressState.
		if (_eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
			callers[108].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
			mainThreadCallers[108].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
			callers[109].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
			mainThreadCallers[109].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_EXPORT_START) {
			callers[110].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
			mainThreadCallers[110].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH) {
			callers[111].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
			mainThreadCallers[111].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
			callers[112].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
			mainThreadCallers[112].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_STATE_REVERTED) {
			callers[113].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
			mainThreadCallers[113].addListener(_eventSet);
		}
		// Slots 114 to 126 belong to TextDesignLayerSettings. Its COLOR (118) and COLOR_FILTER
		// (123) are separate slots.
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_STATE_REVERTED) {
			callers[114].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[114].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_CONFIG) {
			callers[115].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_CONFIG_MainThread) {
			mainThreadCallers[115].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_TEXT) {
			callers[116].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_TEXT_MainThread) {
			mainThreadCallers[116].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_SEED) {
			callers[117].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_SEED_MainThread) {
			mainThreadCallers[117].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_COLOR) {
			callers[118].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_COLOR_MainThread) {
			mainThreadCallers[118].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_INVERT) {
			callers[119].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_INVERT_MainThread) {
			mainThreadCallers[119].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_PADDING) {
			callers[120].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_PADDING_MainThread) {
			mainThreadCallers[120].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_POSITION) {
			callers[121].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_POSITION_MainThread) {
			mainThreadCallers[121].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_EDIT_MODE) {
			callers[122].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_EDIT_MODE_MainThread) {
			mainThreadCallers[122].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_COLOR_FILTER) {
			callers[123].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_COLOR_FILTER_MainThread) {
			mainThreadCallers[123].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_FLIP_VERTICAL) {
			callers[124].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_FLIP_VERTICAL_MainThread) {
			mainThreadCallers[124].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL) {
			callers[125].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread) {
			mainThreadCallers[125].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID) {
			callers[126].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID_MainThread) {
			mainThreadCallers[126].addListener(_eventSet);
		}
		// Slots 127 to 136 belong to TextLayerSettings.
		if (_eventSet instanceof $EventCall_TextLayerSettings_STATE_REVERTED) {
			callers[127].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[127].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_CONFIG) {
			callers[128].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_CONFIG_MainThread) {
			mainThreadCallers[128].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_POSITION) {
			callers[129].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_POSITION_MainThread) {
			mainThreadCallers[129].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_TEXT_SIZE) {
			callers[130].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_TEXT_SIZE_MainThread) {
			mainThreadCallers[130].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_EDIT_MODE) {
			callers[131].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_EDIT_MODE_MainThread) {
			mainThreadCallers[131].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_COLOR_FILTER) {
			callers[132].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_COLOR_FILTER_MainThread) {
			mainThreadCallers[132].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_FLIP_VERTICAL) {
			callers[133].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_FLIP_VERTICAL_MainThread) {
			mainThreadCallers[133].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_FLIP_HORIZONTAL) {
			callers[134].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread) {
			mainThreadCallers[134].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_PLACEMENT_INVALID) {
			callers[135].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_PLACEMENT_INVALID_MainThread) {
			mainThreadCallers[135].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_BOUNDING_BOX) {
			callers[136].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TextLayerSettings_BOUNDING_BOX_MainThread) {
			mainThreadCallers[136].addListener(_eventSet);
		}
		// Slots 137 to 144 belong to TransformSettings. CROP_RECT (139) and CROP_RECT_TRANSLATE
		// (144) are separate slots.
		if (_eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED) {
			callers[137].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[137].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ASPECT) {
			callers[138].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
			mainThreadCallers[138].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_CROP_RECT) {
			callers[139].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
			mainThreadCallers[139].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ROTATION) {
			callers[140].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
			mainThreadCallers[140].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ORIENTATION) {
			callers[141].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
			mainThreadCallers[141].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
			callers[142].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
			mainThreadCallers[142].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
			callers[143].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
			mainThreadCallers[143].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
			callers[144].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
			mainThreadCallers[144].addListener(_eventSet);
		}
		// Slots 145 to 167 pair a CONFIG_DIRTY slot with a STATE_REVERTED slot for each UiConfig
		// type. UiConfigSticker is the exception: it has only STATE_REVERTED (161), so the
		// numbering moves on by one there.
		if (_eventSet instanceof $EventCall_UiConfigAdjustment_CONFIG_DIRTY) {
			callers[145].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAdjustment_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[145].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAdjustment_STATE_REVERTED) {
			callers[146].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAdjustment_STATE_REVERTED_MainThread) {
			mainThreadCallers[146].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAspect_CONFIG_DIRTY) {
			callers[147].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[147].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAspect_STATE_REVERTED) {
			callers[148].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigAspect_STATE_REVERTED_MainThread) {
			mainThreadCallers[148].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigBrush_CONFIG_DIRTY) {
			callers[149].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigBrush_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[149].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigBrush_STATE_REVERTED) {
			callers[150].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigBrush_STATE_REVERTED_MainThread) {
			mainThreadCallers[150].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFilter_CONFIG_DIRTY) {
			callers[151].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFilter_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[151].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFilter_STATE_REVERTED) {
			callers[152].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFilter_STATE_REVERTED_MainThread) {
			mainThreadCallers[152].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFocus_CONFIG_DIRTY) {
			callers[153].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFocus_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[153].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFocus_STATE_REVERTED) {
			callers[154].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFocus_STATE_REVERTED_MainThread) {
			mainThreadCallers[154].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFrame_CONFIG_DIRTY) {
			callers[155].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFrame_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[155].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFrame_STATE_REVERTED) {
			callers[156].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigFrame_STATE_REVERTED_MainThread) {
			mainThreadCallers[156].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigMainMenu_CONFIG_DIRTY) {
			callers[157].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigMainMenu_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[157].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigMainMenu_STATE_REVERTED) {
			callers[158].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigMainMenu_STATE_REVERTED_MainThread) {
			mainThreadCallers[158].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigOverlay_CONFIG_DIRTY) {
			callers[159].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigOverlay_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[159].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigOverlay_STATE_REVERTED) {
			callers[160].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigOverlay_STATE_REVERTED_MainThread) {
			mainThreadCallers[160].addListener(_eventSet);
		}
		// UiConfigSticker has no CONFIG_DIRTY slot. A sticker config set only gets STATE_REVERTED
		// here.
		if (_eventSet instanceof $EventCall_UiConfigSticker_STATE_REVERTED) {
			callers[161].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigSticker_STATE_REVERTED_MainThread) {
			mainThreadCallers[161].addListener(_eventSet);
		}
		// UiConfigText (162, 163) comes before UiConfigTextDesign (164, 165) in slot order.
		if (_eventSet instanceof $EventCall_UiConfigText_CONFIG_DIRTY) {
			callers[162].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigText_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[162].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigText_STATE_REVERTED) {
			callers[163].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigText_STATE_REVERTED_MainThread) {
			mainThreadCallers[163].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTextDesign_CONFIG_DIRTY) {
			callers[164].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTextDesign_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[164].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTextDesign_STATE_REVERTED) {
			callers[165].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTextDesign_STATE_REVERTED_MainThread) {
			mainThreadCallers[165].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
			callers[166].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[166].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
			callers[167].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
			mainThreadCallers[167].addListener(_eventSet);
		}
		// Slots 168 and 169 belong to UiState.
		if (_eventSet instanceof $EventCall_UiState_TOOL_MODE) {
			callers[168].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiState_TOOL_MODE_MainThread) {
			mainThreadCallers[168].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiState_STATE_REVERTED) {
			callers[169].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiState_STATE_REVERTED_MainThread) {
			mainThreadCallers[169].addListener(_eventSet);
		}
		// Slots 170 to 182 belong to UiStateMenu.
		if (_eventSet instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE) {
			callers[170].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread) {
			mainThreadCallers[170].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE) {
			callers[171].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread) {
			mainThreadCallers[171].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED) {
			callers[172].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread) {
			mainThreadCallers[172].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ENTER_GROUND) {
			callers[173].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ENTER_GROUND_MainThread) {
			mainThreadCallers[173].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ENTER_TOOL) {
			callers[174].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ENTER_TOOL_MainThread) {
			mainThreadCallers[174].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_LEAVE_TOOL) {
			callers[175].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_LEAVE_TOOL_MainThread) {
			mainThreadCallers[175].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL) {
			callers[176].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread) {
			mainThreadCallers[176].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED) {
			callers[177].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread) {
			mainThreadCallers[177].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_CANCEL_CLICKED) {
			callers[178].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread) {
			mainThreadCallers[178].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_CLOSE_CLICKED) {
			callers[179].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread) {
			mainThreadCallers[179].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_SAVE_CLICKED) {
			callers[180].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_SAVE_CLICKED_MainThread) {
			mainThreadCallers[180].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_REFRESH_PANEL) {
			callers[181].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_REFRESH_PANEL_MainThread) {
			mainThreadCallers[181].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_STATE_REVERTED) {
			callers[182].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateMenu_STATE_REVERTED_MainThread) {
			mainThreadCallers[182].addListener(_eventSet);
		}
		// Slots 183 and 184 belong to UiStateSticker. Index 184 is the highest slot used, so both
		// arrays must be at least 185 long, or this line throws ArrayIndexOutOfBoundsException.
		if (_eventSet instanceof $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED) {
			callers[183].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread) {
			mainThreadCallers[183].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateSticker_STATE_REVERTED) {
			callers[184].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiStateSticker_STATE_REVERTED_MainThread) {
			mainThreadCallers[184].addListener(_eventSet);
		}
	}
}
