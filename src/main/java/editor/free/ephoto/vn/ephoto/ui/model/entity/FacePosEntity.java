/*
 * A typed group of face points, read from the JSON key point.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import com.google.gson.annotations.SerializedName;

public class FacePosEntity
{
	public int type;
	@SerializedName("point")
	public FacePosItemEntity[] entities;

	public FacePosEntity(int type, FacePosItemEntity[] entities)
	{
		this.type = type;
		this.entities = entities;
	}
}
