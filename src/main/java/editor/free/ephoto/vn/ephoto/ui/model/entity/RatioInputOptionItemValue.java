/*
 * Holds an option's geometry (h, w, x, y) and a frame, all kept as strings exactly as received,
 * and parcels them.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RatioInputOptionItemValue implements Parcelable
{
	public String h;
	public String w;
	public String x;
	public String y;
	public String frame;

	public RatioInputOptionItemValue()
	{
	}

	public String getFrame()
	{
		return frame;
	}

	public String getH()
	{
		return h;
	}

	public String getW()
	{
		return w;
	}

	public String getX()
	{
		return x;
	}

	public String getY()
	{
		return y;
	}

	public void setFrame(String frame)
	{
		this.frame = frame;
	}

	public void setH(String h)
	{
		this.h = h;
	}

	public void setW(String w)
	{
		this.w = w;
	}

	public void setX(String x)
	{
		this.x = x;
	}

	public void setY(String y)
	{
		this.y = y;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// frame is written first, then h, w, x, y, which differs from the declaration order; the
		// Parcel constructor reads in this same order.
		dest.writeString(this.frame);
		dest.writeString(this.h);
		dest.writeString(this.w);
		dest.writeString(this.x);
		dest.writeString(this.y);
	}

	public RatioInputOptionItemValue(Parcel in)
	{
		this.frame = in.readString();
		this.h = in.readString();
		this.w = in.readString();
		this.x = in.readString();
		this.y = in.readString();
	}

	public static final Creator<RatioInputOptionItemValue> CREATOR = new Creator<RatioInputOptionItemValue>()
	{
		@Override
		public RatioInputOptionItemValue createFromParcel(Parcel source)
		{
			return new RatioInputOptionItemValue(source);
		}

		@Override
		public RatioInputOptionItemValue[] newArray(int size)
		{
			return new RatioInputOptionItemValue[size];
		}
	};
}
