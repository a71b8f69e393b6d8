/*
 * Wraps single-step fragment transactions. Each helper begins a transaction on the given manager,
 * applies one add, show or remove, and commits it straight away.
 */
package app.analytics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.teltadex.myd.R

class FragmentTransactions {
    companion object {
        /**
         * Places the fragment in the `R.id.frame` container; `commit()` runs asynchronously and
         * throws if the manager's state is already saved.
         */
        fun addFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            fragmentManager.beginTransaction().apply {
                add(
                    R.id.frame,
                    fragment,
                )
                commit()
            }
        }

        fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            fragmentManager.beginTransaction().apply {
                show(fragment)
                commit()
            }
        }

        fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            fragmentManager.beginTransaction().apply {
                remove(
                    fragment,
                )
                commit()
            }
        }
    }
}
