/*
 * Builds a device id string from the device name and an MD5 hash of the Android secure ANDROID_ID
 * setting. getDeviceId reads the setting and md5 hashes its UTF-8 bytes. convertToHex turns the
 * 16-byte digest into 32 lowercase hex characters, which are joined to the name with " || ". A
 * missing MD5 algorithm is rethrown as UnsupportedEncodingException and caught in getDeviceId,
 * which then returns "Unknown device".
 */
package com.jallevo.autoupload.folders;

import android.content.Context;
import android.provider.Settings;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LegacyDeviceIdProvider implements DeviceIdProvider {

    private final DeviceNameProvider deviceNameProvider;
    private final Context context;
    public LegacyDeviceIdProvider(@Global Context context, DeviceNameProvider deviceNameProvider) {
        this.context = context;
        this.deviceNameProvider = deviceNameProvider;
    }

    @Override
    public String getDeviceId(Integer deviceType) {
        try {
            String identifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The result has the shape "Pixel || " followed by 32 lowercase hex characters when
            // the device name is "Pixel".
            return deviceNameProvider.getDeviceName() + " || " + encrypt(identifier);
        } catch (UnsupportedEncodingException exception){
            //Should never be thrown.
            return "Unknown device";
        }
    }

    private String encrypt(String input) throws UnsupportedEncodingException {
        byte[] digest = md5(input);
        return convertToHex(digest);
    }

    private byte[] md5(String input) throws UnsupportedEncodingException {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes(Charset.forName("utf-8")));
            return md.digest();
        } catch (NoSuchAlgorithmException exception){
            // Rewrapping keeps a single checked exception type on the way up to getDeviceId, where
            // it is caught.
            throw new UnsupportedEncodingException(exception.getMessage());
        }
    }

    private String convertToHex(byte[] data) throws UnsupportedEncodingException {
        StringBuilder buf = new StringBuilder();
        for (byte valueByte : data) {
            // The mask drops the sign bits that the shift leaves on negative bytes: a byte of -1
            // gives 15 here, which is written as 'f'.
            int halfByte = (valueByte >>> 4) & 0x0F;
            int twoHalfBytes = 0;
            // Runs exactly twice, high nibble first and low nibble second, because twoHalfBytes is
            // tested as 0 and then 1; the byte 0x3A produces "3" and then "a".
            do {
                if ((0 <= halfByte) && (halfByte <= 9)) {
                    buf.append((char) ('0' + halfByte));
                } else {
                    // Nibbles 10 to 15 map to the letters 'a' to 'f'.
                    buf.append((char) ('a' + (halfByte - 10)));
                }
                halfByte = valueByte & 0x0F;
            } while(twoHalfBytes++ < 1);
        }
        return buf.toString();
    }
}
