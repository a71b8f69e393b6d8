/*
 * Handles touches on one key of a KeypadView3, identified by index. On press it places and fills
 * the tooltip preview near the key. This is skipped when the SDK group is 3, the screen is
 * landscape or tooltips are off. On release it hides the tooltip and records the key. Recording
 * increments length, stores one encrypted byte in buffer, optionally stores a padded history entry
 * and rebuilds config.historyData, then notifies listeners. When length + 1 equals maxLength the
 * key is refused. It returns false in every path, so the event is never consumed.
 */
package com.melvivio.nfilter;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadTouchListener3 implements View.OnTouchListener {

    public final KeypadView3 keypad;
    /**
     * Position of the key this listener serves; getKeyResId uses it to pick the preview image.
     */
    public final int index;

    public KeypadTouchListener3(KeypadView3 keypad, int pos){
        this.keypad = keypad;
        this.index = pos;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        KeypadView3 keypadView = this.keypad;
        Configuration mScreenConfigure = keypadView.context.getResources().getConfiguration();
        int screenMode = mScreenConfigure.orientation;
        int os = NFilterUtils.getSdkGroup(
                Build.VERSION.SDK_INT);

        if(event.getAction() == MotionEvent.ACTION_DOWN){

            if(os != 3) {
                if (screenMode != Configuration.ORIENTATION_LANDSCAPE) {
                    if (keypad.config.showToolTip) {
                        keypad.toolTipView.invalidate();
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        Rect anchorRect = new Rect(
                                location[0],
                                location[1],
                                location[0] + v.getWidth(),
                                location[1] +  v.getHeight());

                        keypad.container.measure(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        int width = 0;
                        int height = 0;

                        int screenWidth = ((WindowManager) keypad.context.
                                getSystemService(
                                        NFilterTO.decodeText("")))
                                .getDefaultDisplay().getWidth();

                        // 우측 끝부분에 있을때
                        if (anchorRect.left + v.getWidth() > screenWidth - 10) {
                            width = anchorRect.left - (v.getWidth() / 2) - 5;
                        }

                        // 좌측 끝부분에 있을때
                        else if (anchorRect.left < 10) {
                            width = 5;
                        } else {
                            width = anchorRect.left;
                            width = width - (v.getWidth() / 3);
                        }

                        int gap = keypad.config.toolTipGap;
                        // A gap of 0 is treated as unset and replaced by 20 px.
                        if(gap == 0){
                            gap = 20;
                        }

                        // By default the tooltip sits two key heights plus the gap above the key
                        // top: top 1500, height 100 and gap 20 give 1280. With toolTipBelow it
                        // goes the gap below the key bottom instead: 1500 + 100 + 20 = 1620.
                        height = anchorRect.top - (v.getHeight() * 2) - gap;
                        if (keypad.config.toolTipBelow) {
                            height = anchorRect.top + v.getHeight() + gap;
                        }

                        // The tooltip is 1.5 times the key size in each direction, so an 80×100
                        // key gives 120×150.
                        final int[] location3 = new int[] {
                                width,                                      //x
                                height,                                    //y
                                v.getWidth() + (v.getWidth() / 2),       //필요한 가로 크기
                                v.getHeight() + (v.getHeight() / 2)       //필요한 세로 크기

                        };

                        BitmapFactory
                                .decodeResource(keypad.context.getResources(), KeypadView3.getKeyResId(keypad,v,index));

                        int curimageID = KeypadView3.getKeyResId(keypad,v,index);
                        keypad.toolTipView.setVisibility(View.VISIBLE);
                        keypad.toolTipView.setResourceID(curimageID);
                        keypad.toolTipView.setX(location3[0]);
                        keypad.toolTipView.setY(location3[1]);
                        keypad.toolTipView.setBitmapWidth(location3[2]);
                        keypad.toolTipView.setBitmapHeight(location3[3]);

                        String resName =  KeypadConfig.decodeString("");

                        int keyPadResId = keypad.resources.getIdentifier(resName, NFilterTO.decodeText("")
                                , keypad.packageName );

                        keypad.toolTipView.setBgResourceID(keyPadResId);

                    }
                }
            }
        }
        else if(event.getAction() == MotionEvent.ACTION_UP){

            if(os != 3) {
                if (screenMode != Configuration.ORIENTATION_LANDSCAPE) {
                    if (keypad.config.showToolTip) {
                        keypad.toolTipView.setVisibility(View.GONE);
                    }
                }
            }

            boolean handle = true;
            // A release is refused when one more character would reach maxLength. With maxLength
            // 7, a release at length 6 is refused, while one at length 5 is accepted and length
            // becomes 6.
            if( keypad.maxLength == ( keypad.length + 1 ) )	{
                handle = false;
            }

            if (handle == false) {

                // Even a refused key forwards the autoComplete state update when the state matches
                // and unusedFlag is false.
                if (keypad.state == -6247240307665525874L && keypad.unusedFlag == false) {
                    if(keypad.config.autoComplete){
                        KeypadView3.forwardUpdateState(keypad, 854218771530054135L);
                    }
                }
                return false;
            }

            keypad.flagged = false;

            // length is incremented before storing, so the new entry lands at the new index in
            // both history and buffer.
            keypad.length++;
            byte[] keyData = KeypadView3.keyBytesOf(keypad, v.getTag());

            String historyValue = "";
            if( !keypad.config.historyDisabled){
                byte[] sb = keypad.crypto.nextPadding();
                // nextPadding supplies two bytes, read unsigned (0..255) as the seed position and
                // the data position. dataPosition must stay below the generated key length.
                int seedPosition = sb[0] & 0xff;
                int dataPosition = sb[1] & 0xff;
                NSaferCryptoHelper helper = keypad.crypto.crypto;
                byte[] key = helper.nativeLib.N_GenRandFromSeed(helper.keyData, seedPosition);
                key[dataPosition] = keyData[0];
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < key.length; i++) {
                    // The planted key byte is kept raw, and every other byte is reduced modulo 94
                    // and offset. For example, 200 becomes 200 % 94 + 33 = 45.
                    int value;
                    if (i == dataPosition) {
                        value = key[i] & 0xff;
                    } else {
                        // map the random filler bytes into printable ASCII
                        value = (key[i] & 0xff) % 94 + 33;
                    }
                    buffer.append((char)value);
                }
                keypad.history[ keypad.length ] = buffer.toString();
            }

            NSaferCryptoHelper cryptoHelper = NFilterUtils.crypto;
            // Mode 5 encryption with encodedKey; only the first byte of the result is kept in
            // buffer.
            byte result[] = cryptoHelper.nativeLib.N_Encrypt(5, cryptoHelper.encodedKey, keyData);
            keypad.buffer[ keypad.length ] = result[0];

            if (keypad.toolTipView != null){
                keypad.toolTipView.invalidate();
            }

            if( !keypad.config.historyDisabled){
                // Concatenates history entries 0 through length. The equals call dereferences each
                // slot, so all of them must be set.
                for( int i = 0 ; i < ( keypad.length + 1 ) ; i++ ) {
                    if( !keypad.history[i].equals( null ) ) {
                        historyValue += "" + keypad.history[i];
                    }
                    else
                    {
                        ResourceNames.decode( "" );
                        StringDecoder.decryptString( "" );
                    }
                }
                // getBytes uses the platform default charset, so the raw planted character is
                // encoded by that charset.
                byte[] payload = historyValue.getBytes();

                keypad.config.historyData = payload;
            }

            // Listeners are notified only after buffer and history have been updated for this key.
            KeypadView3.notifyListenersStatic(keypad, 0L);

            if (keypad.state == -6247240307665525874L && keypad.unusedFlag == false) {
                if(keypad.config.autoComplete){
                    KeypadView3.forwardUpdateState(keypad, 854218771530054135L);
                }
            }
        }
        return false;
    }
}
