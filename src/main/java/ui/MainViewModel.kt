package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cancellation.CancelUtils
import coroutines.Dispatchers
import coroutines.JobImpl
import dispatch.ContextScope
import dispatch.MainDispatcherLoader
import scheduling.IoScheduler
import scopes.ScopeFactory

open class MainViewModel : ViewModel() {
    var job: JobImpl
    var ioDispatcher: IoScheduler
    var uiScope: ContextScope
    var ioScope: ContextScope
    var loading: MutableLiveData<Boolean>

    init {
        job = JobImpl(null)
        val mainDispatcher = MainDispatcherLoader.dispatcher
        ioDispatcher = Dispatchers.IO
        // Both scopes share job, so cancelling it stops main and IO work together.
        uiScope = ScopeFactory.create(mainDispatcher + job)
        ioScope = ScopeFactory.create(ioDispatcher + job)
        // Loading starts as false.
        loading = MutableLiveData(false)
    }

    /**
     * Final, so subclasses cannot replace this cleanup. postValue applies false asynchronously.
     */
    final override fun onCleared() {
        loading.postValue(false)
        job.cancel(null)
        CancelUtils.cancelCoroutines(uiScope.coroutineContext)
        CancelUtils.cancelCoroutines(ioScope.coroutineContext)
    }
}
