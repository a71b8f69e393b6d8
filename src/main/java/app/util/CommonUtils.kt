/*
 * Gathers unrelated helpers into one class that also acts as an object pool, a Gson object
 * constructor, a releaser and a value source: releasing recycles a Bitmap, and constructing
 * returns a fresh ArrayList. Its companion holds two eagerly built instances and two lazily
 * created ones, plus static helpers for precondition checks, placeholder formatting, packing two
 * ints into one Long, qualified-name building, a Ktor request-body conversion step, reading
 * optional fields from a JSON key object, byte escaping and enum selection. The helpers share no
 * mutable state except the two lazily assigned instance fields. Every JSON reader returns null
 * when its key is absent.
 */
package app.util

import android.graphics.Bitmap
import io.ktor.util.cio.KtorDefaultPool as DirectByteBufferPool
import app.typeinfo.TypeInfo
import com.google.android.gms.internal.auth.d3_2
import com.google.android.gms.internal.auth.e3_2
import com.google.android.gms.internal.measurement.zzar as j_2
import com.google.android.gms.internal.measurement.zzak as l_2
import com.google.android.gms.internal.measurement.zzaq as p_2
import com.google.android.gms.internal.measurement.zzg as q4_2
import com.google.android.gms.internal.measurement.zzat as t_2
import com.google.android.gms.internal.measurement.u2_2
import com.google.android.gms.internal.measurement.zzh as v3_2
import com.google.android.gms.internal.measurement.wa_2
import com.google.crypto.tink.shaded.protobuf.ByteString as i_2
import config.Context
import config.MutableContext
import content.NullBodyMarker
import encoding.Base64Url
import errors.RequestBodyConversionException
import flags.FlagDefinitions
import flags.ValueSource
import http.MediaType
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream
import java.net.URI
import java.nio.charset.Charset
import java.text.ParseException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.LinkedList
import jose.KeyIdentifier
import json.JsonArray
import json.JsonObject
import jwk.KeyOperation
import jwk.KeyUse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import modules.ModuleBuilder
import names.QualifiedName
import names.SimpleName
import names.UnsafeQualifiedName
import negotiation.ConverterEntry
import negotiation.ConverterLogging
import pool.Releaser
import serialization.ContentConverter
import status.StatusEvent
import text.PackedRange
import watch.ConfigWatchList

/**
 * Has no instance fields, so every instance behaves the same; the several companion instances
 * differ only in identity.
 */
class CommonUtils : ObjectPool, com.google.gson.internal.ObjectConstructor<Any>, Releaser, ValueSource {

    /**
     * The value comes from the chained call alone; nothing is cached or pooled here, so each call
     * returns whatever that call yields.
     */
    override fun obtain(): Any? {
        val definitions = FlagDefinitions.all
        return wa_2.b.a().a()
    }

    /**
     * Only Bitmaps may be released: any other non-null value fails the cast with
     * ClassCastException, and a null value fails it too because the cast is non-nullable.
     */
    override fun release(value: Any?) {
        (value as Bitmap).recycle()
    }

    override fun onTrimMemory() {
    }

    override fun onLowMemory() {
    }

    override fun onDetach() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * Each call returns a new empty list, so callers never share one instance.
     */
    override fun construct(): Any {
        return ArrayList<Any?>()
    }

    companion object {
        /**
         * Assigned lazily by getSharedInstance and left null until the first call; being a public
         * var, it can also be replaced from outside.
         */
        @JvmField
        var sharedInstance: CommonUtils? = null

        /**
         * Filled on the first call to getSecondaryInstance, which, unlike getSharedInstance, is
         * not synchronized.
         */
        @JvmField
        var secondaryInstance: CommonUtils? = null

        @JvmField
        val legacyCodec: d3_2 = d3_2()

        @JvmField
        val legacyFactory: e3_2 = e3_2()

        /**
         * Created when the companion is initialised, independently of the lazily created
         * instances.
         */
        @JvmField
        val primaryInstance: CommonUtils = CommonUtils()

        @JvmField
        val alternateInstance: CommonUtils = CommonUtils()

        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            var argIndex = 0
            // The capacity reserves 16 characters per argument on top of the template, so typical
            // output fits without the builder growing.
            val sb = StringBuilder(template.length + (args.size * 16))
            var start = 0
            var next = 0
            while (argIndex < args.size) {
                val indexOf = template.indexOf("", start)
                if (indexOf == -1) {
                    break
                }
                sb.append(template, start, indexOf)
                sb.append(args[argIndex])
                argIndex++
                start = indexOf + 2
            }
            sb.append(template, start, template.length)
            // Arguments left over after the placeholders run out are not dropped: they are
            // appended as a bracketed, comma-separated tail, so three leftover values a, b and c
            // give " [a, b, c]".
            if (argIndex < args.size) {
                sb.append(" [")
                sb.append(args[argIndex])
                while (true) {
                    next = argIndex + 1
                    if (next >= args.size) {
                        break
                    }
                    sb.append(", ")
                    sb.append(args[next])
                    argIndex = next
                }
                sb.append(']')
            }
            return sb.toString()
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            val sb = StringBuilder(template.length + (args.size * 16))
            var argIndex = 0
            var start = 0
            while (argIndex < args.size) {
                val indexOf = template.indexOf("", start)
                if (indexOf == -1) {
                    break
                }
                sb.append(template.substring(start, indexOf))
                sb.append(args[argIndex])
                argIndex++
                start = indexOf + 2
            }
            sb.append(template.substring(start))
            if (argIndex < args.size) {
                sb.append(" [")
                sb.append(args[argIndex])
                for (next in argIndex + 1 until args.size) {
                    sb.append(", ")
                    sb.append(args[next])
                }
                sb.append(']')
            }
            return sb.toString()
        }

        @JvmStatic
        fun getConfigurationWatchList(context: Context): ConfigWatchList? {
            // The cast requires a MutableContext, and the nullable target type lets a missing
            // entry come back as null instead of failing the cast.
            return (context as MutableContext).getObject("CONFIGURATION_WATCH_LIST") as ConfigWatchList?
        }

        @JvmStatic
        @Synchronized
        fun getSharedInstance(): CommonUtils {
            // Synchronization on the companion makes concurrent first callers see a single
            // instance.
            if (sharedInstance == null) {
                sharedInstance = CommonUtils()
            }
            return sharedInstance as CommonUtils
        }

        @JvmStatic
        fun getSecondaryInstance(): CommonUtils {
            if (secondaryInstance == null) {
                secondaryInstance = CommonUtils()
            }
            return secondaryInstance as CommonUtils
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // The upper bound is inclusive, so index == size is accepted: with size 3, the indices
            // 0 to 3 pass and 4 fails.
            if (index >= 0 && index <= size) {
                return
            }
            val invalidIndexMessage = when {
                index < 0 -> formatTemplate("%s (%s) must not be negative", "index", index)
                // A negative size is reported as a bad argument, not an index error, but only once
                // the index is known to be non-negative.
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> formatTemplate("%s (%s) must not be greater than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(invalidIndexMessage)
        }

        @JvmStatic
        fun checkNotNull(value: Any?, errorMessage: String?) {
            // The message is converted with toString, so a null message yields the text "null".
            value ?: throw NullPointerException(errorMessage.toString())
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotFalse(expression: Boolean?) {
            // A null argument passes silently; only an explicit false throws.
            if (expression != null) {
                if (expression) {
                    return
                }
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun packInt(value: Int): Long {
            // Places value in the upper 32 bits and leaves the lower half zero, so packInt(3)
            // returns 3 shl 32 = 12884901888.
            return (0L and 0xFFFFFFFFL) or (value.toLong() shl 32)
        }

        @JvmStatic
        fun packIntPair(start: Int, end: Int): Long {
            // Both halves must be non-negative, so a bad value fails here with
            // IllegalArgumentException before any packing.
            require(start >= 0) {
                "" + start + "]"
            }
            require(end >= 0) {
                "" + end + "]"
            }
            // The start goes into the upper 32 bits and the end into the lower 32, so
            // packIntPair(2, 5) gives (2 shl 32) or 5 = 8589934597; masking the end keeps its sign
            // bits out of the upper half.
            return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun toByteReadChannel(stream: InputStream): io.ktor.utils.io.ByteReadChannel {
            val context = Dispatchers.IO
            val pool = DirectByteBufferPool
            // The blocking stream is read on Dispatchers.IO using buffers from the aliased Ktor
            // pool, so callers consume it as a suspending channel.
            return stream.toByteReadChannel(context, pool)
        }

        @JvmStatic
        fun toSafeChildName(
            childName: UnsafeQualifiedName,
            name: String,
        ): QualifiedName {
            // Appends the child identifier and then converts the combined name with toSafe,
            // turning the unsafe input into a QualifiedName.
            return childName.child(SimpleName.identifier(name)).toSafe()
        }

        @JvmStatic
        fun appendChildName(
            name: String,
            thisName: QualifiedName,
        ): QualifiedName {
            // The argument order is the reverse of toSafeChildName: the child text comes first and
            // the parent name second.
            return thisName.child(SimpleName.identifier(name))
        }

        @JvmStatic
        fun joinWithDot(
            parent: String,
            child: String,
        ): String {
            return when {
                // An empty parent returns the child unchanged so no leading dot appears: ("a",
                // "b") gives "a.b", while ("", "b") gives "b".
                parent.isEmpty() -> child
                else -> "$parent.$child"
            }
        }

        @JvmStatic
        fun callObjectFunction(
            target: l_2,
            invocation: t_2,
            state: v3_2,
            list: ArrayList<p_2?>
        ): p_2 {
            // Three outcomes follow from the name: a member found via target.zzc must be a j_2 and
            // is invoked; the name hasOwnProperty gets special handling; any other name raises
            // IllegalArgumentException.
            val name: String = invocation.zza()
            if (target.zzc(name)) {
                val function: p_2? = target.zza(name)
                if (function is j_2) {
                    return function.zza(state, list)
                } else {
                    throw IllegalArgumentException(String.format("%s is not a function", name))
                }
            } else if ("hasOwnProperty" != name) {
                throw IllegalArgumentException(String.format("Object has no function %s", name))
            } else {
                // For hasOwnProperty, the first list element is passed through state.zza and zzf,
                // and the result is tested with target.zzc to choose between p_2.zzh and p_2.zzi.
                q4_2.zza("hasOwnProperty", 1, list)
                if (target.zzc(state.zza(list[0]).zzf())) {
                    return p_2.zzh
                }
                return p_2.zzi
            }
        }

        @JvmStatic
        suspend fun convertRequestBody(
            channel: io.ktor.utils.io.ByteReadChannel,
            charset: Charset,
            registration: ConverterEntry,
            typeInfo: TypeInfo,
            contentType: MediaType
        ): Any? {
            // A mismatched content type is not an error: it is logged at trace level and null is
            // returned.
            if (!contentType.matches(registration.contentType)) {
                ConverterLogging.logger.trace(
                    "Skipping content converter for request type " + typeInfo.type + " because content type " +
                        contentType + " does not match " + registration.contentType
                )
                return null
            }
            val converter: ContentConverter = registration.converter
            val converted = try {
                converter.deserialize(charset, typeInfo, channel)
            } catch (cause: Throwable) {
                // Any failure inside the converter, including unchecked ones, is rethrown as
                // RequestBodyConversionException with the original cause attached.
                throw RequestBodyConversionException("Failed to convert request body to " + typeInfo.type, cause)
            }
            if (converted != null) {
                return converted
            }
            // A null result from the converter is interpreted by channel state: if the channel is
            // exhausted, NullBodyMarker is returned only when the requested Kotlin type is marked
            // nullable, and plain null otherwise.
            if (channel.isClosedForRead) {
                val kotlinType = typeInfo.kotlinType
                if (kotlinType == null || !kotlinType.isMarkedNullable) {
                    return null
                }
                return NullBodyMarker
            }
            // If the converter returned null while bytes remain readable, the channel itself is
            // handed back instead of a converted value.
            return channel
        }

        @JvmStatic
        fun notifyContextListener(context: Context?, status: StatusEvent?) {
            // A null context is reported on standard output, not thrown, so callers continue
            // normally.
            if (context == null) {
                println("Null context in ${ConfigWatchList::class.java.name}")
                return
            }
            val statusSink = (context as MutableContext).statusSink
            // Without a status sink the event is dropped; a null status is passed to the sink as
            // is.
            if (statusSink != null) {
                statusSink.add(status)
            }
        }

        @JvmStatic
        fun clampPackedRange(length: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val endInclusive = PackedRange.end(range)
            // Both ends are clamped into 0..length: with length 4, start 2 and end 9 become 2 and
            // 4 and are repacked, while an in-range pair returns the original Long unchanged.
            val clampedStart = start.coerceIn(0, length)
            val clampedEndInclusive = endInclusive.coerceIn(0, length)
            return if (clampedStart == start && clampedEndInclusive == endInclusive) {
                range
            } else {
                // Clamped values are never negative, so the require checks in packIntPair cannot
                // fail here.
                packIntPair(clampedStart, clampedEndInclusive)
            }
        }

        @JvmStatic
        fun buildModule(moduleDeclaration: ModuleBuilder.() -> Unit): ModuleBuilder {
            // The builder is always created with false and then configured by the caller's lambda
            // before being returned.
            val moduleBuilder = ModuleBuilder(false)
            moduleBuilder.apply(moduleDeclaration)
            return moduleBuilder
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readKeyIdentifier(json: JsonObject): KeyIdentifier? {
            if (json.containsKey("")) {
                val utils =
                    com.google.gson.internal.c_2.s(json, "", String::class.java) as String?
                return KeyIdentifier(utils)
            } else {
                return null
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readStringField(json: JsonObject): String? {
            if (json.containsKey("")){
                val utils = com.google.gson.internal.c_2.s(json, "", String::class.java) as String?
                return utils
            }else{
                return null
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readKeyOperations(json: JsonObject): LinkedHashSet<KeyOperation>? {
            // Null list entries are skipped, and LinkedHashSet keeps first-seen order while
            // collapsing repeated operations; an absent key or a null list both yield null.
            if (!json.containsKey("")) return null; val ops = com.google.gson.internal.c_2.t(json, "") as List<String?>?
                ?: return null; val set = LinkedHashSet<KeyOperation>(); for (s in ops) {
                // Each string is matched against every KeyOperation value, and an unknown string
                // aborts the whole read with ParseException at offset 0.
                if (s == null) continue; val op =
                    KeyOperation.values().firstOrNull { s == it.value } ?: throw ParseException(
                    "Invalid JWK operation: $s",
                    0
                ); set.add(op)
            }; return set
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readKeyUse(json: JsonObject): KeyUse? {
            if (json.containsKey("use")) {
                // The cast is non-nullable, so a present key holding null fails here instead of
                // reaching the lookup.
                val utils = com.google.gson.internal.c_2.s(json, "use", String::class.java) as String
                val values = KeyUse.values()
                // Scans KeyUse constants in declaration order and returns the first whose value
                // equals the text; no match throws ParseException naming the value.
                val length = values.size; for (i in 0 until length) {
                    val use = values[i]
                    if (utils == use.value) {
                        return use
                    }
                }
                throw ParseException("Invalid JWK use: $utils", 0)
            } else {
                return null
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readCertificateChain(json: JsonObject): LinkedList<*>? {
            if (json.containsKey("")) {
                val utils =
                    com.google.gson.internal.c_2.s(json, "", JsonArray::class.java) as JsonArray?
                return u2_2.g(utils)
            } else {
                return null
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readKeyThumbprint(json: JsonObject): Base64Url? {
            if (json.containsKey("")) {
                val utils = com.google.gson.internal.c_2.s(json, "", String::class.java) as String?
                return Base64Url(utils)
            } else {
                return null
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readKeyThumbprintS256(json: JsonObject): Base64Url? {
            if (json.containsKey("")) {
                val utils = com.google.gson.internal.c_2.s(json, "", String::class.java) as String?
                return Base64Url(utils)
            } else {
                return null
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun readUriField(json: JsonObject): URI? {
            if (json.containsKey("")) {
                val utils = com.google.gson.internal.c_2.u(json, "")
                return utils
            }else{
                return null
            }

        }

        @JvmStatic
        fun escapeBytes(bytes: i_2): String {
            val buf = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // byteAt yields a signed byte, so values from 128 to 255 arrive negative; they
                // fall through to the b < 32 test and take the octal branch.
                val b: Int = bytes.byteAt(i).toInt()
                when (b) {
                    // Each listed byte value maps to a fixed replacement string; every other byte
                    // is either copied as a character or octal-escaped.
                    7 -> buf.append("")
                    8 -> buf.append("")
                    12 -> buf.append("")
                    10 -> buf.append("")
                    13 -> buf.append("")
                    9 -> buf.append("")
                    11 -> buf.append("")
                    92 -> buf.append("")
                    39 -> buf.append("")
                    34 -> buf.append("")
                    else -> if (b < 32 || b >= 127) {
                        // Non-printable bytes are written as a three-digit octal escape.
                        buf.append('\\')
                        // Shifting with ushr and masking keeps only the low eight bits, so a byte
                        // of -1 gives digits 3, 7 and 7, producing \377.
                        buf.append((('0'.code + (b ushr 6 and 3)).toChar()))
                        buf.append((('0'.code + (b ushr 3 and 7)).toChar()))
                        buf.append((('0'.code + (b and 7)).toChar()))
                    } else {
                        // Only values from 32 to 126 reach this branch and are copied as single
                        // characters.
                        buf.append(b.toChar())
                    }
                }
            }
            return buf.toString()
        }

        @JvmStatic
        fun selectEnumConstant(
            supportedConstants: Set<Enum<*>>,
            primaryPreference: Enum<*>,
            secondaryPreference: Enum<*>,
            hint: Any?,
            useBackup: Boolean
        ): Any? {
            // With useBackup, the primary preference is tried first, then the secondary, and null
            // is used if neither is supported.
            val supported = if (useBackup) {
                when {
                    supportedConstants.contains(primaryPreference) -> primaryPreference
                    supportedConstants.contains(secondaryPreference) -> secondaryPreference
                    else -> null
                }.let {
                    // A supported primary paired with a hint equal to the secondary gives null;
                    // otherwise a non-null hint wins over the pick. For example, with {A, B}
                    // supported, primary A and secondary B, hint B gives null and a null hint
                    // gives A.
                    if (it == primaryPreference && hint == secondaryPreference) null else hint ?: it
                }
            } else {
                // Without useBackup, the hint is added to the supported set, and a value is
                // returned only if exactly one distinct element remains: {A} with hint A gives A,
                // but hint B gives null.
                val choice = hint?.let { (supportedConstants + it).toSet() } ?: supportedConstants
                val selected: Any? = choice.singleOrNull()
                selected
            }
            return supported
        }
    }
}
