/*
 * One x, y coordinate of a detected face point.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class FacePosItemEntity
{
	public float x, y;

	public FacePosItemEntity(float x, float y)
	{
		this.x = x;
		this.y = y;
	}
}
