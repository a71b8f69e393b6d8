/*
 * Holds one medical checkup reference record for upload: a DataIdentifier, a type and each
 * measurement as text, serializable through kotlinx.serialization and typed as a BaseDto.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

/**
 * Every reading, numeric ones included, is a non-null String, so each field needs text and callers
 * parse numbers themselves.
 */
@Serializable
data class MedicalCheckupReferenceUploadDto (
    val identifier: DataIdentifier,
    val type :String,
    val height :String,
    val weight :String,
    val waist :String,
    val bmi :String,
    val sight :String,
    val hearing :String,
    val bloodPressure :String,
    val urinaryProtein :String,
    val hemoglobin :String,
    val fastingBloodGlucose :String,
    val totalCholesterol :String,
    val hdlCholesterol :String,
    val ldlCholesterol :String,
    val triglyceride :String,
    val serumCreatinine :String,
    val gfr :String,
    val ast :String,
    val alt :String,
    val ygpt :String,
    val tbChestDisease :String,
    val osteoporosis :String
): BaseDto()
