// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_FD("FD"), DEFINITION_LD("LD"), DEFINITION_SD("SD"), DEFINITION_HD("HD"),
    DEFINITION_OD("OD"), DEFINITION_2K("2K"), DEFINITION_4K("4K"), DEFINITION_SQ("SQ"),
    DEFINITION_HQ("HQ"), DEFINITION_AUTO("AUTO");

    private final String name;

    Definition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
