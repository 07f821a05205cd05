/*
 * Holds face-detection results as an array of per-image entries.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class FaceDetectEntity
{
	public FaceDetectItemEntity[] items;

	public FaceDetectEntity(FaceDetectItemEntity[] items)
	{
		this.items = items;
	}
}
