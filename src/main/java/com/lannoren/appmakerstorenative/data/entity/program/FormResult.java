package com.lannoren.appmakerstorenative.data.entity.program;

public class FormResult {
}
