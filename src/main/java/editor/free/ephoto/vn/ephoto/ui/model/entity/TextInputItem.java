/*
 * Describes one text field for user input: its name, default text, whether it is required, the
 * value entered, and whether it is a single-line input or a text area. It is Parcelable, writing
 * and reading name, default_text, require, value and input_type in that order.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TextInputItem implements Parcelable {
  /**
   * Values for input_type; a new item starts as TEXT_INPUT, 0, and TEXT_AREA is 1.
   */
  public static final int TEXT_INPUT = 0;
  public static final int TEXT_AREA = 1;
  public static final Creator<TextInputItem> CREATOR =
      new Creator<TextInputItem>() {
        @Override
        public TextInputItem createFromParcel(Parcel source) {
          return new TextInputItem(source);
        }

        @Override
        public TextInputItem[] newArray(int size) {
          return new TextInputItem[size];
        }
      };
  public String default_text;
  public boolean require;
  public String name;
  public String value;
  public int input_type = TEXT_INPUT;

  public TextInputItem() {
  }

  public TextInputItem(Parcel in) {
    this.name = in.readString();
    this.default_text = in.readString();
    // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
    // as true.
    this.require = in.readByte() != 0;
    this.value = in.readString();
    this.input_type = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getDefault_text() {
    // A null default becomes "" so a field can be prefilled without a null check.
    return default_text == null ? "" : default_text;
  }

  public int getInput_type() {
    return input_type;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public boolean isRequire() {
    return require;
  }

  public void setDefault_text(String default_text) {
    this.default_text = default_text;
  }

  public void setInput_type(int input_type) {
    this.input_type = input_type;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRequire(boolean require) {
    this.require = require;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.default_text);
    // Parcel here has no direct boolean write, so require is encoded as a single byte and decoded
    // in the constructor.
    dest.writeByte(this.require ? (byte) 1 : (byte) 0);
    dest.writeString(this.value);
    dest.writeInt(this.input_type);
  }
}
