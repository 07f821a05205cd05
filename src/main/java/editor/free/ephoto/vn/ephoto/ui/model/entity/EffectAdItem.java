/*
 * Builds an EffectItem subclass instance with type set to 0 through its setter.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

public class EffectAdItem extends EffectItem {

    public static EffectAdItem instanceAdMediumFB(){
        EffectAdItem adItem = new EffectAdItem();
        adItem.setType(0);
        return adItem;
    }

}
