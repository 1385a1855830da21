/*
 * Reads the device locale and network interface details, and sends each result to the Unity object
 * "DeviceDetailUnity" through Utils.Me().UnitySendMessage instead of returning it. Callers reach a
 * lazily created shared instance through Me(). getCountry and getLanguage first refresh the cached
 * locale field, so that field holds whatever the latest call read. getMACAddress and getIPAddress
 * each build a JSON object keyed by interface name and send it, or send the exception message to a
 * separate error method.
 */
package com.PriviNex.devicedetail;

import android.content.res.Resources;
import android.os.Build;

import com.PriviNex.core.Logger;
import com.PriviNex.core.Utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceDetail {
    private static final String TAG = "DeviceDetail";
    private static final Logger logger = new Logger(false);
    private static final String receiverObj = "DeviceDetailUnity";
    /**
     * Shared instance, assigned both by the private constructor and by Me().
     */
    private static DeviceDetail _me;
    /**
     * Null until getCountry or getLanguage runs, then overwritten on every such call.
     */
    private Locale _locale;

    private DeviceDetail() {
        _me = this;
    }

    /**
     * Lazy and unsynchronized, so concurrent first calls could each construct an instance and the
     * last assignment wins.
     */
    public static DeviceDetail Me() {
        logger.i(TAG, "Getting Me");
        if (_me == null) {
            _me = new DeviceDetail();
            logger.i(TAG, "Me is not Available, creating new instance");
        }
        logger.i(TAG, "Returning instance");
        return _me;
    }

    /**
     * On API N and above this takes the first entry of the system locale list. Below N, the value
     * left in _locale is Locale.getDefault().
     */
    private void  getDeviceLocale() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            _locale = Resources.getSystem().getConfiguration().locale;
            _locale = Locale.getDefault();
        } else {
            _locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }
    public void getCountry() {
        getDeviceLocale();
        // The country code and display name are joined by a tilde, for example "US~United States"
        // for en_US under an English display locale.
        String country = String.format("%s~%s", _locale.getCountry(), _locale.getDisplayCountry());
        logger.i(TAG, "Country: "+country);
        Utils.Me().UnitySendMessage(receiverObj, "didReceiveCountry", country);
    }

    public void getLanguage() {
        getDeviceLocale();
        String locale = _locale.toString();
        String language = _locale.getLanguage();
        // The full locale string comes first, then the bare language code, for example "en_US,en".
        String languageFull = String.format("%s,%s", locale, language);
        logger.i(TAG, "Language: " + languageFull);
        Utils.Me().UnitySendMessage(receiverObj, "didReceiveLanguage", languageFull);
    }

    /**
     * The JSON maps each lowercased interface name to its hardware address. Interfaces that report
     * no hardware address are skipped.
     */
    public void getMACAddress() {
        JSONObject allMac = new JSONObject();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = intf.getHardwareAddress();
                if(mac == null) { continue; }

                StringBuilder sb = new StringBuilder();
                for (byte aMac : mac) {
                    // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A, 0x1B
                    // give "0A:1B:". A negative byte such as -1 prints as "FF".
                    sb.append(String.format("%02X:", aMac));
                }
                if (sb.length() > 0) {
                    // Drops the colon left after the last byte. The length check covers a
                    // zero-length address array.
                    sb.deleteCharAt(sb.length() - 1);
                }
                allMac.put(intf.getName().toLowerCase(), sb.toString());
            }

            // If no interface yielded an address, one fixed wlan0 entry is added so the receiver
            // never gets an empty object.
            if(allMac.length() == 0) {
                allMac.put("wlan0", "02:00:00:00:00:00");
            }
            Utils.Me().UnitySendMessage(receiverObj, "didReceiveMAC", allMac.toString());
        } catch (Exception ex) {
            // Any failure during enumeration, such as a SocketException, goes to the error
            // callback with the exception message, which may be null.
            Utils.Me().UnitySendMessage(receiverObj, "didReceiveMACError", ex.getMessage());
        }
    }

    public void getIPAddress() {
        JSONObject allIP = new JSONObject();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                String nic = intf.getName();

                for (InetAddress addr : addrs) {
                    String allIPStr = addr.getHostAddress();
                    String addrType = "Unknown";

                    // Addresses are classified by their text form: a colon means IPv6, otherwise a
                    // dot means IPv4. Anything else keeps "Unknown" and is stored unchanged.
                    if (allIPStr.indexOf(':') >= 0) {
                        addrType = "IPv6";
                    } else if (allIPStr.indexOf('.') >= 0) {
                        addrType = "IPv4";
                    }
                    switch (addrType) {

                        case "IPv6":
                            // strip the scope id and prefix length
                            int delim = allIPStr.indexOf('%');
                            if (delim >= 0) {
                                // For example, "fe80::1%wlan0" is cut to "fe80::1" here and
                                // uppercased below to "FE80::1".
                                allIPStr = allIPStr.substring(0, delim);
                            }
                            delim = allIPStr.indexOf('/');
                            if (delim >= 0) {
                                allIPStr = allIPStr.substring(0, delim);
                            }
                            allIPStr = allIPStr.toUpperCase();
                            break;
                    }

                    logger.i(TAG, String.format("is LB: %s => Name: %s => Type: %s ==> IP: %s", addr.isLoopbackAddress(), nic, addrType, allIPStr));
                    // The key is the interface name plus the type, for example "wlan0_IPv6". put
                    // overwrites, so an interface with several addresses of one type keeps only
                    // the last one.
                    allIP.put(String.format("%s_%s", nic, addrType), allIPStr);
                }
            }

            // When no address was found, two fixed localhost entries are sent so the payload is
            // never empty.
            if(allIP.length() == 0) {
                allIP.put("localhost_IPv4", "127.0.0.1");
                allIP.put("localhost_IPv6", "::ffff:7f00:1");
            }
            Utils.Me().UnitySendMessage(receiverObj, "didReceiveIP", allIP.toString());
        } catch (Exception ex) {
            Utils.Me().UnitySendMessage(receiverObj, "didReceiveIPError", ex.getMessage());
        }
    }
}
