/*
 * Helpers for an Android plugin hosted by Unity: they label network interfaces by name prefix,
 * forward messages to Unity, flatten JSON into a string map, hex-encode bytes, encode UTF-8 and
 * read files as text. One shared instance lives in a static field that every constructor call sets
 * and Me() creates lazily. Logging uses a Logger built from BuildConfig.DEBUG, which is false
 * here, so its calls write nothing.
 */
package com.PriviNex.core;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static final String TAG = "GACoreUtils";
    /**
     * Holds the most recently constructed instance, so calling new Utils() directly replaces what
     * Me() returns.
     */
    private static Utils _me = null;
    private static Logger logger = new Logger(BuildConfig.DEBUG);
    private Hashtable<String, String> networkMap;

    public Utils() {
        networkMap = new Hashtable<String, String>();

        networkMap.put("usb", "USB Network");
        networkMap.put("sit", "Linux IPv6 over IPv4 tunnel network");
        networkMap.put("ip6tnl", "IPv6 tunnel");
        networkMap.put("gannet", "Unknown Network");
        networkMap.put("rmnet", "Mobile Network");
        networkMap.put("eth", "Local/WiFi Network");
        networkMap.put("wlan", "WiFi Network");
        networkMap.put("p2p", "WiFi Direct / Peer-2-Pear Network");
        networkMap.put("pdp_ip", "Cellular Network");
        String debugMode = BuildConfig.DEBUG ? "ON" : "OFF";
        logger.w(TAG, String.format("build has debug mode %s", debugMode));
        _me = this;
    }

    public static Utils Me() {
        logger.i(TAG, "Getting Me");
        if (_me == null) {
            logger.i(TAG, "Me is not Available, creating new instance");
            _me = new Utils();
        }

        logger.i(TAG, "Returning instance");
        return _me;
    }

    /**
     * Returns the label of the first key that interfaceName starts with: "wlan0" gives "WiFi
     * Network" and "rmnet_data0" gives "Mobile Network", and a name with no match gives "Unknown".
     * Hashtable order is unspecified, so the keys must never be prefixes of one another.
     * interfaceName must be non-null.
     */
    public String identifyNetWorkType(String interfaceName) {
        for (Map.Entry<String, String> e : networkMap.entrySet()) {
            if (interfaceName.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return "Unknown";
    }

    public void UnitySendMessage(String gameObject, String methodName, String message) {
        UnityPlayer.UnitySendMessage(gameObject, methodName, message);
    }

    public Map<String, String> HashMapFromJSON(String jsonString, String logTag) {
        // Null or empty input returns null, and so does unparseable JSON, so callers must check
        // for null rather than for an empty map.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        Map<String, String> userInfo = new HashMap<String, String>();

        JSONObject JSON;

        try {
            JSON = new JSONObject(jsonString);
        } catch (JSONException Ex) {
            logger.i(logTag, "failed to parse userInfoJSON: " + Ex.getMessage());
            return null;
        }

        Iterator<String> keys = JSON.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A value that getString rejects is logged and skipped, while the other top-level keys
            // are still kept.
            try {
                String val = JSON.getString(key);
                userInfo.put(key, val);
            } catch (JSONException e) {
                String logMsg = String.format("failed to extract userInfo parameter for key: %s, error: %s", key, e.getMessage());
                logger.w(logTag, logMsg);
            }
        }

        return userInfo;
    }

    public String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // The 0xFF mask maps signed bytes to 0..255, so -1 becomes 255 and prints "FF". Values
            // below 16 get a leading zero, so 10 gives "0A" and each byte is always two
            // characters.
            int val = bytes[i] & 0xFF;
            if (val < 16) {
                result.append("0");
            }
            result.append(Integer.toHexString(val).toUpperCase());
        }
        return result.toString();
    }

    public byte[] getUTF8Bytes(String str) {
        try {
            // A null str throws inside the try and is caught, so the method returns null.
            return str.getBytes("UTF-8");
        } catch (Exception ex) {
            return null;
        }
    }

    public String loadFileAsString(String filePath)
            throws IOException {
        BufferedInputStream reader = new BufferedInputStream(
                new FileInputStream(filePath), 1024);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] data = new byte[1024];
            boolean magicRead = false;
            boolean useUTF8 = false;
            int totalRead = 0;
            int read;
            while ((read = reader.read(data)) != -1) {
                // A UTF-8 byte order mark at the start is skipped and selects UTF-8 decoding
                if (!magicRead && totalRead == 0) {
                    // The mark is checked only on the first chunk, where totalRead is still 0.
                    // Without the mark, the bytes are decoded at the end with the platform default
                    // charset.
                    if (data[0] == (byte) 0xef && data[1] == (byte) 0xbb && data[2] == (byte) 0xbf) {
                        magicRead = true;
                        useUTF8 = true;
                        bos.write(data, 3, read - 3);
                    } else {
                        bos.write(data, 0, read);
                    }
                } else {
                    bos.write(data, 0, read);
                }
                totalRead += read;
            }
            return useUTF8 ? new String(bos.toByteArray(), "UTF-8") : new String(bos.toByteArray());
        } finally {
            // Close failures are swallowed so they never replace the returned string or an earlier
            // read exception.
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
    }
}
