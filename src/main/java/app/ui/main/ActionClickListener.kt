/*
 * Handles a click on an action button. A fixed actionType of 0 navigates inside the app to the
 * point history graph, and every other value opens the system app-details settings screen for the
 * package named in the URI.
 */
package app.ui.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity

/**
 * Action 버튼 클릭 리스너
 * - 앱 상세 설정으로 이동
 * - 포인트로 이동
 */
internal class ActionClickListener(
    private val activity: MainActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionType) {
            0 -> with(activity) {
                // Navigates with MainActivity's shared nav options and passes no argument bundle.
                navController.navigate(R.id.nav_graph_pointhistory, null, MainActivity.createNavOptions())
            }
            else -> with(activity) {
                val intent = Intent()
                intent.data = Uri.fromParts("package", "io.teltadex.myd", null)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The new-task flag starts the settings screen in its own task instead of on top
                // of this activity's stack.
                startActivity(intent)
            }
        }
    }
}
