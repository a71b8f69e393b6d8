package crypto.digest

/**
 * CubeHash of a fixed starting state (roundConstants) whose output length in bytes is length.
 */
abstract class ConstantsBase<T : ConstantsBase<T>> : BaseWordDigest<T>() {
    abstract val length: Int

    override val digestLength: Int
        get() = length
}
