// Stand-in for the TNK SDK's JavaConverter: number arrays of an ad-server reply as Kotlin arrays.
package com.tnkfactory.ad.repository.rpc.parser

object JavaConverter {
    fun arrintToArrInt(value: Any): IntArray? = (value as? List<*>)?.map { (it as Number).toInt() }?.toIntArray()

    fun arrlongToArrLong(value: Any): LongArray? = (value as? List<*>)?.map { (it as Number).toLong() }?.toLongArray()
}
