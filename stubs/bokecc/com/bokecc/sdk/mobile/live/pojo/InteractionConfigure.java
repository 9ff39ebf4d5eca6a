// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** Which interactions the room has switched on (a switch above 0 is on). */
public class InteractionConfigure {
    private final int likeSwitch;
    private final int voteSwitch;
    private final int redEnvelopesSwitch;
    private final int inviteSwitch;
    private final int liveCommerce;
    private GiftConfigure giftConfigure;
    private Questionnaire questionnaire;

    public InteractionConfigure(JSONObject json) {
        if (json == null) json = new JSONObject();
        likeSwitch = json.optInt("likeSwitch");
        voteSwitch = json.optInt("voteSwitch");
        redEnvelopesSwitch = json.optInt("redEnvelopesSwitch");
        inviteSwitch = json.optInt("inviteSwitch");
        liveCommerce = json.optInt("liveCommerce");
        JSONObject gift = json.optJSONObject("giftConfigure");
        if (gift != null) giftConfigure = new GiftConfigure(gift);
        JSONObject questionnaireJson = json.optJSONObject("questionnaire");
        if (questionnaireJson != null) questionnaire = new Questionnaire(questionnaireJson);
    }

    public int getLikeSwitch() { return likeSwitch; }
    public int getVoteSwitch() { return voteSwitch; }
    public int getRedEnvelopesSwitch() { return redEnvelopesSwitch; }
    public int getInviteSwitch() { return inviteSwitch; }
    public int getLiveCommerce() { return liveCommerce; }
    public GiftConfigure getGiftConfigure() { return giftConfigure; }
    public Questionnaire getQuestionnaire() { return questionnaire; }

    /** Gift settings. */
    public static class GiftConfigure {
        private final int giftSwitch;

        public GiftConfigure(JSONObject json) {
            giftSwitch = json.optInt("giftSwitch");
        }

        public int getGiftSwitch() { return giftSwitch; }
    }

    /** Questionnaire settings. */
    public static class Questionnaire {
        private final int switchValue;

        public Questionnaire(JSONObject json) {
            switchValue = json.optInt("switch");
        }

        public int getSwitch() { return switchValue; }
    }
}
