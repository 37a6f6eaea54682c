package shared

/** A registration a wrapper keeps (a listener or callback registered somewhere). */
interface Registration
