/*
 * Moshi factory that picks an adapter by the requested type's class. The three sealed model types
 * go to polymorphic adapters keyed on a "type" member, and ProfileRole goes through a string
 * adapter built on ProfileRoleAdapter. Other Kotlin classes of the app go to the reflective Kotlin
 * adapter. Requests with qualifier annotations, and classes outside these cases, get null, so
 * Moshi asks its next factory.
 */
package adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.data.moshi.ProfileRoleAdapter
import java.lang.reflect.Type

/**
 * JSON for the app's models: the sealed model types by their "type" member, ProfileRole through
 * ProfileRoleAdapter, and every other Kotlin class of the app through Moshi's reflective Kotlin adapter.
 */
class ModelJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * Reads the "type" string to choose the subclass and writes it back on output. A label not
     * listed here makes reading fail, since no default value is set.
     */
    private val listUpdates = PolymorphicJsonAdapterFactory.of(ListUpdate::class.java, "type")
        .withSubtype(ListUpdate.Featured::class.java, "featured")
        .withSubtype(ListUpdate.Selfie::class.java, "selfie")
        .withSubtype(ListUpdate.ParticipantStarted::class.java, "participant_started")
        .withSubtype(ListUpdate.ParticipantFinished::class.java, "participant_finished")

    /**
     * Shares labels such as "participant_started" with listUpdates without clashing, because each
     * polymorphic factory serves only its own base class.
     */
    private val notifications = PolymorphicJsonAdapterFactory.of(Notification::class.java, "type")
        .withSubtype(Notification.General::class.java, "general")
        .withSubtype(Notification.OfficialResults::class.java, "official_results")
        .withSubtype(Notification.ParticipantStarted::class.java, "participant_started")
        .withSubtype(Notification.ParticipantPassed::class.java, "participant_passed")
        .withSubtype(Notification.ParticipantFinished::class.java, "participant_finished")
        .withSubtype(Notification.Article::class.java, "article")

    private val headerComponents = PolymorphicJsonAdapterFactory.of(TimelineHeaderComponent::class.java, "type")
        .withSubtype(TimelineHeaderComponent.Counter::class.java, "counter")
        .withSubtype(TimelineHeaderComponent.Button::class.java, "button")
        .withSubtype(TimelineHeaderComponent.Statistics::class.java, "statistics")

    private val kotlinClasses = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Qualified types are left to the factories that know their annotation.
        if (annotations.isNotEmpty()) return null
        // Only the raw class is matched. The polymorphic adapters ask Moshi for each subclass's
        // adapter, and those requests reach the else branch and so the reflective adapter.
        return when (Types.getRawType(type)) {
            ListUpdate::class.java -> listUpdates.create(type, annotations, moshi)
            Notification::class.java -> notifications.create(type, annotations, moshi)
            TimelineHeaderComponent::class.java -> headerComponents.create(type, annotations, moshi)
            ProfileRole::class.java -> ProfileRoleJsonAdapter(ProfileRoleAdapter()).nullSafe()
            else -> if (isAppClass(Types.getRawType(type))) kotlinClasses.create(type, annotations.toMutableSet(), moshi) else null
        }
    }

    /** Kotlin classes outside the platform and library packages. */
    private fun isAppClass(cls: Class<*>): Boolean {
        // Metadata is present only on Kotlin-compiled classes. Enums are left to Moshi's built-in
        // enum adapter. The prefix checks keep platform and library types, and every class under
        // com., out of reflection.
        val name = cls.name
        return cls.isAnnotationPresent(Metadata::class.java) && !cls.isEnum &&
            !name.startsWith("kotlin.") && !name.startsWith("java.") && !name.startsWith("android.") &&
            !name.startsWith("androidx.") && !name.startsWith("com.")
    }

    private class ProfileRoleJsonAdapter(private val roles: ProfileRoleAdapter) : JsonAdapter<ProfileRole>() {
        override fun fromJson(reader: com.squareup.moshi.JsonReader): ProfileRole =
            roles.fromJson(if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString())

        override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ProfileRole?) {
            // A null role is written as JSON null; any other role is written as the string
            // ProfileRoleAdapter gives.
            writer.value(value?.let { roles.toJson(it) })
        }
    }
}
