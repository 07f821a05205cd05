package editor.free.ephoto.vn.ephoto.ui.model.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the accessors for info and code; the ones for success are written by hand.
 */
public class BaseResponse {
    public boolean success;
    @Getter
    @Setter
    public String info;
    @Getter
    @Setter
    public int code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
