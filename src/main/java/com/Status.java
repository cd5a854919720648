package com;

/**
 * One status text of a category; its list lies at the category URL + LIST_PATH + category id.
 */
public class Status {
    public static final String LIST_PATH = "/status/";
    public String id;
    public String text;
}
