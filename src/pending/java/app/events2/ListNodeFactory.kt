package app.events2

import k30.n_2

/**
 * One shared factory serves every definition and ignores its argument.
 */
object ListNodeFactory{
    // Creates the empty handler list for an event definition seen for the first time.
    val factory: (EventDefinition<*>) -> n_2 = {
        n_2()
    }
}
