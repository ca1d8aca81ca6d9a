package com.lannoren.appmakerstorenative.data.entity.login;

public class LoginModel {
    private String login;
    private String password;
    private SocialModel social;

    public LoginModel(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public LoginModel(SocialModel social) {
        this.social = social;
    }
}
