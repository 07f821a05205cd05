/*
 * Describes one picture slot of an effect: its name, whether it is required, the expected width
 * and height, the chosen image and a face-detection flag. Width and height arrive as strings, and
 * their int forms are cached in widthInt and heightInt. The fill methods parse eagerly and report
 * failures, while the getters parse lazily and fall back to -1 without reporting.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.crash.ErrorReporter;

public class PictureItem implements Parcelable
{
	public String name;
	public boolean require;
	/**
	 * -1 marks "not parsed"; the getters treat any value of 0 or below as unset and parse again.
	 */
	public int widthInt = -1, heightInt = -1;
	public String width, height;
	public Uri imageUri;
	public String imageEphotoUrl;
	public boolean face_detect;

	public PictureItem()
	{
	}

	/**
	 * Parses height into heightInt; on a null or non-numeric height the exception is reported and
	 * heightInt keeps its previous value.
	 */
	public void fillHeightInt()
	{
		try
		{
			heightInt = Integer.parseInt(height);
		}
		catch (Exception e)
		{
			ErrorReporter.Companion.reportException(e);
		}
	}

	public void fillWidthInt()
	{
		try
		{
			widthInt = Integer.parseInt(width);
		}
		catch (Exception e)
		{
			ErrorReporter.Companion.reportException(e);
		}
	}

	public String getHeight()
	{
		return height;
	}

	/**
	 * Returns the cached value if positive, otherwise parses height. For example, "600" gives 600
	 * and caches it, and "abc" returns -1 without storing or reporting. "0" is stored but parsed
	 * again on the next call.
	 */
	public int getHeightInt()
	{
		if (heightInt > 0)
			return heightInt;
		try
		{
			heightInt = Integer.parseInt(height);
			return heightInt;
		}
		catch (Exception ignored)
		{
			return -1;
		}
	}

	public String getImageEphotoUrl()
	{
		return imageEphotoUrl;
	}

	public Uri getImageUri()
	{
		return imageUri;
	}

	public String getName()
	{
		return name;
	}

	public String getWidth()
	{
		return width;
	}

	/**
	 * Follows the same caching and fallback rule as getHeightInt, applied to width and widthInt.
	 */
	public int getWidthInt()
	{
		if (widthInt > 0)
			return widthInt;
		try
		{
			widthInt = Integer.parseInt(width);
			return widthInt;
		}
		catch (Exception ignored)
		{
			return -1;
		}
	}

	public boolean isFace_detect()
	{
		return face_detect;
	}

	public boolean isRequire()
	{
		return require;
	}

	public void setFace_detect(boolean face_detect)
	{
		this.face_detect = face_detect;
	}

	public void setHeight(String height)
	{
		this.height = height;
	}

	public void setHeightInt(int heightInt)
	{
		this.heightInt = heightInt;
	}

	public void setImageEphotoUrl(String imageEphotoUrl)
	{
		this.imageEphotoUrl = imageEphotoUrl;
	}

	public void setImageUri(Uri imageUri)
	{
		this.imageUri = imageUri;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setRequire(boolean require)
	{
		this.require = require;
	}

	public void setWidth(String width)
	{
		this.width = width;
	}

	public void setWidthInt(int widthInt)
	{
		this.widthInt = widthInt;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.name);
		// require is stored as a byte but face_detect as an int, and the Parcel constructor must
		// read each with the matching call.
		dest.writeByte(this.require ? (byte) 1 : (byte) 0);
		// The cached ints are parcelled alongside the strings, so a parsed size survives the round
		// trip without being parsed again.
		dest.writeInt(this.widthInt);
		dest.writeInt(this.heightInt);
		dest.writeString(this.width);
		dest.writeString(this.height);
		dest.writeParcelable(this.imageUri, flags);
		dest.writeString(this.imageEphotoUrl);
		dest.writeInt(this.face_detect ? 1 : 0);
	}

	public PictureItem(Parcel in)
	{
		this.name = in.readString();
		this.require = in.readByte() != 0;
		this.widthInt = in.readInt();
		this.heightInt = in.readInt();
		this.width = in.readString();
		this.height = in.readString();
		this.imageUri = in.readParcelable(Uri.class.getClassLoader());
		this.imageEphotoUrl = in.readString();
		this.face_detect = in.readInt() == 1;
	}

	public static final Creator<PictureItem> CREATOR = new Creator<PictureItem>()
	{
		@Override
		public PictureItem createFromParcel(Parcel source)
		{
			return new PictureItem(source);
		}

		@Override
		public PictureItem[] newArray(int size)
		{
			return new PictureItem[size];
		}
	};
}
