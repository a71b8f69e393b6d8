/*
 * Builds a UserInfoDto from an optional user profile and an optional device profile, so either
 * argument may be null. Profile values that are missing become an empty string, -1, null or an
 * empty list. The push level is read from the first push topic. Settings pair that level with the
 * device's installed app list. The verified block is filled only when a device profile is present.
 */
package app.health.mapper;

import data.model.UserDeviceProfile;
import data.model.UserProfile2;

import date.DateUtilsKt;

import dto.PushOptionDto;
import dto.UserInfoDto;
import dto.UserProfileDto;
import dto.UserSettingDto;
import dto.UserVerifiedDto;

import io.realm.w1_2;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Instant;

import kotlin.collections.CollectionsKt;

/**
 * UserProfile2 と UserDeviceProfile から UserInfoDto を作る Mapper
 *
 * @see UserInfoDto
 */
public final class HealthMapper {

  public static @NotNull
  UserInfoDto toHealthRecord(UserProfile2 userProfile, UserDeviceProfile userDeviceProfile) {
    String name;
    if (userProfile == null || (name = userProfile.getName()) == null) {
      name = "";
    }
    // Without a profile this value is -1. Otherwise the value from getAge is used as it is.
    int gender = userProfile != null ? userProfile.getAge() : -1;
    UserVerifiedDto verified = null;
    Date birthDate;
    Instant birthInstant;
    // A missing birth date stays null and is not converted.
    if (userProfile != null && (birthDate = userProfile.getBirthDate()) != null) {
      birthInstant = DateUtilsKt.asKotlinInstant(birthDate);
    } else {
      birthInstant = null;
    }
    String region;
    if (userProfile == null || (region = userProfile.getRegionOfResidence()) == null) {
      region = "";
    }
    String job;
    if (userProfile == null || (job = userProfile.getEmail()) == null) {
      job = "";
    }
    UserProfileDto profile = new UserProfileDto(name, gender, birthInstant, region, job);

    w1_2 pushOptions;
    Integer pushOption;
    if (userProfile != null && (pushOptions = userProfile.getPushTopics()) != null) {
      // Only the first topic counts. An empty topic list also gives null, which leads to level 0.
      pushOption = (Integer) CollectionsKt.firstOrNull(pushOptions);
    } else {
      pushOption = null;
    }
    // 3 -> 2, 1 -> 1, それ以外 -> 0
    int pushLevel;
    if (pushOption == null || pushOption.intValue() != 3) {
      if (pushOption == null || pushOption.intValue() != 1) {
        pushLevel = 0;
      } else {
        pushLevel = 1;
      }
    } else {
      pushLevel = 2;
    }
    // The same level fills both PushOptionDto arguments. For example, a first topic of 1 gives
    // PushOptionDto(1, 1).
    PushOptionDto pushOptionDto = new PushOptionDto(pushLevel, pushLevel);

    w1_2 settingItems;
    List settingList;
    // Falls back to an empty list if the device profile, its items or the converted list is null.
    if (userDeviceProfile == null || (settingItems = userDeviceProfile.getInstalledAppList()) == null
            || (settingList = CollectionsKt.toList(settingItems)) == null) {
      settingList = CollectionsKt.emptyList();
    }
    UserSettingDto setting = new UserSettingDto(pushOptionDto, settingList);

    // Only this branch sets verified, so a null device profile leaves it null in the result.
    // Unlike the profile fields, these values get no empty-string or null fallbacks.
    if (userDeviceProfile != null) {
      String verifiedName = userDeviceProfile.getName();
      String phoneNumber = userDeviceProfile.getPhoneNumber();
      int verifiedGender = userDeviceProfile.getAge();
      Instant verifiedBirthInstant = DateUtilsKt.asKotlinInstant(userDeviceProfile.getBirthDate());
      String carrier = userDeviceProfile.getMobileNetworkOperator();
      String verificationId = userDeviceProfile.getConnectingInformation();
      verified = new UserVerifiedDto(verificationId, verifiedName, verifiedGender,
              verifiedBirthInstant, phoneNumber, carrier);
    }
    return new UserInfoDto(profile, setting, verified);
  }

}
