package targeting.service;

/**
 * 데이터 업로드 상태
 */
public enum DataUploadState {
    /**
     * ordinal() follows declaration order; reordering changes any stored ordinals.
     */
    NotIssued,          // 미발급
    Issued,             // 발급됨
    UploadRequested,    // 업로드 요청됨
    Uploaded;           // 업로드 완료됨
}
