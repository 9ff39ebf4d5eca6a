package com.core.aliyunsls.core.auth;

/**
 * 身份验证提供者抽象父类
 */
public abstract class CredentialProvider {
}
