/*
 * Holds the observable state shared by the backup screen, the password keypad listener and the
 * backup coroutines. The keypad listener moves `passwordStage` and fills `savedPassword`. The
 * backup coroutine later reads that password and posts its outcome to `backupResult`. The Drive
 * manager is attached after construction by the Drive init coroutine.
 */
package app.backup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.usecase.BackupUsecase

class DataBackupViewModel(
    val backupUsecase: BackupUsecase
) : ViewModel() {
    var passwordMatched = MutableLiveData<Boolean>()
    val passwordMismatch = MutableLiveData(false)
    val backupResult = MutableLiveData<BackupResult>()

    // 비밀번호 등록 상태 관리용
    val passwordStage = MutableLiveData(3)
    val savedPassword = MutableLiveData<String>()
    /**
     * Tracks the stored preference value, so the LiveData updates whenever the preference store
     * emits a new string.
     */
    val lastBackupDate = backupUsecase.backupService.preferenceStore.observeString("backUpLastDate").asLiveData() // 마지막 백업일자를 가져오는 flow
    val busy = MutableLiveData(false)
    /**
     * Assigned only by `initGoogleDriveCoroutine` when a signed-in account exists, so it can
     * remain unset.
     */
    lateinit var googleDriverManager: GoogleDriverManager
}
