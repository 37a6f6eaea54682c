package bus

import androidx.lifecycle.MutableLiveData

/** App-wide events: dataUpdated is set when shared data changed and open screens should reload. */
object SharedEvents {
    val dataUpdated = MutableLiveData<Any>()
}
