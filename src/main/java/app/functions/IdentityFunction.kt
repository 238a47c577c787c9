/*
 * A function object that returns its argument unchanged, shared through one instance.
 */
package app.functions

class IdentityFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
    companion object {
        val instance = IdentityFunction()
    }
}
