/*
 * Gathers the user's profile, push preference, financial, medical, keyword-engine, open-market and
 * reward summaries into one UserInfoDetail and uploads it. It also uploads stored launch histories
 * and push feedback. Each send method refreshes the access token and returns silently when there
 * is none. It then reads the mid from the credential store, calls the statistics repository and
 * logs either the Result's value or its error. buildStatistics does the aggregation, and
 * sendUserStatistics sets the order of the two uploads.
 */
package app.statistics

import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import app.datetime.toInstant
import dto.UserProfileDto
import dto.UserVerifiedDto
import finance.repository.FinanceRepository
import app.util.isBitSet
import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import io.teltadex.odmpass.mydata.model.entity.statistics.RewardMeta
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.mapper2.KeywordEngineMapper
import app.mapper2.ShoppingListMapper
import app.dto.DataMarketType
import app.mydata.vo.KeywordEngineType
import app.push3.PushRepository
import app.push3.ReceiveTimeMode
import repository.StatisticsService as LaunchHistoryRepository
import repository.RewardMetaService
import repository.StatisticsRepository
import reward.repository.RewardRepository
import reward2.RewardStatistics
import statistics.MyDataMeta
import statistics.PushNotificationSetting
import statistics.PushPayload
import statistics.RecentLaunchTimeFailure
import statistics.RewardStatus
import statistics.UserInfoDetail
import userinfo.UserInfoRepository
import app.common.util.DateDuration
import reward.RewardMetaVo
import kotlin.math.max

class StatisticsService(
	private val userCredentialStore: CredentialStore,
	private val tokenRepository: AccessTokenRepository,
	private val userInfoRepository: UserInfoRepository,
	private val pushRepository: PushRepository,
	private val launchHistoryRepository: LaunchHistoryRepository,
	private val financeRepository: FinanceRepository,
	private val shoppingRepository: ShoppingListMapper,
	private val keywordEngineRepository: KeywordEngineMapper,
	private val medicalCheckupRepository: CheckupMetaRepository,
	private val medicalRecordRepository: RecordMetaRepository,
	private val rewardRepository: RewardRepository,
	private val rewardMetaRepository: RewardMetaService,
	private val userStatRepository: StatisticsRepository
) {

	/**
	 * Success means the Result holds no exception. On failure, the message and the cause's stack
	 * trace are logged, and nothing is thrown to the caller.
	 */
	suspend fun sendPushFeedback(payload: PushPayload) {
		val token = tokenRepository.refreshIfNecessary().value ?: return
		val androidId = userCredentialStore.loadCredential().mid
		val result = userStatRepository.sendPushFeedback(androidId, payload, token)
		if (result.exceptionOrNull() == null) {
			AppLogger.info("StatisticsService, sendPushFeedback(), result : ${result.getOrNull()}")
		} else {
			val errorMessage = result.exceptionOrNull()?.cause?.stackTraceToString()
			AppLogger.error("${result.exceptionOrNull()?.message}\n${errorMessage}")
		}
	}

	suspend fun sendRecentLaunchTime() {
		val token = tokenRepository.refreshIfNecessary().value ?: return
		val androidId = userCredentialStore.loadCredential().mid
		// The same list is sent and then mapped to its ids. Only histories loaded here are passed
		// to removeSyncedIds after a successful upload, and a failed upload leaves them stored for
		// a later call.
		val statList = launchHistoryRepository.loadHistories()
		val result = userStatRepository.sendStatList(androidId, token, statList)
		if (result.exceptionOrNull() == null) {
			val failure = result.getOrNull() as RecentLaunchTimeFailure
			val failureLog = "StatisticsService, sendRecentLaunchTime(), failure"
			AppLogger.info(failureLog)
			launchHistoryRepository.removeSyncedIds(statList.map { it.id }, failure)
		} else {
			val errorMessage = result.exceptionOrNull()?.cause?.stackTraceToString()
			AppLogger.error("${errorMessage}")
		}
	}

	suspend fun sendUserInfo() {
		val token = tokenRepository.refreshIfNecessary().value ?: return
		val androidId = userCredentialStore.loadCredential().mid
		val (startDate, endDate) = DateDuration.FOR_ONE_YEAR.timestamps()
		// Reward statistics cover the one-year window from DateDuration. A missing statistics body
		// falls back to a default RewardStatistics, so the upload still goes ahead.
		val statistics2 = rewardRepository.getRewardStatistics2(androidId, token, startDate, endDate)
		val statistics = buildStatistics(statistics2.statistics ?: RewardStatistics())
		val result = userStatRepository.sendUserInfo(statistics, androidId, token)
		if (result.exceptionOrNull() == null) {
			val tokenLog = "StatisticsService, sendUserInfo(), result : ${result.getOrNull()}"
			AppLogger.info(tokenLog)
		} else {
			val errorMessage = result.exceptionOrNull()?.cause?.stackTraceToString()
			AppLogger.error("${errorMessage}")
		}
	}

	/**
	 * Builds the upload from local repositories and uses default DTOs when the profile or
	 * verification record is missing. Each MyDataMeta holds a count, a summed total, and the
	 * newest timestamp formatted by TimestampFormatter. When no timestamp exists, 0 epoch
	 * milliseconds is used.
	 */
	fun buildStatistics(rewardStatistics: RewardStatistics): UserInfoDetail {
		val userInfo = userInfoRepository.fetchUserProfile() ?: UserProfileDto()
		val userVerified = userInfoRepository.fetchUserVerified() ?: UserVerifiedDto()
		// When both flags are set, night mode wins. When neither is set, SUBSCRIBE_NOTING is
		// reported.
		val retrievePushTime = pushRepository.userInfoDao.getPushOption()
		// The night flag (2) is checked before the day flag (1)
		val retrieve =
			if (retrievePushTime.selected.isBitSet(2)) ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME
			else if (retrievePushTime.selected.isBitSet(1)) ReceiveTimeMode.RECEIVE_DURING_DAY_TIME
			else ReceiveTimeMode.SUBSCRIBE_NOTING
		// Without a verified birth date a fixed fallback instant is used. Only its year, taken in
		// the device time zone, reaches the upload.
		val birthDay = userVerified.birthDate ?: Instant.parse("1997-01-01T00:00:00Z")

		//금융 Data
		val financial = financeRepository.getSyncMeta()
		//의료 Data
		val checkupMeta = medicalCheckupRepository.loadSummary()
		val medicalRecordMeta = medicalRecordRepository.loadSummary()

		val googleSearch =
			keywordEngineRepository.toEngine(KeywordEngineType.GoogleSearch)
		val youTubeService = keywordEngineRepository.toEngine(KeywordEngineType.YouTubeService)

		//오픈마켓
		val openMarkets = shoppingRepository.loadShoppings()

		/**
		 * 데이터마켓
		 */
		val rewardMeta =
			rewardMetaRepository.rewardMetaDao.config.query(RewardMeta::class, "category == 'Data Market'").find().firstOrNull()
		// The query already filters on the Data Market category, so a found row normally maps to
		// DataMarketType.DataMarket. When no row exists, a default RewardMetaVo is used, and its
		// timestamp becomes the reward status time.
		val rewardMetaVo = if (rewardMeta != null) {
			val dataMarketType = if (rewardMeta.category == "Data Market") DataMarketType.DataMarket else DataMarketType.Unknown
			RewardMetaVo(category = dataMarketType, timestamp = rewardMeta.timestamp.toInstant())
		} else {
			RewardMetaVo()
		}

		//금융 Value
		val bankReportList = financial.bankReport
		// The report count is the list size, and the total sums transactionCount. Null timestamps
		// are skipped when picking the newest: 5000, null and 9000 give 9000, and an empty list
		// gives 0.
		val bankReports = MyDataMeta(bankReportList.size, bankReportList.sumOf { it.transactionCount },
			TimestampFormatter(bankReportList.mapNotNull { it.timestamp?.toEpochMilliseconds() }.maxOrNull() ?: 0)
		)
		val cardReportList = financial.cardReport
		val cardReports = MyDataMeta(cardReportList.size, cardReportList.sumOf { it.transactionCount },
			 TimestampFormatter(cardReportList.mapNotNull { it.timestamp?.toEpochMilliseconds() }.maxOrNull() ?: 0)
		)
		val stockReportList = financial.stockReport
		val stockReports = MyDataMeta(stockReportList.size, stockReportList.sumOf { it.assetCount },
			 TimestampFormatter(stockReportList.mapNotNull { it.timestamp?.toEpochMilliseconds() }.maxOrNull() ?: 0)
		)
		val insuranceReportList = financial.insuranceReport
		// Insurance totals add both contract counts of each report, so reports with (3, 1) and (2,
		// 0) give 6.
		val insuranceReports = MyDataMeta(insuranceReportList.size, insuranceReportList.sumOf { it.contractCount + it.carContractCount },
			TimestampFormatter(insuranceReportList.mapNotNull { it.timestamp?.toEpochMilliseconds() }.maxOrNull() ?: 0)
		)
		//의료 Value
		val connectCount = (if (checkupMeta.isConnected) 1 else 0) + (if (medicalRecordMeta.isConnected) 1 else 0)
		// Count and total are both the number of connected medical sources, from 0 to 2. A
		// connected source must carry a non-null timestamp, or the !! throws. A checkup at 1000 ms
		// and a record at 2000 ms give count 2 and time 2000.
		val medical = MyDataMeta(connectCount, connectCount,
			TimestampFormatter(
				if (medicalRecordMeta.isConnected) {
					if (checkupMeta.isConnected) max(checkupMeta.timestamp!!.toEpochMilliseconds(), medicalRecordMeta.timestamp!!.toEpochMilliseconds())
					else medicalRecordMeta.timestamp!!.toEpochMilliseconds()
				}
				else if (checkupMeta.isConnected) checkupMeta.timestamp!!.toEpochMilliseconds()
				else Instant.fromEpochMilliseconds(0).toEpochMilliseconds())
		)
		//키워드 Data
		val keywordCount = googleSearch.totalKeyword + youTubeService.totalKeyword
		// Same rule as medical: the newest timestamp among connected engines, or 0 when neither is
		// connected. The keyword total above adds both engines' totalKeyword whether or not they
		// are connected.
		val keywordTime = when (true) {
			(googleSearch.isConnected && youTubeService.isConnected) ->
				max(googleSearch.timestamp!!.toEpochMilliseconds(), youTubeService.timestamp!!.toEpochMilliseconds())

			googleSearch.isConnected ->
				googleSearch.timestamp!!.toEpochMilliseconds()

			youTubeService.isConnected ->
				youTubeService.timestamp!!.toEpochMilliseconds()

			else -> Instant.fromEpochMilliseconds(0).toEpochMilliseconds()
		}

		// The first field counts connected engines (0 to 2), not keywords.
		val keywordEngine = MyDataMeta(
			(if (googleSearch.isConnected) 1 else 0) + (if (youTubeService.isConnected) 1 else 0),
			keywordCount,
			TimestampFormatter(keywordTime)
		)
		//오픈마켓 Value
		val openMarket = MyDataMeta(openMarkets.size, openMarkets.sumOf { it.totalOrder },
			 TimestampFormatter(openMarkets.mapNotNull { it.timestamp?.toEpochMilliseconds() }.maxOrNull() ?: 0)
		)
		val pushNotificationSetting = PushNotificationSetting(retrieve.value)
		// The balance is cut to Int with toInt(). The reward time comes from the Data Market meta,
		// not from rewardStatistics.
		val rewardStatus = RewardStatus(rewardStatistics.balance.toInt(), rewardMetaVo.timestamp.toEpochMilliseconds().let { TimestampFormatter(it) })
		// Arguments are positional, so their order must match the UserInfoDetail constructor.
		return UserInfoDetail(
			userInfo.regionOfResidence, userVerified.gender,
			birthDay.toLocalDateTime(TimeZone.currentSystemDefault()).year, userVerified.mobileNetworkOperator, userInfo.nickName,
			bankReports,
			cardReports,
			stockReports,
			insuranceReports,
			medical,
			keywordEngine,
			openMarket,
			pushNotificationSetting,
			rewardStatus
		)
	}

	/**
	 * Launch histories go first, and only when isRecentTime is true. The user info upload runs
	 * either way. Both senders log errors instead of throwing, so a failed first upload does not
	 * stop the second.
	 */
	suspend fun sendUserStatistics(isRecentTime: Boolean) {
		AppLogger.debug("isRecentTime => $isRecentTime")
		if (isRecentTime) {
			sendRecentLaunchTime()
		}
		sendUserInfo()
	}
}
