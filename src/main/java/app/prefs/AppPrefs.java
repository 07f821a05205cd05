/*
 * Stores app settings and small records in the default SharedPreferences, one string key per
 * setting, and every write goes through an editor finished with apply(). Counters are read,
 * incremented and written back in separate steps. The sticker, recent-photo and favorite-effect
 * lists are kept as one Gson JSON string each: a change loads the whole list, edits it in memory
 * and writes the whole list back. Five face and back image paths are also cached in static fields,
 * so every instance shares them, and a getter falls back to the stored value only when its cache
 * is null or empty. getInstance hands out one shared instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseModel;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.MessageEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RecentPhotoEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.common.util.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AppPrefs {

    /**
     * Static caches for the path getters and setters below; a setter writes both cache and
     * preference, while a getter reads the preference only when the cache is null or "".
     */
    public static String menBackPath;
    public static String menFacePath;
    public static String womenFacePath;
    public static String womenFace2Path;
    public static String babyFacePath;


    /**
     * Every getter and setter in the class reads or writes through this one default preferences
     * file.
     */
    public final SharedPreferences preferences;
    public static AppPrefs instance;

    static {
        new ArrayList<>();
    }

    /**
     * The first call builds the instance from the given context; later calls return that same
     * instance whatever context they pass.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null || instance.preferences == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public AppPrefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    // <editor-fold defaultstate="collapsed" desc="number open app">
    private static final String TAG_NUMBER_OPEN_APP = "TAG_NUMBER_OPEN_APP";

    /**
     * Returns the count it just wrote. For example, a stored 4 becomes 5 and 5 is returned.
     * apply() updates the in-memory preferences at once, so a following getOpenAppCount already
     * sees 5 even before the disk write finishes.
     */
    public int incrementOpenAppCount() {
        SharedPreferences.Editor editor = preferences.edit();
        final int value = getOpenAppCount() + 1;
        editor.putInt(TAG_NUMBER_OPEN_APP, value);
        editor.apply();
        return value;
    }

    public int getOpenAppCount() {
        return preferences.getInt(TAG_NUMBER_OPEN_APP, 0);
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="number open editor">
    private static final String TAG_NUMBER_OPEN_EDITOR = "TAG_NUMBER_OPEN_EDITOR";

    /**
     * Works like incrementOpenAppCount but returns nothing and swallows any exception, so a
     * failure leaves the count unchanged without telling the caller.
     */
    public void incrementOpenEditorCount() {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            final int value = getOpenEditorCount() + 1;
            editor.putInt(TAG_NUMBER_OPEN_EDITOR, value);
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    public int getOpenEditorCount() {
        return preferences.getInt(TAG_NUMBER_OPEN_EDITOR, 0);
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="number finish create image">
    private final static String TAG_NUMBER_TIME_FINISH_CREATE_IMAGE = "TAG_NUMBER_TIME_FINISH_CREATE_IMAGE";

    public void incrementFinishCreateImageCount() {
        SharedPreferences.Editor editor = preferences.edit();
        final int value = getFinishCreateImageCount() + 1;
        editor.putInt(TAG_NUMBER_TIME_FINISH_CREATE_IMAGE, value);
        editor.apply();
    }

    /**
     * Writes 0 instead of removing the key; because the getter's default is also 0, a reset count
     * and a never-set count look the same.
     */
    public void resetFinishCreateImageCount() {
        SharedPreferences.Editor editor = preferences.edit();
        final int value = 0;
        editor.putInt(TAG_NUMBER_TIME_FINISH_CREATE_IMAGE, value);
        editor.apply();
    }

    public int getFinishCreateImageCount() {
        return preferences.getInt(TAG_NUMBER_TIME_FINISH_CREATE_IMAGE, 0);
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="number time need to show rate">
    private final static String TAG_NUMBER_TIME_NEED_TO_SHOW_RATE = "TAG_NUMBER_TIME_NEED_TO_SHOW_RATE";

    public void setRateShowCount(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TAG_NUMBER_TIME_NEED_TO_SHOW_RATE, value);
        editor.apply();
    }


    /**
     * Returns 1 when nothing has been stored yet, unlike the other counters, which default to 0.
     */
    public int getRateShowCount() {
        return preferences.getInt(TAG_NUMBER_TIME_NEED_TO_SHOW_RATE, 1);
    }


    // </editor-fold>



    // <editor-fold defaultstate="collapsed" desc="firebase token">
    private static final String TAG_FIREBASE_TOKEN = "TAG_FIREBASE_TOKEN";

    /**
     * Returns "" when no token has been stored.
     */
    public String getFirebaseToken() {
        return preferences.getString(TAG_FIREBASE_TOKEN, "");
    }

    public void setFirebaseToken(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TAG_FIREBASE_TOKEN, value);
        editor.apply();
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="Message">

    private static String TAG_MESSAGE = "TAG_MESSAGE";

    /**
     * The key is TAG_MESSAGE followed by the message id. A null id becomes the text "null" by Java
     * string concatenation, so all messages with a null id share one read flag.
     */
    public void markMessageRead(MessageEntity messageEntity) {
        if (messageEntity == null) return;
        String messageId = messageEntity.getId();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(TAG_MESSAGE + messageId, true);
        editor.apply();
    }

    /**
     * Returns false for a null entity or for a message never marked, through the getBoolean
     * default.
     */
    public boolean isMessageRead(MessageEntity messageEntity) {
        if (messageEntity == null) return false;
        String messageId = messageEntity.getId();
        return preferences.getBoolean(TAG_MESSAGE + messageId, false);
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="location">
    // location
    private static final String TAG_LOCATION = "TAG_LOCATION";

    public String getLocation() {
        return preferences.getString(TAG_LOCATION, "");
    }

    public void setLocation(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TAG_LOCATION, value);
        editor.apply();
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="countryCode">
    private static final String TAG_COUNTRY_CODE = "TAG_COUNTRY_CODE";

    /**
     * Returns "unknow" when the key is absent; no setter for this key appears in this class.
     */
    public String getCountryCode() {
        return preferences.getString(TAG_COUNTRY_CODE, "unknow");
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="theme">
    private static final String TAG_THEME = "TAG_THEME";

    /**
     * Returns null when nothing is stored. A malformed stored string is not caught here, so Gson's
     * parse exception reaches the caller.
     */
    public ThemeEntity getTheme() {
        String data = preferences.getString(TAG_THEME, "");
        if (TextUtils.isEmpty(data)) return null;
        return new Gson().fromJson(data, ThemeEntity.class);
    }

    /**
     * Any serialization error is swallowed, and the previously stored theme then stays in place.
     */
    public void setTheme(ThemeEntity theme) {
        try {
            String data = new Gson().toJson(theme, ThemeEntity.class);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(TAG_THEME, data);
            editor.apply();
        } catch (Exception e) {
        }
    }
    // </editor-fold>


    // <editor-fold desc="Newest effect">

    private final static String TAG_NEWEST_EFFECT_ID = "TAG_NEWEST_EFFECT_ID";

    public void setNewestEffectId(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TAG_NEWEST_EFFECT_ID, id);
        editor.apply();
    }

    public String getNewestEffectId() {
        return preferences.getString(TAG_NEWEST_EFFECT_ID, "");
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="sticker category and sticker items">
    private static final String TAG_STICKER_LIST = "TAG_STICKER_LIST";

    /**
     * The "[]" default parses to an empty list. Gson builds a List type as an ArrayList, which
     * lets the result be returned as ArrayList. There is no try here, so malformed data throws to
     * the caller.
     */
    public ArrayList<StickerCatItem> getStickerList() {
        String data = preferences.getString(TAG_STICKER_LIST, "[]");
        return new Gson().fromJson(data, new TypeToken<List<StickerCatItem>>() {
        }.getType());
    }

    /**
     * Appends without checking for duplicates, so adding an equal item twice stores it twice.
     */
    public void addSticker(StickerCatItem item) {
        ArrayList<StickerCatItem> database = getStickerList();

        database.add(item);
        saveStickerList(database);
    }

    /**
     * Returns the category ids in stored order, and an empty list when nothing is stored.
     */
    public ArrayList<String> getStickerCatIds() {
        ArrayList<StickerCatItem> db = getStickerList();
        ArrayList<String> rs = new ArrayList<>();
        if (db != null) {
            int size = db.size();
            for (int i = 0; i < size; i++) {
                rs.add(db.get(i).getCatId());
            }
        }
        return rs;
    }

    /**
     * Replaces the whole stored list with the serialized one and logs the full JSON at debug
     * level.
     */
    public final void saveStickerList(ArrayList<StickerCatItem> db) {
        String data = new Gson().toJson(db, new TypeToken<List<StickerCatItem>>() {
        }.getType());
        Logger2.logDebug("SamplePrefs", "data: " + data);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TAG_STICKER_LIST, data);
        editor.apply();
    }

    /**
     * Matching uses StickerCatItem.equals. Only the first equal entry is removed, and nothing is
     * written when the item is absent.
     */
    public void removeSticker(StickerCatItem item) {
        ArrayList<StickerCatItem> database = getStickerList();
        if (database.contains(item)) {
            database.remove(item);
            saveStickerList(database);
        }
    }
    // </editor-fold>

    // <editor-fold desc="ADver">

    private static final String TAG_ADVER = "TAG_ADVER";

    /**
     * The "{}" default yields an AdvertiseModel with default field values rather than null;
     * malformed data is not caught.
     */
    public AdvertiseModel getAdvertise() {
        String data = preferences.getString(TAG_ADVER, "{}");
        return new Gson().fromJson(data, AdvertiseModel.class);
    }

    /**
     * Serializes the item with its runtime class and overwrites any earlier value under TAG_ADVER.
     */
    public void setAdvertise(AdvertiseModel item) {
        final SharedPreferences.Editor editor = preferences.edit();
        String dataAver = new Gson().toJson(item);
        Logger2.logVerbose("SamplePrefs", "dataAver: " + dataAver);
        editor.putString(TAG_ADVER, dataAver);
        editor.apply();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Recent photos">
    private final static String RECENT_PHOTO_ENTITY = "RECENT_PHOTO_ENTITY";

    public ArrayList<RecentPhotoEntity> getRecentPhotos() {
        // An empty stored value parses to null and an unparsable one throws; both yield an empty
        // list.
        String value = getRecentPhotoJson();
        try {
            ArrayList<RecentPhotoEntity> rs = new Gson().fromJson(value, new TypeToken<List<RecentPhotoEntity>>() {
            }.getType());
            return rs == null ? new ArrayList<RecentPhotoEntity>() : rs;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public String getRecentPhotoJson() {
        return preferences.getString(RECENT_PHOTO_ENTITY, "");
    }

    /**
     * The list is trimmed before the photo is added, so it can end up one entry longer than the
     * limit. With 25 entries, the 5 oldest at index 0 are dropped, leaving 20, and the add makes
     * 21. With 20 entries nothing is trimmed and the add again makes 21.
     */
    public void addRecentPhoto(RecentPhotoEntity photo) {
        ArrayList<RecentPhotoEntity> data = getRecentPhotos();
        if (data == null) {
            data = new ArrayList<>();
        }
        int size = data.size();
        if (size > 20) {
            int rmCount = size - 20;
            for (int i = 0; i < rmCount; i++) {
                data.remove(0);
            }
        }

        // an already known photo is moved to the end
        if (data.contains(photo)) {
            // Removes the first equal entry so the photo appears only once, then re-adds it at the
            // newest end.
            data.remove(data.indexOf(photo));
        }

        // Newest photos go to the end of the list, which is why trimming removes from index 0.
        data.add(photo);
        String newData = new Gson().toJson(data, new TypeToken<List<RecentPhotoEntity>>() {
        }.getType());
        setRecentPhotoJson(newData);
    }

    public void setRecentPhotoJson(String data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(RECENT_PHOTO_ENTITY, data);
        editor.apply();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Choose image open">

    private static final String TAG_NUMBER_OPEN_CHOOSE_IMAGE = "TAG_NUMBER_OPEN_CHOOSE_IMAGE";

    /**
     * Records only a true flag under this key; no method in this class sets it back to false.
     */
    public void markChooseImageOpened() {
        SharedPreferences.Editor editor = preferences.edit();
        final int value = getOpenEditorCount();
        editor.putBoolean(TAG_NUMBER_OPEN_CHOOSE_IMAGE, true);
        editor.apply();
    }


    public boolean isChooseImageOpened() {
        return preferences.getBoolean(TAG_NUMBER_OPEN_CHOOSE_IMAGE, false);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Favorite effects">
    public void updateFavoriteState(EffectItem item) {
        // Sets the item's favorite flag to whether an equal item is in the stored list, loading
        // and parsing the whole list on each call.
        if (item == null) return;
        ArrayList<EffectItem> db = getFavoriteEffects();
        boolean found = db.contains(item);
        item.setFavorite(found);
    }

    /**
     * Appends without a duplicate check. Because removeFavoriteEffect drops only one equal entry,
     * an item added twice is still a favorite after one removal.
     */
    public void addFavoriteEffect(EffectItem item) {
        if (item == null) return;
        ArrayList<EffectItem> db = getFavoriteEffects();
        db.add(item);
        String data = new Gson().toJson(db, new TypeToken<List<EffectItem>>() {
        }.getType());
        setFavoriteEffectJson(data);
    }

    /**
     * Writes the list back even when nothing was removed.
     */
    public void removeFavoriteEffect(EffectItem item) {
        if (item == null) return;
        ArrayList<EffectItem> db = getFavoriteEffects();
        db.remove(item);
        String data = new Gson().toJson(db, new TypeToken<List<EffectItem>>() {
        }.getType());
        setFavoriteEffectJson(data);
    }

    /**
     * An empty stored value makes Gson return null and a malformed one throws; both cases give a
     * new empty list, so callers can add to the result directly.
     */
    public ArrayList<EffectItem> getFavoriteEffects() {
        String value = getFavoriteEffectJson();
        try {
            ArrayList<EffectItem> rs = new Gson().fromJson(value, new TypeToken<List<EffectItem>>() {
            }.getType());
            return rs == null ? new ArrayList<EffectItem>() : rs;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private final static String FAVORITE_EFFECT_ITEM = "FAVORITE_EFFECT_ITEM";

    /**
     * Overwrites the whole favorites list; callers pass JSON of a List<EffectItem>.
     */
    public void setFavoriteEffectJson(String data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FAVORITE_EFFECT_ITEM, data);
        editor.apply();
    }

    public String getFavoriteEffectJson() {
        return preferences.getString(FAVORITE_EFFECT_ITEM, "");
    }

    // </editor-fold>

    // <editor-fold desc="path">

    // men
    private final String PATH_MEN_FACE_V2 = "TAG_PATH_MEN_FACE_V2";

    /**
     * Because the cache is static, a path set through any instance is returned by all of them. An
     * empty cache sends every call back to the preferences.
     */
    public String getMenFacePath() {
        if (menFacePath == null || menFacePath.equals("")) {
            menFacePath = preferences.getString(PATH_MEN_FACE_V2, "");
        }
        return menFacePath;
    }

    /**
     * A null path is ignored. An empty path is stored, and the getter then keeps re-reading that
     * "" from the preferences.
     */
    public void setMenFacePath(String path) {
        if(path == null) return;
        menFacePath = path;
        Logger2.logDebug("SamplePrefs", "men: " + path);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PATH_MEN_FACE_V2, path);
        editor.apply();
    }

    // women
    private final String PATH_WOMEN_FACE_V2 = "TAG_PATH_WOMEN_FACE_V2";
    /**
     * Uses its own key and cache, independent of the first women path.
     */
    private final String PATH_WOMEN_FACE_2_V2 = "TAG_PATH_WOMEN_FACE_2_V2";

    public String getWomenFacePath() {
        if (womenFacePath == null || womenFacePath.equals("")) {
            womenFacePath = preferences.getString(PATH_WOMEN_FACE_V2, "");
        }
        return womenFacePath;
    }

    /**
     * Reads and caches the second women path in the same way as getWomenFacePath.
     */
    public String getWomenFace2Path() {
        if (womenFace2Path == null || womenFace2Path.equals("")) {
            womenFace2Path = preferences.getString(PATH_WOMEN_FACE_2_V2, "");
        }
        return womenFace2Path;
    }

    /**
     * Ignores null and otherwise updates the static cache and the stored value together.
     */
    public void setWomenFacePath(String path) {
        if(path == null) return;

        womenFacePath = path;
        Logger2.logDebug("SamplePrefs", "women: " + path);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PATH_WOMEN_FACE_V2, path);
        editor.apply();
    }

    /**
     * Same steps as setWomenFacePath, but for the second women key.
     */
    public void setWomenFace2Path(String path) {
        if(path == null) return;

        womenFace2Path = path;
        Logger2.logDebug("SamplePrefs", "women: " + path);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PATH_WOMEN_FACE_2_V2, path);
        editor.apply();
    }

    // baby
    private final String PATH_BABY_FACE = "TAG_PATH_BABY_FACE";

    /**
     * Re-reads PATH_BABY_FACE whenever the cache is null or empty, and returns "" if nothing is
     * stored.
     */
    public String getBabyFacePath() {
        if (babyFacePath == null || babyFacePath.equals("")) {
            babyFacePath = preferences.getString(PATH_BABY_FACE, "");
        }
        return babyFacePath;
    }

    /**
     * Ignores null and otherwise updates both the static cache and the preference.
     */
    public void setBabyFacePath(String path) {
        if(path == null) return;
        babyFacePath = path;
        Logger2.logDebug("SamplePrefs", "baby: " + path);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PATH_BABY_FACE, path);
        editor.apply();
    }

    private final String PATH_MEN_BACK = "TAG_PATH_MEN_BACK";

    /**
     * Follows the same cache-then-preference lookup as the face path getters, using its own key.
     */
    public String getMenBackPath() {
        if (menBackPath == null || menBackPath.equals("")) {
            menBackPath = preferences.getString(PATH_MEN_BACK, "");
        }
        return menBackPath;
    }

    /**
     * Ignores null and otherwise updates both the static cache and the stored value.
     */
    public void setMenBackPath(String path) {
        if(path == null) return;
        menBackPath = path;
        Logger2.logDebug("SamplePrefs", "baby: " + path);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PATH_MEN_BACK, path);
        editor.apply();
    }

    //</editor-fold>
}
