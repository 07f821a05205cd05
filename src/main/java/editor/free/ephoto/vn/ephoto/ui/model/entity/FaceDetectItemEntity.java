/*
 * Pairs an image index with the faces found in that image; plain fields with getters and setters.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class FaceDetectItemEntity
{
	public FaceItemEntity[] face_list;
	public int image_index;

	public FaceItemEntity[] getFace_list()
	{
		return face_list;
	}

	public int getImage_index()
	{
		return image_index;
	}

	public void setFace_list(FaceItemEntity[] face_list)
	{
		this.face_list = face_list;
	}

	public void setImage_index(int image_index)
	{
		this.image_index = image_index;
	}
}
