/*
 * Carries a push notification payload: its type, title, text, image URL, target effect id and two
 * notification ids. Gson maps title, content and imageUrl from keys prefixed with notification_,
 * and the object moves between components as a Parcelable. The field order written by
 * writeToParcel must match the order read in the Parcel constructor.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FirebaseResponseEntity implements Parcelable
{
	public String notification_type;
	@SerializedName("notification_title")
	public String title;
	@SerializedName("notification_description")
	public String content;
	@SerializedName("notification_image")
	public String imageUrl;
	/**
	 * Both shown constructors assign effect_id, so this empty default is replaced whenever either
	 * of them runs.
	 */
	public String effect_id = "";
	public String notificationId;
	public String notificationLogId;

	/**
	 * Parameter order differs from the field order: effect_id comes last here, after
	 * notificationLogId, so callers must pass it in that position.
	 */
	public FirebaseResponseEntity(String notification_type, String title, String content, String imageUrl, String notificationId, String notificationLogId, String effect_id)
	{
		this.notification_type = notification_type;
		this.title = title;
		this.content = content;
		this.imageUrl = imageUrl;
		this.notificationId = notificationId;
		this.notificationLogId = notificationLogId;
		this.effect_id = effect_id;
	}

	public String getContent()
	{
		return content;
	}

	public String getEffect_id()
	{
		return effect_id;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getNotificationId()
	{
		return notificationId;
	}

	public String getNotificationLogId()
	{
		return notificationLogId;
	}

	public String getNotification_type()
	{
		return notification_type;
	}

	public String getTitle()
	{
		return title;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setEffect_id(String effect_id)
	{
		this.effect_id = effect_id;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setNotificationId(String notificationId)
	{
		this.notificationId = notificationId;
	}

	public void setNotificationLogId(String notificationLogId)
	{
		this.notificationLogId = notificationLogId;
	}

	public void setNotification_type(String notification_type)
	{
		this.notification_type = notification_type;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	@Override
	public String toString()
	{
		// Each value is wrapped in single quotes; a null field appears as the text null inside
		// them.
		return "FirebaseResponseEntity{" + "notification_type='" + notification_type + '\'' + ", title='" + title + '\'' + ", content='" + content + '\'' + ", imageUrl='" + imageUrl + '\'' + ", effect_id='" + effect_id + '\'' + ", notificationId='" + notificationId + '\'' + ", notificationLogId='" + notificationLogId + '\'' + '}';
	}

	public static final Creator<FirebaseResponseEntity> CREATOR = new Creator<FirebaseResponseEntity>()
	{
		@Override
		public FirebaseResponseEntity createFromParcel(Parcel source)
		{
			return new FirebaseResponseEntity(source);
		}

		@Override
		public FirebaseResponseEntity[] newArray(int size)
		{
			return new FirebaseResponseEntity[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// effect_id is written fifth, before the two notification ids, and the Parcel constructor
		// reads it in that same fifth slot.
		dest.writeString(this.notification_type);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeString(this.imageUrl);
		dest.writeString(this.effect_id);
		dest.writeString(this.notificationId);
		dest.writeString(this.notificationLogId);
	}

	public FirebaseResponseEntity(Parcel in)
	{
		this.notification_type = in.readString();
		this.title = in.readString();
		this.content = in.readString();
		this.imageUrl = in.readString();
		this.effect_id = in.readString();
		this.notificationId = in.readString();
		this.notificationLogId = in.readString();
	}

}
