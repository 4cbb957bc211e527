/*
 * A ViewModel base that gives subclasses a main-thread coroutine scope and an IO coroutine scope
 * tied to one job, plus a loading flag for the UI. All of it is torn down when the ViewModel is
 * cleared.
 */
package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    /**
     * These fields are vars, so a subclass can reassign them. The scopes are built once in init,
     * though, and keep the original job and dispatchers.
     */
    var job: CompletableJob
    var ioDispatcher: CoroutineDispatcher
    var uiScope: CoroutineScope
    var ioScope: CoroutineScope
    var loading: MutableLiveData<Boolean>

    init {
        job = Job()
        val mainDispatcher = Dispatchers.Main
        ioDispatcher = Dispatchers.IO
        // Both scopes share job, so cancelling it stops main and IO work together.
        uiScope = CoroutineScope(mainDispatcher + job)
        ioScope = CoroutineScope(ioDispatcher + job)
        // Loading starts as false.
        loading = MutableLiveData(false)
    }

    /**
     * Final, so subclasses cannot replace this cleanup. postValue applies false asynchronously.
     */
    final override fun onCleared() {
        loading.postValue(false)
        // Cancelling the shared job stops every coroutine launched in uiScope or ioScope that
        // checks for cancellation.
        job.cancel(null)
        uiScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
