/*
 * Serializable medal record made of an id, a name and an icon URL. getDefaults builds a list of
 * five medals with ids 1 to 5. Lookup by id goes through the list that AppFunction.getRaceMedals
 * returns and falls back to that list's first element.
 */
package org.melvotro.geekTime.fuction.live.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;

public class RaceMedalsBean  implements Serializable {

    /**
     * Leaves the id at 0 and the name and icon null until setters fill them.
     */
    public RaceMedalsBean(){

    }
    public RaceMedalsBean(int medal_id, String name, String icon) {
        this.medal_id = medal_id;
        this.name = name;
        this.icon = icon;
    }

    private int medal_id;
    private String name;
    private String icon;
    /**
     * Each call builds a new list, so callers may change it without affecting later calls.
     */
    public static List<RaceMedalsBean> getDefaults(){
        List<RaceMedalsBean> medals=new ArrayList<>();
        medals.add(new RaceMedalsBean(1,"学酥","https://static001.melvotro.org/resource/image/89/43/89yyff4c4c2e2b73ce4931bb01a6a943.png"));
        medals.add(new RaceMedalsBean(2,"学民","https://static001.melvotro.org/resource/image/8a/95/8ac15yy848f71919ef784a1c9065e495.png"));
        medals.add(new RaceMedalsBean(3,"学霸","https://static001.melvotro.org/resource/image/bb/65/bba6d75e3ea300b336b4a1e33896a665.png"));
        medals.add(new RaceMedalsBean(4,"学神","https://static001.melvotro.org/resource/image/d5/62/d57fddfa5b2c2ce3071e92304da8af62.png"));
        medals.add(new RaceMedalsBean(5,"学魔","https://static001.melvotro.org/resource/image/20/30/2012c563b22c76a7f1f97c22c3ddf830.png"));
        return medals;
    }
    // 找不到对应勋章时返回第一个
    public static RaceMedalsBean getMealBeanById(int medal_id){
        // A linear scan in which the first medal with a matching id wins. If the list were the
        // defaults, id 3 would give the third entry and id 9 the entry with id 1.
        RaceMedalsBean medalsTemp=null;
        for (RaceMedalsBean medal:AppFunction.getRaceMedals()) {
            if (medal_id==medal.getMedal_id()){
                medalsTemp=medal;
                break;
            }
        }
        // getRaceMedals is called a second time for the fallback, and that list must have at least
        // one element or get(0) throws.
        return medalsTemp==null?AppFunction.getRaceMedals().get(0):medalsTemp;
    }

    public String getIcon() {
        return icon;
    }

    public int getMedal_id() {
        return medal_id;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMedal_id(int medal_id) {
        this.medal_id = medal_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
