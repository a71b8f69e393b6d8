/*
 * Groups 24 legacy Realm Java model classes for health data into one Realm module: adult and
 * infant medical checkups with their examination, opinion, education and dental parts, checkup
 * previews and references, medication records and logs, readings and measurements, meals and
 * nutrition, exercises and schedules, and certificate settings. A realm built from this module
 * sees exactly these classes, so the list has to cover every type those records link to, and
 * changing it alters the schema of existing realm files, which may then need a migration.
 */
package io.teltadex.odmpass.legacy.mydata.schema

import io.realm.annotations.RealmModule
import app.checkup.model.InfantDentalAction2
import app.checkup.model.InfantDentalCheckup2
import app.checkup.model.InfantDentalGuide2
import app.checkup.model.InfantHealthEducation2
import app.checkup.model.InfantMedicalCheckup2
import app.checkup.model.InfantPhysicalExamination2
import app.checkup.model.InfantPhysicalOpinion2
import app.checkup.model.MedicalCheckup2
import app.checkup.model.MedicalCheckupPreview2
import app.checkup.model.MedicalCheckupReference2
import app.checkup.model.MedicalCheckupResult2
import app.medication.MedicationRecord
import app.medication.MedicationDetail
import app.measurement.ReadingRecord
import app.meal.store.MealRecord
import app.meal.store.NutritionRecord
import app.meal.store.MealLog
import app.exercise.ExerciseLog
import app.exercise.Exercise
import app.exercise.ExerciseSchedule
import medication.MedicationLog
import medication.Medication
import app.model.MeasurementRecord
import app.certificate.CertificateSettings

/**
 * Infant checkups have separate classes for physical examination, opinion, health education and
 * dental guide, checkup and action, and all of them must be listed here.
 */
@RealmModule(
    library = true,
    classes = [
        MedicalCheckup2::class,
        MedicalCheckupResult2::class,
        InfantMedicalCheckup2::class,
        InfantPhysicalExamination2::class,
        InfantPhysicalOpinion2::class,
        InfantHealthEducation2::class,
        InfantDentalGuide2::class,
        InfantDentalCheckup2::class,
        InfantDentalAction2::class,
        MedicalCheckupPreview2::class,
        MedicalCheckupReference2::class,
        MedicationRecord::class,
        MedicationDetail::class,
        ReadingRecord::class,
        MealRecord::class,
        NutritionRecord::class,
        MealLog::class,
        ExerciseLog::class,
        Exercise::class,
        ExerciseSchedule::class,
        MedicationLog::class,
        Medication::class,
        MeasurementRecord::class,
        CertificateSettings::class,
    ]
)
/**
 * Empty marker class that exists only to carry the annotation and be passed as a module.
 */
class HealthRealmSchema
