package org.melvotro.geekTime.bean.function.evaluate;

import java.io.Serializable;

/**
 * The server's answer whether to ask the user to rate the app, with the study figures the dialog
 * shows (plan 1: days in a row, else minutes today).
 */
public class EvaluteResult implements Serializable {

    private boolean show;
    private int plan;
    private int continued_time;
    private int today_learn;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public int getContinued_time() {
        return continued_time;
    }

    public void setContinued_time(int continued_time) {
        this.continued_time = continued_time;
    }

    public int getToday_learn() {
        return today_learn;
    }

    public void setToday_learn(int today_learn) {
        this.today_learn = today_learn;
    }
}
