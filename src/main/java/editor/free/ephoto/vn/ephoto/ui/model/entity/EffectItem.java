/*
 * Describes one effect, filled from JSON through Gson field names and passed between Android
 * components as a Parcelable. Equality and hashing go by id alone, so two copies of the same
 * effect match after a parcel round trip. writeToParcel and the Parcel constructor must read and
 * write the same fields in the same order. type and isFavorite are not parcelled, so an
 * unparcelled item has type TYPE_VIEW_ONLY_EFFECT and isFavorite false.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class EffectItem implements Parcelable
{
	//Effect type
	public static final int TYPE_VIEW_ONLY_EFFECT = 1;

	//Effect classify
	public static final int EFFECT_TYPE_NORMAL = 2;

	public String id;
	public String name;
	public String image;
	/**
	 * Default used whenever the source sets no type, including every item rebuilt from a Parcel,
	 * since type is not parcelled.
	 */
	public int type = TYPE_VIEW_ONLY_EFFECT;
	public TextInputItem[] text_input;
	/**
	 * Starts as an empty array rather than null; the Parcel constructor keeps this default when
	 * the parcelled array was null.
	 */
	public PictureItem[] picture_input = new PictureItem[0];
	public boolean is_gif, is_video;
	/**
	 * The JSON key is "radio_input", not the field name, so renaming the annotation value breaks
	 * deserialization.
	 */
	@SerializedName("radio_input")
	public RatioInputItem[] ratio_input;
	public CategoryItem categoryItem;
	public boolean isFavorite = false;
	public int effect_classify = EFFECT_TYPE_NORMAL;
	public String comming_time;

	public EffectItem()
	{
	}

	public static final Creator<EffectItem> CREATOR = new Creator<EffectItem>()
	{
		@Override
		public EffectItem createFromParcel(Parcel source)
		{
			return new EffectItem(source);
		}

		@Override
		public EffectItem[] newArray(int size)
		{
			return new EffectItem[size];
		}
	};

	/**
	 * Two effects are equal when their ids match. An effect with a null id is equal only to itself.
	 * hashCode follows the same rule.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof EffectItem)
		{
			String otherId = ((EffectItem) obj).getId();
			if (otherId == null || this.getId() == null)
			{
				return this == obj;
			}
			return otherId.equals(this.getId());
		}
		else
		{
			// Reached only when obj is not an EffectItem; Object.equals then compares identity,
			// which is false here.
			return super.equals(obj);
		}
	}

	@Override
	public int hashCode()
	{
		// Falls back to the identity hash when id is null, matching equals, which then treats the
		// item as equal only to itself.
		return id == null ? System.identityHashCode(this) : id.hashCode();
	}

	public CategoryItem getCategoryItem()
	{
		return categoryItem;
	}

	public String getComming_time()
	{
		return comming_time;
	}

	public int getEffect_classify()
	{
		return effect_classify;
	}

	public String getId()
	{
		return id;
	}

	public String getImage()
	{
		return image;
	}

	public String getName()
	{
		return name;
	}

	public PictureItem[] getPicture_input()
	{
		return picture_input;
	}

	public RatioInputItem[] getRatio_input()
	{
		return ratio_input;
	}

	public TextInputItem[] getText_input()
	{
		return text_input;
	}

	public int getType()
	{
		return type;
	}

	public boolean isFavorite()
	{
		return isFavorite;
	}

	public boolean isIs_gif()
	{
		return is_gif;
	}

	public boolean isIs_video()
	{
		return is_video;
	}

	public void setCategoryItem(CategoryItem categoryItem)
	{
		this.categoryItem = categoryItem;
	}

	public void setComming_time(String comming_time)
	{
		this.comming_time = comming_time;
	}

	public void setEffect_classify(int effect_classify)
	{
		this.effect_classify = effect_classify;
	}

	public void setFavorite(boolean favorite)
	{
		isFavorite = favorite;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setIs_gif(boolean is_gif)
	{
		this.is_gif = is_gif;
	}

	public void setIs_video(boolean is_video)
	{
		this.is_video = is_video;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setPicture_input(PictureItem[] picture_input)
	{
		this.picture_input = picture_input;
	}

	public void setRatio_input(RatioInputItem[] ratio_input)
	{
		this.ratio_input = ratio_input;
	}

	public void setText_input(TextInputItem[] text_input)
	{
		this.text_input = text_input;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The order here (id, name, image, three arrays, category, classify, time, gif, video)
		// must match the Parcel constructor exactly, or every later field is read from the wrong
		// position.
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.image);
		// A null array is written as a marker and read back as null, so text_input and ratio_input
		// can come back null.
		dest.writeParcelableArray(this.text_input, flags);
		dest.writeParcelableArray(this.picture_input, flags);
		dest.writeParcelableArray(this.ratio_input, flags);
		dest.writeParcelable(this.categoryItem, flags);
		dest.writeInt(this.effect_classify);
		dest.writeString(this.comming_time);
		// Booleans are written as 1 or 0 and read back by comparing with 1.
		dest.writeInt(this.is_gif ? 1 : 0);
		dest.writeInt(this.is_video ? 1 : 0);
	}

	public EffectItem(Parcel in)
	{
		this.id = in.readString();
		this.name = in.readString();
		this.image = in.readString();
		// readParcelableArray returns a plain Parcelable[]; Arrays.copyOf with a target class
		// builds a typed array, where a direct cast would throw ClassCastException.
		Parcelable temp[] = in.readParcelableArray(TextInputItem.class.getClassLoader());
		if (temp != null)
		{
			this.text_input = Arrays.copyOf(temp, temp.length, TextInputItem[].class);
		}
		temp = in.readParcelableArray(PictureItem.class.getClassLoader());
		if (temp != null)
		{
			this.picture_input = Arrays.copyOf(temp, temp.length, PictureItem[].class);
		}
		temp = in.readParcelableArray(RatioInputItem.class.getClassLoader());
		if (temp != null)
		{
			this.ratio_input = Arrays.copyOf(temp, temp.length, RatioInputItem[].class);
		}
		// Each nested read uses the class loader of the expected type so the Parcel can
		// instantiate it.
		this.categoryItem = in.readParcelable(CategoryItem.class.getClassLoader());
		this.effect_classify = in.readInt();
		this.comming_time = in.readString();
		this.is_gif = in.readInt() == 1;
		this.is_video = in.readInt() == 1;
	}

}
