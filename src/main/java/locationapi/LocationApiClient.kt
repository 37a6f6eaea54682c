package locationapi

/** A last-location request made under [tag] (the caller's name for its request). */
class LocationApiClient(val tag: String?)
