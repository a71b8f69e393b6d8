package app.license;

import android.content.Context;
import android.util.Log;

import codec.ByteDecoder;
import codec.StringDecoder;
import codec.TokenEngine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseParser extends LicenseData {
    public Context context = null;
    public static LicenseParser instance;

    public LicenseParser(Context context) {
        this.context = context;
    }

    private void parseFeatures(JSONObject startObject) throws LicenseException {
        JSONArray jsonFeatureArray = null;

        try {
            jsonFeatureArray = startObject.getJSONArray("FEATURE");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonFeatureArray != null && jsonFeatureArray.length() != 0) {
            try {
                this.features = new Feature[jsonFeatureArray.length()];

                for (int i = 0; i < jsonFeatureArray.length(); ++i) {
                    this.features[i] = new Feature();
                    getOptionalString(jsonFeatureArray.getJSONObject(i), "FEATURE_NAME", 0x10);
                    getOptionalString(jsonFeatureArray.getJSONObject(i), "EXPIRE_DATE", 0x20);
                    JSONObject jsonFloatingObj = getJsonObject(jsonFeatureArray.getJSONObject(i), "FLOATING");
                    getOptionalString(jsonFloatingObj, "USER_COUNT", 0x20);
                    getOptionalString(jsonFloatingObj, "DEVICE_COUNT", 0x20);
                    parseStringArray(jsonFloatingObj, "BROWSER");
                    parseStringArray(jsonFloatingObj, "APP_ID");
                    getOptionalString(jsonFloatingObj, "OPTIONS", 0x20);
                }
            } catch (JSONException e) {
                throw new LicenseException(-351);
            }
        }
    }

    private static String[] parseStringArray(JSONObject jsonObject, String name) {
        JSONArray licensedValueJsonArray = null;
        String[] licensedValues = null;

        try {
            licensedValueJsonArray = jsonObject.getJSONArray(name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (licensedValueJsonArray == null || licensedValueJsonArray.length() == 0)
            return null;

        try {
            licensedValues = new String[licensedValueJsonArray.length()];

            for (int i = 0; i < licensedValueJsonArray.length(); ++i) {
                String licensedValue = licensedValueJsonArray.getString(i);
                if (licensedValue.trim().length() != 0) {
                    licensedValues[i] = licensedValue;
                }
            }

            return licensedValues;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static JSONObject getJsonObject(JSONObject licenseJsonObj, String jsonObj) throws LicenseException {
        try {
            return licenseJsonObj.getJSONObject(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
            StringDecoder.decode("");
            new StringBuilder().insert(0, jsonObj).append(unscramble(""));
            throw new LicenseException(-101);
        }
    }

    private void parseSchema(JSONObject jsonObj) throws LicenseException {
        JSONObject licenseSchema = getJsonObject(jsonObj, "LICENSE_SCHEMA");
        JSONObject jsonNodeLocked = getJsonObject(licenseSchema, "NODE_LOCKED");
        JSONObject jsonFloating = getJsonObject(licenseSchema, "FLOATING");
        LicenseRestrictions restrictions = super.restrictions;
        String[] mac = parseStringArray(jsonNodeLocked, "MAC");
        String[] nodeLockedValues = parseStringArray(jsonNodeLocked, "");
        String[] domain = parseStringArray(jsonNodeLocked, "DOMAIN");
        restrictions.platforms = parseStringArray(jsonNodeLocked, "");
        String[] hostIDArray = parseStringArray(jsonNodeLocked, "HOST_ID");
        String cpuCorenumbers = getOptionalString(jsonNodeLocked, "CPU_CORE_COUNT", 0x20);
        String wasInstance = getOptionalString(jsonNodeLocked, "WAS_INSTANCE_COUNT", 0x20);
        String userCount = getOptionalString(jsonFloating, "USER_COUNT", 0x20);
        String deviceCount = getOptionalString(jsonFloating, "DEVICE_COUNT", 0x20);
        String[] browser = parseStringArray(jsonFloating, "BROWSER");
        restrictions.appIds = parseStringArray(jsonFloating, "APP_ID");
        restrictions.options = getOptionalString(jsonFloating, "OPTIONS", 0x20);
    }

    private int validate() throws LicenseException {
        LicenseRestrictions restrictions = super.restrictions;
        String[] platforms = restrictions.platforms;
        boolean packageAllowed = true;
        int res = 1;

        // A non-empty platform list must contain ANDROID
        if (platforms != null && platforms.length > 0) {
            res = 0;

            for (String platform : platforms) {
                Log.e(StringDecoder.decode(""),
                        new StringBuilder("ANDROID").append(unscramble(""))
                        .append(platform).append(StringDecoder.decode("")).toString());
                Log.e(unscramble(""), "true" + StringDecoder.decode("") + platform.equalsIgnoreCase("ANDROID"));

                if (platform.equalsIgnoreCase("ANDROID") || platform.equals("ANDROID")) {
                    res = 1;
                    break;
                }
            }
        }

        if (res == 0)
            return -310;

        Date licenseExpiryDate;
        Date currentDate;

        try {
            DateFormat df = new SimpleDateFormat(unscramble(""));
            Calendar cNow = new GregorianCalendar();
            licenseExpiryDate = df.parse(super.productInfo.expireDate);
            Date currentTime = cNow.getTime();
            Calendar c = new GregorianCalendar();
            c.setTime(currentTime);
            c.set(0xB, 0);
            c.set(0xC, 0);
            c.set(0xD, 0);
            c.set(0xE, 0);
            currentDate = c.getTime();
        } catch (ParseException e) {
            throw new LicenseException(-351);
        }

        if (currentDate.after(licenseExpiryDate))
            return -308;

        String packageName = this.context.getPackageName();
        String[] appIds = restrictions.appIds;

        if (appIds != null && appIds.length > 0) {
            packageAllowed = false;

            for (String id : appIds) {
                if (id.startsWith(StringDecoder.decode("")) && id.endsWith(unscramble(""))) {
                    String t = id.replace(StringDecoder.decode(""), "");
                    packageAllowed = packageName.contains(t);
                    break;
                }

                if (id.endsWith(unscramble(""))) {
                    String t = id.replace(StringDecoder.decode(""), "");
                    packageAllowed = packageName.startsWith(t);
                    break;
                }

                if (id.startsWith(unscramble(""))) {
                    String t = id.replace(StringDecoder.decode(""), "");
                    packageAllowed = packageName.endsWith(t);
                    break;
                }

                if (id.equals(packageName)) {
                    packageAllowed = true;
                    break;
                }
            }
        }

        if (!packageAllowed)
            return -309;

        return 0;
    }

    private static String readFirstLine(InputStream inputStream) throws LicenseException {
        String licenseString = null;
        BufferedReader buffReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();

        try {
            licenseString = buffReader.readLine();
            sb.append(licenseString);
            inputStream.close();
        } catch (IOException e) {
            throw new LicenseException(-2);
        }

        return sb.toString();
    }

    private static String decryptPayload(String lcString) throws LicenseException {
        new TokenEngine();
        byte[] bytes_from_orig;

        try {
            bytes_from_orig = lcString.getBytes(unscramble(""));
            bytes_from_orig = ByteDecoder.decode(bytes_from_orig);
        } catch (UnsupportedEncodingException e) {
            throw new LicenseException(-205);
        }

        if (bytes_from_orig.length < 35)
            throw new LicenseException(-201);

        byte version = bytes_from_orig[0];
        byte[] signature = new byte[20];
        System.arraycopy(bytes_from_orig, 1, signature, 0, 20);
        int len = bytes_from_orig.length - 21;
        byte[] payload = new byte[len];
        System.arraycopy(bytes_from_orig, 21, payload, 0, len);

        if (payload.length == 0)
            throw new LicenseException(-202);

        // Picks five table entries from which the MAC key is assembled
        byte[] keyBytes = new byte[20];
        int[] keyIndices = new int[5];
        int lenByte = (byte) (len ^ 0x3A) & 0xFF;
        keyIndices[0] = (byte) (lenByte << 3 | (0xF0 & lenByte) >>> 5) & 0xFF;
        keyIndices[1] = payload[100] * 997 & 0xFF;
        int[] table = TokenEngine.table;
        keyIndices[2] = 64066 % (table[136] & 0xFF);
        int scaled = (table[94] & 0xFF) * 121;
        int rotated = (byte) table[42] & 0xFF;
        keyIndices[3] = scaled * (byte) (rotated >>> 7 | (0x3F & rotated) << 1) & 0xFF;
        keyIndices[4] = 138;

        for (int i = 0; i < 5; ++i) {
            int word = table[keyIndices[i]];
            byte[] wordBytes = new byte[4];
            wordBytes[3] = (byte) (word & 0xFF);
            word >>= 8;
            wordBytes[2] = (byte) (word & 0xFF);
            word >>= 8;
            wordBytes[1] = (byte) (word & 0xFF);
            word >>= 8;
            wordBytes[0] = (byte) (word & 255);
            System.arraycopy(wordBytes, 0, keyBytes, i * 4 + 0, 4);
        }

        String algorithm = unscramble("");
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, algorithm);

        Mac mac = null;
        try {
            mac = Mac.getInstance(algorithm);
            mac.init(secretKeySpec);
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        byte[] computed = mac.doFinal(payload);

        if (!Arrays.equals(computed, signature))
            throw new LicenseException(-204);

        try {
            return new String(payload, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            throw new LicenseException(-205);
        }
    }

    private static String getOptionalString(JSONObject jsonObject, String name, int flags) throws LicenseException {
        try {
            StringDecoder.decode("");
            StringBuilder sb = new StringBuilder();
            sb.insert(0, unscramble("")).append(jsonObject.toString());
            StringDecoder.decode("");
            StringBuilder sb2 = new StringBuilder();
            sb2.insert(0, name).append(unscramble("")).append(jsonObject.getString(name)).append(StringDecoder.decode(""));
            if (jsonObject.isNull(name)) {
                if ((flags & 0x10) == 16)
                    throw new LicenseException(-100 - (flags - 16), new StringBuilder().insert(0, name).append(unscramble("")).toString());
                else {
                    return null;
                }
            } else {
                String value;
                if ((value = jsonObject.getString(name)).length() == 0 && (flags & 0x10) == 16)
                    throw new LicenseException(-100 - (flags - 16), new StringBuilder().insert(0, name).append(StringDecoder.decode("")).toString());
                else {
                    return value;
                }
            }
        } catch (JSONException e) {
            if ((flags & 0x10) == 16) {
                unscramble("");
                StringBuilder sb = new StringBuilder();
                sb.insert(0, name).append(StringDecoder.decode(""));
                throw new LicenseException(-101, new StringBuilder(name).append(unscramble("")).toString());
            } else {
                return null;
            }
        }
    }

    private void parseLicenseInfo(JSONObject jsonObject) throws LicenseException {
        JSONObject licenseInfo = getJsonObject(jsonObject, "LICENSE_INFO");
        String productName = getOptionalString(licenseInfo, "PRODUCT_NAME", 0x14);
        ProductInfo pi = super.productInfo;
        pi.productName = productName;
        getOptionalString(licenseInfo, "PRODUCT_VERSION", 0x20);
        pi.siteName = getOptionalString(licenseInfo, "SITE_NAME", 0x12);
        pi.siteCode = getOptionalString(licenseInfo, "SITE_CODE", 0x13);
        pi.licenseCode = getOptionalString(licenseInfo, "LICENSE_CODE", 0x16);
        pi.issuer = getOptionalString(licenseInfo, "ISSUER", 0x18);
        pi.issuedDate = getOptionalString(licenseInfo, "ISSUED_DATE", 0x19);
        pi.licenseType = getOptionalString(licenseInfo, "LICENSE_TYPE", 0x15);
        pi.expireDate = getOptionalString(licenseInfo, "EXPIRE_DATE", 0x17);
    }

    public final int verify(String licenseString) {
        try {
            this.payload = decryptPayload(licenseString);
            JSONObject rootJsonObj = new JSONObject(this.payload);
            JSONObject licenseJsonObject = getJsonObject(rootJsonObj, "LICENSE");
            this.parseLicenseInfo(licenseJsonObject);
            this.parseSchema(licenseJsonObject);
            this.parseFeatures(licenseJsonObject);
            return this.validate();
        } catch (JSONException e) {
            return -100;
        } catch (LicenseException e) {
            return e.code;
        }
    }

    public final int verifyAsset(String assetName) {
        try {
            InputStream stream = this.context.getAssets().open(assetName);
            return this.verify(readFirstLine(stream));
        } catch (IOException e) {
            return -1;
        } catch (LicenseException e) {
            return e.code;
        }
    }
}
