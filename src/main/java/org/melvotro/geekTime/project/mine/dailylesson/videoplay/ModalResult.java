package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import java.io.Serializable;
import java.util.List;

/**
 * The bottom menu a web page asks for: one row per action, each with its text and action type.
 */
public class ModalResult implements Serializable {

    private List<ModalDataBean> modalData;

    public List<ModalDataBean> getModalData() {
        return modalData;
    }

    public static class ModalDataBean implements Serializable {
        private String text;
        private String type;

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }
    }
}
