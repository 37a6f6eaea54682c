package response

/** The number of unread notifications. */
data class UnreadCount(val count: Int)
