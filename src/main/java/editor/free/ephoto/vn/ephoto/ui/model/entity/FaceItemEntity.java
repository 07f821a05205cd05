/*
 * One detected face, whose point groups come from the JSON key position_info.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import com.google.gson.annotations.SerializedName;

public class FaceItemEntity
{
	@SerializedName("position_info")
	public FacePosEntity[] arrayFaces;

	public FaceItemEntity(FacePosEntity[] arrayFaces)
	{
		this.arrayFaces = arrayFaces;
	}
}
