/*
 * Plain holder for app update data: current and minimum version numbers, a message for a new
 * version, a message for a required update, and an update link. It has only getters and setters,
 * with no Parcelable support and no logic of its own.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class UpdateInfoEntity {
  /**
   * Both version numbers stay 0 when never set.
   */
  public int current_version;
  public int min_version;
  public String new_version_message;
  public String link_update;
  public String required_update_message;

  public int getCurrent_version() {
    return current_version;
  }

  public String getLink_update() {
    return link_update;
  }

  public int getMin_version() {
    return min_version;
  }

  public String getNew_version_message() {
    return new_version_message;
  }

  public String getRequired_update_message() {
    return required_update_message;
  }

  public void setCurrent_version(int current_version) {
    this.current_version = current_version;
  }

  public void setLink_update(String link_update) {
    this.link_update = link_update;
  }

  public void setMin_version(int min_version) {
    this.min_version = min_version;
  }

  public void setNew_version_message(String new_version_message) {
    this.new_version_message = new_version_message;
  }

  public void setRequired_update_message(String required_update_message) {
    this.required_update_message = required_update_message;
  }
}
