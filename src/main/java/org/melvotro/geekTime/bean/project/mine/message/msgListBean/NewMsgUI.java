/*
 * Carries the display pieces of a message: titles, content, an image string, a list of report
 * rows, a report time and a title style.
 */
package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;
import java.util.List;

public class NewMsgUI implements Serializable {

    /**
     * actionTitle, content, image and title default to "", while report, report_time and
     * title_style have no default and stay null until set.
     */
    private String actionTitle = "";
    private String content = "";
    private String image = "";
    /**
     * A null list is possible here, so code that loops over it needs a null test first.
     */
    private List<ReportData> report;
    private String report_time;
    private String title = "";
    private TitleStyle title_style;

    public String getActionTitle() {
        return actionTitle;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public List<ReportData> getReport() {
        return report;
    }

    public String getReport_time() {
        return report_time;
    }

    public String getTitle() {
        return title;
    }

    public TitleStyle getTitle_style() {
        return title_style;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReport(List<ReportData> report) {
        this.report = report;
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_style(TitleStyle title_style) {
        this.title_style = title_style;
    }

}
