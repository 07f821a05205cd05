/*
 * Describes one ad configuration entry: a unit code, a brand string and a type_code, with Lombok
 * generating accessors for code and ad_brand only. The constants list known unit codes by format
 * and variant, and isForNativeLarge checks a raw code against the native-large set. Each instance
 * predicate compares type_code with one fixed name, so callers decide where an item is used by
 * asking which predicate holds.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import lombok.Getter;
import lombok.Setter;

public class AdvertiseItem {
    public static final String Unknow = "unknow";

    public static final String AD_ADMOB = "admob";
    public static final String AD_ADX = "adx";
    /**
     * Unit codes grouped by format. The SERVER_2/SERVER2 TEXT and CAKE names are further variants,
     * and several of them hold the same string as the base name, so both names match the same
     * code.
     */
    public static final String TYPE_ADX_BANNER_SMALL = "58f1ab3c2ea7b9392e8b4861";
    public static final String TYPE_ADX_BANNER_SMALL_SERVER_2_TEXT = "58f1ab3c2ea7b9392e8b4861";


    public static final String TYPE_ADMOB_BANNER_SMALL = "5820303ac6649669068b456b";
    public static final String TYPE_ADMOB_BANNER_SMALL_SERVER_2_TEXT = "5820303ac6649669068b456b";
    public static final String TYPE_ADMOB_BANNER_SMALL_SERVER_2_CAKE = "58a440d42ea7b9f02b8bbd62";

    public static final String TYPE_ADMOB_NATIVE_LARGE = "58a15eac2ea7b947028b7dd1";
    /**
     * Alias of the base constant, not a separate code.
     */
    public static final String TYPE_ADMOB_NATIVE_LARGE_SERVER2_TEXT = TYPE_ADMOB_NATIVE_LARGE;

    public static final String TYPE_ADMOB_NATIVE_LARGE_SERVER2_CAKE = "58a441092ea7b9e62b8bbd2d";
    public static final String TYPE_ADMOB_NATIVE_SMALL = "58881bffffcc8349328b4829";
    public static final String TYPE_ADMOB_NATIVE_SMALL_SERVER2_CAKE = "58a440f02ea7b9ed2b8bbd96";
    public static final String TYPE_ADMOB_NATIVE_SMALL_SERVER2_TEXT = TYPE_ADMOB_NATIVE_SMALL;

    public static final String TYPE_ADMOB_NATIVE_MEDIUM = "58881c05ffcc8367288b4abb";
    public static final String TYPE_ADMOB_NATIVE_MEDIUM_SERVER2_CAKE = "58a440f92ea7b9c5108bb4b7";
    public static final String TYPE_ADMOB_NATIVE_MEDIUM_SERVER2_TEXT = TYPE_ADMOB_NATIVE_MEDIUM;

    public static final String TYPE_ADMOB_ADVANCED_NATIVE = "5a953e602ea7b9840890aec2";
    public static final String TYPE_ADMOB_ADVANCED_NATIVE_CHRISMAST = "5bf660a32ea7b9b10f8e405e";
    public static final String TYPE_ADMOB_ADVANCED_NATIVE_SERVER2_CAKE = "5aefc3982ea7b9ce6e8bf56d";
    public static final String TYPE_ADMOB_ADVANCED_NATIVE_SERVER2_TEXT = "5a9519002ea7b9790290a1a2";

    public static final String TYPE_ADMOB_FULLSCREEN = "5820301cc6649667068b456a";
    public static final String TYPE_ADMOB_FULLSCREEN_SERVER2_TEXT = "5820301cc6649667068b456a";
    public static final String TYPE_ADMOB_FULLSCREEN_SERVER2_CAKE = "5a2df5ad2ea7b990718b892c";

    public static final String TYPE_ADMOB_VIDEO_REWARD = "5ac1a9802ea7b9ba0a91b48d";
    public static final String TYPE_ADMOB_VIDEO_REWARD_SERVER2_TEXT = "5aefc6f32ea7b9452e8cb43c";
    public static final String TYPE_ADMOB_VIDEO_REWARD_SERVER2_CAKE = "5aefc3442ea7b95e2c8d4569";

    /**
     * Same value as TYPE_ADX_BANNER_SMALL, so a code that matches one also matches the other.
     */
    public static final String TYPE_ADX_FULLSCREEN = TYPE_ADX_BANNER_SMALL;
    public static final String TYPE_ADX_FULLSCREEN_SERVER2_TEXT = "58f1ab252ea7b90e2f8b4850";

    public static final String TYPE_FAN_TIMELINE = "5a1cda8e2ea7b94c448c9fb3";
    public static final String TYPE_FAN_TIMELINE_SERVER2_TEXT = "5a2f583c2ea7b9a3718bac22";
    public static final String TYPE_FAN_TIMELINE_SERVER2_CAKE = "5a2df4292ea7b92a728b895c";

    public static final String TYPE_FAN_LOADING = "5a374a362ea7b978028c958a";
    public static final String TYPE_FAN_LOADING_SERVER2_TEXT = "";
    public static final String TYPE_FAN_LOADING_SERVER2_CAKE = "";

    public static final String TYPE_FAN_EFFECT_DETAIL = "5a1cda852ea7b966028d6d0c";
    public static final String TYPE_FAN_EFFECT_DETAIL_SERVER2_TEXT = "5a2f58292ea7b94a728bac2a";
    public static final String TYPE_FAN_EFFECT_DETAIL_SERVER2_CAKE = "5a2df45c2ea7b9b7718b88d6";

    public static final String TYPE_FAN_TIMELINE_EPHOTO = "5a61ccca2ea7b9036c8bf1b7";
    public static final String TYPE_FAN_EFFECT_DETAIL_EPHOTO = "5a61cce52ea7b973088c7b69";

    public static final String TYPE_FULL_STARTAPP_EPHOTO = "5d2e8becafe7db43488b460e";
    @Getter
    @Setter
    public String code;
    @Getter
    @Setter
    public String ad_brand;

    public String type_code;

    /**
     * Empty strings rather than null, so on a new item every predicate returns false instead of
     * throwing.
     */
    public AdvertiseItem() {
        code = "";
        ad_brand = "";
        type_code = "";
    }

    /**
     * Static so it can check a raw code without an item; a null code throws NullPointerException.
     * Because the TEXT variant aliases the base constant, only two distinct strings match.
     */
    public static boolean isForNativeLarge(String code) {
        return code.equals(TYPE_ADMOB_NATIVE_LARGE)
                || code.equals(TYPE_ADMOB_NATIVE_LARGE_SERVER2_CAKE)
                || code.equals(TYPE_ADMOB_NATIVE_LARGE_SERVER2_TEXT);
    }

    /**
     * Exact, case-sensitive match on the public type_code field, which has no Lombok accessors; if
     * null is assigned after construction, every predicate throws.
     */
    public boolean isForNativeEffect() {
        return type_code.equals("Native_Ad_List");
    }

    /**
     * All the compared names differ, so a type_code satisfies at most one of these predicates.
     */
    public boolean isForAppOpen() {
        return type_code.equals("App_Open");
    }

    public boolean isForBannerPos() {
        return type_code.equals("Banner_Ad");
    }

    public boolean isForBannerEditor() {
        return type_code.equals("Banner_Editor");
    }

    public boolean isForFullGenEffect() {
        return type_code.equals("Full_FinishedEdit");
    }

    public boolean isForFullStartApp() {
        return type_code.equals("Full_StartApp");
    }

    public boolean isForFullExitApp() {
        return type_code.equals("Full_Exit_App");
    }

    public boolean isForVideoReward() {
        return type_code.equals("Reward_Vip_Effect");
    }


}
