/*
 * Describes one selectable option: its icon, thumbnail, title, key, an optional geometry value and
 * a checked flag. Equality goes by key alone, so an option from a Parcel or a list response
 * matches an earlier copy with the same key. Parcelling writes the fields in declaration order,
 * with the value nested as its own Parcelable.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RatioInputOptionItem implements Parcelable
{
	public String icon;
	public String thumb;
	public String title = "";
	/**
	 * Defaults to the empty string, so two options built with the no-arg constructor and no key
	 * set compare equal.
	 */
	public String key = "";
	public RatioInputOptionItemValue value;
	public boolean isChecked = false;

	public RatioInputOptionItem()
	{
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two options are equal when their keys are equal, whatever their titles, values or
		// checked states.
		if (obj instanceof RatioInputOptionItem)
		{
			return this.getKey().equals(((RatioInputOptionItem) obj).getKey());
		}
		// Reached only for non-option objects; Object.equals compares identity, so the result is
		// false.
		return super.equals(obj);
	}

	public String getIcon()
	{
		return icon;
	}

	public String getKey()
	{
		return key;
	}

	public String getThumb()
	{
		return thumb;
	}

	public String getTitle()
	{
		return title;
	}

	public RatioInputOptionItemValue getValue()
	{
		return value;
	}

	public boolean isChecked()
	{
		return isChecked;
	}

	public void setChecked(boolean checked)
	{
		isChecked = checked;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public void setThumb(String thumb)
	{
		this.thumb = thumb;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setValue(RatioInputOptionItemValue value)
	{
		this.value = value;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.icon);
		dest.writeString(this.thumb);
		dest.writeString(this.title);
		dest.writeString(this.key);
		// The nested value may be null; writeParcelable records that, and the reader then returns
		// null.
		dest.writeParcelable(this.value, flags);
		// isChecked is written as a byte and read back as true for any non-zero byte.
		dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
	}

	public RatioInputOptionItem(Parcel in)
	{
		this.icon = in.readString();
		this.thumb = in.readString();
		this.title = in.readString();
		this.key = in.readString();
		this.value = in.readParcelable(RatioInputOptionItemValue.class.getClassLoader());
		this.isChecked = in.readByte() != 0;
	}

	public static final Creator<RatioInputOptionItem> CREATOR = new Creator<RatioInputOptionItem>()
	{
		@Override
		public RatioInputOptionItem createFromParcel(Parcel source)
		{
			return new RatioInputOptionItem(source);
		}

		@Override
		public RatioInputOptionItem[] newArray(int size)
		{
			return new RatioInputOptionItem[size];
		}
	};
}
