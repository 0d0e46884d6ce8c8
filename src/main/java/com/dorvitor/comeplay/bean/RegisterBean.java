package com.dorvitor.comeplay.bean;

/** Result of a registration; no field is read. */
public class RegisterBean {
}
