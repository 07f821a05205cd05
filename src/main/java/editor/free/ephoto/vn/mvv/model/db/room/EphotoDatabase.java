/*
 * Holds one shared Room database named "Ephoto" for the process. The database is built lazily on
 * the first getInstance call and then reused by every later caller.
 */
package editor.free.ephoto.vn.mvv.model.db.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.EffectHistoryDao;

/**
 * The Room database that contains the effect_history table
 */
public abstract class EphotoDatabase extends RoomDatabase {

    public abstract EffectHistoryDao getEffectHistoryDao();

    public static EphotoDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EphotoDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the singleton from holding an Activity. With
                    // destructive fallback, a schema version change that has no migration drops
                    // effect_history and recreates it empty.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            EphotoDatabase.class, "Ephoto").
                            fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public static EphotoDatabase sInstance;
}
