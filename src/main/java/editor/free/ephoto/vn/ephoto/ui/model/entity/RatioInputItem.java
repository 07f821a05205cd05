/*
 * Describes one choice input of an effect: its key, display name, label, the list of options and
 * the option currently chosen. Gson fills searchEnable from the JSON key search. Parcelling writes
 * the chosen option and the options array separately, in an order the Parcel constructor must
 * follow.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class RatioInputItem implements Parcelable
{
	public String key;
	/**
	 * Defaults to the empty string, and getName also maps null to it, so getName never returns
	 * null.
	 */
	public String name = "";
	public String optionLabel;
	public RatioInputOptionItem[] options;
	/**
	 * Parcelled on its own, so after a round trip it is a separate object from any element of
	 * options. Matching it against them needs RatioInputOptionItem.equals, which compares keys.
	 */
	public RatioInputOptionItem inputOptionItemChosen;
	public String effectId;
	public String ratioPos;
	@SerializedName("search")
	public boolean searchEnable;

	public RatioInputItem()
	{
	}

	public String getEffectId()
	{
		return effectId;
	}

	public RatioInputOptionItem getInputOptionItemChosen()
	{
		return inputOptionItemChosen;
	}

	public String getKey()
	{
		return key;
	}

	public String getName()
	{
		if (name == null)
			return "";
		return name;
	}

	public String getOptionLabel()
	{
		return optionLabel;
	}

	public RatioInputOptionItem[] getOptions()
	{
		return options;
	}

	public String getRatioPos()
	{
		return ratioPos;
	}

	public boolean isSearchEnable()
	{
		return searchEnable;
	}

	public void setEffectId(String effectId)
	{
		this.effectId = effectId;
	}

	public void setInputOptionItemChosen(RatioInputOptionItem inputOptionItemChosen)
	{
		this.inputOptionItemChosen = inputOptionItemChosen;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOptionLabel(String optionLabel)
	{
		this.optionLabel = optionLabel;
	}

	public void setOptions(RatioInputOptionItem[] options)
	{
		this.options = options;
	}

	public void setRatioPos(String ratioPos)
	{
		this.ratioPos = ratioPos;
	}

	public void setSearchEnable(boolean searchEnable)
	{
		this.searchEnable = searchEnable;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.key);
		dest.writeString(this.name);
		dest.writeString(this.optionLabel);
		dest.writeParcelable(this.inputOptionItemChosen, flags);
		dest.writeString(this.effectId);
		dest.writeString(this.ratioPos);
		dest.writeInt(this.searchEnable ? 1 : 0);
		// The options array is written last and read last; moving it changes the position of every
		// field after it.
		dest.writeParcelableArray(this.options, flags);
	}

	public RatioInputItem(Parcel in)
	{
		this.key = in.readString();
		this.name = in.readString();
		this.optionLabel = in.readString();
		this.inputOptionItemChosen = in.readParcelable(RatioInputOptionItem.class.getClassLoader());
		this.effectId = in.readString();
		this.ratioPos = in.readString();
		this.searchEnable = in.readInt() == 1;
		// Converts the untyped array with Arrays.copyOf; a null array leaves options null.
		Parcelable[] temp = in.readParcelableArray(RatioInputOptionItem.class.getClassLoader());
		if (temp != null)
		{
			this.options = Arrays.copyOf(temp, temp.length, RatioInputOptionItem[].class);
		}
	}

	public static final Creator<RatioInputItem> CREATOR = new Creator<RatioInputItem>()
	{
		@Override
		public RatioInputItem createFromParcel(Parcel source)
		{
			return new RatioInputItem(source);
		}

		@Override
		public RatioInputItem[] newArray(int size)
		{
			return new RatioInputItem[size];
		}
	};
}
