package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

import java.io.Serializable;

/**
 * A module of a product, named by its kind (for instance "ai_guide_learning"), with its audio.
 */
public class ProductModule implements Serializable {
    private String name;
    private ColumnIntroResult.AIAudio audio;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ColumnIntroResult.AIAudio getAudio() {
        return audio;
    }

    public void setAudio(ColumnIntroResult.AIAudio audio) {
        this.audio = audio;
    }
}
