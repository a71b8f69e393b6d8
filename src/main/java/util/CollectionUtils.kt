package util

/** The elements of a model's list as a plain list, for the models' toString. */
object CollectionUtils {
    @JvmStatic
    fun <E> toList(elements: Iterable<E>): List<E> = elements.toList()
}

/** The elements of a model's list as text, as a plain list prints them. */
fun Iterable<*>.debugString(): String = CollectionUtils.toList(this).toString()
