// Stand-in for the finance SDK's (finpong plus) listener interface, with the members the app implements.
package finpongplus

import android.app.Activity

interface FenmetecListener {
    fun finishActivity(fenmetecPlusActivity: Activity)

    fun onPageRequest(fenmetecPlusActivity: Activity, pageId: String, param: String)

    fun onOpenURIScheme2(type: String, appScheme: String)
}
