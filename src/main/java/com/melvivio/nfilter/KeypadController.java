/*
 * Sets up a secure keypad either inside an Activity or inside a ViewGroup from the config, then
 * loads the key material that the keypad's CryptoHelper uses. initialize copies the KeypadConfig
 * flags into fields and creates a MessageHandler that calls back into handleMessage.
 * initSecureSession must succeed before crypto is usable, and registerListener fills the list that
 * finishWithResult notifies in view mode. Failures end the session through finishWithResult with a
 * numeric code, or show an error dialog when the config asks for one. release tears all of this
 * down and leaves the object unusable.
 */
package com.melvivio.nfilter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class KeypadController
    implements MessageCallback {

    /**
     * Notified by finishWithResult in view mode; only registerListener adds to it, and it appends
     * on every call, so calling it twice adds the same listener twice.
     */
    public Vector<NFilterOnClickListener> listeners;
    public NFilterOnClickListener listener;
    public NFilterExceptionListener exceptionListener;

    public Context context = null;
    public Activity activity = null;
    public ImageButton[] buttons = null;
    /**
     * Package used by getResourceId for identifier lookups: the target package passed in, or the
     * context's own when that is empty.
     */
    public String packageName = null;
    public Resources resources = null;

    public KeypadConfig config = null;
    public CryptoHelper crypto = null;
    public boolean secureMode = false;
    public boolean displayLogo = true;
    public boolean releaseInput = true;
    public boolean displayTitle = true;
    public boolean continuousAfterInput = true;
    public boolean displayInputMethod = false;
    public int inputFramework = 0;
    public int customLayoutPadding = 0;
    public boolean usePlainResultData = false;

    /**
     * Built by initSecureSession when key loading fails and showErrorDialog is set.
     */
    public AlertDialog errorDialog = null;

    public HashMap<Integer, String> paramMap = null;

    public String defaultTitle = null;

    public MessageHandler messageHandler = null;

    /**
     * Chooses where view lookups go: the activity when true, targetObj when false.
     */
    public boolean usingActivity = true;
    public ViewGroup targetObj = null;

    /**
     * An empty target package makes resource lookups use the context's own package.
     */
    public KeypadController(Context context, KeypadConfig config) {
        initialize(context, "", config);
    }

    public KeypadController(Context context, String targetPkg, KeypadConfig config) {
        initialize(context, targetPkg, config);
    }

    /**
     * With resourceMode true, context must be an Activity; with it false, config.view must be a
     * ViewGroup, or the cast throws ClassCastException. targetPkg must be non-null because equals
     * is called on it.
     */
    public final void initialize(Context context, String targetPkg, KeypadConfig config) {

        this.context = context;

        if (!config.resourceMode) {
            activity = null;
            usingActivity = false;
            targetObj = (ViewGroup) config.view;
        } else {
            activity = (Activity) context;
            usingActivity = true;
            targetObj = null;
        }

        this.packageName = targetPkg.equals("") ? context.getPackageName() : targetPkg;
        this.resources = context.getResources();

        this.config = config;

        this.listeners = new Vector<NFilterOnClickListener>();

        this.secureMode = config.secure;
        this.displayLogo = config.showLogo;
        this.releaseInput = config.releaseInput;
        this.displayTitle = config.displayTitle;
        this.continuousAfterInput = config.continuousAfterInput;
        this.displayInputMethod = config.displayInputMethod;
        this.inputFramework = config.inputFramework;
        this.customLayoutPadding = config.customLayoutPadding;
        this.usePlainResultData = config.usePlainResultData;
        this.paramMap = config.paramMap;
        this.defaultTitle = config.defaultTitle;

        // Created last, once every field it may reach through this controller is set.
        this.messageHandler = new MessageHandler(this);
    }

    /**
     * Returns true only once key material is loaded. On false, the session has already been ended
     * through finishWithResult or an error dialog has been shown, so callers should stop there.
     */
    public final boolean initSecureSession() {

        boolean isPermitted = true;

        // Either permission check is enough. PackageManager reports denial as -1, so the second
        // test accepts any other result. If both fail, code 985 ends the session.
        if (context.checkCallingOrSelfPermission(CryptoHelper.decryptString("")) == PackageManager.PERMISSION_GRANTED) {
            isPermitted = true;
        } else if (context.checkCallingOrSelfPermission(LayoutController.decodeString("")) != -1) {
           isPermitted = true;
        } else {
            isPermitted = false;
            finishWithResult(985);
        }

        if (!isPermitted) {
            return false;
        }

        // In view mode there is no activity, so the helper is given null.
        crypto = usingActivity
            ? new CryptoHelper(activity)
            : new CryptoHelper(null);

        final String keyFilePath = config.keyFilePath;
        final boolean isUsingDialogOnError = config.showErrorDialog;

        try {
            // An empty key file path means the key comes inline from config.inputKey; otherwise it
            // is read from that file.
            if (keyFilePath.equals("")) {
                // With no inline key, the first half of a fresh keypair is stored and the keys are
                // refreshed, but the session still fails with 990 or the dialog.
                if (config.inputKey.length <= 0) {
                    final byte[] defaultKey = crypto.crypto.generateKeypair()[0];
                    if (defaultKey != null) {
                        crypto.input = defaultKey;
                    }

                    crypto.refreshKeys();

                    Log.e(LayoutController.decodeString(""), CryptoHelper.decryptString(""));

                    if (!isUsingDialogOnError) {
                        finishWithResult(990);
                        return false;
                    }

                    errorDialog = createErrorDialog(LayoutController.decodeString(""), CryptoHelper.decryptString(""));
                    errorDialog.show();

                    return false;
                }

                // The inline key is Base64 text held as bytes and is decoded natively into
                // crypto.input.
                crypto.input = crypto.crypto.nativeLib.N_Base64Decode(new String(config.inputKey));
            } else {
                // A key file that fails to load takes the same path: code 990, or the dialog when
                // showErrorDialog is set.
                if (!crypto.loadBase64Result(keyFilePath)) {
                    if (!isUsingDialogOnError) {
                        finishWithResult(990);
                        return false;
                    }

                    errorDialog = createErrorDialog(LayoutController.decodeString(""), CryptoHelper.decryptString(""));

                    errorDialog.show();

                    return false;
                }
            }

            // Refreshed after input is set, so the keys follow the key just loaded.
            crypto.refreshKeys();

            // crypto.output is replaced only when the extra key is both enabled and non-empty.
            if (config.useExtraKey && config.extraKeyData.length > 0) {
                crypto.output = crypto.crypto.nativeLib.N_Base64Decode(new String(config.extraKeyData));
            }
        } catch (NullPointerException ignored) {
            // A NullPointerException anywhere in key setup, such as from a null inputKey or a null
            // key file path, ends here with the same 990-or-dialog outcome.
            Log.e(LayoutController.decodeString(""), CryptoHelper.decryptString(""));

            if (!isUsingDialogOnError) {
                finishWithResult(990);
                return false;
            }

            errorDialog = createErrorDialog(LayoutController.decodeString(""), CryptoHelper.decryptString(""));

            errorDialog.show();
            return false;
        }

        return true;
    }

    /**
     * Has one positive button, whose listener is a DialogDismissListener bound to this controller.
     */
    private AlertDialog createErrorDialog(String str, String str2) {
        return new AlertDialog.Builder(context).setTitle(str).setMessage(str2).setPositiveButton(CryptoHelper.decryptString(""), new DialogDismissListener(this)).create();
    }

    /**
     * str must hold at least 72 characters, because nine 8-character chunks are cut from it; a
     * shorter str makes substring throw.
     */
    public static byte[] encryptData(String str) {
        CryptoUtils.getInstance();
        final String salt = LayoutController.decodeString("");

        // hex string of the digest of the input
        StringBuffer hexDigest = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(DigestNames.decode(""));
            digest.update(str.getBytes());
            byte[] hash = digest.digest();
            hexDigest = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Each byte becomes two lowercase hex digits. For 0x0a, 10 + 256 = 266 gives
                // "10a", and substring(1) keeps "0a"; adding 256 keeps the leading zero.
                hexDigest.append(Integer.toString((hash[i] & 0xff) + 256, 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The hex digest's character bytes are XORed with the raw input bytes.
        final byte[] keyBytes = CryptoUtils.xorBytes(hexDigest.toString().getBytes(), str.getBytes());

        final int chunkSize = 8;
        final String[] chunks = new String[9];

        // Chunks are taken in order: chunk 0 is characters 0–7, chunk 1 is 8–15, and so on up to
        // 64–71.
        for (int i = 0; i < chunks.length; i++) {
            chunks[i] = str.substring(0, chunkSize);
            str = str.substring(chunkSize);
        }

        final byte[][] blocks = new byte[4][];

        // Pairs are combined as follows: (0,1) with AND into blocks[0], (2,3) with AND into
        // blocks[3], (4,5) with OR into blocks[1], and (6,7) with OR into blocks[2]. Every other
        // index does nothing, so i + 1 never goes past 7.
        for (int i = 0; i < chunks.length; i++) {
            if (i != 0) {
                if (i != 2) {
                    if (i != 4) {
                        if (i == 6) {
                            blocks[2] = CryptoUtils.orBytes(chunks[i].getBytes(), chunks[i + 1].getBytes());
                        }
                    } else {
                        blocks[1] = CryptoUtils.orBytes(chunks[i].getBytes(), chunks[i + 1].getBytes());
                    }
                } else {
                    blocks[3] = CryptoUtils.andBytes(chunks[i].getBytes(), chunks[i + 1].getBytes());
                }
            } else {
                blocks[0] = CryptoUtils.andBytes(chunks[i].getBytes(), chunks[i + 1].getBytes());
            }
        }

        // Computes (blocks[0] AND blocks[3]) XOR (blocks[1] OR blocks[2]) and hex-encodes the
        // result.
        final String combined = CryptoUtils.digestToHex(CryptoUtils.xorBytes(
                CryptoUtils.andBytes(blocks[0], blocks[3]),
                CryptoUtils.orBytes(blocks[1], blocks[2])));

        // The result is keyBytes XOR the combined hex bytes XOR the salt bytes, hex-encoded again
        // and returned as bytes.
        return CryptoUtils.digestToHex(CryptoUtils.xorBytes(
                CryptoUtils.xorBytes(keyBytes, combined.getBytes()),
                salt.getBytes())).getBytes();
    }

    /**
     * With no click listener in the config, the context itself must implement
     * NFilterOnClickListener; otherwise the ClassCastException is swallowed and nothing is added.
     */
    public final void registerListener() {
        try {
            if (config.clickListener == null) {
                this.listener = (NFilterOnClickListener) context;
            } else {
                this.listener = config.clickListener;
            }
            listeners.addElement(listener);
        } catch (ClassCastException e) {
            CryptoHelper.decryptString("");
            LayoutController.decodeString("");
        }
    }

    /**
     * Returns true when an enabled spoken-feedback accessibility service matches the package and
     * name rules below.
     */
    public final boolean isAccessibilityServiceEnabled() {
        String servicePackage = CryptoHelper.decryptString("");
        String servicePackagePrefix = LayoutController.decodeString("");

        AccessibilityManager am = ((AccessibilityManager) context.getSystemService(CryptoHelper.decryptString("")));
        // Only services that give spoken feedback are considered.
        List<AccessibilityServiceInfo> runningList = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);

        boolean isEnabled = false;

        // The search stops at the first enabled spoken-feedback service that is the recognised screen reader.
        for (int i = 0; i < runningList.size() && !isEnabled; i++) {
            AccessibilityServiceInfo serviceInfo = runningList.get(i);

            LayoutController.decodeString("");
            new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(serviceInfo.getResolveInfo().serviceInfo.packageName);

            String currentServicePkg = serviceInfo.getResolveInfo().serviceInfo.packageName;

            // An exact package match also needs the service class name to contain a given
            // substring. A prefix match needs the package to contain one of two substrings. Any
            // other package leaves isEnabled false.
            if (currentServicePkg.equals(servicePackage)) {
                if (serviceInfo.getResolveInfo().serviceInfo.name.contains(LayoutController.decodeString(""))) {
                    CryptoHelper.decryptString("");
                    LayoutController.decodeString("");
                    isEnabled = true;
                }
            } else if (currentServicePkg.startsWith(servicePackagePrefix)) {
                if (serviceInfo.getResolveInfo().serviceInfo.packageName.contains(CryptoHelper.decryptString(""))) {
                    CryptoHelper.decryptString("");
                    LayoutController.decodeString("");
                    isEnabled = true;
                } else if (serviceInfo.getResolveInfo().serviceInfo.packageName.contains(LayoutController.decodeString(""))) {
                    CryptoHelper.decryptString("");
                    LayoutController.decodeString("");
                    isEnabled = true;
                }
            } else {
                CryptoHelper.decryptString("");
                new StringBuilder().insert(0, LayoutController.decodeString("")).append(currentServicePkg);
                isEnabled = false;
            }
        }

        return isEnabled;
    }

    /**
     * In this class, param is 985 for a permission failure and 990 for a key failure. If viewMode
     * matches neither string, nothing happens.
     */
    public final void finishWithResult(int param) {
        if (config.viewMode.equals(CryptoHelper.decryptString(""))) {
            // activity mode: hand the code back as the activity result
            Intent intent = new Intent();
            intent.putExtra(LayoutController.decodeString(""), param);
            activity.setResult(Activity.RESULT_CANCELED, intent);

            activity.finish();
            // activity is nulled after finish, so no activity-mode lookup may follow.
            activity = null;
        } else if (config.viewMode.equals(CryptoHelper.decryptString(""))) {
            // view mode: notify the listeners, then hide the view
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                // Each listener receives its own empty NFilterTO.
                NFilterTO to = new NFilterTO();
                listeners.elementAt(i).onFilterClick(to);
            }

            // Hiding is posted to the view's message queue, so it runs after the listener calls
            // above have returned.
            config.view.post(new HideViewRunnable(this));
        }
    }

    /**
     * Resolves the name with getResourceId, then looks it up in the activity or in targetObj,
     * depending on usingActivity.
     */
    public View findViewByName(String resName) {
        if (usingActivity) {
            return activity.findViewById(getResourceId(resName, ResourceType.ID));
        }

        return targetObj.findViewById(getResourceId(resName, ResourceType.ID));
    }

    /**
     * The enum name is lowercased with Locale.ROOT, so ID becomes "id" in any locale. A null or
     * empty name gives 0, the same value Resources returns for a name it cannot find.
     */
    public final int getResourceId(String xmlId, ResourceType resourceType) {
        if (xmlId != null && !xmlId.equals("")) {
            return resources.getIdentifier(xmlId, resourceType.name().toLowerCase(Locale.ROOT), packageName);
        }

        return 0;
    }

    /**
     * Never intercepts here; the method is not final, so a subclass can override it.
     */
    public boolean shouldIntercept(ScreenGridLayout overlayView) {
        return false;
    }

    /**
     * Inner references are cleared before their holders: config.clickListener and listenerRef
     * before config, the crypto keys before crypto, and the handler's callback before the handler.
     * After this every field is null, and no other method may be called.
     */
    public void release() {
        context = null;
        resources = null;
        activity = null;
        config.clickListener = null;
        config.listenerRef = null;
        config = null;
        crypto.crypto.nativeLib = null;
        crypto.keys[0] = null;
        crypto.keys[1] = null;
        crypto.keys = null;
        crypto.input = null;
        crypto.crypto = null;
        crypto = null;
        messageHandler.callback = null;
        messageHandler = null;
        listeners.removeAllElements();
        listeners = null;
        errorDialog = null;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Message 0 runs onPause and then sends itself again after 100 ms, so it repeats until
        // removed. Other codes are ignored.
        switch (msg.what) {
            case 0:
                onPause();
                messageHandler.sendEmptyMessageDelayed(0, 100L);
                break;
            default:
                break;
        }
    }

    public final View findViewById(int id) {
        if (usingActivity) {
            return activity.findViewById(id);
        }

        return targetObj.findViewById(id);
    }

    /**
     * These hooks are empty here and not final, so a subclass supplies their work.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onClose() {
    }
}
