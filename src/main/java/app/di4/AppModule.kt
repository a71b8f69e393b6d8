/*
 * Declares the Koin module that tells the app how to build its screen view models, two background
 * workers and one shared resource object. Each entry gives Koin a recipe, and every get() inside
 * it asks Koin for a constructor argument whose type is taken from that parameter. Most entries
 * use viewModel, so the instance lives as long as the Android screen that owns it. The module only
 * holds these recipes; nothing is built until something asks for one of the types.
 */
package app.di4

import app.analytics.CategoryResources
import app.auth2.AuthViewModel
import app.backup.DataBackupViewModel
import app.certificate2.CertificateImportViewModel
import app.certificate2.CertificateSelectViewModel
import app.certificate2.CredentialViewModel
import app.certificate2.ResidentIdViewModel
import viewmodel.MedicalCheckupCertificatePasswordViewModel
import app.ui.medical.MedicalCheckupListViewModel
import app.ui.click.ConnectionInformationViewModel
import app.ui.click.ConnectionViewModel
import app.daterange.DateTypeViewModel
import app.gmo2.GmoViewModel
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
import transaction.review.TransactionViewModel as TransactionReviewViewModel
import scraping.viewmodel.ScrapingViewModel
import ui.screenlock.LostPasswordViewModel
import ui.screenlock.PasswordViewModel
import scripting.JavaScriptViewModel
import servicecenter.QuestionCreateViewModel
import servicecenter.ServiceCenterViewModel
import app.screenlock.setting.PasswordSettingViewModel
import app.shoppingmall.login.LoginViewModel
import app.shoppingmall.login.ShoppingMallLoginViewModel
import app.startup.RestoreViewModel
import app.transaction.TransactionViewModel
import finance.action.SelfVerificationViewModel
import app.webview.ResourceServerViewModel
import app.webview.WebViewModel
import viewmodel.PointMallViewModel

/**
 * Koin fails at resolution time if a get() names a type that no loaded module provides, so this
 * module depends on the modules that register those argument types.
 */
val AppModule = module {
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel {
        // The second argument gives its type explicitly, so Koin looks up ProposalDependencies by
        // that type and not only by the parameter's declared type.
        ResourceServerViewModel(get(), get<ProposalDependencies>(), get(), get(), get())
    }
    viewModel {
        WebViewModel(get(), get(), get(), get(), get())
    }
    // The recipe comes from the instance property of a separate definition object instead of an
    // inline lambda; the registration behaves the same either way.
    viewModel(definition = StartupViewModelDefinition.instance)
    viewModel(definition = OnboardingViewModelDefinition.instance)
    viewModel(definition = MedicalCheckupListViewModelDefinition.instance)
    viewModel(definition = MedicalReportViewModelDefinition.instance)
    viewModel { SimpleAuthViewModel(get()) }
    viewModel { ShoppingMallLoginViewModel(get(), get()) }
    viewModel { ResidentIdViewModel() }
    viewModel {
        CertificateSelectViewModel(
            get()
        )
    }
    viewModel { CredentialViewModel(get()) }
    // A factory builds a new object on every request and does not keep it in the screen's
    // ViewModel store, so it is not kept across configuration changes the way the viewModel
    // entries are.
    factory {
        MedicalCheckupCertificatePasswordViewModel(
            get()
        )
    }
    factory { MedicalRecordCertificatePasswordViewModel(get()) }
    viewModel {
        ShoppingReportViewModel(
            get(),
            get()
        )
    }
    viewModel { ReportViewModel(get(), get()) }
    viewModel { SelfVerificationViewModel(get()) }
    viewModel { CertificateImportViewModel(get(), get()) }
    viewModel { ConnectionViewModel(get()) }
    viewModel { TransactionDetailViewModel(get()) }
    viewModel { TransactionPointDoneViewModel(get()) }
    viewModel(definition = TransactionViewModelDefinition.instance)
    viewModel { ConnectionInformationViewModel(get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { PasswordSettingViewModel(get()) }
    viewModel { LostPasswordViewModel(get()) }
    viewModel { PasswordViewModel(get()) }
    viewModel { ServiceCenterViewModel(get()) }
    viewModel { QuestionCreateViewModel(get()) }
    // This name is an import alias, because two imported classes are both called
    // TransactionViewModel.
    viewModel { TransactionReviewViewModel() }
    viewModel { KeywordViewModel(get()) }
    viewModel { DateTypeViewModel() }
    viewModel { NoticeViewModel(get()) }
    viewModel { ScrapingViewModel(get()) }
    viewModel { DataBackupViewModel(get()) }
    viewModel { RestoreViewModel(get()) }
    viewModel { JavaScriptViewModel(get()) }
    viewModel { LoginViewModel() }
    viewModel { HomeViewModel(get()) }
    viewModel { GmoViewModel(get()) }
    viewModel { PointMallViewModel(get()) }
    // workerOf takes a constructor reference and fills each constructor parameter with get(), so
    // every parameter type must be resolvable from Koin.
    workerOf(::BravaVanWorker)
    workerOf(::TransactionWorker)
    // A single is created once and the same object is returned to every caller for the life of the
    // Koin container.
    single(definition = CategoryResourcesDefinition.instance)
}
