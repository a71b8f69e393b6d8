// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (the library is not served): a plain screen under the title it is given.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = activityTitle ?: intent.getStringExtra("title")
        setContentView(TextView(this).apply { text = title })
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
