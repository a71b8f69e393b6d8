package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceMeta
import mydata.realm.RealmWriter

class InsuranceDao : RealmWriter() {
  /**
   * 보험 전체 갱신
   *
   * @param insurances 갱신할 보험 정보 목록
   */
  suspend fun deleteAndUpdate(insurances: List<Insurance>) {
    // The wipe runs before inserting, so old and new entries never sit side by side.
    writeData()
    realm.write(InsuranceSnapshotWriter)
    upsert(insurances)
  }

  /**
   * 연결된 보험 메타 정보 모두 조회
   *
   * @return 연결된 보험 메타 정보 쿼리
   */
  fun observeConnectedMeta() =
    realm.query(InsuranceMeta::class, "isConnected == true")

  // region private
  // 보험 추가
  private suspend fun upsert(insurances: List<Insurance>) {
    // Each insurance is written in its own transaction; a failure midway keeps earlier ones and
    // the wipe.
    insurances.map { realm.write(InsuranceInsertAction(this, it)) }
  }
  // endregion

  fun getAll() = realm.query(Insurance::class, "TRUEPREDICATE").find()
}
