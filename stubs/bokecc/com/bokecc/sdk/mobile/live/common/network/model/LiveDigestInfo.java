// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/** The room digest: the live in progress, the room settings and the multi-voice state. */
public class LiveDigestInfo {
    private long delayWithServer;
    private LiveDTO live;
    private RoomDTO room;

    public LiveDigestInfo(JSONObject json) {
        if (json == null) return;
        delayWithServer = json.optLong("delayWithServer");
        JSONObject liveJson = json.optJSONObject("live");
        if (liveJson != null) live = new LiveDTO(liveJson);
        JSONObject roomJson = json.optJSONObject("room");
        if (roomJson != null) room = new RoomDTO(roomJson);
    }

    public long getDelayWithServer() { return delayWithServer; }
    public LiveDTO getLive() { return live; }
    public RoomDTO getRoom() { return room; }

    private static Integer optInteger(JSONObject json, String name) {
        return json.has(name) && !json.isNull(name) ? Integer.valueOf(json.optInt(name)) : null;
    }

    /** The live in progress. */
    public static class LiveDTO {
        private final String id;
        private final Integer status;

        public LiveDTO(JSONObject json) {
            id = json.has("id") ? json.optString("id") : null;
            status = optInteger(json, "status");
        }

        public String getId() { return id; }
        public Integer getStatus() { return status; }
    }

    /** The room with its settings. */
    public static class RoomDTO {
        private SettingsDTO settings;

        public RoomDTO(JSONObject json) {
            JSONObject settingsJson = json.optJSONObject("settings");
            if (settingsJson != null) settings = new SettingsDTO(settingsJson);
        }

        public SettingsDTO getSettings() { return settings; }
    }

    /** Room settings: view mode, multi-voice switch and the interaction configuration. */
    public static class SettingsDTO {
        private final Integer viewMode;
        private final Integer multiVoice;
        private InteractionConfigure interaction;

        public SettingsDTO(JSONObject json) {
            viewMode = optInteger(json, "viewMode");
            multiVoice = optInteger(json, "multiVoice");
            JSONObject interactionJson = json.optJSONObject("interaction");
            if (interactionJson != null) interaction = new InteractionConfigure(interactionJson);
        }

        public Integer getViewMode() { return viewMode; }
        public Integer getMultiVoice() { return multiVoice; }
        public InteractionConfigure getInteraction() { return interaction; }
    }

    /** Multi-voice state of the viewer: role, flags, resolution, speakers and the open order. */
    public static class MultiplevoiceDTO {
        private final Integer scRole;
        private final Integer flag;
        private final Integer type;
        private final Integer resolution;
        private OrderDTO order;
        private final ArrayList<InterlocutorsDTO> interlocutors = new ArrayList<>();

        public MultiplevoiceDTO(JSONObject json) {
            scRole = optInteger(json, "scRole");
            flag = optInteger(json, "flag");
            type = optInteger(json, "type");
            resolution = optInteger(json, "resolution");
            JSONObject orderJson = json.optJSONObject("order");
            if (orderJson != null) order = new OrderDTO(orderJson);
            JSONArray array = json.optJSONArray("interlocutors");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) interlocutors.add(new InterlocutorsDTO(item));
                }
            }
        }

        public Integer getScRole() { return scRole; }
        public Integer getFlag() { return flag; }
        public Integer getType() { return type; }
        public Integer getResolution() { return resolution; }
        public OrderDTO getOrder() { return order; }
        public ArrayList<InterlocutorsDTO> getInterlocutors() { return interlocutors; }

        /** The viewer's open speak order. */
        public static class OrderDTO {
            private final String status;

            public OrderDTO(JSONObject json) {
                status = json.has("status") ? json.optString("status") : null;
            }

            public String getStatus() { return status; }
        }

        /** One speaker of the multi-voice call. */
        public static class InterlocutorsDTO {
            private final String id;
            private final String name;

            public InterlocutorsDTO(JSONObject json) {
                id = json.optString("id");
                name = json.optString("name");
            }

            public String getId() { return id; }
            public String getName() { return name; }
        }
    }
}
