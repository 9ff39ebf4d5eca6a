package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import java.io.Serializable;

/**
 * A gift code made for a course: the code the user passes on.
 */
public class GiveCodeResult implements Serializable {
    private String code = "";

    public String getCode() {
        return code;
    }
}
