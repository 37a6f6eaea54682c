/*
 * Wraps exactly one object in `target` and records in `kind` which constructor chose it, so that
 * one class can serve as an RPC call, a flag or config-map loader, a task continuation and
 * listener, a UPC-A encoder, an indicator-attribute parser, a debug-report builder and a
 * Reed-Solomon decoder over two kinds of field. Only `call`, `get`, `onComplete` and `toString`
 * branch on `kind`; every other method simply casts `target` to the type it needs, so calling a
 * method on a wrapper built for a different target type fails with ClassCastException. The
 * error-correction methods work as a chain: syndromes feed the extended Euclidean step, whose
 * locator and evaluator feed the root search and Forney's formula.
 */
package app.util2

import algebra.ModularPoly
import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log
import android.view.WindowManager
import androidx.collection.ArrayMap
import app.navigation.actions.TimeFormatter
import app.util.KoinModules
import availability.FeatureChecks
import barcode.BarcodeEncoder
import config.ConfigBridge
import com.blongho.country_data.World
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.zxing.BarcodeFormat
import com.google.zxing.ChecksumException
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.rd.animation.type.AnimationType
import com.rd.draw.data.Orientation
import com.rd.draw.data.RtlMode
import config.Logger
import config.SelfieDirections
import connection.RequestHandle
import dao.EventFilterDao
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import galois.GaloisField
import galois.GaloisPoly
import indicator.IndicatorConfig
import location.ConnectionGuard
import location.LocationClient
import locationapi.LocationApiClient
import locationapi.LocationFeatures
import maps.MapDelegate
import messaging.AppServiceConnection
import messaging.RpcClient
import modular.ModularField
import nu.veldezo.event_core.data.model.Profile
import pool.IdlePool
import remote.ClientCall
import remoteservice.ServiceClient
import remoteservice.ServiceInterface
import scheduling.TaskScheduler
import shared.AbsentValue
import shared.CameraUpdates
import shared.ConfigContentLoader
import shared.HermeticFileOverrides
import shared.LazySource
import shared.LookupSource
import shared.OptionalValue
import shared.PresentValue
import shared.Registration
import shared.SdkChecks
import tasks.PendingTask
import tasks.TaskCompletionListener
import tasks.TaskContinuation
import tasks.TaskSource
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ConfigWrapper : ClientCall, LookupSource, LazySource, TaskContinuation, TaskCompletionListener, BarcodeEncoder {

    /**
     * Dispatch tag read by call, get, onComplete and toString; every constructor overwrites the -1
     * default, so the value always reflects which constructor ran.
     */
    var kind = -1
    /**
     * The single wrapped object; its runtime type must match the cast in whichever method is
     * called, since no method checks `kind` before casting.
     */
    var target: Any? = null

    /**
     * Builds a fresh IdlePool from the given sizing instead of taking one, and shares kind 24 with
     * the IdlePool constructor and with mode 24 of the Int constructor.
     */
    constructor(pageSize: Int,
                amount: Long,
                unit: TimeUnit) {
        kind = 24
        target = IdlePool(
            TaskScheduler.DEFAULT,
            pageSize,
            amount,
            unit
        )
    }

    /**
     * Mode 7 keeps the context itself, which get() later reads as a Context. Mode 20 stores the
     * default Display. Any other mode stores SharedPreferences from the remote context, for
     * readFlag to use. The context must be non-null for every mode except 7.
     */
    constructor(context: Context?, mode: Int) {
        kind = mode
        if (mode == 7) {
            target = context
        } else if (mode == 20) {
            target = (context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        } else {
            // Any Throwable from the remote lookup is logged and leaves target null, which
            // readFlag then treats as every flag being false.
            target = try {
                val remoteContext = com.google.android.gms.common.GooglePlayServicesUtilLight.getRemoteContext(context!!)
                remoteContext?.getSharedPreferences("google_ads_flags", 0)
            } catch (e: Throwable) {
                Log.w("GmscoreFlag", "Error while getting SharedPreferences ", e)
                null
            }
        }
    }

    constructor(configBridge: ConfigBridge) {
        kind = 23
        target = configBridge
    }

    constructor(registration: Registration) {
        kind = 10
        target = registration
    }

    constructor(loader: ConfigContentLoader) {
        kind = 6
        target = loader
    }

    constructor(client: LocationApiClient) {
        kind = 8
        target = client
    }

    constructor(eventFilterDao: EventFilterDao) {
        kind = 22
        target = eventFilterDao
    }

    constructor(delegate: MapDelegate) {
        kind = 9
        target = delegate
    }

    constructor(future: ScheduledFuture<*>) {
        kind = 13
        target = future
    }

    constructor(handle: RequestHandle) {
        kind = 5
        target = handle
    }

    constructor(rpc: RpcClient) {
        kind = 11
        target = rpc
    }

    constructor(bind: AppServiceConnection.PendingBind) {
        kind = 12
        target = bind
    }

    constructor(config: IndicatorConfig) {
        kind = 18
        target = config
    }

    /**
     * Validation runs before SelfieDirections is built. A null or empty key throws, so no wrapper
     * is created; a non-empty malformed key only logs a warning and construction continues.
     */
    constructor(apiKey: String) {
        kind = 2
        validateApiKey(apiKey)
        target = SelfieDirections(apiKey)
    }

    constructor(pool: IdlePool) {
        kind = 24
        target = pool
    }

    /**
     * Mode 3 gives the StringBuilder used by appendKeyValue and toString. Mode 24 gives a pool of
     * 5 with a 5-minute duration. Mode 16 gives the writer used by encode. Mode 17 gives the field
     * used by the modular error-correction methods. Any other mode gets an empty ArrayDeque.
     */
    constructor(mode: Int) {
        kind = mode
        target = when (mode) {
            3 -> StringBuilder()
            24 -> IdlePool(TaskScheduler.DEFAULT, 5, 5L, TimeUnit.MINUTES)
            16 -> com.google.zxing.oned.EAN13Writer()
            17 -> ModularField.DEFAULT
            else -> ArrayDeque<Any?>()
        }
    }

    /**
     * The capacity only presizes the ArrayList that addAllItems appends to; `kind` takes the mode
     * whichever branch runs.
     */
    constructor(capacity: Int, mode: Int) {
        kind = mode
        if (mode != 21) {
            target = ArrayList<Any?>(capacity)
        } else {
            target = ArrayList<Any?>(capacity)
        }
    }

    constructor(field: Field) {
        kind = 14
        target = field
    }

    constructor(field: GaloisField) {
        kind = 15
        target = field
    }

    /**
     * Index 0 gives On, 1 gives Off, and 2 or any other value, including negatives, gives Auto.
     */
    fun toRtlMode(index: Int): RtlMode {
        var mode: RtlMode
        when (index) {
            0 -> {
                mode = RtlMode.On
            }
            1 -> {
                mode = RtlMode.Off
            }
            2 -> {
                mode = RtlMode.Auto
            }
            else -> {
                mode = RtlMode.Auto
            }
        }
        return mode
    }

    /**
     * Indices 0 through 9 map in the order listed; anything outside that range, such as -1 or 10,
     * falls back to NONE.
     */
    fun toAnimationType(index: Int): AnimationType {
        var anim: AnimationType
        when (index) {
            0 -> {
                anim = AnimationType.NONE
            }
            1 -> {
                anim = AnimationType.COLOR
            }
            2 -> {
                anim = AnimationType.SCALE
            }
            3 -> {
                anim = AnimationType.WORM
            }
            4 -> {
                anim = AnimationType.SLIDE
            }
            5 -> {
                anim = AnimationType.FILL
            }
            6 -> {
                anim = AnimationType.THIN_WORM
            }
            7 -> {
                anim = AnimationType.DROP
            }
            8 -> {
                anim = AnimationType.SWAP
            }
            9 -> {
                anim = AnimationType.SCALE_DOWN
            }
            else -> {
                anim = AnimationType.NONE
            }
        }
        return anim
    }

    /**
     * The argument is the option name put into the warning; the logger comes from the
     * SelfieDirections target, so this needs the API-key constructor.
     */
    fun logInvalidConfig(configValue: String?) {
        getLogger().warn("Invalid null value supplied to config.$configValue, ignoring")
    }

    /**
     * A single null element rejects the whole set, and the previously configured packages stay in
     * place.
     */
    fun setProjectPackages(packages: Set<String?>) {
        if (KoinModules.containsNullElement(packages)) {
            logInvalidConfig("projectPackages")
        } else {
            (target as SelfieDirections).projectPackages = packages
        }
    }

    /**
     * Zero is accepted. A negative value such as -1 is only logged and the existing duration is
     * kept.
     */
    fun setLaunchDurationMillis(launchDurationMillis: Long) {
        if (launchDurationMillis >= 0) {
            (target as SelfieDirections).launchDurationMillis = launchDurationMillis
        } else {
            getLogger().warn("Invalid configuration value detected. Option launchDurationMillis should be a positive " +
                "long value." +
                "Supplied value is $launchDurationMillis")
        }
    }

    /**
     * Turns the checked RemoteException from the delegate into an unchecked
     * RuntimeRemoteException, so callers need no checked handling.
     */
    fun setPrimaryEnabled(enabled: Boolean) {
        try {
            (target as MapDelegate).setPrimaryEnabled(enabled)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Same wrapping as setPrimaryEnabled, for the second toggle.
     */
    fun setSecondaryEnabled(enabled: Boolean) {
        try {
            (target as MapDelegate).setSecondaryEnabled(enabled)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Null or empty input throws. Anything else is accepted but warned about unless it passes the
     * length and character check, so a 31-character key logs a warning yet still gets used.
     */
    fun validateApiKey(apiKey: String?) {
        if (apiKey.isNullOrEmpty()) {
            throw IllegalArgumentException("No Bugsnag API Key set")
        }
        // A valid key is exactly 32 characters of digits or lowercase a-f
        var invalid = true
        // `invalid` starts true, so any length other than 32 skips the scan and goes straight to
        // the warning; at length 32 the first character outside 0-9 and a-f sets it back.
        if (apiKey!!.length == 32) {
            invalid = false
            for (index in 0 until 32) {
                val ch = apiKey[index]
                if (!Character.isDigit(ch) && (ch < 'a' || ch > 'f')) {
                    invalid = true
                    break
                }
            }
        }
        if (invalid) {
            Log.w("Bugsnag", "Invalid configuration. apiKey should be a 32-character hexademical" +
                " string, got $apiKey")
        }
    }

    val apiKey: String?
        get() = (target as SelfieDirections).apiKey

    val eventFilterDao: EventFilterDao
        get() = target as EventFilterDao

    fun isEnabled(): Boolean {
        return (target as SelfieDirections).enabled
    }

    fun getLocatorPoly(): ModularPoly? {
        return (target as SelfieDirections).polynomial
    }

    fun getLogger(): Logger {
        return (target as SelfieDirections).logger
    }

    /**
     * The app block is always first. The event block is added only while a current event is
     * selected, and the profile block only for a non-null profile. The question block comes last.
     * Needs the ConfigBridge constructor because buildAppInfo casts to it.
     */
    fun buildDebugReport(context: Context, profile: Profile?): String {
        val builder = StringBuilder(buildAppInfo(context))
        if (SelectedEvent.currentEvent.value != null) {
            builder.append('\n').append(buildEventInfo())
        }
        if (profile != null) {
            builder.append('\n').append(buildProfileInfo(profile))
        }
        builder.append(buildFeedbackQuestions(context))
        // The earlier blocks are already trimmed, so this pass mainly strips the `|` margins of
        // the untrimmed question block and drops the leading and trailing blank lines.
        return builder.toString().trimMargin()
    }

    /**
     * trimMargin drops the first and last blank lines, leaving the suggestion text followed by two
     * line breaks, so the result ends with empty lines under the text.
     */
    fun buildSuggestionText(context: Context): String {
        return """
            |${context.getString(R.string.feedback_suggestion_content)}
            |
            |
        """.trimMargin()
    }

    /**
     * The Environment line titlecases the fixed word, giving "Production"; version and build
     * numbers come from the ConfigBridge target.
     */
    fun buildAppInfo(context: Context): String {
        return """
                |App information 
                |––––––––
                |App Name: ${context.getString(R.string.app_name)} 
                |App Version: ${(target as ConfigBridge).versionName()}
                |App Build: ${(target as ConfigBridge).buildNumber()}
                |Environment: ${"production".replaceFirstChar {
                      if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                  }} 
                |Device: ${Build.MANUFACTURER}, ${Build.MODEL}
                |System Version: Android SDK ${Build.VERSION.SDK_INT}
                |––––––––––––––––––––––––––––––
        """.trimMargin()
    }

    /**
     * With no current event, city and start date become empty strings and the country lookup is
     * made with an empty code; the date is formatted day-month-year.
     */
    fun buildEventInfo(): String {
        val info = SelectedEvent.eventTitle()
        val event = SelectedEvent.currentEvent.value
        val city = event?.city ?: ""
        val country = World.getCountryFrom(event?.countryCode ?: "").name
        val startDate = event?.startDate

        return """
                |Event: $info
                |Event City: $city
                |Event Country: $country
                |Event Start Date: ${startDate?.let { TimeFormatter.format(it, "dd-MM-yyyy") } ?: ""}
                |––––––––––––––––––––––––––––––
        """.trimMargin()
    }

    /**
     * The start number is empty when the profile has no event settings or none is set.
     */
    fun buildProfileInfo(profile: Profile): String {
        val name = profile.displayName()
        val id = profile.id
        val startNumber = profile.eventSettings?.startNumber ?: ""

        return """
                |User: $name
                |Profile ID: $id
                |Start Number: $startNumber
                |––––––––––––––––––––––––––––––
        """.trimMargin()
    }

    // Left untrimmed; the margin is stripped once the whole report is assembled
    fun buildFeedbackQuestions(context: Context): String {

        val screenQuestion = context.getString(R.string.feedback_report_bug_screen_question)
        val actionQuestion = context.getString(R.string.feedback_report_bug_action_question)
        val describeQuestion = context.getString(R.string.feedback_report_bug_describe_question)

        // The leading blank line separates the questions from the preceding dashed rule, and each
        // question is followed by two blank lines left for the answer.
        return """
                |
                |$screenQuestion
                |
                |
                |$actionQuestion
                |
                |
                |$describeQuestion
                |
                |
        """
    }

    fun getRetryCount(): Int? {
        return (target as SelfieDirections).retryCount
    }

    val launchDurationMillis: Long
        get() = (target as SelfieDirections).launchDurationMillis

    /**
     * Numbers passed to the TypedArray getters are attribute positions. Duration defaults to 350
     * and is clamped so it never goes below zero, so -5 becomes 0. Idle duration defaults to 3000.
     * The type and RTL indices go through the mapping tables above, so out-of-range values fall
     * back there.
     */
    fun applyAnimationAttributes(a: TypedArray) {
        val autoPlay = a.getBoolean(7, false)

        val animDuration = a.getInt(0, 350).toLong()

        val validDuration = if (animDuration < 0) 0L else animDuration

        val typeId = a.getInt(1, AnimationType.NONE.ordinal)
        val animType = toAnimationType(typeId)

        val rtlMode = a.getInt(11, RtlMode.Off.ordinal)
        val rtlModeType = toRtlMode(rtlMode)

        val interactiveAnim = a.getBoolean(5, false)
        val autoPlayDuration = a.getInt(6, 3000).toLong()

        // Set config
        val config = target as IndicatorConfig
        config.animationDuration = validDuration
        config.autoVisibility = autoPlay
        config.animationType = animType
        config.rtlMode = rtlModeType
        config.interactiveAnimation = interactiveAnim
        config.idleDuration = autoPlayDuration
    }

    /**
     * When the attributes are absent, the unselected color is a translucent white and the selected
     * color is opaque white.
     */
    fun applyColorAttributes(a: TypedArray) {
        val unselectedColor = a.getColor(16, Color.parseColor("#33ffffff"))
        val selectedColor = a.getColor(14, Color.parseColor("#ffffff"))

        (target as IndicatorConfig).apply {
            this.unselectedColor = unselectedColor
            this.selectedColor = selectedColor
        }
    }

    /**
     * A count attribute of -1, also the default when missing, leaves the count at 3. The selected
     * position is then clamped against that count.
     */
    fun applyIndicatorAttributes(a: TypedArray) {
        val viewPagerId = a.getResourceId(17, -1)
        val dynamicCount = a.getBoolean(2, true)
        val fadeOnIdle = a.getBoolean(4, false)

        var count = 3
        val countAttr = a.getInt(3, -1)
        if (countAttr != -1) {
            count = countAttr
        }

        // Clamp the selected position into the range of available pages
        val position = a.getInt(13, 0)
        // With count 3, position 5 becomes 2, position 1 stays 1, and position -2 becomes 0. When
        // count is zero or negative, a non-negative position is used unclamped.
        var selected = 0
        if (position >= 0) {
            if (count > 0) {
                selected = count - 1
                if (position <= selected) {
                    selected = position
                }
            } else {
                selected = position
            }
        }

        (target as IndicatorConfig).apply {
            this.viewPagerId = viewPagerId
            this.dynamicCount = dynamicCount
            this.fadeOnIdle = fadeOnIdle
            this.count = count
            // All three position fields start from the same clamped value.
            selectedPosition = selected
            selectingPosition = selected
            lastSelectedPosition = selected
        }
    }

    /**
     * Only 0 gives HORIZONTAL; every other stored value, including unknown ones, gives VERTICAL.
     */
    fun applyOrientationAttributes(a: TypedArray) {

        // Orientation
        val orientationInt =
            a.getInt(8, Orientation.HORIZONTAL.ordinal)
        val orientation = if (orientationInt == 0) Orientation.HORIZONTAL else Orientation.VERTICAL

        // Radius
        var radius = a.getDimension(10, CameraUpdates.dpToPx(6).toFloat()).toInt()

        // getDimension returns pixels as a float and toInt truncates them. A negative radius is
        // clamped to zero, and padding gets the same treatment below.
        radius = if (radius < 0) 0 else radius

        // Padding
        var padding = a.getDimension(9, CameraUpdates.dpToPx(8).toFloat()).toInt()
        padding = if (padding < 0) 0 else padding

        // Scale Factor
        var scaleFactor =
            a.getFloat(12, 0.7f)

        // Keeps the scale factor within 0.3 to 1.0, so 0.1 becomes 0.3 and 1.5 becomes 1.0.
        if (scaleFactor < 0.3f) {
            scaleFactor = 0.3f
        } else if (scaleFactor > 1.0f) {
            scaleFactor = 1.0f
        }

        // Stroke width
        var strokeWidth = a.getDimension(15, CameraUpdates.dpToPx(1).toFloat()).toInt()

        // The stroke is capped at the already-clamped radius, so with radius 4 a stroke of 6
        // becomes 4.
        strokeWidth = if (strokeWidth > radius) radius else strokeWidth

        // The stroke width is kept only when the config resolves its animation type to FILL; for
        // every other type the stroke stored is 0.
        val realStrokeWidth = if ((target as IndicatorConfig).resolveAnimationType() == AnimationType.FILL) strokeWidth else 0

        (target as IndicatorConfig).apply {
            this.radius = radius
            this.orientation = orientation
            this.padding = padding
            this.scaleFactor = scaleFactor
            stroke = realStrokeWidth
        }
    }

    /**
     * Kind 5 submits the stored handle to the client's service and completes the task source with
     * null. Every other kind treats target as a LocationApiClient and completes the source with
     * the last known location. If any call throws, the source is never completed here.
     */
    override fun call(client: Any?, source: Any?) {
        when (kind) {
            5 -> {
                val handle = target as RequestHandle
                client as ServiceClient
                source as TaskSource
                (client.getService() as ServiceInterface).submit(handle)
                source.setResult(null)
            }

            else -> {
                val tag = (target as LocationApiClient).tag
                client as LocationClient
                source as TaskSource
                // A lookup by tag is used only when the connected service advertises that feature;
                // otherwise the untagged lookup is used. Both paths check the connection before
                // fetching the service.
                val location = if (FeatureChecks.contains(client.connectionInfo?.features, LocationFeatures.LAST_LOCATION_BY_TAG)) {
                    ConnectionGuard.checkConnected(client.locationManager.serviceSource.client)

                    client.locationManager.serviceSource.getService()
                        .getLastLocation(tag)
                } else {
                    ConnectionGuard.checkConnected(client.locationManager.serviceSource.client)

                    client.locationManager.serviceSource.getService()
                        .getLastLocation()
                }
                source.setResult(location)
            }
        }
    }

    /**
     * Kind 6 loads a key-value map from a content provider. Every other kind treats target as a
     * Context and returns an optional override set parsed from a local file.
     */
    override fun get(): Any? {
        when (kind) {
            6 -> {
                val cursor: Cursor? = (target as ConfigContentLoader).contentResolver.query(
                    (target as ConfigContentLoader).uri, ConfigContentLoader.PROJECTION, null, null, null
                )

                // A null cursor and a cursor with zero rows both produce an empty map.
                if (cursor == null) {
                    return Collections.emptyMap<String, String>()
                }

                return try {
                    val count: Int = cursor.getCount()

                    if (count == 0) {
                        Collections.emptyMap<String, String>()
                    } else {
                        // Up to 256 rows go into a compact ArrayMap; larger results use a HashMap
                        // sized to the row count with load factor 1.0. A duplicate key keeps the
                        // last row's value.
                        val hashMap: MutableMap<String?, String?> = if (count <= 256)
                            ArrayMap(count)
                        else
                            HashMap(count, 1.0f)

                        while (cursor.moveToNext()) {
                            hashMap[cursor.getString(0)] = cursor.getString(1)
                        }
                        hashMap
                    }
                } finally {
                    // The cursor is closed on every path, including when reading a row throws.
                    cursor.close()
                }
            }

            else -> {
                val context = target as Context
                // Only engineering or userdebug builds signed with dev-keys or test-keys look for
                // the file; all other builds return AbsentValue without touching disk.
                val alternativeResult = if (Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) {
                    if (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys")) {
                        // Switches to the device-protected storage context when the platform
                        // supports it and the given context is not already one.
                        val finalContext = if (SdkChecks.supportsDeviceProtectedStorage() && !context.isDeviceProtectedStorage) {
                            context.createDeviceProtectedStorageContext()
                        } else {
                            context
                        }

                        // StrictMode disk checks are relaxed only for the file work, and the
                        // finally block restores the old policy whether parsing returns or throws.
                        val oldPolicy = StrictMode.allowThreadDiskReads()
                        try {
                            StrictMode.allowThreadDiskWrites()

                            val overrideFile: File? = try {
                                // getDir creates the directory if it is missing. If that throws,
                                // the error is logged and the override counts as absent.
                                File(finalContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                            } catch (e: RuntimeException) {
                                Log.e("HermeticFileOverrides", "no data dir", e)
                                null
                            }
                            val override: OptionalValue<*> = if (overrideFile != null && overrideFile.exists()) {
                                PresentValue(overrideFile)
                            } else {
                                AbsentValue.INSTANCE
                            }

                            if (override.isPresent()) {
                                val file = override.get() as File
                                val hermeticFileOverrides = try {
                                    val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                                    val parsed = try {
                                        // Each line holds: package, URI-encoded flag name, URI-encoded value
                                        val flagsByPackage = HashMap<String, MutableMap<String, String>>()
                                        val decodedValues = HashMap<String, String>()
                                        while (true) {
                                            val line = reader.readLine() ?: break
                                            // The limit of 3 keeps spaces inside the value: "pkg
                                            // a%20b x y" splits into pkg, a%20b and "x y". Lines
                                            // with fewer than three parts are logged and skipped.
                                            val parts = line.split(" ", limit = 3)
                                            if (parts.size != 3) {
                                                Log.e("HermeticFileOverrides", "Invalid: $line")
                                                continue
                                            }
                                            val packageName = parts[0]
                                            val flagName = Uri.decode(parts[1])
                                            // Decoded values are cached by their raw encoded form,
                                            // but a decoded value of 1024 characters or more is
                                            // cached only when decoding returned the very same
                                            // string, so repeated long encoded values are decoded
                                            // again.
                                            var value = decodedValues[parts[2]]
                                            if (value == null) {
                                                val rawValue = parts[2]
                                                val decoded = Uri.decode(rawValue)
                                                if (decoded.length < 1024 || decoded === rawValue) {
                                                    decodedValues[rawValue] = decoded
                                                }
                                                value = decoded
                                            }
                                            // A later line for the same package and flag name
                                            // overwrites the earlier value.
                                            if (!flagsByPackage.containsKey(packageName)) {
                                                flagsByPackage[packageName] = HashMap()
                                            }
                                            flagsByPackage[packageName]!![flagName] = value
                                        }
                                        Log.i("HermeticFileOverrides", "Parsed $file")
                                        HermeticFileOverrides(flagsByPackage)
                                    } catch (e: Throwable) {
                                        // On any failure the reader is closed quietly and the
                                        // original error is rethrown; an IOException is then
                                        // wrapped as a RuntimeException just below.
                                        try {
                                            reader.close()
                                        } catch (ignored: Throwable) {
                                        }
                                        throw e
                                    }
                                    reader.close()
                                    parsed
                                } catch (e: IOException) {
                                    throw RuntimeException(e)
                                }
                                PresentValue(hermeticFileOverrides)
                            } else {
                                AbsentValue.INSTANCE
                            }
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy)
                        }
                    } else {
                        AbsentValue.INSTANCE
                    }
                } else {
                    AbsentValue.INSTANCE
                }
                return alternativeResult
            }
        }
    }

    /**
     * Only UPC-A is accepted. A leading 0 is added and the digits are encoded as EAN-13, so
     * "036000291452" is written as "0036000291452".
     */
    override fun encode(
        contents: String?,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        require(format == BarcodeFormat.UPC_A) { "Can only encode UPC-A, but got $format" }
        return (target as com.google.zxing.oned.EAN13Writer).encode("0$contents", BarcodeFormat.EAN_13, width, height, hints)
    }

    /**
     * The cast checks that the wrapper holds an RpcClient. Keys are tried in order:
     * registration_id, then unregistered, then error. Error "RST" becomes INSTANCE_ID_RESET and
     * any other error text becomes the exception message; a missing bundle, or one with none of
     * these keys, gives SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: PendingTask): Any? {
        Objects.requireNonNull(target as RpcClient)

        val bundle: Bundle? = task!!.getResult(IOException::class.java) as Bundle?

        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        val string: String? = bundle.getString("registration_id")
        if (string != null) {
            return string
        }

        val string2: String? = bundle.getString("unregistered")
        if (string2 != null) {
            return string2
        }

        val string3: String? = bundle.getString("error")
        if ("RST" == string3) {
            throw IOException("INSTANCE_ID_RESET")
        }

        if (string3 != null) {
            throw IOException(string3)
        }

        // The new Throwable is logged only so the warning carries the current stack trace.
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }


    /**
     * Kind 12 finishes the pending bind. Every other kind cancels the stored ScheduledFuture
     * without interrupting it if it is already running.
     */
    override fun onComplete(task: PendingTask) {
        when (kind) {
            12-> {
                (target as AppServiceConnection.PendingBind).finish()
            }
            else-> (target as ScheduledFuture<*>).cancel(false)
        }

    }

    /**
     * Kind 3 returns the text built up by appendKeyValue; other kinds keep the default object
     * string.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> (target as StringBuilder).toString()
            else -> super.toString()
        }
    }

    /**
     * The argument must be an array, or the cast throws. An empty array changes nothing; otherwise
     * capacity is grown once before every element is appended in order.
     */
    fun addAllItems(items: Any?) {
        items as Array<Any?>
        if (items.isNotEmpty()) {
            (target as ArrayList<Any?>).apply {
                ensureCapacity(size + items.size)
                Collections.addAll(this, *items)
            }
        }
    }

    /**
     * Corrects `received` in place. Each syndrome evaluates the received polynomial at the field's
     * exp-table entry for generatorBase plus i; all zeros means no error and an early return.
     * Otherwise the Euclidean step yields locator and evaluator, the root search yields error
     * locations, and Forney's formula yields magnitudes.
     */
    @Throws(ReedSolomonException::class)
    fun correctErrors(received: IntArray, numECCodewords: Int) {
        val poly = GaloisPoly(target as GaloisField, received)
        val syndromeCoefficients = IntArray(numECCodewords)
        var noError = true
        for (i in 0 until numECCodewords) {
            val field = target as GaloisField
            val eval = poly.evaluateAt(field.expTable[field.generatorBase + i])
            // Syndromes are stored in reverse: with 4 check codewords, syndrome 0 goes to index 3
            // and syndrome 3 to index 0.
            syndromeCoefficients[numECCodewords - 1 - i] = eval
            if (eval != 0) {
                noError = false
            }
        }

        if (noError) return

        val syndrome = GaloisPoly(target as GaloisField, syndromeCoefficients)
        val sigmaOmega = extendedEuclideanGf(
            (target as GaloisField).buildMonomial(numECCodewords, 1), syndrome, numECCodewords
        )

        val sigma = sigmaOmega[0]
        val omega = sigmaOmega[1]

        val errorLocations = findErrorRoots(sigma)
        val errorMagnitudes = computeErrorMagnitudes(omega, errorLocations)

        for (i in errorLocations.indices) {
            val errorLocation = errorLocations[i]
            // A location of zero has no logarithm, so it is rejected before the table lookup.
            if (errorLocation == 0) throw IllegalArgumentException()
            // The log of the location counts positions from the end of the array: size 10 with log
            // 2 gives index 7. A negative index means the location lies outside the message.
            val correctionIndex = received.size - 1 - (target as GaloisField).logTable[errorLocation]
            if (correctionIndex < 0) throw ReedSolomonException("Bad error location")
            // The correction is applied by XOR-ing the magnitude into the symbol, which is how
            // addOrSubtract-style field addition is done here.
            received[correctionIndex] = received[correctionIndex] xor errorMagnitudes[i]
        }
    }

    @Throws(ReedSolomonException::class)
    fun extendedEuclideanGf(a: GaloisPoly, b: GaloisPoly, R: Int): Array<GaloisPoly> {
        var rLast: GaloisPoly = a
        var r: GaloisPoly = b
        // The swap makes `rLast` the higher-degree dividend, so the argument order does not
        // matter.
        if (rLast.degree() < r.degree()) {
            val temp: GaloisPoly = rLast
            rLast = r
            r = temp
        }

        var tLast: GaloisPoly = (target as GaloisField).zero
        var t: GaloisPoly = (target as GaloisField).one

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r.degree() >= R / 2) {
            if (r.isZero()) {
                // Divide by zero
                throw ReedSolomonException("r_{i-1} was zero")
            }

            var q: GaloisPoly = (target as GaloisField).zero
            val denominatorLeadingTerm: Int = r.getCoefficient(r.degree())
            val dltInverse: Int = (target as GaloisField).inverse(denominatorLeadingTerm)

            // Divide rLast by r, with quotient in q and remainder left in rLast
            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                val degreeDiff: Int = rLast.degree() - r.degree()
                val scale: Int = (target as GaloisField).multiply(rLast.getCoefficient(rLast.degree()), dltInverse)
                q = q.addOrSubtract((target as GaloisField).buildMonomial(degreeDiff, scale))
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))
            }

            // Builds the next locator candidate from the quotient and the two previous ones, in
            // the usual extended-Euclid recurrence.
            val nextT = q.multiply(t).addOrSubtract(tLast)

            if (rLast.degree() >= r.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }

            val remainder = rLast
            rLast = r
            r = remainder
            tLast = t
            t = nextT
        }

        // A zero constant term cannot be scaled to 1, so the result would not be a valid locator
        // and decoding fails.
        val sigmaTildeAtZero: Int = t.getCoefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }

        val inverse: Int = (target as GaloisField).inverse(sigmaTildeAtZero)
        return arrayOf(t.multiplyScalar(inverse), r.multiplyScalar(inverse))
    }

    /**
     * @param errorLocator `sigma` in the standard algorithm
     * @return the inverses of the roots of `sigma`
     * @throws ReedSolomonException if the number of roots found does not match the degree of the error locator
     */
    @Throws(ReedSolomonException::class)
    fun findErrorRoots(errorLocator: GaloisPoly): IntArray {
        // This is a direct application of Chien's search
        val numErrors: Int = errorLocator.degree()
        // After scaling, a degree-1 locator has the form 1 + c·x; its single root is 1/c, so its
        // inverse is just coefficient 1, and no search is needed.
        if (numErrors == 1) { // shortcut
            return intArrayOf(errorLocator.getCoefficient(1))
        }
        val result = IntArray(numErrors)
        var e = 0
        var i = 1
        // Tries every nonzero field element from 1 up to size - 1 and stops early once as many
        // roots as the degree have been found; each root is stored as its inverse.
        while (i < (target as GaloisField).size && e < numErrors) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = (target as GaloisField).inverse(i)
                e++
            }
            i++
        }
        // Fewer roots than the locator's degree means the errors cannot be located, so the word is
        // reported as uncorrectable.
        if (e != numErrors) {
            throw ReedSolomonException("Error locator degree does not match number of roots")
        }
        return result
    }

    /**
     * For each location Xi, the denominator is the product of (1 + Xj·Xi⁻¹) over all other j. The
     * magnitude is the evaluator at Xi⁻¹ divided by that product, multiplied by Xi⁻¹ once more
     * when generatorBase is not zero.
     */
    fun computeErrorMagnitudes(
        errorEvaluator: GaloisPoly?,
        errorLocations: IntArray
    ): IntArray {
        // This is directly applying Forney's Formula
        val s = errorLocations.size
        val result = IntArray(s)
        for (i in 0 until s) {
            val xiInverse: Int = (target as GaloisField).inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until s) {
                if (i != j) {
                    val term: Int = (target as GaloisField).multiply(errorLocations[j], xiInverse)
                    // Adding 1 in this field flips the lowest bit, so a term of 6 gives 7 and a
                    // term of 7 gives 6.
                    val termPlus1 = if (term and 0x1 == 0) term or 1 else term and 1.inv()
                    denominator = (target as GaloisField).multiply(denominator, termPlus1)
                }
            }
            result[i] = (target as GaloisField).multiply(
                errorEvaluator!!.evaluateAt(xiInverse),
                (target as GaloisField).inverse(denominator)
            )
            if ((target as GaloisField).generatorBase != 0) {
                result[i] = (target as GaloisField).multiply(result[i], xiInverse)
            }
        }
        return result
    }

    /**
     * Same root search as findErrorRoots but over the modular field: it tests candidates from 1 up
     * to 928, stops after as many roots as the degree, and stores each root's inverse. A count
     * mismatch raises ChecksumException.
     */
    @Throws(ChecksumException::class)
    fun findErrorPositions(errorLocator: ModularPoly): IntArray {
        val numErrors: Int = errorLocator.degree()
        val result = IntArray(numErrors)

        var i = 1
        var j = 0
        while (true) {
            Objects.requireNonNull(target as ModularField)
            if (i >= 929 || j >= numErrors) {
                break
            }
            if (errorLocator.evaluateAt(i) == 0) {
                result[j] = (target as ModularField).inverse(i)
                j++
            }
            i++
        }
        if (j != numErrors) {
            throw ChecksumException.getChecksumInstance()
        }
        return result
    }

    /**
     * Computes the error values at the given positions using Forney's formula.
     *
     * @param errorEvaluator error evaluator polynomial
     * @param errorLocator error locator polynomial
     * @param errorPosition Result from [findErrorPositions]
     * @return Value of the error at each position
     */
    fun computeErrorValues(errorEvaluator: ModularPoly, errorLocator: ModularPoly, errorPosition: IntArray): IntArray {
        val zPoly = errorLocator.degree()
        val formalDerivative = IntArray(zPoly)
        for (i in 1..zPoly) {
            formalDerivative[zPoly - i] = (target as ModularField).multiply(i, errorLocator.getCoefficient(i))
        }
        val formalDerivativePoly = ModularPoly(target as ModularField, formalDerivative)

        // This is directly applying Forney's Formula
        val s = errorPosition.size
        val result = IntArray(s)

        // Each error value is the negated evaluator at the inverse position, divided by the
        // derivative at the same point.
        for (i in 0 until s) {
            val klPow = (target as ModularField).inverse(errorPosition[i])
            // Subtracting from 0 is how the evaluator value is negated in the modular field.
            val sk = (target as ModularField).subtract(0, errorEvaluator.evaluateAt(klPow))
            val fk = (target as ModularField).inverse(formalDerivativePoly.evaluateAt(klPow))
            result[i] = (target as ModularField).multiply(sk, fk)
        }
        return result
    }

    /**
     * Extended Euclidean algorithm over the modular field.
     *
     * @param a A polynomial.
     * @param b A polynomial.
     * @param R Degree parameter.
     * @return the scaled error locator and error evaluator
     */
    @Throws(ChecksumException::class)
    fun runEuclideanAlgorithm(a: ModularPoly, b: ModularPoly, R: Int): Array<ModularPoly> {
        // Order the inputs so that rLast has the higher degree
        var rLast: ModularPoly
        var r: ModularPoly
        // The input with the larger degree becomes the dividend; on equal degrees `a` is kept as
        // the dividend.
        if (a.degree() < b.degree()) {
            r = a
            rLast = b
        } else {
            rLast = a
            r = b
        }
        var tLast = (target as ModularField).zero
        var t = (target as ModularField).one

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r.degree() >= R / 2) {
            if (r.isZero()) {
                throw ChecksumException.getChecksumInstance()
            }

            // Divide rLast by r, with quotient in q and remainder left in rLast
            var q = (target as ModularField).zero
            val denominatorLeadingTerm: Int = r.getCoefficient(r.degree())
            val dltInverse: Int = (target as ModularField).inverse(denominatorLeadingTerm)
            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                val degreeDiff: Int = rLast.degree() - r.degree()
                val scale: Int = (target as ModularField).multiply(rLast.getCoefficient(rLast.degree()), dltInverse)
                // The quotient gains the same monomial whose multiple of `r` is removed from the
                // dividend below.
                q = q.add((target as ModularField).buildMonomial(degreeDiff, scale))
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                // r multiplied by the monomial scale * x^degreeDiff
                val product: ModularPoly
                // A zero scale gives the zero polynomial without building an array.
                if (scale == 0) {
                    product = (r.field as ModularField).zero
                } else {
                    val length = (r.coefficients as IntArray).size
                    // Coefficients run highest degree first, so the degreeDiff zeros left at the
                    // end shift the product up: r = [a, b] with degreeDiff 2 gives [s·a, s·b, 0,
                    // 0], which is s·x²·(a·x + b).
                    val coefficients = IntArray(degreeDiff + length)
                    for (i in 0 until length) {
                        coefficients[i] = (r.field as ModularField).multiply((r.coefficients as IntArray)[i], scale)
                    }
                    product = ModularPoly(r.field as ModularField, coefficients)
                }
                rLast = rLast.subtract(product)
            }
            // Unlike the binary-field version, subtraction and negation differ here, so the
            // recurrence is written as -(q·t - tLast).
            val nextT = q.multiply(t).subtract(tLast).negative()
            val remainder = rLast
            rLast = r
            r = remainder
            tLast = t
            t = nextT
        }

        val sigmaTildeAtZero: Int = t.getCoefficient(0)
        // As in the binary-field version, a zero constant term leaves nothing to normalize by, and
        // the failure is reported as a checksum error.
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.getChecksumInstance()
        }
        val inverse: Int = (target as ModularField).inverse(sigmaTildeAtZero)
        return arrayOf(t.multiplyScalar(inverse), r.multiplyScalar(inverse))
    }

    /**
     * Appends one "key=value" line ending in '\n', so appendKeyValue("a", 1) adds "a=1" and a line
     * break; toString later returns the whole text for kind 3.
     */
    fun appendKeyValue(key: String?, value: Any) {
        (target as StringBuilder).appendLine("$key=$value")
    }

    /**
     * Reads a boolean that defaults to false. A null preferences target, or any Throwable while
     * reading, also gives false, so flags read as off whenever the lookup failed.
     */
    fun readFlag(key: String?): Boolean {
        try {
            val prefs = target as SharedPreferences?
            if (prefs == null) {
                return false
            }
            return prefs.getBoolean(key, false)
        } catch (e: Throwable) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", e)
            return false
        }
    }
}
