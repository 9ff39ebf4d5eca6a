/*
 * Singleton two-argument function that returns its arguments as a Pair, first then second.
 */
package kotlinx.coroutines.channels

object ZipPairFunction : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(e1: Any?, e2: Any?): Pair<Any?, Any?> {
        return e1 to e2
    }
}
