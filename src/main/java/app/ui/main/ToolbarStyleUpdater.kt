/*
 * Restyles the toolbar, status bar and point counter each time navigation reaches a new
 * destination. Every call resets the toolbar to a default look and inflates the option menu, then
 * applies a style chosen by destination id. Point-showing screens keep the defaults, the two
 * password screens get a fixed pink style, and all other screens use the constructor's colors and
 * icon. Each call restyles from scratch, so nothing carries over from the previous destination.
 */
package app.ui.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import app.databinding.MainBinding
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity

internal class ToolbarStyleUpdater(
    private val binding: MainBinding,
    private val activity: MainActivity,
    private val statusBarColor: Int,
    private val titleColor: Int,
    private val backgroundColor: Int,
    private val navigationIcon: Drawable
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(activity) {
            // Emptied first so the inflate below does not add duplicate items.
            this@ToolbarStyleUpdater.binding.mToolbar.menu.clear()

            // 상단 toolbar
            val toolbar = activity.binding.mToolbar
            toolbar.navigationIcon = null
            toolbar.setTitleTextAppearance(this@with, R.style.TextAppearance_Myd_Heading_2)
            toolbar.setTitleTextColor(ContextCompat.getColor(baseContext,R.color.gray_7))
            toolbar.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.white))
            toolbar.logo = null
            // Density times 0 is 0 on any screen, so the default toolbar has no elevation.
            toolbar.elevation = activity.binding.mToolbar.context.resources.displayMetrics.density * 0f

            toolbar.inflateMenu(R.menu.menu_main_option)

            // statusBar
            window.statusBarColor = this@ToolbarStyleUpdater.statusBarColor

            when(destination.id) {
                R.id.pointMallFragment,
                R.id.reportFragment,
                R.id.connectionFragment,
                R.id.transactionFragment -> {
                    // Returning here skips the final menu clear, so these four screens keep the
                    // option menu and the default white style.
                    this@ToolbarStyleUpdater.binding.pointTextView.visibility = View.VISIBLE
                    return
                }
                R.id.restorePasswordFragment,
                R.id.backUpPasswordSettingFragment -> {
                    val textColor = ContextCompat.getColor(baseContext, R.color.white)
                    val backgroundColor = ContextCompat.getColor(baseContext, R.color.mainpink_0)
                    // The non-null assertion throws if the drawable cannot be loaded.
                    val navigationIcon = ContextCompat.getDrawable(baseContext, R.drawable.ic_arrow_previouspage_white)!!

                    // 상단 toolbar
                    activity.binding.mToolbar.apply {
                        setTitleTextAppearance(this@with, R.style.TextAppearance_Myd_paragraph_1_bold)
                        setTitleTextColor(textColor)
                        setBackgroundColor(backgroundColor)
                        setNavigationIcon(navigationIcon)
                    }

                    // statusBar
                    window.statusBarColor = ContextCompat.getColor(baseContext, R.color.mainpink_0)

                    this@ToolbarStyleUpdater.binding.pointTextView.visibility = View.GONE
                }
                else -> {
                    // Other screens hide the point counter and take the title color, background
                    // and navigation icon passed to the constructor.
                    this@ToolbarStyleUpdater.binding.pointTextView.visibility = View.GONE

                    activity.binding.mToolbar.apply {
                        setTitleTextAppearance(this@with, R.style.TextAppearance_Myd_paragraph_1_bold)
                        setTitleTextColor(this@ToolbarStyleUpdater.titleColor)
                        setBackgroundColor(this@ToolbarStyleUpdater.backgroundColor)
                        setNavigationIcon(this@ToolbarStyleUpdater.navigationIcon)
                    }
                }
            }

            // Clears the menu inflated above, so every destination except the four early-return
            // screens ends up without option items.
            this@ToolbarStyleUpdater.binding.mToolbar.menu.clear()
        }
    }
}
