/*
 * Fragment acting as the listener for a FenmetecPlus activity: it finishes that activity on
 * request, leaves page requests empty, and opens app-scheme links it is handed. When no app can
 * take a link, the type code chooses a store package to open and a toast to show; unknown codes
 * get only a generic error toast.
 */
package app.ui.fenmetec

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import finpongplus.FenmetecListener
import com.google.android.gms.internal.measurement.AppLogger
import java.net.URISyntaxException
import org.koin.android.ext.android.inject

open class FenmetecFragment : Fragment(), FenmetecListener {

	/**
	 * The injected view model is resolved lazily by Koin on first access.
	 */
	val viewModel : FinanceViewModel by inject()

	override fun finishActivity(fenmetecPlusActivity: Activity) {
		fenmetecPlusActivity.finish()
	}

	override fun onPageRequest(fenmetecPlusActivity: Activity, pageId: String, param: String) {

	}

	@Throws(URISyntaxException::class)
	final override fun onOpenURIScheme2(type: String, appScheme: String) {

		try {
			// A malformed string throws URISyntaxException, which is not caught here and reaches
			// the caller.
			val intent = Intent.parseUri(appScheme, Intent.URI_INTENT_SCHEME)

			// Clearing component and selector and adding BROWSABLE leaves the intent to be matched
			// only by activities that accept browsable links; setting flags replaces any parsed
			// from the URI.
			intent.addCategory(Intent.CATEGORY_BROWSABLE)
			intent.component = null
			intent.selector = null
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			AppLogger.error("FenmetecFragment, onOpenURIScheme()", e)
			var packageName = ""
			val ctx = requireContext()

			when (type) {
				"1" -> {
					packageName = "com.nhn.android.search"

					Toast.makeText(ctx, "네이버 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				"3" -> {
					packageName = "viva.republica.toss"
					Toast.makeText(ctx, "토스 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				"4" -> {
					packageName = "com.fenmetec.app"
					Toast.makeText(ctx, "핀퐁 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				"5" -> {
					packageName = "com.sktelecom.tauth"
					Toast.makeText(ctx, "PASS 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				"6" -> {
					packageName = "com.kt.ktauth"
					Toast.makeText(ctx, "PASS 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				"7" -> {
					packageName = "com.lguplus.smartotp"
					Toast.makeText(ctx, "PASS 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				"9" -> {
					packageName = "com.kakao.talk"
					Toast.makeText(ctx, "카카오 앱이 설치되어 있지 않습니다. 설치 후 진행하세요", Toast.LENGTH_SHORT).show()
				}
				else -> {
					Toast.makeText(ctx, "에러가 발생하였습니다. 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
				}
			}
			// Unknown type codes leave the name empty and so skip the store page.
			if (packageName.isNotEmpty()) {
				val intent = Intent(Intent.ACTION_VIEW)
				intent.data =
					Uri.parse("market://details?id=$packageName")
				startActivity(intent)
			}
		}
	}
}
