/*
 * Chat message record holding the sender, receiver, time, role, private and publisher flags and
 * raw text, plus a structured LiveMsgBean form of that text. getLiveMsgBean can rebuild the
 * structured form from mMsg by first normalising it with parseMessage and then parsing it with
 * Gson. replaceOutsideQuotes is a separate text helper that swaps a target string only where it
 * sits outside regions enclosed by the left curly quote character.
 */
package org.melvotro.geekTime.fuction.live.module;

import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;

public class ChatEntity {
  private String mUserId;
  private String mUserName;
  private String mUserAvatar;
  private boolean isPrivate;
  private String mMsg;
  //主播信息
  private boolean isPublisher;
  private String mReceiveUserId;
  private String mReceivedUserName;
  private String mReceiveUserAvatar;
  private String mTime;
  //自定义用户角色
  private String userRole;
  private String mUserCustommark;
  /**
   * Structured form of mMsg; getLiveMsgBean may overwrite it with a freshly parsed bean.
   */
  private LiveMsgBean liveMsgBean;
  /**
   * Returns null when no bean was set, since reparsing only happens on an existing bean; a parse
   * failure is swallowed and the previous bean is returned unchanged.
   */
  public LiveMsgBean getLiveMsgBean() {
    if (liveMsgBean != null) {
      // Reparse only when the current bean has no text of its own and mMsg is non-empty; the
      // parsed bean replaces the field, so later calls skip this step unless its msg is still
      // null.
      if (liveMsgBean.getMsg() == null && getmMsg() != null && getmMsg().length() > 0) {
        Gson gson = GsonFaultCreator.createFaultGsonObject().create();
        String data = parseMessage(getmMsg());
        try {
          liveMsgBean = gson.fromJson(data, LiveMsgBean.class);
        } catch (Exception e) {
        }
      }
    }
    return liveMsgBean;
  }

  public String getReceiveUserAvatar() {
    return mReceiveUserAvatar;
  }

  public String getReceiveUserId() {
    return mReceiveUserId;
  }

  public String getReceivedUserName() {
    return mReceivedUserName;
  }

  public String getTime() {
    return mTime;
  }

  public String getUserAvatar() {
    return mUserAvatar;
  }

  public String getUserId() {
    return mUserId;
  }

  public String getUserName() {
    return mUserName;
  }

  public String getUserRole() {
    return userRole;
  }

  public String getmMsg() {
    return mMsg;
  }

  public String getmUserCustommark() {
    return mUserCustommark;
  }

  public boolean isPrivate() {
    return isPrivate;
  }

  public boolean isPublisher() {
    return isPublisher;
  }

  /**
   * Rewrites a curly-quoted prefix into JSON; msg must be non-null. Example:
   * {“msg“:“hi“,“msgId“:12,“type“:1} splits into hi and 12,“type“:1} and becomes
   * {"msg":"hi","msgId":12,"type":1}.
   */
  public String parseMessage(String msg) {
    if (msg.startsWith("{“msg“:")) {
      String[] answers = msg.split("“msg“:“");
      if (answers.length > 0) {
        answers = answers[answers.length - 1].split("“,“msgId“:");
      }
      // Text containing the separator itself yields more than two parts, and the input is then
      // returned unchanged.
      if (answers.length == 2) {
        String msgId = answers[1];
        msgId = msgId.replace("“", "\"");
        msg = String.format("{\"msg\":\"%s\",\"msgId\":%s", answers[0], msgId);
      }
    }
    return msg;
  }

  /**
   * Any null argument returns input as is; target must be non-empty because its first character is
   * read. Example with target ":" and replacement "=": a:b“x:y“ becomes a=b“x:y“, since the second
   * colon lies inside quotes.
   */
  public String replaceOutsideQuotes(String input, String target, String replacement) {
    if (input == null || target == null || replacement == null) {
      return input;
    }

    StringBuilder result = new StringBuilder();
    StringBuilder currentSegment = new StringBuilder();
    boolean insideQuotes = false;
    boolean isSkip = false;
    int targetIndex = 0;

    for (int i = 0; i < input.length(); i++) {
      char c = input.charAt(i);
      if (isSkip) {
        // 前一个字符是\，当前字符原样保留
        currentSegment.append(c);
        isSkip = false;
      } else if (c == '\\') {
        // 遇到\，下一个字符原样保留
        currentSegment.append(c);
        isSkip = true;
      } else if (c == '“') {
        // The same character both opens and closes a quoted region, so quoting simply alternates.
        insideQuotes = !insideQuotes;
        currentSegment.append(c);
      } else if (!insideQuotes) {
        // Target characters are matched one at a time; on a full match the matched tail is cut off
        // currentSegment and the replacement is written in its place.
        if (c == target.charAt(targetIndex)) {
          targetIndex++;
          currentSegment.append(c);
          if (targetIndex == target.length()) {
            currentSegment.setLength(currentSegment.length() - target.length());
            result.append(currentSegment).append(replacement);
            currentSegment.setLength(0);
            targetIndex = 0;
          }
        } else {
          if (targetIndex > 0) {
            result.append(currentSegment);
            currentSegment.setLength(0);
            // The partial match is flushed as plain text and, with targetIndex reset to 0, the
            // current character is read again as a possible new match start.
            i--; // Try the current character with matching from the start again
          } else {
            result.append(c);
          }
          targetIndex = 0;
        }
      } else {
        currentSegment.append(c);
      }
    }
    // Flushes what is still pending, such as quoted text or an unfinished partial match.
    result.append(currentSegment);
    return result.toString();
  }

  public void setLiveMsgBean(LiveMsgBean liveMsgBean) {
    this.liveMsgBean = liveMsgBean;
  }

  public void setPrivate(boolean aPrivate) {
    isPrivate = aPrivate;
  }

  public void setPublisher(boolean publisher) {
    isPublisher = publisher;
  }

  public void setReceiveUserAvatar(String receiveUserAvatar) {
    mReceiveUserAvatar = receiveUserAvatar;
  }

  public void setReceiveUserId(String receiveUserId) {
    mReceiveUserId = receiveUserId;
  }

  public void setReceivedUserName(String receivedUserName) {
    mReceivedUserName = receivedUserName;
  }

  public void setTime(String time) {
    mTime = time;
  }

  public void setUserAvatar(String userAvatar) {
    mUserAvatar = userAvatar;
  }

  public void setUserId(String userId) {
    mUserId = userId;
  }

  public void setUserName(String userName) {
    mUserName = userName;
  }

  public void setUserRole(String userRole) {
    this.userRole = userRole;
  }

  public void setmMsg(String mMsg) {
    this.mMsg = mMsg;
  }

  public void setmUserCustommark(String mUserCustommark) {
    this.mUserCustommark = mUserCustommark;
  }

  @Override
  public String toString() {
    return "ChatEntity{" +
      "mUserId='" + mUserId + '\'' +
      ", mUserName='" + mUserName + '\'' +
      ", mUserAvatar='" + mUserAvatar + '\'' +
      ", isPrivate=" + isPrivate +
      ", mMsg=" + mMsg +
      ", isPublisher=" + isPublisher +
      ", mReceiveUserId='" + mReceiveUserId + '\'' +
      ", mReceivedUserName='" + mReceivedUserName + '\'' +
      ", mReceiveUserAvatar='" + mReceiveUserAvatar + '\'' +
      ", mTime='" + mTime + '\'' +
      ", userRole='" + userRole + '\'' +
      ", mUserCustommark='" + mUserCustommark + '\'' +
      '}';
  }
}
