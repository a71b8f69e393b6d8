/*
 * Extends the startup view model with a step that runs on the IO dispatcher. It reports user
 * statistics and records which of a fixed set of known apps can be launched on this device, then
 * hands startup on to the screen-lock check. Without stored user info, it skips both and goes
 * straight to that check.
 */
package app.startup

import android.content.Context
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StartupViewModel.sendUserInfo(context: Context) = withContext(Dispatchers.IO) {
    AppLogger.info("StartupProcess, sendUserInfo()")

    // Without user info, nothing is sent or stored, and the function returns early after starting
    // the screen-lock step.
    if (!startupUsecase.hasUserInfo()) {
        launchStartup(step = StartupStep.CheckScreenLockStatus)
        return@withContext
    }

    AppLogger.debug("StartupViewModel, sendUserInfo send Statistics and insert InstalledAppInfo")

    startupUsecase.statisticsService.sendUserStatistics(true)

    // Keys are the display names saved in the result, and values are the package names looked up
    // on the device.
    val knownApp = mapOf(
        "틱톡" to "com.ss.android.ugc.trill",
        "페이스북" to "com.facebook.katana",
        "인스타그램" to "com.instagram.android",
        "유튜브" to "com.google.android.youtube",
        "왓챠" to "com.frograms.wplay",
        "넷플릭스" to "com.netflix.mediaclient",
        "웨이브" to "kr.co.captv.pooqV2",
        "티빙" to "net.cj.em.tving",
        "디즈니+" to "com.disney.disneyplus",
        "쿠팡플레이" to "com.coupang.mobile.play",
        "멜론" to "com.iloen.melon",
        "벅스" to "com.neowiz.android.bugs",
        "지니" to "com.ktmusic.geniemusic",
        "플로" to "skplanet.musicmate",
        "VIBE" to "com.naver.vibe",
        "유튜브뮤직" to "com.google.android.apps.youtube.music",
        "스포티파이" to "com.spotify.music",
    )

    val installedAppInfoNameList: MutableList<String> = mutableListOf<String>()

    knownApp.entries.forEach { entry ->
        try {
            // A non-null launch intent counts as installed. A package that is absent or has no
            // launcher entry is left out, so if only two packages resolve, the list holds those
            // two names in map order.
            context.packageManager.getLaunchIntentForPackage(entry.value)?.let {
                installedAppInfoNameList.add(entry.key)
            }
        } catch (e: Exception) {
            // A failed lookup is only printed, so the remaining packages are still checked.
            e.printStackTrace()
        }
    }

    // The list is stored even when no known app was found, and only then does startup move on.
    startupUsecase.userInfoRepository.localDataSource.updateSubscribedList(installedAppInfoNameList)
    launchStartup(step = StartupStep.CheckScreenLockStatus)
}
