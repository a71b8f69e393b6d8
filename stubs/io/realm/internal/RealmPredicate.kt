// Stands in for Realm here: the part of the Realm query language that the app's queries use.
package io.realm.internal

import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * A parsed query: TRUEPREDICATE/FALSEPREDICATE, comparisons (==, !=, <, <=, >, >=) between a
 * property path and a literal or `$n` argument, AND/OR/NOT and parentheses. A path goes through
 * links with dots; through a list it matches when any element matches.
 */
class RealmPredicate private constructor(private val root: Node) {

    /** [property] reads one property of a stored object by name. */
    fun matches(obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?): Boolean =
        root.eval(obj, args, property)

    private interface Node {
        fun eval(obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?): Boolean
    }

    private class Constant(val value: Boolean) : Node {
        override fun eval(obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?) = value
    }

    private class Not(val inner: Node) : Node {
        override fun eval(obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?) = !inner.eval(obj, args, property)
    }

    private class Junction(val and: Boolean, val parts: List<Node>) : Node {
        override fun eval(obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?) =
            if (and) parts.all { it.eval(obj, args, property) } else parts.any { it.eval(obj, args, property) }
    }

    private sealed class Operand {
        class Path(val names: List<String>) : Operand()
        class Literal(val value: Any?) : Operand()
        class Argument(val index: Int) : Operand()
    }

    private class Comparison(val left: Operand, val op: String, val right: Operand) : Node {
        override fun eval(obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?): Boolean {
            val lefts = values(left, obj, args, property)
            val rights = values(right, obj, args, property)
            return lefts.any { l -> rights.any { r -> test(l, r) } }
        }

        private fun test(l: Any?, r: Any?): Boolean {
            if (op == "==") return same(l, r)
            if (op == "!=") return !same(l, r)
            if (l == null || r == null) return false
            val c = order(l, r) ?: return false
            return when (op) {
                "<" -> c < 0
                "<=" -> c <= 0
                ">" -> c > 0
                else -> c >= 0
            }
        }
    }

    companion object {
        private val cache = HashMap<String, RealmPredicate>()

        @JvmStatic
        fun parse(query: String): RealmPredicate = synchronized(cache) {
            cache.getOrPut(query) { RealmPredicate(Parser(query).parseAll()) }
        }

        private fun values(operand: Operand, obj: Any, args: Array<out Any?>, property: (Any, String) -> Any?): List<Any?> =
            when (operand) {
                is Operand.Literal -> listOf(operand.value)
                is Operand.Argument -> {
                    if (operand.index >= args.size) throw IllegalArgumentException("Have less arguments than referenced: \$${operand.index}")
                    listOf(args[operand.index])
                }
                is Operand.Path -> {
                    var current: List<Any?> = listOf(obj)
                    for (name in operand.names) {
                        val next = ArrayList<Any?>()
                        for (item in current) {
                            if (item == null) continue
                            when (val value = property(item, name)) {
                                is Collection<*> -> next.addAll(value)
                                else -> next.add(value)
                            }
                        }
                        current = next
                    }
                    if (current.isEmpty() && operand.names.size > 1) listOf(null) else current
                }
            }

        /** The instant-like values (RealmInstant, Date) as epoch seconds and nanoseconds. */
        private fun instant(value: Any?): Pair<Long, Int>? = when (value) {
            is io.realm.kotlin.types.RealmInstant -> Pair(value.epochSeconds, value.nanosecondsOfSecond)
            is java.util.Date -> Pair(Math.floorDiv(value.time, 1000L), (Math.floorMod(value.time, 1000L) * 1_000_000L).toInt())
            is Timestamp -> Pair(value.seconds, value.nanos)
            else -> null
        }

        internal fun same(l: Any?, r: Any?): Boolean {
            if (l == null || r == null) return l == null && r == null
            if (l is Number && r is Number) return order(l, r) == 0
            if (l is ByteArray && r is ByteArray) return l.contentEquals(r)
            val li = instant(l)
            val ri = instant(r)
            if (li != null && ri != null) return li == ri
            return l == r
        }

        internal fun order(l: Any, r: Any): Int? {
            if (l is Number && r is Number) {
                val integral = { n: Number -> n is Long || n is Int || n is Short || n is Byte }
                return if (integral(l) && integral(r)) l.toLong().compareTo(r.toLong()) else l.toDouble().compareTo(r.toDouble())
            }
            val li = instant(l)
            val ri = instant(r)
            if (li != null && ri != null) return compareValuesBy(li, ri, { it.first }, { it.second })
            if (l is String && r is String) return l.compareTo(r)
            if (l is Boolean && r is Boolean) return l.compareTo(r)
            return null
        }
    }

    /** A timestamp written in a query, as `2024-01-31@09:05:00` or `2024-01-31T09:05:00`. */
    private class Timestamp(val seconds: Long, val nanos: Int)

    private class Parser(val text: String) {
        var pos = 0

        fun parseAll(): Node {
            val node = or()
            skip()
            if (pos < text.length) fail("unexpected '${text.substring(pos)}'")
            return node
        }

        fun fail(message: String): Nothing = throw IllegalArgumentException("Invalid query '$text': $message")

        fun skip() {
            while (pos < text.length && text[pos].isWhitespace()) pos++
        }

        fun word(vararg words: String): String? {
            skip()
            for (w in words) {
                if (text.regionMatches(pos, w, 0, w.length, ignoreCase = true)) {
                    val end = pos + w.length
                    val symbol = !w[0].isLetter()
                    if (symbol || end >= text.length || !(text[end].isLetterOrDigit() || text[end] == '_')) {
                        pos = end
                        return w
                    }
                }
            }
            return null
        }

        fun or(): Node {
            val parts = arrayListOf(and())
            while (word("OR", "||") != null) parts.add(and())
            return if (parts.size == 1) parts[0] else Junction(false, parts)
        }

        fun and(): Node {
            val parts = arrayListOf(not())
            while (word("AND", "&&") != null) parts.add(not())
            return if (parts.size == 1) parts[0] else Junction(true, parts)
        }

        fun not(): Node {
            if (word("NOT") != null) return Not(not())
            skip()
            if (pos < text.length && text[pos] == '!' && !text.startsWith("!=", pos)) {
                pos++
                return Not(not())
            }
            return primary()
        }

        fun primary(): Node {
            if (word("TRUEPREDICATE") != null) return Constant(true)
            if (word("FALSEPREDICATE") != null) return Constant(false)
            skip()
            if (pos < text.length && text[pos] == '(') {
                pos++
                val inner = or()
                skip()
                if (pos >= text.length || text[pos] != ')') fail("missing ')'")
                pos++
                return inner
            }
            val left = operand()
            val op = word("==", "!=", "<>", "<=", ">=", "=", "<", ">") ?: fail("missing comparison at $pos")
            val right = operand()
            return Comparison(left, if (op == "=") "==" else if (op == "<>") "!=" else op, right)
        }

        fun operand(): Operand {
            skip()
            if (pos >= text.length) fail("missing operand")
            val c = text[pos]
            if (c == '$') {
                val start = ++pos
                while (pos < text.length && text[pos].isDigit()) pos++
                return Operand.Argument(text.substring(start, pos).toInt())
            }
            if (c == '\'' || c == '"') {
                val sb = StringBuilder()
                pos++
                while (pos < text.length && text[pos] != c) {
                    if (text[pos] == '\\' && pos + 1 < text.length) pos++
                    sb.append(text[pos++])
                }
                if (pos >= text.length) fail("unterminated string")
                pos++
                return Operand.Literal(sb.toString())
            }
            val start = pos
            while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] in "_.-+@:")) pos++
            val token = text.substring(start, pos)
            if (token.isEmpty()) fail("unexpected '${text[pos]}'")
            return when {
                token.equals("true", true) -> Operand.Literal(true)
                token.equals("false", true) -> Operand.Literal(false)
                token.equals("null", true) || token.equals("nil", true) -> Operand.Literal(null)
                token[0].isDigit() || token[0] == '-' || token[0] == '+' -> Operand.Literal(number(token))
                else -> Operand.Path(token.split('.'))
            }
        }

        fun number(token: String): Any {
            val stamp = Regex("(-?\\d{4,})-(\\d{1,2})-(\\d{1,2})[@T](\\d{1,2}):(\\d{1,2}):(\\d{1,2})(?:[:.](\\d+))?Z?").matchEntire(token)
            if (stamp != null) {
                val g = stamp.groupValues
                val seconds = LocalDateTime.of(g[1].toInt(), g[2].toInt(), g[3].toInt(), g[4].toInt(), g[5].toInt(), g[6].toInt())
                    .toEpochSecond(ZoneOffset.UTC)
                val nanos = if (g[7].isEmpty()) 0 else if (token.contains('.')) (g[7] + "000000000").take(9).toInt() else g[7].toInt()
                return Timestamp(seconds, nanos)
            }
            return token.toLongOrNull() ?: token.toDoubleOrNull() ?: fail("bad number '$token'")
        }
    }
}
