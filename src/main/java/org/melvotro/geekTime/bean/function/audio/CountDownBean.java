/*
 * Models one countdown option with a type, a value, a selected flag (isCurrent), a clickable flag
 * (isClick) and a running currentValue. A single static list holds six preset options, and two
 * static methods update the flags in place. Every caller therefore sees the same instances.
 * Matching options use equals, which compares only type and value. The object can be passed as a
 * Parcelable, carrying both flags and currentValue.
 */
package org.melvotro.geekTime.bean.function.audio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CountDownBean implements Parcelable {
    private int type;
    private int value;//type为1时单位分钟 如 15 30 60
    private boolean isCurrent;
    /**
     * Starts as true, so options built with the three-argument constructor, including all six
     * presets, are clickable until a static update changes them.
     */
    private boolean isClick = true;

    /**
     * No constructor sets this except the Parcel one, so new options start at 0.
     */
    private long currentValue;

    /**
     * Public, static and mutable: the two static methods below change its entries in place, and
     * any code holding a reference sees the change.
     */
    public static List<CountDownBean> countDownBeans = new ArrayList<>();

    static {
        countDownBeans.add(new CountDownBean(1, 15, false));
        countDownBeans.add(new CountDownBean(1, 30, false));
        countDownBeans.add(new CountDownBean(1, 60, false));
        countDownBeans.add(new CountDownBean(2, 1, false));
        countDownBeans.add(new CountDownBean(2, 3, false));
        countDownBeans.add(new CountDownBean(0, 0, true));
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so the two methods must change
     * together.
     */
    public CountDownBean(Parcel in) {
        type = in.readInt();
        value = in.readInt();
        isCurrent = in.readByte() != 0;
        isClick = in.readByte() != 0;
        currentValue = in.readLong();
    }

    public CountDownBean() {
    }

    public CountDownBean(int type, int value, boolean isCurrent) {
        this.type = type;
        this.value = value;
        this.isCurrent = isCurrent;
    }

    public static final Creator<CountDownBean> CREATOR = new Creator<CountDownBean>() {
        @Override
        public CountDownBean createFromParcel(Parcel in) {
            return new CountDownBean(in);
        }

        @Override
        public CountDownBean[] newArray(int size) {
            return new CountDownBean[size];
        }
    };

    public long getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(long currentValue) {
        this.currentValue = currentValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * 当size小于standardSize时，type为2、value为3的选项不可点击，其余均可点击
     */
    public static void changeCountBeansByPosAndSize(int standardSize, int position, int size) {
        // For example, with standardSize 5: a size of 3 makes only the (2, 3) entry unclickable,
        // and a size of 5 makes every entry clickable. Every other entry is set clickable whatever
        // the sizes are.
        for (CountDownBean countDownBean : countDownBeans) {
            if (countDownBean.getType() == 2 && countDownBean.getValue() == 3) {
                if (size < standardSize) {
                    countDownBean.setClick(false);
                } else {
                    countDownBean.setClick(true);
                }
            } else {
                countDownBean.setClick(true);
            }
        }
    }

    /**
     * A null argument returns early and leaves every current flag as it was.
     */
    public static void changeCountDownBeansByCurrentBean(CountDownBean countDownBean) {
        if (countDownBean == null) {
            return;
        }
        // Matches by type and value, not by identity. Passing new CountDownBean(1, 30, false)
        // marks the preset (1, 30) as current and clears the rest. A pair not in the list clears
        // every flag.
        for (CountDownBean reference : countDownBeans) {
            if (reference.equals(countDownBean)) {
                reference.setCurrent(true);
            } else {
                reference.setCurrent(false);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(value);
        dest.writeByte((byte) (isCurrent ? 1 : 0));
        dest.writeByte((byte) (isClick ? 1 : 0));
        dest.writeLong(currentValue);
    }

    /**
     * Ignores isCurrent, isClick and currentValue, so two options with the same type and value are
     * equal even when their flags differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        CountDownBean countDownBean = (CountDownBean) obj;
        return getType() == countDownBean.getType() && getValue() == countDownBean.getValue();
    }
}
