/*
 * Holds an effect-list response with status fields; the list starts as an empty array.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import lombok.Getter;
import lombok.Setter;

public class EffectData {
    public boolean success;
    @Getter
    @Setter
    public String client;
    @Getter
    @Setter
    public String info;
    @Getter
    @Setter
    public int code;

    @Setter
    public EffectItem[] effect_list;

    public EffectData() {
        effect_list = new EffectItem[0];
    }

    /**
     * Null-safe even after setEffect_list(null), so SearchFragment can wrap the result in a list
     * without checking.
     */
    public EffectItem[] getEffect_list() {
        return effect_list == null ? new EffectItem[0] : effect_list;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
