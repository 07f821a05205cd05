/*
 * Loads the effect history from the repository off the main thread and converts each record to an
 * EffectItem. The result is published through a LiveData that the fragment observes. Every
 * subscription is held in a CompositeDisposable, which is disposed when the view model is cleared.
 */
package app.effect.history

import android.app.Application
import app.data.repository.EffectHistoryRepository
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem
import editor.free.ephoto.vn.mvv.model.entity.EffectHistory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EffectHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val effectsLiveData: MutableLiveData<List<EffectItem>> = MutableLiveData<List<EffectItem>>()
    private val repository: EffectHistoryRepository = EffectHistoryRepository(application)
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Each call starts another subscription. Results arrive at least one second after the
     * repository emits. A failure publishes an empty list rather than leaving the list unset.
     */
    fun loadEffectHistory() {
        val disposable =
            repository.getAllHistory()
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<List<EffectHistory>> { effectHistories ->
                    val items: MutableList<EffectItem> = ArrayList()
                    for (history in effectHistories) {
                        items.add(history.toEffectItem())
                    }
                    // postValue works from any thread, though observeOn already runs this callback
                    // on the main thread.
                    getEffects().postValue(items)
                },
                    Consumer<Throwable> { throwable ->
                        getEffects().postValue(ArrayList())
                    })
        disposables.add(disposable)
    }

    fun getEffects(): MutableLiveData<List<EffectItem>> {
        return effectsLiveData
    }
}
