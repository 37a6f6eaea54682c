package livedata

import androidx.lifecycle.MutableLiveData

/** Empties a list held in a LiveData. */
fun <T> MutableLiveData<List<T>>.clear() {
    value = emptyList()
}
