/*
 * Builds a device identifier from the telephony device ID and the first line of the internal eMMC
 * serial file, when each is available. The joined string is hashed with MD5 and returned as
 * lowercase hex. If a lookup yields no value, its part is simply left out of the hashed string.
 * The one instance is created lazily through double-checked locking on the class.
 */
package com.jallevo.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DevIDGenerator {

    /**
     * volatile so that a thread skipping the synchronized block in getInstance sees a fully
     * constructed instance.
     */
    private static volatile DevIDGenerator _instance = null;

    public static DevIDGenerator getInstance() {
        if (DevIDGenerator._instance == null) {
            synchronized (DevIDGenerator.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (DevIDGenerator._instance == null) {
                    DevIDGenerator._instance = new DevIDGenerator();
                }
            }
        }
        return _instance;
    }

    public String getDeviceId(Context context) {
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = TelephonyMgr.getDeviceId();
            String id = "";
            // A null telephony ID adds nothing, so the hash then depends only on the serial line.
            if (szImei != null) {
                id = id + szImei;
                SLog.d("Device id", id);
            }
            File InternalMemorySerial = new File("/sys/block/mmcblk0/device/serial");
            if (InternalMemorySerial.exists()) {
                Scanner scanner;
                try {
                    scanner = new Scanner(InternalMemorySerial);
                    if (scanner.hasNextLine()) {
                        String line = scanner.nextLine();
                        SLog.d("Serial id", line);
                        id = id + line;
                    }
                    scanner.close();
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                }

                SLog.d("Full id", id);
            }

            MessageDigest m = MessageDigest.getInstance("MD5");
            try {
                // ISO-8859-1 encodes every char as exactly one byte, so id.length() matches the
                // number of bytes passed to update.
                m.update(id.getBytes("iso-8859-1"), 0, id.length());
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(DevIDGenerator.class.getName()).log(Level.SEVERE, null, ex);
                // Returns null rather than a hash if the encoding lookup fails; a missing MD5
                // algorithm also ends in null below.
                return null;
            }
            byte s[] = m.digest();

            return convertToHex(s);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(DevIDGenerator.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    private String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // The mask drops sign-extended bits. For example, byte 0xA7 widens to 0xFFFFFFA7,
            // shifts to 0x0FFFFFFA and masks to 0xA, giving 'a'. The low nibble 7 then gives '7'.
            int halfbyte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9)) {
                    buf.append((char) ('0' + halfbyte));
                } else {
                    buf.append((char) ('a' + (halfbyte - 10)));
                }
                halfbyte = data[i] & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

}
