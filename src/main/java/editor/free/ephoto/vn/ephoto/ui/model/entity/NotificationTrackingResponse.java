/*
 * Adds no members to BaseResponse; a distinct type with the same content.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class NotificationTrackingResponse extends BaseResponse
{
}
