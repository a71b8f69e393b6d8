/*
 * Holds parameters keyed by Int. ParameterCopy copies a parameter map entry by entry into a new
 * LinkedHashMap that keeps the source's iteration order; the ByteArray values are shared, not
 * cloned.
 */
package lordara

class LordaraParameters(val parameters: Map<Int, ByteArray>) {
    constructor(): this(mutableMapOf<Int, ByteArray>())
    
    class ParameterCopy {
        val copiedParameters: LinkedHashMap<Int, ByteArray?>

        constructor(params: LordaraParameters) {
            copiedParameters = LinkedHashMap()
            for (key in params.parameters.keys) copiedParameters[key] = params.parameters[key]
        }
        
        constructor() {
            copiedParameters = LinkedHashMap()
        }
        
        constructor(paramsMap: Map<Int, ByteArray>){
            copiedParameters = LinkedHashMap()
            for (key: Int in paramsMap.keys) copiedParameters[key] = paramsMap[key]
        }
    }
    
    companion object ParamDefaults
}
