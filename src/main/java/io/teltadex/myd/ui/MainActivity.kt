/*
 * Hosts the app's navigation host and routes the user into its screens from bottom-tab taps, push
 * notifications, Firebase dynamic links and a few in-app shortcuts. onCreate wires the toolbar,
 * the bottom navigation and a destination listener around one NavController, starts view-model
 * setup and push registration, and stores the instance in a static field that the companion's
 * security dialog reads. An incoming intent goes first to the push handler, which refreshes a
 * token and then navigates by a "MoveTo" code. Only if the push handler declines does it go to the
 * dynamic-link handler, which navigates by the link's first path segment. The three permission
 * launchers share one pending callback that each result delivers to and then clears.
 */
package io.teltadex.myd.ui

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.internal.measurement.AppLogger
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import app.backup.DataBackupCallbacks
import app.picker.ConfirmDialog
import app.fragment.KeepStateFragmentFactory
import io.teltadex.myd.BuildConfig
import io.teltadex.myd.R
import io.teltadex.myd.databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import app.ui.main.BottomNavListener
import app.ui.main.FunctionObserver
import app.ui.main.HomeViewModel
import app.ui.main.MainViewModel
import main.PermissionCallback
import app.ui.main.RewardPointsObserver
import app.ui.main.StatusChecker
import app.ui.main.ToolbarStyleUpdater
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.webview.PushSettingViewModel
import app.webview.ResourceServerViewModel
import scraping.viewmodel.StringPairConsumer
import app.analytics.navigateSafely
import app.analytics.showView

/**
 * Implements StatusChecker by running the launching intent through the push and dynamic-link
 * handlers.
 */
class MainActivity : AppCompatActivity(), StatusChecker {

    internal val mainViewModel: MainViewModel by viewModel()
    private val startupViewModel: ResourceServerViewModel by viewModel()
    private val messagingViewModel: PushSettingViewModel by viewModel()
    private val attendanceViewModel: HomeViewModel by viewModel()

    /**
     * Assigned in onCreate from the NavHostFragment, so any navigation helper called before
     * onCreate finishes would hit an uninitialized property.
     */
    lateinit var navController: NavController
    lateinit var binding: ActivityMainBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Receives the "source" and "data" extras of whatever screen intentLauncher started; it is not
     * cleared after use.
     */
    var pendingRequest: StringPairConsumer? = null

    var started: Boolean = false

    /**
     * Holds the last AppsFlyer deep link with status FOUND; results with any other status leave
     * the previous value in place.
     */
    var deepLink: DeepLink? = null

    companion object {
        /**
         * Reads the static activity field, so it works only after some MainActivity has run
         * onCreate. Any policy other than 1 is only logged.
         */
        @JvmStatic
        fun Scanrisk(
            policy: Int,
            code: String,
            name: String,
            reason: String,
            version: String
        ) {
            AppLogger.error("Scanrisk(), policy : $policy, code : $code, name : $name, reason : $reason, version : $version")

            if (policy == 1) {
                // Picks a cause message by matching the exact code string, and codes that match no
                // branch get the unknown-issue message. The code itself is also passed into the
                // content text. Confirming calls finishAffinity, which closes this task's
                // activities.
                ConfirmDialog.show(
                    manager = activity.supportFragmentManager,
                    tag = "SecurityViolationDialog",
                    title = activity.getString(R.string.security_policy_violation_title),
                    content = activity.getString(
                        R.string.security_policy_violation_content,
                        when (code) {
                            "00001000" -> activity.getString(R.string.security_policy_violation_cause_run_on_vm)
                            "00002000" -> activity.getString(R.string.security_policy_violation_cause_system_modification)
                            "00004000" -> activity.getString(R.string.security_policy_violation_cause_rooting_application)
                            "00100000" -> activity.getString(R.string.security_policy_violation_cause_memory_attack)
                            "00200000" -> activity.getString(R.string.security_policy_violation_cause_debugging)
                            "00000100" -> activity.getString(R.string.security_policy_violation_cause_hacking_tools)
                            "00000200" -> activity.getString(R.string.security_policy_violation_cause_macro)
                            "00000400" -> activity.getString(R.string.security_policy_violation_cause_potential_threat)
                            "00000800" -> activity.getString(R.string.security_policy_violation_cause_debugging_enabled)
                            "00010000" -> activity.getString(R.string.security_policy_violation_cause_library_modification)
                            "00020000" -> activity.getString(R.string.security_policy_violation_cause_location_modification)
                            "00040000" -> activity.getString(R.string.security_policy_violation_cause_hooking)
                            "01000000" -> activity.getString(R.string.security_policy_violation_cause_mirroring)
                            "02000000" -> activity.getString(R.string.security_policy_violation_cause_root_shell)
                            "40000000" -> activity.getString(R.string.security_policy_violation_cause_dex_extraction)
                            else -> activity.getString(R.string.security_policy_violation_cause_unknown_issue)
                        },
                        code
                    ),
                    confirmText = activity.getString(R.string.check),
                    confirmListener = { activity.finishAffinity() }
                )
            }
        }

        /**
         * Fresh options for each navigation. Single-top keeps a second copy of a destination from
         * being pushed when it is already on top of the stack.
         */
        fun createNavOptions() : NavOptions {
            return NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.nav_default_pop_enter_anim)
                .build()
        }

        /**
         * Overwritten by every onCreate, so it points at the most recently created MainActivity.
         */
        lateinit var activity: MainActivity
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs on every configuration change, including a system theme switch, and puts the app
        // back into light mode each time.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The static activity reference is set before anything else so that code reaching
        // MainActivity.activity during the setup below finds this instance.
        super.onCreate(savedInstanceState)

        // 액티비티 객체 참조 인스턴스 세팅하기 --------------------------------------------------
        activity = this

        // 뷰 바인딩 세팅 --------------------------------------------------------------------
        val inflatedBinding = ActivityMainBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        // These three view-model calls start in this order on every creation, including recreation
        // after a configuration change.
        mainViewModel.migrateCredential()

        startupViewModel.initializeServer()

        messagingViewModel.applyPushOptions()

        // 푸시 구독
        FirebaseMessaging.getInstance().subscribeToTopic("ALL").addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppLogger.debug("firebase topic(ALL) subscribed!")
            } else {
                AppLogger.info("firebase topic(ALL) subscription fail : ${task.exception}")
            }
        }

        // 푸시 토큰 전송
        val pushViewModel = messagingViewModel
        // The token is sent only when the fetch succeeds; failures are dropped silently.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                pushViewModel.sendToken(task.result)
            }
        }

        // Fragment state keep
        supportFragmentManager.fragmentFactory = KeepStateFragmentFactory()

        val context = baseContext
        // The !! on the drawable throws at startup if the resource can't be loaded.
        val statusBarColor = ContextCompat.getColor(context, R.color.gray_7)
        val expandedTitleTextColor = ContextCompat.getColor(baseContext, R.color.white)
        val navigationIcon = ContextCompat.getDrawable(baseContext, R.drawable.ic_arrow_previouspage_black)!!
        val toolbarColor = ContextCompat.getColor(baseContext, R.color.white)
        val binding = binding!!

        val host = supportFragmentManager
            .findFragmentById(R.id.main_navHost) as NavHostFragment
        navController = host.navController
        // Top-level destinations come from the graph's start destination, so only that destination
        // shows no up arrow in the toolbar.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.mToolbar.setupWithNavController(navController, appBarConfiguration)

        binding.mToolbar.setOnMenuItemClickListener { item ->
            onOptionsItemSelected(item)
        }

        // The URL is the two BuildConfig values joined directly with no separator added. It uses
        // the same label/landingUrl/enableToolbar bundle keys as the deep-link and attendance
        // routes below.
        binding.mainPoint.setOnClickListener {
            // 포인트 차감 을 가이드하는 페이지로 이동한다.
            val financePointDeductionUrl =
                "${BuildConfig.MYDATA_SECONDARY_BASE_URL}${BuildConfig.MYD_FINANCE_POINT_DEDUCTION_URL}"
            val bundle = bundleOf(
                "label" to getString(R.string.pointmall_point_deduction),
                "landingUrl" to financePointDeductionUrl,
                "enableToolbar" to true
            )
            // Passes no NavOptions here, unlike the other home-banner routes, which pass
            // createNavOptions().
            navigateSafely(
                navController,
                R.id.nav_graph_homebanner,
                bundle,
                null
            )
        }

        // Set a destination-change listener to perform actions when the destination changes
        navController.addOnDestinationChangedListener(
            ToolbarStyleUpdater(
                binding = binding,
                activity = this,
                statusBarColor = toolbarColor,
                titleColor = statusBarColor,
                backgroundColor = expandedTitleTextColor,
                navigationIcon = navigationIcon
            )
        )

        // 포인트 획득
        mainViewModel.rewardPointsLiveData.observe(this,
            FunctionObserver(
                RewardPointsObserver(this@MainActivity)
            )
        )

        // 탭 이동 시 화면 스택 삭제
        val navOptions: NavOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(
                R.id.transactionFragment,
                inclusive = false,
                saveState = false
            )
            .build()

        // This single Bundle instance is handed to BottomNavListener and reused for every tab
        // selection.
        val args = Bundle()

        val bottomNav = binding.bottomNavigationView
        // Clearing the tint list lets menu icons show their own drawable colors instead of the
        // selection tint.
        bottomNav.itemIconTintList = null

        // 바텀 네비게이션
        bottomNav.setupWithNavController(navController)

        // 하단 네비게이션
        bottomNav.setOnItemSelectedListener(
            BottomNavListener(
                args = args,
                activity = this@MainActivity,
                navOptions = navOptions
            )
        )

        // 하단 네비게이션 재선택
        bottomNav.setOnItemReselectedListener(
            DataBackupCallbacks()
        )

        // AppsFlyer 로부터 딥 링크 수신한다.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
                deepLink = deepLinkResult.deepLink
            }
        }
    }

    /**
     * Push handling wins over dynamic links: if the intent carries a usable MoveTo extra, the
     * dynamic-link handler is never called for it.
     */
    override fun onNewIntent(intent: Intent) {
        AppLogger.debug("MainActivity onNewIntent()")
        super.onNewIntent(intent)

        if (intent == null)
            return

        if (handlePushIntent(intent))
            return

        handleFirebaseDeeplink2(intent)
    }

    // 딥 링크 처리

    override fun isReady(): Boolean {
        // Uses the activity's current intent, which handlePushIntent replaces with an empty Intent
        // once a push has been handled.
        val intent = getIntent()
        return handleFirebaseDeeplink2(intent)
    }

    override fun isActive(): Boolean {
        val intent = getIntent()
        return handlePushIntent(intent)
    }

    /**
     * Navigation happens inside the success listener when the Firebase lookup completes, and ok is
     * assigned in that listener.
     */
    fun handleFirebaseDeeplink2(intent: Intent): Boolean {
        //수신한 Intent로 FDL SDK 인증 및 딥링크 정보를 받아오는 코드
        var ok = false
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                try {
                    val viewModel = mainViewModel
                    val deepLink: Uri? = pendingDynamicLinkData?.link

                    // For a path "/poll/123", substring(1) gives "poll/123" and the split gives
                    // ["poll", "123"]. A path of "/" gives [""], which falls into the invalid-link
                    // branch.
                    var paths : List<String>? = deepLink?.path?.substring(1)?.split("/")
                    AppLogger.debug("TransactionFragment, handleFirebaseDeeplink() dynamicLink : paths : $paths")
                    if (paths != null) {
                        ok = when (paths.first()) {
                            "poll" -> {
                                AppLogger.debug("handleFirebaseDeeplink() => DEEPLINK_POLL IN!!!")
                                // The last segment becomes the poll id: ["poll", "123"] leads to
                                // the detail path "/poll/detail/123".
                                val bundle = bundleOf("detailPath" to "/poll/detail/${paths.last()}")
                                navigateSafely(
                                    navController,
                                    R.id.nav_graph_poll,
                                    bundle,
                                    createNavOptions()
                                )
                                true
                            }

                            "enterprizePromotion" -> {
                                // The landing URL is built by the view model from the full segment
                                // list, and the banner screen opens without a toolbar.
                                val path = viewModel.buildPath(paths)

                                val bundle = bundleOf(
                                    "label" to "",
                                    "landingUrl" to path,
                                    "enableToolbar" to false
                                )

                                navigateSafely(
                                    navController,
                                    R.id.nav_graph_homebanner,
                                    bundle,
                                    createNavOptions()
                                )
                                true
                            }

                            else -> {
                                AppLogger.info("TransactionFragment, handleFirebaseDeeplink(), getDynamicLink:onSuccess, invalid link : ${paths.first()}")
                                false
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception thrown while parsing or navigating is logged and swallowed,
                    // and ok keeps whatever value it already had.
                    AppLogger.error("TransactionFragment, handleFirebaseDeeplink(), " + e.stackTraceToString())
                }
            }
        return ok
    }

    /**
     * Returns false without extras, without a "MoveTo" string, or when MoveTo is "0". Otherwise it
     * returns true at once and finishes the work later in a coroutine.
     */
    fun handlePushIntent(intent: Intent): Boolean {
        val bundle = intent.extras
        if (bundle == null)
            return false

        val moveTo = bundle.getString("MoveTo") ?: return false

        if (moveTo == "0") return false

        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed before refreshToken returns.
        lifecycleScope.launch {
            val mainViewModel = mainViewModel

            AppLogger.debug("MainActivity, handleIntent() : moveTo : $moveTo")

            val tokenOk = mainViewModel.refreshToken()

            // Only after a successful token refresh are feedback sent, the screen opened and the
            // intent cleared. A failed refresh sends the user to the intro graph instead.
            if (tokenOk) {
                // 푸시 전송 피드백
                mainViewModel.sendPushFeedback(bundle)

                // 푸시 페이지로 이동
                navigateTo(moveTo)

                // 처리한 푸시 intent 삭제
                setIntent(Intent())

            } else {
                // 인트로 그래프의 스플래시 화면으로 이동
                launchSplashFragment()
            }
        }

        return true
    }

    private fun launchSplashFragment() {
        AppLogger.debug("MainActivity launchSplashFragment()")
        // Builds a deep link into the intro graph's splash destination and sends it as a
        // PendingIntent.
        navController.createDeepLink()
            .setGraph(R.navigation.nav_graph_intro)
            .setDestination(R.id.splashFragment)
            .createPendingIntent()
            .send()
    }

    fun hideBottomNavigation() {
        binding!!.bottomNavigationView.visibility = View.GONE
    }

    fun hideToolbar() {
        binding!!.mToolbar.visibility = View.GONE
    }

    /**
     * Codes "0" to "3" select a bottom tab, which goes through the item-selected listener like a
     * tap. "4" and "6" navigate directly, "5" loads attendance first, and any other code does
     * nothing.
     */
    public fun navigateTo(moveTo: String) {
        when (moveTo) {
            "0" -> binding!!.bottomNavigationView.selectedItemId = R.id.nav_graph_transaction
            "1" -> binding!!.bottomNavigationView.selectedItemId = R.id.nav_graph_connect

            "2" -> binding!!.bottomNavigationView.selectedItemId = R.id.nav_graph_report

            "6" -> { //투표함
                navigateSafely(
                    navController,
                    R.id.nav_graph_poll,
                    null,
                    createNavOptions()
                )
            }
            "4" -> {// 내정보 이동
                navigateSafely(
                    navController,
                    R.id.nav_graph_my,
                    null,
                    createNavOptions()
                )
            }

            "3" -> binding!!.bottomNavigationView.selectedItemId = R.id.nav_graph_pointmall
            "5" -> {
                // The navigation waits until the attendance job completes, whether it ends
                // normally or with an error. It then reads homeData and, when that is null, falls
                // back to the transaction tab.
                attendanceViewModel.loadDailyAttendance().invokeOnCompletion {
                    val homeData = attendanceViewModel.homeData

                    if (homeData != null) {
                        val title = homeData.title
                        val url = homeData.landingUrl
                        val id = homeData.id

                        AppLogger.debug("push ATTENDANCE title : $title / url : $url / id : $id")

                        val bundle = bundleOf(
                            "label" to title,
                            "landingUrl" to url,
                            "enableToolbar" to true,
                            "proposalId" to id
                        )

                        navigateSafely(
                            navController,
                            R.id.nav_graph_homebanner,
                            bundle,
                            createNavOptions()
                        )

                    } else {
                        binding!!.bottomNavigationView.selectedItemId = R.id.nav_graph_transaction
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires. The result code is only logged, and any
     * returned Intent is forwarded.
     */
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            AppLogger.debug("MainActivity intentLauncher result : ${result.resultCode}")
            // The answer of the screen started for a pending request (the scraping screen's source and data).
            result.data?.let { data -> pendingRequest?.accept(data.getStringExtra("source"), data.getStringExtra("data")) }
        }
    /**
     * The three permission launchers have identical handlers. Each one passes the grant result to
     * the pending callback once and then clears it.
     */
    private val mediaPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            listener?.onResult(isGranted)
            listener = null
        }
    private val readStoragePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            listener?.onResult(isGranted)
            listener = null
        }
    private val writeStoragePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            listener?.onResult(isGranted)
            listener = null
        }

    private var listener: PermissionCallback? = null

    /**
     * The callback is stored before the permission is matched, so an unsupported permission still
     * replaces any pending callback before the Exception is thrown.
     */
    fun requestPermission(permission: String, callback: PermissionCallback?) {
        listener = callback

        when (permission) {
            // Each supported permission has its own launcher, and a matching result reaches the
            // callback stored just above.
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                writeStoragePermissionLauncher.launch(permission)
            }

            Manifest.permission.READ_MEDIA_IMAGES -> {
                mediaPermissionLauncher.launch(permission)
            }

            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                readStoragePermissionLauncher.launch(permission)
            }

            else -> throw Exception()
        }
    }

    /** Routes to today's attendance page, or to the transaction tab when there is none. */
    fun navigateToRouterHome() = navigateTo("5")

    /** The callback of the permission request on its way (read by the permission result handlers). */
    var permissionCallback: PermissionCallback?
        get() = listener
        set(value) {
            // Setting the callback here does not launch a request. The next permission result
            // reaches it unless requestPermission replaces it first.
            listener = value
        }

    fun showBottomNavigation() {
        // showView is the counterpart to hideBottomNavigation, which sets the view to GONE.
        binding!!.bottomNavigationView.showView()
    }

    fun showToolbar() {
        // showView is the counterpart to hideToolbar, which sets the toolbar to GONE.
        binding!!.mToolbar.showView()
    }
}
