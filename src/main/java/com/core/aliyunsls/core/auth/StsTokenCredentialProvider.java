/*
 * Holds an access key id, a secret and a security token, and hands them out as a FederationToken.
 * The constructor trims all three values, so a null argument throws NullPointerException. The
 * setters store values as given, with no trimming, and getFederationToken reads whatever the
 * fields hold when it is called.
 */
package com.core.aliyunsls.core.auth;

/**
 * 身份验证提供者 具体子类
 * <p/>
 * 使用accessKeyId、secretKeyId和securityToken构造临时访问令牌
 */
public class StsTokenCredentialProvider extends CredentialProvider {

    private String accessKeyId;

    private String secretKeyId;

    private String securityToken;

    public StsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {

        this.setAccessKeyId(accessKeyId.trim());
        this.setSecretKeyId(secretKeyId.trim());
        this.setSecurityToken(securityToken.trim());
    }

    public String getAccessKeyId() {

        return accessKeyId;
    }

    public FederationToken getFederationToken() {
        // Builds a new token object on every call and passes Long.MAX_VALUE as its last argument.
        return new FederationToken(accessKeyId, secretKeyId, securityToken, Long.MAX_VALUE);
    }

    public String getSecretKeyId() {

        return secretKeyId;
    }

    public String getSecurityToken() {

        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {

        this.accessKeyId = accessKeyId;
    }

    public void setSecretKeyId(String secretKeyId) {

        this.secretKeyId = secretKeyId;
    }

    public void setSecurityToken(String securityToken) {

        this.securityToken = securityToken;
    }
}
