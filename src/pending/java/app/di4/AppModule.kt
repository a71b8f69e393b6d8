package app.di4

import app.analytics.CategoryResources
import app.auth2.AuthViewModel
import app.backup.DataBackupViewModel
import app.certificate2.CertificateImportViewModel
import app.certificate2.CertificateSelectViewModel
import app.certificate2.CredentialViewModel
import app.certificate2.ResidentIdViewModel
import certificatepassword.CertificatePasswordViewModel
import app.ui.medical.MedicalCheckupListViewModel
import app.ui.click.ConnectionInformationViewModel
import app.ui.click.ConnectionViewModel
import app.daterange.DateTypeViewModel
import app.gmo2.GmoViewModel
import io.teltadex.myd.ui.connection.ConnectionSelectViewModel
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel
import io.teltadex.myd.ui.report.ReportViewModel
import io.teltadex.myd.ui.report.keyword.KeywordViewModel
import io.teltadex.myd.ui.report.medical.MedicalReportViewModel
import io.teltadex.myd.ui.report.medical.update.BravaVanWorker
import io.teltadex.myd.ui.report.shopping.ShoppingReportViewModel
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import io.teltadex.myd.ui.transaction.worker.TransactionWorker
import app.ui.main.HomeViewModel
import app.ui.main.MainViewModel
import viewmodel.certificate.MedicalRecordCertificatePasswordViewModel
import app.notice.ui.NoticeViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.dsl.module
import transaction.dialog.TransactionPointDoneViewModel
import proposal2.ProposalDependencies
import review.TransactionReviewViewModel
import scraping.viewmodel.ScrapingViewModel
import ui.screenlock.LostPasswordViewModel
import ui.screenlock.PasswordViewModel
import scripting.JavaScriptViewModel
import servicecenter.QuestionCreateViewModel
import servicecenter.ServiceCenterViewModel
import session.SessionViewModel
import app.screenlock.setting.PasswordSettingViewModel
import app.shoppingmall.login.LoginViewModel
import app.shoppingmall.login.ShoppingMallLoginViewModel
import app.startup.RestoreViewModel
import startup.StartupViewModel
import transaction.TransactionViewModel
import finance.action.SelfVerificationViewModel
import app.webview.ResourceServerViewModel
import app.webview.WebViewModel

/**
 * Each get() is resolved by the parameter's type when the definition is instantiated. A missing or
 * ambiguous binding therefore fails at that request, not when this module is loaded.
 */
val AppModule = module {
    viewModel { MainViewModel() }
    viewModel {
        ResourceServerViewModel(get(), get<ProposalDependencies>(), get(), get(), get())
    }
    // Callers must pass a String as the first value in parametersOf(...), because the destructured
    // parameter reads element 0 and Koin throws when it is absent.
    viewModel { (path: String) ->
        WebViewModel(get(), get(), get(), get(), get())
    }
    viewModel { StartupViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { OnboardingViewModel() }
    viewModel { MedicalCheckupListViewModel(get(), get(), get(), get(), get()) }
    viewModel { MedicalReportViewModel(get(), get(), get(), get()) }
    viewModel { SimpleAuthViewModel(get()) }
    viewModel { ShoppingMallLoginViewModel(get(), get()) }
    viewModel {
        // Named arguments tie each resolved value to its parameter by name, so reordering the
        // constructor does not change the wiring here.
        ResidentIdViewModel(
            certificateUsecase = get(),
            myDataClientManager = get(),
            requestDataBodyConverterFactory = get(),
            enableSimAuthUsecase = get()
        )
    }
    // The certificate id comes from the caller through parametersOf(...) and may be null. The
    // other constructor arguments are resolved from the container.
    viewModel { (certificateId: String?) ->
        CertificateSelectViewModel(
            certificateId,
            get()
        )
    }
    viewModel { CredentialViewModel(get(), get(), get()) }
    viewModel { (certificateId: String?) ->
        CertificatePasswordViewModel(
            certificateId,
            get()
        )
    }
    viewModel { MedicalRecordCertificatePasswordViewModel(get(), get()) }
    viewModel { (certificateId: String?) ->
        ShoppingReportViewModel(
            certificateId,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { ReportViewModel(get()) }
    viewModel { SelfVerificationViewModel(get()) }
    viewModel { ConnectionSelectViewModel(get(), get()) }
    viewModel { CertificateImportViewModel(get(), get()) }
    viewModel { ConnectionViewModel(get(), get()) }
    viewModel { TransactionDetailViewModel(get(), get()) }
    viewModel { TransactionPointDoneViewModel(get(), get()) }
    viewModel { TransactionViewModel(get()) }
    viewModel { TransactionReviewViewModel(get(), get(), get()) }
    viewModel { ConnectionInformationViewModel(get(), get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { PasswordSettingViewModel(get()) }
    viewModel { LostPasswordViewModel(get()) }
    viewModel { SessionViewModel(get()) }
    viewModel { PasswordViewModel(get()) }
    viewModel { ServiceCenterViewModel(get()) }
    viewModel { QuestionCreateViewModel(get()) }
    viewModel { TransactionReviewViewModel() }
    viewModel { KeywordViewModel(get()) }
    viewModel { DateTypeViewModel(get()) }
    viewModel { NoticeViewModel(get()) }
    viewModel { ScrapingViewModel(get(), get(), get()) }
    viewModel { DataBackupViewModel(get(), get(), get()) }
    viewModel { RestoreViewModel(get(), get(), get()) }
    viewModel { JavaScriptViewModel(get(), get()) }
    viewModel { LoginViewModel(get(), get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get()) }
    viewModel { GmoViewModel(get(), get()) }
    // Koin's WorkManager factory builds this worker through its constructor reference and resolves
    // the remaining arguments from the container. The factory must be installed in the Koin setup
    // for this to take effect.
    workerOf(::BravaVanWorker)
    workerOf(::TransactionWorker)
    // A single instance is shared for the lifetime of the Koin container, unlike the view models,
    // which are created per ViewModelStoreOwner.
    single { CategoryResources() }
}
