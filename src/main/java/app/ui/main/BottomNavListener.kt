/*
 * Turns a bottom navigation selection into navigation to the item's id. Every selection reuses one
 * argument bundle and one set of nav options.
 */
package app.ui.main

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity

internal class BottomNavListener (
    private val args:Bundle,
    private val activity: MainActivity,
    private val navOptions: NavOptions
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return with(activity) {
            if(item.itemId == R.id.nav_graph_pointmall) {
                // This flag is never removed from the shared bundle, so after the point mall is
                // chosen once, later selections also pass it.
                args.putBoolean("enableBottomNavigation", true)
            }
            navController.navigate(item.itemId, args, navOptions)
            // Returning true marks the item as selected.
            true
        }
    }
}
