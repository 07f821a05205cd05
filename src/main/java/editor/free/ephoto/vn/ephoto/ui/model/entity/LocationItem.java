package editor.free.ephoto.vn.ephoto.ui.model.entity;

/**
 * Answer of GetLocationClient; nothing reads its fields.
 */
public class LocationItem {
}
