/*
 * Each subtype writes its fields into a Parcel and exposes a static CREATOR that reads them back
 * in the same order, which Android needs to rebuild a Parcelable. The objects write nothing, and
 * their creators return the singleton itself, so an unparceled OfficialResults or Ranking is the
 * same instance. The companion's creator helper builds every CREATOR from one read lambda.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a tapped notification opens; travels as the parcel extra "extra_notification_action".
 * Writers use other names for three of them: LiveTracking(participantId, eventId) = [Tracking],
 * LiveTrackingFinished(id) and ParticipantFinished(id) = [ParticipantDetails],
 * ArticleNotification(id) = [Article] (functions of the companion).
 */
sealed class NotificationAction : Parcelable {

    /**
     * No subtype carries file descriptors, so every instance reports 0.
     */
    override fun describeContents(): Int = 0

    object OfficialResults : NotificationAction() {
        /**
         * There is nothing to write, because the CREATOR below rebuilds the object without
         * reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = creator { OfficialResults }
    }

    object Ranking : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = creator { Ranking }
    }

    data class Tracking(@JvmField val eventId: Long, @JvmField val participantId: Long) : NotificationAction() {
        /**
         * eventId goes first, and the CREATOR reads two longs in this same order, so changing the
         * order on either side swaps the ids.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(eventId)
            dest.writeLong(participantId)
        }

        companion object {
            @JvmField
            val CREATOR = creator { Tracking(it.readLong(), it.readLong()) }
        }
    }

    data class OpenParticipant(@JvmField val participantId: Long) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(participantId)

        companion object {
            @JvmField
            val CREATOR = creator { OpenParticipant(it.readLong()) }
        }
    }

    data class ParticipantDetails(@JvmField val participantId: Long) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(participantId)

        companion object {
            @JvmField
            val CREATOR = creator { ParticipantDetails(it.readLong()) }
        }
    }

    /** A participant started or passed a timing point; [bib] is its start number. */
    data class ParticipantNotification(@JvmField val participantId: Long, @JvmField val bib: String?) : NotificationAction() {
        /**
         * writeString accepts a null bib, and readString in the CREATOR gives that null back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(participantId)
            dest.writeString(bib)
        }

        companion object {
            @JvmField
            val CREATOR = creator { ParticipantNotification(it.readLong(), it.readString()) }
        }
    }

    data class Article(@JvmField val articleId: Long) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(articleId)

        companion object {
            @JvmField
            val CREATOR = creator { Article(it.readLong()) }
        }
    }

    companion object {
        /**
         * Takes participantId first but passes eventId first to Tracking; for example,
         * LiveTracking(7, 3) builds Tracking(eventId = 3, participantId = 7).
         */
        fun LiveTracking(participantId: Long, eventId: Long): NotificationAction = Tracking(eventId, participantId)

        /**
         * Both this function and ParticipantFinished produce the same ParticipantDetails action.
         */
        fun LiveTrackingFinished(participantId: Long): NotificationAction = ParticipantDetails(participantId)

        fun ParticipantFinished(participantId: Long): NotificationAction = ParticipantDetails(participantId)

        fun ArticleNotification(articleId: Long): NotificationAction = Article(articleId)

        /**
         * Inline and reified, so each call yields a Creator typed to its own subtype; read
         * receives the parcel as that subtype's writeToParcel filled it.
         */
        internal inline fun <reified T : NotificationAction> creator(crossinline read: (Parcel) -> T) =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T = read(source)

                // Returns an array of size slots, all null, as Parcelable.Creator requires.
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }
    }
}
