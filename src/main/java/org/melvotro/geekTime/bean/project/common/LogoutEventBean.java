/*
 * Carries the details of a logout event. The request code and method name come in through the
 * constructor, and an operate code, description, server code and extra payload are set later. The
 * three static OPERATE_CODE values are public mutable ints with values 0 to 2. Fields that are
 * never set keep their defaults, so toString can always print every field.
 */
package org.melvotro.geekTime.bean.project.common;

public class LogoutEventBean {
    public static int OPERATE_CODE_LOGIN_KICK_OUT = 0;
    public static int OPERATE_CODE_LOGIN_NOT = 1;
    public static int OPERATE_CODE_LOGIN_PAST = 2;
    //私有字段，可通过构造函数设置值
    private int sourceCode;//接口请求码
    private String sourceMethod;//接口方法名
    public LogoutEventBean(int sourceCode, String sourceMethod) {
        this.sourceCode = sourceCode;
        this.sourceMethod = sourceMethod;
    }
    /**
     * Starts at -1 so it stays apart from the OPERATE_CODE values 0, 1 and 2 until setOperateCode
     * is called.
     */
    private int operateCode = -1;
    private String sourceDes = "";//资源描述，可为空
    /**
     * Also starts at -1, which marks that no server error code was supplied.
     */
    private int serverCode = -1;//服务端错误码
    private Object extra;//其他丢到这里传递，可为空
    public Object getExtra() {
        return extra;
    }

    public int getOperateCode() {
        return operateCode;
    }

    public int getServerCode() {
        return serverCode;
    }
    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public void setServerCode(int serverCode) {
        this.serverCode = serverCode;
    }
    public void setSourceCode(int sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSourceDes(String sourceDes) {
        this.sourceDes = sourceDes;
    }

    public void setSourceMethod(String sourceMethod) {
        this.sourceMethod = sourceMethod;
    }

    @Override
    public String toString() {
        // Prints every field, including sourceCode, sourceMethod and sourceDes, which have no
        // getters; a null extra prints as null.
        return "LogoutEventBean{" +
                "operateCode=" + operateCode +
                ", sourceCode=" + sourceCode +
                ", sourceMethod='" + sourceMethod + '\'' +
                ", sourceDes='" + sourceDes + '\'' +
                ", serverCode=" + serverCode +
                ", extra=" + (extra != null ? extra.toString():"null") +
                '}';
    }
}
