/*
 * Extends the image editor SDK's ImageSource, built from a Parcel, with an extra Uri that is held
 * only in memory and not read from the Parcel.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.net.Uri;
import android.os.Parcel;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ImglyImageResource extends ImageSource
{
	public Uri uri2;

	public ImglyImageResource(Parcel in)
	{
		super(in);
	}

	public Uri getUri2()
	{
		return uri2;
	}

	public void setUri2(Uri uri2)
	{
		this.uri2 = uri2;
	}

}
