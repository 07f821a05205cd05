package editor.free.ephoto.vn.ephoto.ui.model.event;

/**
 * Event carrying the address of the image that was clicked.
 */
public class NotificationWhenRecentImageClicked {
  /**
   * The address is null until setImageUrl runs on this instance.
   */
  public String imageUrl;

  public NotificationWhenRecentImageClicked() {
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
