/*
 * Structured form of a live chat message, with its text, type, extra payload, ua and version;
 * ChatEntity fills it by parsing JSON with Gson. Instances start with a list whose only entry is
 * "msg".
 */
package org.melvotro.geekTime.fuction.live.module;

import java.util.ArrayList;
import java.util.List;

public class LiveMsgBean {
  private List<String> hdf = new ArrayList<>();

  public LiveMsgBean(){
    hdf.add(0,"msg");
  }
  private LiveExtraBean extra;

  private String msg;

  private int type;

  private String ua;

  private int version;

  public LiveExtraBean getExtra() {
    return extra;
  }

  public String getMsg() {
    return msg;
  }

  public int getType() {
    return type;
  }

  public String getUa() {
    return ua;
  }

  public int getVersion() {
    return version;
  }

  public void setExtra(LiveExtraBean extra) {
    this.extra = extra;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUa(String ua) {
    this.ua = ua;
  }

  public void setVersion(int version) {
    this.version = version;
  }
}
