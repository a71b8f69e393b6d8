package medicaldata

/**
 * The two medical services; each name is also the serviceCode of its stored auth entry.
 */
enum class CheckupType {
    MedicalCheckup,
    MedicalRecord,
}
