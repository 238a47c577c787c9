/*
 * Produces a lazy sequence that starts from a seed function and then applies a step function to
 * the previous item, ending at the first null. Each iterator() call starts again from
 * getInitialValue. Each item is computed once, when hasNext or next first needs it.
 */
package app.functions

class GeneratorSequence<T: Any>(
        private val getInitialValue: () -> T?,
        private val getNextValue: (T) -> T?)
    : Sequence<T> {

    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {

        /**
         * State of the next item, one of
         *  -2: the initial value has not been computed yet
         *  -1: the next value has not been computed yet
         *   0: at end of sequence
         *   1: nextItem holds the next value of the sequence
         */
        var nextState: Int = -2
        var nextItem: T? = null

        // Repeated calls compute at most once and never advance. Seed 1 with step {if (it < 3) it
        // + 1 else null} yields 1, 2, 3.
        override fun hasNext(): Boolean {
            if (nextState < 0) computeNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) computeNext()
            val result = if (nextState == 0) throw NoSuchElementException() else nextItem as T
            // Marks the item consumed so the next call steps from nextItem.
            nextState = -1
            return result
        }

        private fun computeNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
    }
}
