/*
 * Builds a table of 185 named state-change events and delivers each one to the listener objects
 * that implement the matching call interface. Each event is delivered twice: once directly on the
 * thread that reports the change, and once on the main thread, where repeated reports are
 * coalesced. The StateHandler constructor gives every event a fixed index and creates an
 * EventCaller and a MainThreadEventCaller for it. register resolves an observer to a shared
 * accessor object, and dispatch attaches that accessor to each caller whose interface it
 * implements. onStateChangeEvent marks the index in the shared changedStates array and fires both
 * callers at that index; getObserverOffset maps a state class to the first index of its contiguous
 * run of events.
 */
package editor.free.ephoto.vn.ephoto;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.events.EventAccessorRegistry;

import ly.img.android.events.$EventAccessorMap;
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
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Keeps three parallel views of the same 185 events, all addressed by one index: eventIndexByName
 * gives the index for a name, callers gives the direct caller, and mainThreadCallers gives the
 * deferred caller. eventSetByClass is a separate table from accessor class to the one accessor
 * instance wired into those callers. Every index used in dispatch, the StateHandler constructor
 * and getObserverOffset has to agree with the others, since nothing here cross-checks them at run
 * time.
 */
public class PESDKEvents implements EventHandlerInterface {

	/**
	 * Keys are the state class name and the event name joined by an underscore, such as
	 * "BrushSettings_SIZE". The StateHandler constructor inserts values 0 to 184. getIdMap returns
	 * this map itself rather than a copy, so any change a caller makes to it is seen by later
	 * lookups.
	 */
	public HashMap<String, Integer> eventIndexByName = new HashMap<>();
	/**
	 * Filled only by register, under lock, with the accessor class as key and the single accessor
	 * instance built for it as value. unregister reads it under the same lock to find the accessor
	 * to remove an observer from.
	 */
	public HashMap<Class<?>, EventSetInterface> eventSetByClass = new HashMap<>();

	/**
	 * Guards eventSetByClass in register and unregister. It is a different lock from the one
	 * inside each EventCaller, which guards only that caller's listener set; event delivery
	 * through the callers does not take this lock.
	 */
	public Lock lock = new ReentrantLock();
	/**
	 * Holds one flag per event index, allocated with length 185 by the StateHandler constructor.
	 * It is handed by reference to every EventCaller and, through setHandler, to every accessor
	 * added to one. onStateChangeEvent sets entries to true; nothing in this class resets them to
	 * false.
	 */
	public boolean[] changedStates;
	/**
	 * Slot i runs the listeners of event i synchronously, on whatever thread calls
	 * onStateChangeEvent, before that call returns.
	 */
	public EventCaller[] callers;
	/**
	 * Slot i holds a MainThreadEventCaller for the same event i. Its listeners are the accessors
	 * implementing the _MainThread variant of the interface, and they run later on the main
	 * thread.
	 */
	public EventCaller[] mainThreadCallers;

	@Keep
	public PESDKEvents() {
	}

	// Registers the event set with the caller of every event it implements,
	// both for the calling thread and for the main thread.
	public void dispatch(EventSetInterface _eventSet) {
		// The tests are separate ifs rather than an else-if chain, so one accessor is added to as
		// many callers as interfaces it implements. Each plain interface and its _MainThread twin
		// share one index, the first going to callers and the second to mainThreadCallers. For
		// example, an accessor implementing $EventCall_BrushSettings_SIZE and
		// $EventCall_BrushSettings_COLOR_MainThread ends up in callers[3] and mainThreadCallers[4]
		// only. The index on each branch must equal the one the StateHandler constructor stored
		// for the same name, here "AssetConfig_CONFIG_DIRTY" at 0.
		if (_eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
			callers[0].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
			mainThreadCallers[0].addListener(_eventSet);
		}
		// addListener calls setHandler before adding, once per matching test. An accessor that
		// implements the plain interfaces for both AssetConfig slots, 0 and 1, therefore receives
		// setHandler twice, each time with the same StateHandler and the same changedStates array,
		// because every caller was built with those two objects.
		if (_eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED) {
			callers[1].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
			mainThreadCallers[1].addListener(_eventSet);
		}
		// BrushSettings covers slots 2 to 6 and starts with STATE_REVERTED, whereas CameraSettings
		// below puts STATE_REVERTED last at 10. A position inside a class's run carries no meaning
		// of its own, but the run must stay contiguous and begin at the 2 that getObserverOffset
		// returns for BrushSettings.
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
		// BrushSettings_COLOR at 4 is a different event from ColorPipetteState_COLOR at 38 and
		// TextDesignLayerSettings_COLOR at 118. Each has its own interface, so implementing one of
		// them does not subscribe to the others.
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
		// CameraSettings covers slots 7 to 10, and its first event, OUTPUT_PATH at 7, matches
		// getObserverOffset. EditorSaveSettings has its own OUTPUT_PATH at 45; the two are
		// distinct interfaces with distinct slots, so a listener for one is not called for the
		// other.
		if (_eventSet instanceof $EventCall_CameraSettings_OUTPUT_PATH) {
			callers[7].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_OUTPUT_PATH_MainThread) {
			mainThreadCallers[7].addListener(_eventSet);
		}
		// CameraSettings_BACKGROUND_COLOR sits at 8, while LayerListSettings_BACKGROUND_COLOR has
		// slot 99; the shared event name does not join the two.
		if (_eventSet instanceof $EventCall_CameraSettings_BACKGROUND_COLOR) {
			callers[8].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_CameraSettings_BACKGROUND_COLOR_MainThread) {
			mainThreadCallers[8].addListener(_eventSet);
		}
		// CAMERA_ROLL_INTENT is slot 9, 7 + 2 within the CameraSettings run.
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
		// CameraState spans eleven slots, 11 to 21, from IS_READY to STATE_REVERTED.
		// EditorShowState also has an IS_READY, at 52, which is reached through a different
		// interface.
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
		// FLASH_MODE at 14 and HDR_MODE at 15 follow the two filter panel events, OPEN at 12 and
		// CLOSE at 13, which are separate slots rather than one event carrying an open or closed
		// value.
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
		// PICTURE_TAKE at 17 and PICTURE_TAKEN at 18 differ by one letter but are separate
		// interfaces, tested separately, each with its own pair of slots. An accessor that needs
		// both must implement both.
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
		// PHOTO_ROLL_OPEN at 19 and PHOTO_ROLL_CANCELED at 20 are independent slots. A listener
		// for the open event is not told of the cancel unless it also implements the cancel
		// interface.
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
		// ColorAdjustmentSettings spans fourteen slots, 22 to 35, with STATE_REVERTED first, which
		// is why getObserverOffset returns 22 for it. Index 22 + k names its k-th event in this
		// order; for example, CONTRAST is 22 + 7 = 29.
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_STATE_REVERTED) {
			callers[22].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[22].addListener(_eventSet);
		}
		// Three PREVIEW_DIRTY events exist: 23 here, 60 for EditorShowState and 101 for
		// LayerListSettings. Each has its own interface, so an accessor hears only the ones it
		// implements.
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
		// BRIGHTNESS is slot 26. When onStateChangeEvent(26) runs, an accessor that passed this
		// test is called on the reporting thread, and one that passed the next test is called
		// later on the main thread.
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
		// ColorPipetteState runs from 36 to 39: STATE_REVERTED, POSITION, COLOR, then
		// SMOOTH_COLOR. Its POSITION at 37 is one of six POSITION events in the table, the others
		// being at 70, 85, 106, 121 and 129.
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
		// EditorLoadSettings spans 40 to 44. A main-thread listener for IMAGE_IS_BROKEN at 44 runs
		// only after the main thread picks up the posted task, whereas the plain listener runs
		// inside onStateChangeEvent itself.
		if (_eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
			callers[40].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
			mainThreadCallers[40].addListener(_eventSet);
		}
		// SOURCE_IMAGE at 41 and SOURCE_IMAGE_INFO at 42 are separate events. A listener for the
		// image does not receive the info event unless it also implements that interface.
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
		// EditorSaveSettings spans 45 to 48 and is one of the runs that ends, rather than begins,
		// with STATE_REVERTED. Its CHANGE_SIZE at 47 is not the same event as
		// EditorShowState_CHANGE_SIZE at 49, which follows it.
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
		// EditorShowState is the longest run, sixteen slots from 49 to 64, beginning with
		// CHANGE_SIZE and ending with STATE_REVERTED. An accessor that implements many of these is
		// added to many callers here, one addListener call per matching test.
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
		// EDIT_MODE appears in five runs: 6 for BrushSettings, 51 here, 86 for image stickers, 122
		// for text design and 131 for text. Each has a separate slot and interface.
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
		// PREVIEW_IS_READY at 55 and IS_READY at 52 are separate events, and PREVIEW_RENDERED at
		// 61 is a third. Each is signalled through its own index.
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
		// CANCELED_LAYER_EVENT at 59 has a slot of its own, apart from the touch start and end
		// events at 62 and 63.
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
		// Touch start and end sit at 62 and 63 as separate events. An accessor that follows a
		// touch from start to end must implement both interfaces; implementing only one leaves the
		// other unheard.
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
		// FilterSettings takes 65 to 67. Its INTENSITY at 67 is not shared with
		// FocusSettings_INTENSITY at 72 or OverlaySettings_INTENSITY at 105.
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
		// FocusSettings spans 68 to 72; getObserverOffset returns 68, and MODE sits at 68 + 1.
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
		// FrameSettings spans 73 to 76: STATE_REVERTED, FRAME_CONFIG, FRAME_SCALE and
		// FRAME_OPACITY, in that order.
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
		// HistoryState spans 77 to 82 with UNDO first, so getObserverOffset returns 77, and its
		// STATE_REVERTED ends the run at 82.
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
		// HISTORY_LEVEL_LIST_CREATED at 79 and HISTORY_CREATED at 81 are distinct, with
		// CURRENT_STATE_UPDATED between them at 80.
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
		// ImageStickerLayerSettings spans ten slots, 83 to 92. Its run ends with the same four
		// names as the two text layer runs: COLOR_FILTER, FLIP_VERTICAL, FLIP_HORIZONTAL and
		// PLACEMENT_INVALID, each with its own index per class.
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
		// INK_COLOR at 87 and TINT_COLOR at 88 are neighbouring but independent slots, as is
		// COLOR_FILTER at 89.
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
		// Vertical comes before horizontal here (90, 91), as in the text design run (124, 125) and
		// the text run (133, 134). TransformSettings has only a HORIZONTAL_FLIP, at 143.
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
		// LayerListSettings spans nine slots, 93 to 101. ADD_LAYER at 94 and REMOVE_LAYER at 96
		// are separate events, with LAYER_LIST between them at 95.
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
		// BACKGROUND_COLOR here is slot 99, apart from CameraSettings_BACKGROUND_COLOR at 8.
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
		// OverlaySettings spans 102 to 107 and ends with PLACEMENT_INVALID. The sticker and text
		// layer runs use the same event name under a different interface and slot.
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
		// ProgressState spans 108 to 113 and starts with PREVIEW_BUSY, the index getObserverOffset
		// returns. EXPORT_START at 110, EXPORT_FINISH at 111 and EXPORT_PROGRESS at 112 are
		// numbered in that order, which says nothing about the order in which they fire.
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
		// TextDesignLayerSettings spans thirteen slots, 114 to 126. TEXT at 116 and SEED at 117
		// have no counterpart in TextLayerSettings, which has TEXT_SIZE and BOUNDING_BOX instead.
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
		// SEED at 117 is its own slot. An accessor watching text at 116 is not called for it
		// without implementing the SEED interface too.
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
		// TextLayerSettings spans ten slots, 127 to 136, ending with BOUNDING_BOX, its only event
		// after PLACEMENT_INVALID.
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
		// TEXT_SIZE is slot 130, 127 + 3 within this run.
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
		// TransformSettings spans eight slots, 137 to 144. CROP_RECT at 139 and
		// CROP_RECT_TRANSLATE at 144 are not adjacent, so a listener for both is added to two
		// callers five slots apart.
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
		// ORIENTATION at 141 and ORIENTATION_OFFSET at 142 are two events; either can be reported
		// without the other.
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
		// From 145 to 167 the UI configuration classes follow, most with two slots: CONFIG_DIRTY
		// first and STATE_REVERTED second. getObserverOffset returns the CONFIG_DIRTY slot for
		// each, such as 145 for UiConfigAdjustment. AssetConfig_CONFIG_DIRTY at 0 is a separate
		// event.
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
		// UiConfigAspect takes 147 and 148, apart from TransformSettings_ASPECT at 138.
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
		// UiConfigSticker has a single slot, 161, for STATE_REVERTED only. There is no
		// CONFIG_DIRTY test for it, so the next class, UiConfigText, begins at 162.
		if (_eventSet instanceof $EventCall_UiConfigSticker_STATE_REVERTED) {
			callers[161].addListener(_eventSet);
		}
		if (_eventSet instanceof $EventCall_UiConfigSticker_STATE_REVERTED_MainThread) {
			mainThreadCallers[161].addListener(_eventSet);
		}
		// UiConfigText is numbered 162 to 163 and UiConfigTextDesign 164 to 165. The numbering
		// follows the order of these tests and of the constructor, not any sorting of the names.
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
		// UiConfigTheme takes 166 and 167, ending the configuration runs.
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
		// UiState spans 168 and 169; TOOL_MODE comes first and is the value getObserverOffset
		// returns for it.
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
		// UiStateMenu spans thirteen slots, 170 to 182, starting with ACCEPT_AND_LEAVE. The click
		// events (ACCEPT_CLICKED 177, CANCEL_CLICKED 178, CLOSE_CLICKED 179, SAVE_CLICKED 180) are
		// numbered apart from the leave events at 170, 171, 175 and 176.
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
		// LEAVE_TOOL at 175 and LEAVE_AND_REVERT_TOOL at 176 are separate slots, so a listener for
		// one leave path is not called for the other.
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
		// REFRESH_PANEL at 181 is the last UiStateMenu event before its STATE_REVERTED at 182.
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
		// UiStateSticker closes the table at 183 and 184. Because 184 is the highest index, each
		// array in the StateHandler constructor has length 185.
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


    /**
     * Builds the whole table in one pass, walking indices 0 to 184 in the same order as dispatch's
     * tests and getObserverOffset's run starts. All 370 callers receive the same stateHandler and
     * the same changedStates array. A flag written by onStateChangeEvent is therefore seen through
     * any caller's flags field and through any accessor that got that array from setHandler.
     */
    @Keep
    public PESDKEvents(StateHandler stateHandler) {

        // All three arrays share the length 185, one slot per event. A new event needs an index
        // below this length in all three arrays and a matching test in dispatch; otherwise
        // onStateChangeEvent would index past the end.
        changedStates = new boolean[185];
        callers = new EventCaller[185];
        mainThreadCallers = new EventCaller[185];


        // Each event follows the same three steps: record the name-to-index pair, build the direct
        // caller with the plain interface's CALL_INTERFACE, then build the main-thread caller with
        // the _MainThread interface's CALL_INTERFACE. The CALL_INTERFACE object is the EventCall
        // that invokes the event on one listener.
        eventIndexByName.put("AssetConfig_CONFIG_DIRTY", 0);
        // The direct caller for slot 0 uses the plain interface's call object, so its listeners
        // run inside onStateChangeEvent on the reporting thread.
        callers[0] = new EventCaller(stateHandler, changedStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        // The deferred caller for the same slot gets the same handler and flag array, but the
        // _MainThread call object, so it reaches a different set of listeners.
        mainThreadCallers[0] = new MainThreadEventCaller(stateHandler, changedStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);

        // AssetConfig owns indices 0 and 1, so getObserverOffset returns 0 for it and
        // "AssetConfig_STATE_REVERTED" maps to 0 + 1.
        eventIndexByName.put("AssetConfig_STATE_REVERTED", 1);
        callers[1] = new EventCaller(stateHandler, changedStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[1] = new MainThreadEventCaller(stateHandler, changedStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);

        // BrushSettings owns 2 to 6; eventIndexByName.get("BrushSettings_HARDNESS") gives 5, the
        // offset 2 plus 3.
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

        // CameraSettings owns 7 to 10; "CameraSettings_CAMERA_ROLL_INTENT" maps to 9, the offset 7
        // plus 2.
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

        // CameraState owns 11 to 21. For example, "CameraState_HDR_MODE" maps to 15, so
        // onStateChangeEvent(15) sets changedStates[15] and runs callers[15], then
        // mainThreadCallers[15], the pair built for that name.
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

        // ColorAdjustmentSettings owns 22 to 35, its first slot being STATE_REVERTED;
        // "ColorAdjustmentSettings_GAMMA" maps to 35, the last of the fourteen.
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

        // ColorPipetteState owns 36 to 39; "ColorPipetteState_SMOOTH_COLOR" maps to 39, which is
        // 36 + 3.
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

        // EditorLoadSettings owns 40 to 44; "EditorLoadSettings_SOURCE_IMAGE_INFO" maps to 42,
        // right after SOURCE_IMAGE at 41.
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

        // EditorSaveSettings owns 45 to 48; its first key, "EditorSaveSettings_OUTPUT_PATH", is
        // the slot that getObserverOffset's 45 points at.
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

        // EditorShowState owns 49 to 64, sixteen entries; "EditorShowState_TRANSFORMATION" maps to
        // 56, which is 49 + 7.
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

        // FilterSettings owns 65 to 67; "FilterSettings_FILTER" maps to 66, between STATE_REVERTED
        // and INTENSITY.
        eventIndexByName.put("FilterSettings_STATE_REVERTED", 65);
        callers[65] = new EventCaller(stateHandler, changedStates, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[65] = new MainThreadEventCaller(stateHandler, changedStates, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FilterSettings_FILTER", 66);
        callers[66] = new EventCaller(stateHandler, changedStates, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER.CALL_INTERFACE);
        mainThreadCallers[66] = new MainThreadEventCaller(stateHandler, changedStates, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER_MainThread.CALL_INTERFACE);

        eventIndexByName.put("FilterSettings_INTENSITY", 67);
        callers[67] = new EventCaller(stateHandler, changedStates, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY.CALL_INTERFACE);
        mainThreadCallers[67] = new MainThreadEventCaller(stateHandler, changedStates, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY_MainThread.CALL_INTERFACE);

        // FocusSettings owns 68 to 72; "FocusSettings_GRADIENT_RADIUS" maps to 71, which is 68 +
        // 3.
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

        // FrameSettings owns 73 to 76; "FrameSettings_FRAME_OPACITY" maps to 76, the last of its
        // four.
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

        // HistoryState owns 77 to 82; "HistoryState_REDO" maps to 78, directly after UNDO at 77.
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

        // ImageStickerLayerSettings owns 83 to 92; "ImageStickerLayerSettings_TINT_COLOR" maps to
        // 88, which is 83 + 5, next to INK_COLOR at 87.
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

        // LayerListSettings owns 93 to 101; "LayerListSettings_SELECTED_LAYER" maps to 98 and
        // "LayerListSettings_ACTIVE_LAYER" to 97, two separate events.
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

        // OverlaySettings owns 102 to 107; "OverlaySettings_BLEND_MODE" maps to 104, which is 102
        // + 2.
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

        // ProgressState owns 108 to 113; "ProgressState_EXPORT_PROGRESS" maps to 112, which is 108
        // + 4.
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

        // TextDesignLayerSettings owns 114 to 126, thirteen entries;
        // "TextDesignLayerSettings_PADDING" maps to 120, which is 114 + 6.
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

        // TextLayerSettings owns 127 to 136; "TextLayerSettings_TEXT_SIZE" maps to 130, which is
        // 127 + 3.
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

        // TransformSettings owns 137 to 144; "TransformSettings_ROTATION" maps to 140 and
        // "TransformSettings_ORIENTATION_OFFSET" to 142.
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

        // The configuration entries from 145 to 167 come in pairs per class, CONFIG_DIRTY then
        // STATE_REVERTED, except for UiConfigSticker's single entry at 161.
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

        // "UiConfigSticker_STATE_REVERTED" is the only key for that class, so 161 is both its
        // offset and its one event.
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

        // UiState owns 168 and 169, TOOL_MODE then STATE_REVERTED.
        eventIndexByName.put("UiState_TOOL_MODE", 168);
        callers[168] = new EventCaller(stateHandler, changedStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE.CALL_INTERFACE);
        mainThreadCallers[168] = new MainThreadEventCaller(stateHandler, changedStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE);

        eventIndexByName.put("UiState_STATE_REVERTED", 169);
        callers[169] = new EventCaller(stateHandler, changedStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[169] = new MainThreadEventCaller(stateHandler, changedStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE);

        // UiStateMenu owns 170 to 182; "UiStateMenu_SAVE_CLICKED" maps to 180, which is 170 + 10.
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

        // UiStateSticker owns the final two indices, 183 and 184.
        eventIndexByName.put("UiStateSticker_SELECTED_CATEGORY_CHANGED", 183);
        callers[183] = new EventCaller(stateHandler, changedStates, "UiStateSticker_SELECTED_CATEGORY_CHANGED", $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED.CALL_INTERFACE);
        mainThreadCallers[183] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateSticker_SELECTED_CATEGORY_CHANGED", $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread.CALL_INTERFACE);

        // This is the last entry. After it, eventIndexByName holds 185 keys, and no slot from 0 to
        // 184 in either caller array is left null.
        eventIndexByName.put("UiStateSticker_STATE_REVERTED", 184);
        callers[184] = new EventCaller(stateHandler, changedStates, "UiStateSticker_STATE_REVERTED", $EventCall_UiStateSticker_STATE_REVERTED.CALL_INTERFACE);
        mainThreadCallers[184] = new MainThreadEventCaller(stateHandler, changedStates, "UiStateSticker_STATE_REVERTED", $EventCall_UiStateSticker_STATE_REVERTED_MainThread.CALL_INTERFACE);

    }



    /**
     * Reuses EventCaller's listener set, lock and call, but replaces dispatch so that delivery is
     * posted to the main thread. Dispatches made before the posted run starts collapse into that
     * one run.
     */
    public static final class MainThreadEventCaller extends EventCaller {
        /**
         * True from the moment a run is posted until that run begins. It is volatile because
         * dispatch writes it under this object's monitor on the reporting thread, while the posted
         * task clears it on the main thread without that monitor.
         */
        public volatile boolean pending = false;

        /**
         * The arguments go straight to EventCaller. mainThreadTask is created by its field
         * initializer once the superclass constructor returns: one task object per caller,
         * reposted on every dispatch that is not skipped.
         */
        public MainThreadEventCaller(StateHandler stateHandler, boolean[] flags, String name, EventCall call) {
            super(stateHandler, flags, name, call);
        }

        /**
         * This is the work that gets posted: it clears the flag, then runs call on each listener
         * while holding the inherited lock, the same loop as EventCaller.dispatch but on the main
         * thread.
         */
        public ThreadUtils.MainThreadRunnable mainThreadTask = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // The flag is cleared before the loop, not after, so a dispatch arriving while
                // listeners are running posts a fresh run. Trace: a dispatch posts run R1, and two
                // more dispatches return early. The main thread starts R1 and clears the flag, so
                // a fourth dispatch now posts R2. The first three dispatches share R1, and the
                // fourth gets R2 after it.
                MainThreadEventCaller.this.pending = false;
                // Taking the inherited lock stops addListener from changing the listener set while
                // it is walked; an addListener call on another thread waits until this loop ends.
                MainThreadEventCaller.this.lock.lock();
                for (EventSetInterface esi : MainThreadEventCaller.this.listeners) {
                    MainThreadEventCaller.this.call.call(esi);
                }
                MainThreadEventCaller.this.lock.unlock();
            }
        };

        // Coalesces repeated dispatches into one pending run on the main thread.
        @Override
        public synchronized void dispatch() {
            // A run is already posted and has not started yet, so it will call the listeners after
            // this dispatch anyway; posting another task would only repeat the same calls.
            if (pending) {
                return;
            }
            // The flag is set before posting, and the method is synchronized, so two threads
            // dispatching at the same moment cannot both see false and post two tasks.
            pending = true;
            // Only mainThreadTask clears pending again. If the posted task never runs, pending
            // stays true and every later dispatch for this event returns early.
            ThreadUtils.runOnMainThread(mainThreadTask);
        }
    }

    /**
     * Holds the listeners of one event and runs its EventCall on each of them. The base version
     * does so on the calling thread; MainThreadEventCaller overrides dispatch to defer it.
     */
    public static class EventCaller {
        /**
         * Guards listeners: addListener takes it around the add, and dispatch holds it for the
         * whole loop, so an add on one thread waits for a running dispatch on another to finish.
         */
        public final Lock lock = new ReentrantLock();
        /**
         * Passed to every listener through setHandler in addListener; it is the same StateHandler
         * for all callers built by one PESDKEvents.
         */
        public StateHandler stateHandler;
        /**
         * Holds the accessors added through addListener; dispatch iterates it directly under lock.
         */
        public CallSet<EventSetInterface> listeners;
        /**
         * Invoked once per listener in dispatch. It is the CALL_INTERFACE object of the event's
         * plain or _MainThread interface, chosen by the StateHandler constructor.
         */
        public EventCall call;
        /**
         * This is the changedStates array of the owning PESDKEvents, shared rather than copied, so
         * writes made by onStateChangeEvent show up here.
         */
        public boolean[] flags;


        /**
         * Takes the shared StateHandler and flag array by reference, so a single write in
         * onStateChangeEvent is visible through every caller built from the same arguments.
         */
        public EventCaller(StateHandler stateHandler, boolean[] flags, String name, EventCall call) {
            this.stateHandler = stateHandler;
            this.call = call;
            this.flags = flags;
            // Each caller gets its own fresh CallSet, created as an empty anonymous subclass, so
            // no listener set is shared between callers.
            this.listeners = new CallSet<EventSetInterface>() {
            };
        }

        /**
         * Attaches one accessor. PESDKEvents.dispatch calls this once per interface the accessor
         * implements, so an accessor held by five callers passes through here five times.
         */
        public void addListener(EventSetInterface eventSetInterface) {
            // Runs before the lock is taken, so the setHandler call is not ordered against a
            // dispatch loop; a repeated add hands over the same StateHandler and array again.
            eventSetInterface.setHandler(stateHandler, flags);
            // The add itself happens under the lock, so it cannot interleave with a dispatch loop
            // walking the same set.
            lock.lock();
            listeners.add(eventSetInterface);
            lock.unlock();
        }

        /**
         * Runs every listener on the current thread and returns only after the last one finishes.
         * onStateChangeEvent calls this directly for the plain caller of an event.
         */
        public void dispatch() {
            lock.lock();
            // With no listeners the loop does nothing, so an event no accessor implements costs
            // only the lock and the flag write in onStateChangeEvent.
            for (EventSetInterface esi : listeners) {
                call.call(esi);
            }
            lock.unlock();
        }
    }

    /**
     * Returns the live name-to-index map built by the StateHandler constructor, not a copy; a
     * lookup such as "FilterSettings_INTENSITY" yields 67. After the no-arg constructor the map is
     * empty.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return eventIndexByName;
    }

    /**
     * Returns the table index of the first event owned by the given state class, or -1 when none
     * of the listed classes is clazz or a supertype of it. Each class's events are numbered
     * contiguously from that index, in the order of the StateHandler constructor; for example,
     * TextLayerSettings yields 127, and its events occupy 127 to 136. The checks run top to bottom
     * and the first match wins, so if one listed class extended another, whichever is tested
     * earlier would decide.
     */
    @Override
    public int getObserverOffset(final Class clazz) {
        // isAssignableFrom(clazz) is true when clazz is AssetConfig itself or any subclass of it,
        // so a subclass of a state class gets the same offset as its parent.
        if (AssetConfig.class.isAssignableFrom(clazz)) return 0;
        // Returns 22, the index of ColorAdjustmentSettings_STATE_REVERTED; that class's fourteen
        // events run to 35.
        if (ColorAdjustmentSettings.class.isAssignableFrom(clazz)) return 22;
        if (ly.img.android.pesdk.ui.model.state.UiConfigTheme.class.isAssignableFrom(clazz)) return 166;
        if (ly.img.android.pesdk.backend.model.state.TransformSettings.class.isAssignableFrom(clazz)) return 137;
        if (ly.img.android.pesdk.backend.model.state.OverlaySettings.class.isAssignableFrom(clazz)) return 102;
        if (FilterSettings.class.isAssignableFrom(clazz)) return 65;
        // UiState yields 168, while UiStateMenu, tested further down, yields 170, and
        // UiStateSticker yields 183.
        if (ly.img.android.pesdk.ui.model.state.UiState.class.isAssignableFrom(clazz)) return 168;
        if (ly.img.android.pesdk.backend.model.state.EditorShowState.class.isAssignableFrom(clazz)) return 49;
        if (ly.img.android.pesdk.backend.model.state.EditorSaveSettings.class.isAssignableFrom(clazz)) return 45;
        if (ly.img.android.pesdk.ui.model.state.UiConfigOverlay.class.isAssignableFrom(clazz)) return 159;
        if (ly.img.android.pesdk.backend.model.state.LayerListSettings.class.isAssignableFrom(clazz)) return 93;
        // ProgressState's run starts at PREVIEW_BUSY, 108, not at STATE_REVERTED, which is 113 at
        // the end of the run.
        if (ly.img.android.pesdk.backend.model.state.ProgressState.class.isAssignableFrom(clazz)) return 108;
        // UiConfigSticker has a single event, so its offset 161 is also the index of that event.
        if (ly.img.android.pesdk.ui.model.state.UiConfigSticker.class.isAssignableFrom(clazz)) return 161;
        if (ly.img.android.pesdk.backend.model.state.HistoryState.class.isAssignableFrom(clazz)) return 77;
        if (ly.img.android.pesdk.ui.model.state.UiConfigFilter.class.isAssignableFrom(clazz)) return 151;
        if (ly.img.android.pesdk.ui.model.state.UiConfigFocus.class.isAssignableFrom(clazz)) return 153;
        if (FrameSettings.class.isAssignableFrom(clazz)) return 73;
        if (ly.img.android.pesdk.ui.model.state.UiConfigText.class.isAssignableFrom(clazz)) return 162;
        if (ColorPipetteState.class.isAssignableFrom(clazz)) return 36;
        if (ly.img.android.pesdk.ui.model.state.UiConfigAspect.class.isAssignableFrom(clazz)) return 147;
        if (EditorLoadSettings.class.isAssignableFrom(clazz)) return 40;
        if (ly.img.android.pesdk.ui.model.state.UiConfigFrame.class.isAssignableFrom(clazz)) return 155;
        if (ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings.class.isAssignableFrom(clazz)) return 114;
        if (ly.img.android.pesdk.ui.model.state.UiConfigMainMenu.class.isAssignableFrom(clazz)) return 157;
        if (ly.img.android.pesdk.ui.model.state.UiStateSticker.class.isAssignableFrom(clazz)) return 183;
        if (ly.img.android.pesdk.ui.model.state.UiConfigBrush.class.isAssignableFrom(clazz)) return 149;
        // BrushSettings yields 2; the UiConfigBrush check above it returns 149, the start of a
        // separate run.
        if (BrushSettings.class.isAssignableFrom(clazz)) return 2;
        if (FocusSettings.class.isAssignableFrom(clazz)) return 68;
        if (ly.img.android.pesdk.ui.model.state.UiConfigAdjustment.class.isAssignableFrom(clazz)) return 145;
        if (ly.img.android.pesdk.ui.model.state.UiConfigTextDesign.class.isAssignableFrom(clazz)) return 164;
        // CameraSettings yields 7, and CameraState, checked further down, yields 11, immediately
        // after CameraSettings' last slot at 10.
        if (ly.img.android.pesdk.backend.model.state.CameraSettings.class.isAssignableFrom(clazz)) return 7;
        if (ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings.class.isAssignableFrom(clazz)) return 127;
        if (ly.img.android.pesdk.backend.model.state.CameraState.class.isAssignableFrom(clazz)) return 11;
        if (ly.img.android.pesdk.ui.model.state.UiStateMenu.class.isAssignableFrom(clazz)) return 170;
        if (ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings.class.isAssignableFrom(clazz)) return 83;
        // Reached when clazz is none of the 35 listed classes nor a subclass of one. A null
        // argument does not get here, since isAssignableFrom(null) throws NullPointerException.
        return -1;
    }

    /**
     * Instantiates the INIT class of each SDK module with the given settings list and drops each
     * instance at once, so only what each constructor does with settingsList has any effect. The
     * 21 constructors run one after another, in this order, on the calling thread.
     */
    @Override
    public void init(final SettingsHolderInterface settingsList) {
        new ly.img.android.pesdk.assets.sticker.shapes.INIT(settingsList);
        new ly.img.android.pesdk.ui.adjustment.INIT(settingsList);
        new ly.img.android.pesdk.assets.frame.basic.INIT(settingsList);
        new ly.img.android.pesdk.backend.overlay.INIT(settingsList);
        new ly.img.android.pesdk.ui.brush.INIT(settingsList);
        new ly.img.android.pesdk.ui.overlay.INIT(settingsList);
        new ly.img.android.pesdk.ui.focus.INIT(settingsList);
        new ly.img.android.pesdk.ui.transform.INIT(settingsList);
        new ly.img.android.pesdk.ui.sticker.INIT(settingsList);
        new ly.img.android.pesdk.assets.font.basic.INIT(settingsList);
        new ly.img.android.pesdk.assets.sticker.emoticons.INIT(settingsList);
        new ly.img.android.pesdk.ui.frame.INIT(settingsList);
        new ly.img.android.pesdk.ui.filter.INIT(settingsList);
        new ly.img.android.pesdk.ui.text_design.INIT(settingsList);
        new ly.img.android.pesdk.ui.text.INIT(settingsList);
        new ly.img.android.pesdk.assets.filter.basic.INIT(settingsList);
        new ly.img.android.pesdk.backend.text_design.INIT(settingsList);
        new ly.img.android.pesdk.ui.all.INIT(settingsList);
        new ly.img.android.pesdk.assets.font.text_design.INIT(settingsList);
        new ly.img.android.pesdk.assets.overlay.basic.INIT(settingsList);
        // The package-level ly.img.android.pesdk.ui.INIT is constructed last, after every more
        // specific ui and assets module.
        new ly.img.android.pesdk.ui.INIT(settingsList);
    }

    /**
     * This is the entry point for one changed event, addressed by its table index. For example,
     * with id 26 (ColorAdjustmentSettings_BRIGHTNESS), changedStates[26] becomes true, listeners
     * of the plain BRIGHTNESS interface run before this returns, and one main-thread run is posted
     * unless one is already pending.
     */
    @Override
    public void onStateChangeEvent(final int id) {
        // The flag is set before any listener runs, so anything reading the shared array during
        // the listener calls already finds this event marked. An id outside 0 to 184 throws
        // ArrayIndexOutOfBoundsException here, before any caller is touched.
        changedStates[id] = true;
        EventCaller caller = callers[id];
        EventCaller mainThreadCaller = mainThreadCallers[id];
        // After the StateHandler constructor every slot is filled, so these null checks only
        // matter for a table left incomplete.
        if (caller != null) {
            // All direct listeners finish before mainThreadCaller.dispatch is reached; an
            // exception thrown by one of them propagates out of this method and leaves the
            // main-thread caller unposted.
            caller.dispatch();
        }
        // This call only posts or skips. The listeners behind it run later on the main thread,
        // possibly once for several reports of the same event.
        if (mainThreadCaller != null) {
            mainThreadCaller.dispatch();
        }
    }

    /**
     * Attaches an observer through an accessor that is shared by every observer resolving to the
     * same accessor class. The first time an accessor class is seen, it creates the accessor,
     * wires it into every matching caller through dispatch and stores it; after that, each
     * observer is simply added to that accessor. An observer whose class and superclasses have no
     * accessor entry is ignored without any error.
     */
    @Override
    public void register(final Object observer) {
        // This first lookup uses the observer's runtime class and takes no lock; entries are
        // stored under the accessor class, and the locked path below handles every other case.
        EventSetInterface eventAccessor = eventSetByClass.get(observer.getClass());
        if (eventAccessor == null) {
            // From here to the unlock, only one thread at a time can look up, create or store an
            // accessor. Two observers of a new class registered at the same time therefore share
            // one accessor instead of each building one.
            lock.lock();

            Class clazz = observer.getClass();
            // EventAccessorRegistry.accessorMap maps an observer class to the class of its
            // accessor; the exact runtime class is tried before any of its ancestors.
            Class accessorClass = EventAccessorRegistry.accessorMap.get(clazz);

            // Walk up the class hierarchy until an accessor is registered for a superclass
            while(accessorClass == null) {
                clazz = clazz.getSuperclass();
                accessorClass = EventAccessorRegistry.accessorMap.get(clazz);
                // The loop also stops once clazz reaches Object or null, after one lookup for that
                // class, so an unmatched hierarchy ends with accessorClass still null. Example:
                // for class C extending B extending Object, with no entries, the lookups try C,
                // then B, then Object, and stop.
                if(clazz == null || clazz == Object.class) break;
            }

            // No accessor was found anywhere up the hierarchy: the lock is released and the
            // observer is left unregistered, with nothing reported to the caller.
            if(accessorClass == null) {
                lock.unlock();
                return;
            }

            // One accessor per accessor class: observers that share it are added to the same one,
            // which is the one unregister finds.
            eventAccessor = eventSetByClass.get(accessorClass);
            if (eventAccessor == null) {
            try {
                // Creates the accessor through reflection, using the accessor class's no-argument
                // constructor; the two checked exceptions this can throw are caught and printed
                // below.
                eventAccessor = (EventSetInterface) accessorClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Wires the new accessor into every caller whose interface it implements before it is
            // stored in eventSetByClass, all while the lock is still held.
            dispatch(eventAccessor);

            // Stored under the accessor class, the key that both the locked lookup above and
            // unregister use.
            eventSetByClass.put(accessorClass, eventAccessor);
            }
            lock.unlock();
        }
        // The add runs outside the lock. Observers sharing an accessor are all held by that one
        // object, which is already attached to its callers, so the second and later observers need
        // no new addListener calls.
        eventAccessor.add(observer);
    }

    /**
     * Detaches an observer by resolving its accessor class up the class hierarchy, reading the
     * accessor from eventSetByClass, and removing the observer from it. The accessor itself stays
     * attached to its callers and stays in the table, so later observers of that class reuse it.
     * When no accessor class or no stored accessor is found, the call does nothing.
     */
    @Override
    public void unregister(final Object observer) {
        Class clazz = observer.getClass();
        // Resolution here uses $EventAccessorMap.classAccessorsMap, starting with the observer's
        // exact runtime class.
        Class accessor = $EventAccessorMap.classAccessorsMap.get(clazz);
        while(accessor == null) {
            clazz = clazz.getSuperclass();
            accessor = $EventAccessorMap.classAccessorsMap.get(clazz);
            // Uses the same stop rule as register: after one lookup at Object or null, the loop
            // ends even if nothing matched.
            if(clazz == null || clazz == Object.class) break;
        }
        // Only the map read is locked; the remove that follows runs without this lock.
        lock.lock();
        EventSetInterface eventAccessor = eventSetByClass.get(accessor);
        lock.unlock();

        // An observer that was never registered, or whose accessor class was never instantiated by
        // register, reaches here with null and is skipped.
        if (eventAccessor != null) {
            eventAccessor.remove(observer);
        }
    }
}
