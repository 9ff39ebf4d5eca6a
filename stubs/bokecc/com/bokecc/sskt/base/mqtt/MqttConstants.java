// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.mqtt;

import java.util.UUID;

/** Constants of the class service's MQTT link. */
public class MqttConstants {
    /** This process's MQTT client id, unique per run. */
    public static final String CLIENT_ID = "cc_android_" + UUID.randomUUID().toString().replace("-", "");
}
