package remote

/** A call made on a connected service [client]; its result goes into [source] (a tasks.TaskSource). */
interface ClientCall {
    fun call(client: Any?, source: Any?)
}
