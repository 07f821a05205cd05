package app.effect.history

import android.app.Application
import app.data.repository.EffectHistoryRepository
import d.p.a
import d.p.o_2
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem
import editor.free.ephoto.vn.mvv.model.entity.EffectHistory
import java.util.concurrent.TimeUnit
import l.a.v.d_2

class EffectHistoryViewModel(application: Application) : a(application) {
    private val effectsLiveData: o_2<List<EffectItem>> = o_2<List<EffectItem>>()
    private val repository: EffectHistoryRepository = EffectHistoryRepository(application)
    private val disposables = l.a.t.a()

    /**
     * Disposing here stops pending history loads from posting after the ViewModel is cleared.
     */
    override fun b() {
        super.b()
        disposables.e()
    }

    fun loadEffectHistory() {
        val disposable =
            repository.getAllHistory()
                .a(1L, TimeUnit.SECONDS)
                .a(l.a.s.b.a.a())
                .b(l.a.z.b.b())
                .a(d_2<List<EffectHistory>> { effectHistories ->
                    val items: MutableList<EffectItem> = ArrayList()
                    // Every history row is converted in order; an empty result posts an empty
                    // list.
                    for (history in effectHistories) {
                        items.add(history.toEffectItem())
                    }
                    getEffects().b(items)
                },
                    d_2<Throwable> { throwable ->
                        getEffects().b(ArrayList())
                    })
        // Kept so clearing the ViewModel can dispose it.
        disposables.b(disposable)
    }

    fun getEffects(): o_2<List<EffectItem>> {
        return effectsLiveData
    }
}
