/*
 * Wraps the effect history DAO in RxJava types, so each database call runs only when the returned
 * Completable or Single is subscribed.
 */
package app.data.repository

import android.content.Context

import app.data.dao.EffectHistoryDao

import editor.free.ephoto.vn.mvv.model.db.room.EphotoDatabase
import editor.free.ephoto.vn.mvv.model.entity.EffectHistory

import io.reactivex.Completable
import io.reactivex.Single

class EffectHistoryRepository(context: Context) {
    var effectHistoryDao: EffectHistoryDao

    init {
        // The DAO is taken from the shared database instance once, when the repository is built.
        val db = EphotoDatabase.getInstance(context)
        effectHistoryDao = db.effectHistoryDao
    }

    fun insertHistory(effectHistory: EffectHistory): Completable {
        return Completable.fromAction { effectHistoryDao.insertHistory(effectHistory) }
    }

    fun getAllHistory(): Single<List<EffectHistory>> {
        return Single.fromCallable {
            effectHistoryDao.getAllHistory()
        }
    }
}
