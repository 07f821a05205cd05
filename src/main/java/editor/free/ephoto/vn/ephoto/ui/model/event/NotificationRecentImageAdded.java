/*
 * Event holding one RecentPhotoEntity; the constructor leaves it null, and it is supplied
 * afterward through setEntity.
 */
package editor.free.ephoto.vn.ephoto.ui.model.event;

import editor.free.ephoto.vn.ephoto.ui.model.entity.RecentPhotoEntity;

public class NotificationRecentImageAdded {
  public RecentPhotoEntity entity;

  public NotificationRecentImageAdded() {
  }

  public RecentPhotoEntity getEntity() {
    return entity;
  }

  public void setEntity(RecentPhotoEntity entity) {
    this.entity = entity;
  }
}
