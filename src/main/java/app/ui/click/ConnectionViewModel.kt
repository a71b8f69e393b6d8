package app.ui.click

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.CategoryResources
import app.mydata.vo.KeywordEngineType
import app.usecase.DataConnectUsecase
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter.DataItem
import medicaldata.CheckupType
import org.koin.java.KoinJavaComponent

class ConnectionViewModel(
    val dataConnectUsecase: DataConnectUsecase,
    /** Names and logos of the sources the connection list shows. */
    val myDataResourceManager: CategoryResources = KoinJavaComponent.get(CategoryResources::class.java),
) : ViewModel() {

    /**
     * Starts at STATE_EMPTY, so observers always receive a value.
     */
    val state: MutableLiveData<Int> = MutableLiveData(STATE_EMPTY)

    /**
     * Finance section: its title (tab 0) with the count of finance data types held, one row per
     * type (bank, card, stock, insurance; connected when the store holds data of it), a divider.
     */
    fun getFinanceItems(): List<DataItem> {
        val repository = dataConnectUsecase.financeDataService.financeRepository
        val rows = listOf(
            DataItem.FinanceModel("0", R.drawable.labeling_savings60, resources.getString(R.string.connect_finance_bank), repository.bankDao.getAll().isNotEmpty()),
            DataItem.FinanceModel("1", R.drawable.labeling_card60, resources.getString(R.string.connect_finance_card), repository.cardDao.getAll().isNotEmpty()),
            DataItem.FinanceModel("2", R.drawable.labeling_securities60, resources.getString(R.string.connect_finance_stock), repository.stockDao.getAll().isNotEmpty()),
            DataItem.FinanceModel("3", R.drawable.labeling_insurance60, resources.getString(R.string.connect_finance_insurance), repository.insuranceDao.getAll().isNotEmpty()),
        )
        return section(0, resources.getString(R.string.finance), rows.count { it.isConnected }, rows)
    }

    /** Keyword section (tab 1): the two engines, Google search ("0") and YouTube ("1"). */
    val keywordItems: List<DataItem>
        get() {
            val rows = KeywordEngineType.values().map { type ->
                DataItem.KeyWordModel(
                    type.code,
                    myDataResourceManager.getKeywordLogo(type.code) ?: -1,
                    myDataResourceManager.getKeywordName(type.code) ?: "",
                    dataConnectUsecase.keywordDataService.repository.toEngine(type).isConnected
                )
            }
            return section(1, resources.getString(R.string.keyword), rows.count { it.isConnected }, rows)
        }

    /** Medical section (tab 2): the checkup ("0") and the record ("1"). */
    fun getMedicalItems(): List<DataItem> {
        val service = dataConnectUsecase.medicalDataService
        val rows = listOf(
            DataItem.HealthModel("0", R.drawable.connect_icon_medical_check, myDataResourceManager.getMedicalName("0") ?: "", service.checkupRepository.loadSummary().isConnected),
            DataItem.HealthModel("1", R.drawable.connect_icon_medical_record, myDataResourceManager.getMedicalName("1") ?: "", service.recordRepository.loadSummary().isConnected),
        )
        return section(2, resources.getString(R.string.medical), rows.count { it.isConnected }, rows)
    }

    suspend fun disconnectMedicalCheckup() = disconnect { dataConnectUsecase.medicalDataService.clearByType(CheckupType.MedicalCheckup) }

    suspend fun disconnectMedicalRecord() = disconnect { dataConnectUsecase.medicalDataService.clearByType(CheckupType.MedicalRecord) }

    /** Deletes the mall's orders, meta and login. */
    suspend fun disconnectShoppingMall(shoppingMallCode: String) =
        disconnect { dataConnectUsecase.shoppingMallRepository.repository.shoppingDao.delete(shoppingMallCode) }

    /** State 1 (loading) while the source's data is deleted, then 2: back to the connection list. */
    private suspend fun disconnect(delete: suspend () -> Unit) {
        state.value = 1
        delete()
        state.value = 2
    }

    private val resources get() = myDataResourceManager.resources

    /** Where the keyword section starts in the connection list: after the finance rows. */
    val firstTabPosition: Int get() = getFinanceItems().size

    /** Where the medical section starts: after the finance and keyword rows. */
    val secondTabPosition: Int get() = firstTabPosition + keywordItems.size

    /** Where the shopping section starts: after the finance, keyword and medical rows. */
    val thirdTabPosition: Int get() = secondTabPosition + getMedicalItems().size

    private fun section(tab: Int, title: String, connected: Int, rows: List<DataItem>): List<DataItem> =
        listOf<DataItem>(DataItem.Title(tab, title, connected)) + rows + DataItem.Divider(tab)

    companion object {
        const val STATE_EMPTY = 0x00
    }
}
