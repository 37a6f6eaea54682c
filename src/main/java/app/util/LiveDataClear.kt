package app.util

import androidx.lifecycle.MutableLiveData
import livedata.clear

/** Empties a list held in a LiveData. */
fun <T> clear(liveData: MutableLiveData<List<T>>) = liveData.clear()
