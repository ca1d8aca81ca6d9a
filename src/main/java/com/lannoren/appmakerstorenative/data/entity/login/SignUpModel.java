package com.lannoren.appmakerstorenative.data.entity.login;

public class SignUpModel {
}
