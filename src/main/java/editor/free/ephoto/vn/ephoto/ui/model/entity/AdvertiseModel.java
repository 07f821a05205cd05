/*
 * Pairs an app id with its ad items; the list starts as an empty array, not null.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import lombok.Getter;
import lombok.Setter;

public class AdvertiseModel {
    @Getter
    @Setter
    public AdvertiseItem[] advertising_list;
    @Getter
    @Setter
    public String app_id;


    public AdvertiseModel() {
        advertising_list = new AdvertiseItem[0];
    }
}
